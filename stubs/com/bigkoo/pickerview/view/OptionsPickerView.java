/*
 * Stand-in for Android-PickerView 4.x's OptionsPickerView: a dialog with up to three linked
 * wheels (tags "options1", "options2", "options3") showing the items' toString(). Changing a
 * wheel shows the children of its new item in the next wheels, from their first. 确定 reports
 * the three indices (0 for a level given as null).
 */
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> extends PickerDialog {

    private final OnOptionsSelectListener listener;
    private final Wheel wheel1;
    private final Wheel wheel2;
    private final Wheel wheel3;
    private List<T> options1;
    private List<List<T>> options2;
    private List<List<List<T>>> options3;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener) {
        super(context);
        this.listener = listener;
        wheel1 = addWheel("options1");
        wheel2 = addWheel("options2");
        wheel3 = addWheel("options3");
        wheel1.setListener(new Wheel.Listener() {
            @Override
            public void onWheelChanged() {
                showLevel2();
            }
        });
        wheel2.setListener(new Wheel.Listener() {
            @Override
            public void onWheelChanged() {
                showLevel3();
            }
        });
    }

    private Wheel addWheel(String tag) {
        Wheel wheel = new Wheel(context, tag);
        wheelRow.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        this.options1 = options1;
        this.options2 = options2;
        this.options3 = options3;
        wheel2.setVisibility(options2 == null ? View.GONE : View.VISIBLE);
        wheel3.setVisibility(options3 == null ? View.GONE : View.VISIBLE);
        wheel1.setItems(labels(options1));
        showLevel2();
    }

    private void showLevel2() {
        int i1 = wheel1.getValue();
        List<T> items = null;
        if (options2 != null && i1 < options2.size()) {
            items = options2.get(i1);
        }
        wheel2.setItems(labels(items));
        showLevel3();
    }

    private void showLevel3() {
        int i1 = wheel1.getValue();
        int i2 = wheel2.getValue();
        List<T> items = null;
        if (options3 != null && i1 < options3.size() && options3.get(i1) != null && i2 < options3.get(i1).size()) {
            items = options3.get(i1).get(i2);
        }
        wheel3.setItems(labels(items));
    }

    /**
     * Every label here is String.valueOf(item), unlike Android-PickerView, which shows
     * getPickerViewText() for items that implement its IPickerViewData interface.
     */
    private static List<String> labels(List<?> items) {
        List<String> labels = new ArrayList<>();
        if (items != null) {
            for (Object item : items) {
                labels.add(String.valueOf(item));
            }
        }
        return labels;
    }

    @Override
    protected void onConfirm(View v) {
        if (listener == null || options1 == null || options1.isEmpty()) {
            return;
        }
        listener.onOptionsSelect(wheel1.getValue(),
                options2 == null ? 0 : wheel2.getValue(),
                options3 == null ? 0 : wheel3.getValue(), v);
    }
}
