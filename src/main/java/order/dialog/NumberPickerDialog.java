/*
 * Shows a centered dialog holding a NumberPicker, with cancel and confirm buttons that both go to
 * one caller-supplied listener. The caller sets a range and a start value, then reads the chosen
 * value with getValue when a button is clicked.
 */
package order.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.torlavex.library.R;

public class NumberPickerDialog extends Dialog {
    /**
     * Last value given to setValue or reported by the picker; starts at 0.
     */
    public int value;
    public NumberPicker picker;
    public View.OnClickListener clickListener;

    public NumberPickerDialog(@NonNull Activity context, View.OnClickListener clickListener) {
        super(context, R.style.library_dialog_normal_style);
        // Stored before initView, which attaches it to both buttons.
        this.clickListener = clickListener;
        initView(context);
    }

    private void initView(Activity context) {
        View contentView = LayoutInflater.from(context).inflate(com.torlavex.gamecourse.R.layout.order_dialog_number_picker, null);
        picker = contentView.findViewById(com.torlavex.gamecourse.R.id.order_dialog_number_picker);
        picker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker numberPicker, int i, int i1) {
                // value follows changes reported by the picker. setValue and setRange move the
                // picker to value, and getValue reports the value the picker shows.
                value = i1;
            }
        });
        ((TextView) contentView.findViewById(com.torlavex.gamecourse.R.id.order_dialog_btn_cancel)).setOnClickListener(clickListener);
        ((TextView) contentView.findViewById(com.torlavex.gamecourse.R.id.order_dialog_btn_confirm)).setOnClickListener(clickListener);
        setContentView(contentView);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        WindowManager wm = (WindowManager) context.getWindowManager();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(displayMetrics);
        layoutParams.width = (int) (displayMetrics.widthPixels * 0.9);//设置dialog宽度为屏幕的0.9
        window.setAttributes(layoutParams);
    }

    public int getValue() {
        // Reads the picker directly, so the result matches the shown number even if no change
        // event fired.
        return picker.getValue();
    }

    public void setValue(int value) {
        this.value = value;
        picker.setValue(value);
    }

    /**
     * Takes the maximum first. Both bounds are set before value is applied again, so calling
     * setValue first and setRange later still moves the picker to that value; if setValue was
     * never called, value is 0.
     */
    public void setRange(int maxValue, int minValue) {
        picker.setMaxValue(maxValue);
        picker.setMinValue(minValue);
        picker.setValue(value);
    }
}
