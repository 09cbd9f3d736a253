// Stand-in for Android-PickerView (not served by any registry): builds an OptionsPickerView from a custom layout (handed to its CustomListener) and a wheel.
package com.bigkoo.pickerview.builder;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

/**
 * One wheel (a NumberPicker) sits under the custom layout; the library's options picker can show
 * up to three linked wheel columns.
 */
public class OptionsPickerBuilder {
    private final Context context;
    private final OnOptionsSelectListener listener;
    private int layoutRes;
    private CustomListener customListener;
    private boolean outSideCancelable = true;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public OptionsPickerBuilder setLayoutRes(int res, CustomListener customListener) {
        this.layoutRes = res;
        this.customListener = customListener;
        return this;
    }

    public OptionsPickerBuilder setOutSideCancelable(boolean cancelable) {
        this.outSideCancelable = cancelable;
        return this;
    }

    public <T> OptionsPickerView<T> build() {
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        if (layoutRes != 0) {
            root.addView(LayoutInflater.from(context).inflate(layoutRes, root, false));
        }
        NumberPicker wheel = new NumberPicker(context);
        root.addView(wheel);
        OptionsPickerView<T> view = new OptionsPickerView<>(context, root, wheel, listener, outSideCancelable);
        if (customListener != null && layoutRes != 0) {
            customListener.customLayout(root.getChildAt(0));
        }
        return view;
    }
}
