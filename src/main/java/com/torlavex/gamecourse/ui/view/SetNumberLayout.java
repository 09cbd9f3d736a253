/*
 * An integer stepper: the plus and minus buttons change a count by one, and tapping the number
 * opens a GoodsNumberDialog for typing one. Button changes update the text and notify an optional
 * OnNumberChangeListener with the new count and the stored itemPosition. The context must be an
 * Activity, which is kept for the dialog, refreshed on attach and cleared on detach.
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
 * 功能: 设置 数值 布局
 */
public class SetNumberLayout extends FrameLayout {

    /**
     * The minus button never takes the count below zero, but setTvNumber accepts any int,
     * including negatives.
     */
    public int number = 0;

    //保存位置，回调使用
    public int itemPosition;
    public Activity activity;
    public AppCompatTextView numberText;
    public AppCompatImageView plusButton;
    public AppCompatImageView minusButton;

    public SetNumberLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.weight_set_number_layout, this);
        activity = (Activity) context;
        minusButton = findViewById(R.id.widget_btn_jian);
        numberText = findViewById(R.id.widget_tv_number);
        plusButton = findViewById(R.id.widget_btn_jia);

        numberText.setText("0");
        minusButton.setOnClickListener(clickListener);
        numberText.setOnClickListener(clickListener);
        plusButton.setOnClickListener(clickListener);
    }

    public OnClickListener clickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.widget_btn_jia:
                    // No upper limit is applied here.
                    number++;
                    updateNumberText();
                    if (listener != null) {
                        listener.onNumberChanged(true, number, itemPosition);
                    }
                    break;

                case R.id.widget_btn_jian:
                    // At zero the tap is ignored entirely, with no text update and no listener
                    // call, whereas the double layout still reports zero.
                    if (number == 0) {
                        return;
                    }
                    number--;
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

    public int getCurrentNumber() {
        return number;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Re-read from the context on reattach so the dialog can still be created after a detach
        // has cleared it.
        activity = (Activity) getContext();
    }

    @Override
    public void onDetachedFromWindow() {
        activity = null;
        super.onDetachedFromWindow();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        updateNumberText();
    }

    public interface OnNumberChangeListener {
        void onNumberChanged(boolean isADD, int number, int itemPosition);
    }

    public void setItemPosition(int itemPosition) {
        this.itemPosition = itemPosition;
    }

    public OnNumberChangeListener listener;

    public void setOnNumberChangeLis(OnNumberChangeListener listener) {
        this.listener = listener;
    }

    public void setTvNumber(int number) {
        this.number = number;
        // Updates the field and text without calling the listener.
        numberText.setText(String.valueOf(number));
    }

    private void updateNumberText() {
        numberText.setText(String.valueOf(number));
    }

    public GoodsNumberDialog dialog;

    private void showNumberDialog() {
        if (dialog == null) {
            // Created on the first tap and reused; whichever activity is stored at that moment is
            // handed to the dialog.
            dialog = new GoodsNumberDialog(activity, new GoodsNumberDialog.OnConfirmListener() {
                @Override
                public void onConfirm(GoodsNumberDialog dialog, View view) {//回调,把计算结果返回
                    if (view.getId() == R.id.dialog_btn_sure && listener != null) {
                        // The dialog's number is truncated toward zero, so 2.9 reports 2. The
                        // position is -1 rather than itemPosition, and this layout's number and
                        // text stay unchanged here.
                        listener.onNumberChanged(true, (int)SetNumberLayout.this.dialog.getNumber(), -1);
                    }
                    dialog.dismiss();
                }
            });
        }
        // A second tap while the dialog is open closes it; otherwise it reopens with the current
        // count.
        if (!dialog.isShowing()) {
            dialog.setNumber(number);
            dialog.show();
        } else {
            dialog.dismiss();
        }
    }
}
