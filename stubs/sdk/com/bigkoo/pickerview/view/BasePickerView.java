// Stand-in for Android-PickerView (not served by any registry): a picker shown in a plain dialog.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;

/**
 * Always shown as a Dialog; the library overlays the activity window by default.
 */
public class BasePickerView {
    protected final Dialog dialog;
    protected View rootView;

    protected BasePickerView(Context context, View rootView, boolean outSideCancelable) {
        this.rootView = rootView;
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(rootView);
        dialog.setCanceledOnTouchOutside(outSideCancelable);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }
}
