/*
 * Stand-in for Android-PickerView 4.x's TimePickerView: a dialog with one wheel for each field
 * the type enables (tags "year", "month" 1-12, "day", "hour", "minute", "second"), starting at
 * the current time. 确定 reports the chosen Date; fields not shown keep the starting values.
 */
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView extends PickerDialog {

    private static final String[] TAGS = {"year", "month", "day", "hour", "minute", "second"};
    private static final String[] UNITS = {"年", "月", "日", "时", "分", "秒"};
    private static final int[] MIN = {1900, 1, 1, 0, 0, 0};
    private static final int[] MAX = {2100, 12, 31, 23, 59, 59};

    private final OnTimeSelectListener listener;
    private final Wheel[] wheels = new Wheel[6];

    /**
     * Unlike the library, where TimePickerBuilder collects the listener and the type flags and
     * then builds this view, this stub takes them directly in its constructor. The type array
     * keeps the library's order of year, month, day, hour, minute, second.
     */
    public TimePickerView(Context context, OnTimeSelectListener listener, boolean[] type) {
        super(context);
        this.listener = listener;
        Calendar now = Calendar.getInstance();
        int[] start = {now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH),
                now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), now.get(Calendar.SECOND)};
        for (int i = 0; i < wheels.length; i++) {
            wheels[i] = new Wheel(context, TAGS[i]);
            wheels[i].setRange(MIN[i], MAX[i]);
            wheels[i].setValue(start[i]);
            if (type != null && i < type.length && type[i]) {
                wheelRow.addView(wheels[i], new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                TextView unit = new TextView(context);
                unit.setText(UNITS[i]);
                wheelRow.addView(unit);
            }
        }
        Wheel.Listener daysFollowMonth = new Wheel.Listener() {
            @Override
            public void onWheelChanged() {
                wheels[2].setRange(1, daysInMonth());
            }
        };
        wheels[0].setListener(daysFollowMonth);
        wheels[1].setListener(daysFollowMonth);
        wheels[2].setRange(1, daysInMonth());
    }

    private int daysInMonth() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(wheels[0].getValue(), wheels[1].getValue() - 1, 1);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    @Override
    protected void onConfirm(View v) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(wheels[0].getValue(), wheels[1].getValue() - 1, 1,
                wheels[3].getValue(), wheels[4].getValue(), wheels[5].getValue());
        c.set(Calendar.DAY_OF_MONTH, Math.min(wheels[2].getValue(), c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        if (listener != null) {
            listener.onTimeSelect(c.getTime(), v);
        }
    }
}
