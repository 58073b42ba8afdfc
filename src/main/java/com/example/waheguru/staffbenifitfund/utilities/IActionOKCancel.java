/*
 * Parcelable callback for ok, cancel and neutral actions, each keyed by an int id.
 */
package com.example.waheguru.staffbenifitfund.utilities;

import android.os.Parcelable;

public interface IActionOKCancel extends Parcelable {

    void onActionOk(final int id);

    void onActionCancel(final int id);

    void onActionNeutral(final int id);
}
