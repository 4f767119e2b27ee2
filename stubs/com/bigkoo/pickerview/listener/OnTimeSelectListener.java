/*
 * Stand-in for Android-PickerView 4.x's OnTimeSelectListener: told the date chosen in a
 * TimePickerView when its confirm button is pressed.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {

    void onTimeSelect(Date date, View v);
}
