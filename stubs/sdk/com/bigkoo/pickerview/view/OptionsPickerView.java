// Stand-in for Android-PickerView (not served by any registry): a one-column options picker: the custom layout above a wheel (NumberPicker) of the options;
// returnData tells the listener the picked position.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final NumberPicker wheel;
    private final OnOptionsSelectListener listener;

    public OptionsPickerView(Context context, View rootView, NumberPicker wheel, OnOptionsSelectListener listener,
                             boolean outSideCancelable) {
        super(context, rootView, outSideCancelable);
        this.wheel = wheel;
        this.listener = listener;
    }

    public void setPicker(List<T> options) {
        String[] labels = new String[options.size()];
        for (int i = 0; i < labels.length; i++) {
            T option = options.get(i);
            labels[i] = option instanceof IPickerViewData ? ((IPickerViewData) option).getPickerViewText()
                    : String.valueOf(option);
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(Math.max(0, labels.length - 1));
        if (labels.length > 0) {
            wheel.setDisplayedValues(labels);
        }
        wheel.setValue(0);
    }

    public void returnData() {
        if (listener != null) {
            // The second and third positions are always 0 because this stub has one column; the
            // library reports the position in each linked column.
            listener.onOptionsSelect(wheel.getValue(), 0, 0, rootView);
        }
    }
}
