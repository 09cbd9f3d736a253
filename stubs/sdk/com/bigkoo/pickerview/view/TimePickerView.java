// Stand-in for Android-PickerView (not served by any registry): a date picker (DatePicker limited to the range) with cancel and confirm; confirm tells the
// listener the picked date.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.DatePicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private final DatePicker datePicker;
    private final OnTimeSelectListener listener;

    public TimePickerView(Context context, View rootView, DatePicker datePicker, OnTimeSelectListener listener) {
        super(context, rootView, true);
        this.datePicker = datePicker;
        this.listener = listener;
    }

    public void returnData() {
        if (listener != null) {
            Calendar picked = Calendar.getInstance();
            picked.clear();
            picked.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
            listener.onTimeSelect(picked.getTime(), rootView);
        }
    }
}
