/*
 * Marker type for reply models; it adds nothing beyond Serializable.
 */
package com.example.waheguru.staffbenifitfund.json;

import java.io.Serializable;

public interface IPoJo extends Serializable{
}
