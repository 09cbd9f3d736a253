/*
 * A stepper widget holding a double value: the minus and plus buttons step it by one, and tapping
 * the number opens a GoodsNumberDialog for entering a value. Each button change is shown with two
 * decimals and reported to an optional OnNumberChangeListener along with the stored itemPosition.
 * The context must be an Activity, because it is cast and handed to the dialog; the reference is
 * refreshed on attach and cleared on detach.
 */
package com.torlavex.gamecourse.ui.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.torlavex.gamecourse.R;

import order.dialog.GoodsNumberDialog;

/**
 * 功能: 设置 具体数值 布局
 */
public class SetDoubleValueLayout extends FrameLayout {


    public double number = 0;

    //保存位置，回调使用
    public int itemPosition;
    public Activity activity;
    public AppCompatTextView numberText;
    public AppCompatImageView plusButton;
    public AppCompatImageView minusButton;

    public SetDoubleValueLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Throws ClassCastException if the view is inflated with any context that is not an
        // Activity.
        activity = (Activity) context;
        // Inflates the stepper layout as children of this frame; the three ids looked up below
        // must exist in it, or the setText and setOnClickListener calls that follow fail.
        LayoutInflater.from(context).inflate(R.layout.weight_set_number_layout, this);

        minusButton = findViewById(R.id.widget_btn_jian);
        numberText = findViewById(R.id.widget_tv_number);
        plusButton = findViewById(R.id.widget_btn_jia);

        numberText.setText("0");
        minusButton.setOnClickListener(clickListener);
        plusButton.setOnClickListener(clickListener);
        numberText.setOnClickListener(clickListener);
    }

    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.widget_btn_jia:
                    number++;
                    updateNumberText();
                    if (listener != null) {
                        // isADD true marks an increase; the value passed is the new total, not the
                        // step.
                        listener.onNumberChanged(true, number, itemPosition);
                    }
                    break;

                case R.id.widget_btn_jian:
                    // Values below one drop to zero instead of going negative: 0.5 becomes 0 and
                    // 1.5 becomes 0.5. The listener is still called when the value was already
                    // zero.
                    if (number < 1) {
                        number = 0;
                    } else {
                        number--;
                    }
                    updateNumberText();
                    if (listener != null) {
                        listener.onNumberChanged(false, number, itemPosition);
                    }
                    break;

                case R.id.widget_tv_number:
                    showNumberDialog();
                    break;
            }
        }
    };

    public double getCurrentNumber() {
        return number;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Taken again from the context when the view is reattached.
        activity = (Activity) getContext();
    }

    @Override
    public void onDetachedFromWindow() {
        // Cleared so the detached view keeps no reference to the Activity.
        activity = null;
        super.onDetachedFromWindow();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Replaces the constructor's plain "0" with the two-decimal format of the current value.
        updateNumberText();
    }

    public interface OnNumberChangeListener {
        void onNumberChanged(boolean isADD, double number, int itemPosition);
    }

    public void setItemPosition(int itemPosition) {
        this.itemPosition = itemPosition;
    }

    public OnNumberChangeListener listener;

    public void setOnNumberChangeLis(OnNumberChangeListener listener) {
        this.listener = listener;
    }

    public void setTvNumber(double number) {
        this.number = number;
        // Sets the value without notifying the listener; formatting uses the default locale, so 3
        // shows as 3.00 where the decimal point is a dot.
        numberText.setText(String.format("%.2f", number));
    }

    public GoodsNumberDialog dialog;

    private void showNumberDialog() {
        // Built on the first tap and reused afterwards, receiving whichever activity is stored at
        // that moment.
        if (dialog == null) {
            dialog = new GoodsNumberDialog(activity, new GoodsNumberDialog.OnConfirmListener() {
                @Override
                public void onConfirm(GoodsNumberDialog dialog, View view) {//回调,把计算结果返回
                    if (view.getId() == R.id.dialog_btn_sure && listener != null) {
                        // A confirmed value goes to the listener with position -1 instead of
                        // itemPosition, and this layout's number and text are left unchanged here.
                        listener.onNumberChanged(true, SetDoubleValueLayout.this.dialog.getNumber(), -1);
                    }
                    dialog.dismiss();
                }
            });
        }
        // A tap while the dialog is open closes it; otherwise it opens preloaded with the current
        // value.
        if (!dialog.isShowing()) {
            dialog.setNumber(number);
            dialog.show();
        } else {
            dialog.dismiss();
        }
    }

    private void updateNumberText() {
        numberText.setText(String.format("%.2f", number));
    }
}
