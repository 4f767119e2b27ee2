/*
 * Part of the stand-in for Android-PickerView 4.x's pickers: one wheel (a NumberPicker found by
 * its tag) that tells its owner when its value changes, whether by the user or by setValue.
 */
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import java.util.List;

class Wheel extends NumberPicker {

    interface Listener {
        void onWheelChanged();
    }

    private Listener listener;
    private boolean silent;

    Wheel(Context context, String tag) {
        super(context);
        setTag(tag);
        setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        setOnValueChangedListener(new OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (oldVal != newVal) {
                    changed();
                }
            }
        });
    }

    void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void setValue(int value) {
        int old = getValue();
        super.setValue(value);
        if (getValue() != old) {
            changed();
        }
    }

    /** Shows the numbers min..max; the value is kept inside the range. */
    void setRange(int min, int max) {
        silent = true;
        setDisplayedValues(null);
        setMinValue(min);
        setMaxValue(max);
        setWrapSelectorWheel(false);
        silent = false;
    }

    /** Shows the labels (one empty row when there are none) and selects the first. */
    void setItems(List<String> labels) {
        String[] values = labels == null || labels.isEmpty()
                ? new String[] {""} : labels.toArray(new String[0]);
        silent = true;
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(values.length - 1);
        setDisplayedValues(values);
        super.setValue(0);
        setWrapSelectorWheel(false);
        silent = false;
    }

    private void changed() {
        if (!silent && listener != null) {
            listener.onWheelChanged();
        }
    }
}
