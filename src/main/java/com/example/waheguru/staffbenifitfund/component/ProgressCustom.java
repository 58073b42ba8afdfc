/*
 * Wraps one modal dialog that shows the progress_dialog layout and is built once in the
 * constructor; start() shows it and stop() dismisses it, so one instance can be shown and hidden
 * again and again.
 */
package com.example.waheguru.staffbenifitfund.component;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;

import com.example.waheguru.staffbenifitfund.R;
import com.example.waheguru.staffbenifitfund.ui.MainActivity;

public class ProgressCustom {

    private AlertDialog alert;
    private Context context;

    public ProgressCustom(Context context) {
        this.context = context;
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setInverseBackgroundForced(true);
        // The context must be a MainActivity, or this cast throws ClassCastException.
        final LayoutInflater inflater = ((MainActivity) context).getLayoutInflater();
        builder.setView(inflater.inflate(R.layout.progress_dialog, null));
        alert = builder.create();
        // The dialog cannot be cancelled, so only stop() closes it.
        alert.setCancelable(false);
    }

    private void setDialog() {
        alert.show();
    }

    /**
     * This Method is use for show the Dialog.
     */
    public void start() {
        setDialog();
    }

    /**
     * This Method is use for dismiss the Dialog.
     */
    public void stop() {
        alert.dismiss();
    }

}
