/*
 * Shows a centered dialog for editing a goods quantity, with plus and minus image buttons, a text
 * field, and cancel and confirm buttons. The double field number is the shared state. The
 * plus/minus listener changes it and writes it into the text field, and the text watcher parses
 * every edit back into it, so getNumber follows the field. MoneyValueFilter limits typing to
 * digits with at most one point and two decimals. Both buttons share one action listener, either
 * supplied by the caller or built around OnConfirmListener, so the receiver must tell them apart
 * by view id.
 */
package order.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import com.torlavex.gamecourse.R;

/**
 * 修改商品数量输入框
 */
public class GoodsNumberDialog extends Dialog {

    /**
     * Used to inflate the layout and to read the screen width when sizing the window.
     */
    public Activity activity;

    /**
     * Attached to both the cancel and confirm buttons in initView, which reads this field at that
     * moment, so both constructors assign it before calling initView.
     */
    public View.OnClickListener actionListener;

    /**
     * Set only by the OnConfirmListener constructor; the other constructor leaves it null.
     */
    public OnConfirmListener callback;

    /**
     * Current quantity, starting at 1; a double so decimal entries such as 1.5 from the text field
     * can be held.
     */
    public double number;

    public View contentView;

    public AppCompatEditText numberEdit;

    /**
     * The caller's listener receives clicks from both buttons directly, with no keyboard hiding.
     */
    public GoodsNumberDialog(@NonNull Activity context, View.OnClickListener clickListener) {
        super(context, com.torlavex.library.R.style.library_dialog_normal_style);
        activity = context;
        actionListener = clickListener;
        number = 1d;
        initView();
    }

    public GoodsNumberDialog(@NonNull Activity context, OnConfirmListener listener) {
        super(context, com.torlavex.library.R.style.library_dialog_normal_style);
        activity = context;
        callback = listener;
        number = 1d;
        // Hides the soft keyboard from the clicked button's window, then forwards the click. It
        // runs for cancel as well as confirm, so onConfirm receives both and must check
        // view.getId().
        actionListener = view -> {
            InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            callback.onConfirm(GoodsNumberDialog.this, view);
        };
        initView();
    }

    /**
     * The int overload writes 3 as "3", while setNumber(double) would write "3.0". The cursor
     * moves to the end so further typing appends.
     */
    public void setNumber(int number) {
        this.number = number;
        numberEdit.setText(String.valueOf(number));
        numberEdit.setSelection(numberEdit.getText().length());
    }


    /**
     * Field initializers run before the constructor bodies, so this listener already exists when
     * initView attaches it.
     */
    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.dialog_order_img_jia:
                    // Adds one and keeps any fraction: 1.5 becomes 2.5.
                    number++;
                    numberEdit.setText(String.valueOf(number));
                    break;
                case R.id.dialog_order_img_jian:
                    // Clamps at zero: 0.5 drops to 0 rather than to -0.5, while 1.5 goes to 0.5.
                    if (number < 1) {
                        number = 0;
                    } else {
                        number--;
                    }
                    numberEdit.setText(String.valueOf(number));
                    break;
            }
        }
    };

    /**
     * The buttons take actionListener's current value here, and the window is sized only after
     * setContentView has attached the content.
     */
    private void initView() {
        contentView = LayoutInflater.from(activity).inflate(R.layout.order_dialog_add_goods_number, null);
        AppCompatImageView increaseView = contentView.findViewById(R.id.dialog_order_img_jia);
        AppCompatImageView decreaseView = contentView.findViewById(R.id.dialog_order_img_jian);
        increaseView.setOnClickListener(clickListener);
        decreaseView.setOnClickListener(clickListener);
        numberEdit = contentView.findViewById(R.id.dialog_et_content);
        // Text set from code passes through this filter as well as typed text.
        numberEdit.setFilters(new InputFilter[]{new MoneyValueFilter()});
        numberEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs for typing and for the setText calls above, keeping number in step with the
                // shown text.
                String editNumber = s.toString();
                if (TextUtils.isEmpty(editNumber)) {
                    s.insert(0, "");
                    // An empty field counts as quantity 0.
                    number = 0d;
                } else {
                    // The text has passed the filter, so it holds digits with at most one point; a
                    // trailing point such as "0." parses to 0.0.
                    number = Double.valueOf(editNumber);
                }
            }
        });
        ((TextView) contentView.findViewById(R.id.dialog_btn_cancel)).setOnClickListener(actionListener);
        ((TextView) contentView.findViewById(R.id.dialog_btn_sure)).setOnClickListener(actionListener);
        setContentView(contentView);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        WindowManager wm = (WindowManager) activity.getWindowManager();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(displayMetrics);
        layoutParams.width = (int) (displayMetrics.widthPixels * 0.9);//设置dialog宽度为屏幕的0.9
        window.setAttributes(layoutParams);
    }

    public double getNumber() {
        return number;
    }

    /**
     * Shows the double form, so 2 is written as "2.0", and moves the cursor to the end.
     */
    public void setNumber(double number) {
        this.number = number;
        numberEdit.setText(String.valueOf(number));
        numberEdit.setSelection(numberEdit.getText().length());
    }

    /**
     * Uses DigitsKeyListener for the digit-and-point check, then adds rules for a leading point, a
     * leading zero and the number of decimals.
     */
    public class MoneyValueFilter extends DigitsKeyListener {
        public static final String TAG = "MoneyValueFilter";

        public MoneyValueFilter() {
            // No sign allowed, decimal point allowed.
            super(false, true);
        }

        // 小数点后的位数
        public int decimalPlaces = 2;

        /**
         * Returns this so it can be chained after construction.
         */
        public MoneyValueFilter setDecimalPlaces(int decimalPlaces) {
            this.decimalPlaces = decimalPlaces;
            return this;
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // The parent returns null when it keeps the input as is, or a replacement with the
            // rejected characters removed.
            CharSequence out = super.filter(source, start, end, dest, dstart, dend);
            // 如果原始输入了一段字符串，则会先从父类输入返回；新字符串的起始、结束偏移量将作为后面字符串截取的参数
            if (out != null) {
                source = out;
                start = 0;
                end = out.length();
            }

            int len = end - start;
            // 如果长度为0，则删除字符
            if (len == 0) {
                return source;
            }
            // 输入的第一个是小数点，补全整数位
            if (source.toString().equals(".") && dstart == 0) {
                return "0.";
                // 输入的第一个是0，而且此时去掉0以后不是小数点，不允许输入0
            } else if (!source.toString().equals(".") && dest.toString().equals("0") && dstart == dend) {
                // With dest "0", typing "5" is rejected so "05" cannot form, while "." still
                // passes to make "0.".
                return "";
            }
            int dlen = dest.length();

            // 查找小数点，若已经有了小数点则只能输入数字
            for (int i = 0; i < dstart; i++) {
                if (dest.charAt(i) == '.') {
                    // Counts the digits after the existing point plus the new ones. Dest "1.2"
                    // with one typed digit gives 3-1-1+1 = 2, which is accepted; dest "1.23" gives
                    // 3, which is rejected.
                    return (dlen - 1 - i + len <= decimalPlaces) ? new SpannableStringBuilder(source, start, end) : "";
                }
            }

            for (int i = start; i < end; i++) {
                if (source.charAt(i) == '.') {
                    // 如果大于小数点后位数，则删除字符
                    return (dlen - dend + (end - (i + 1)) > decimalPlaces) ? "" : new SpannableStringBuilder(source, start, end);
                }
            }

            return new SpannableStringBuilder(source, start, end);
        }
    }

    /**
     * Gets both button clicks when the dialog is built with this listener; view is the clicked
     * cancel or confirm button.
     */
    public interface OnConfirmListener {
        void onConfirm(GoodsNumberDialog dialog, View view);
    }
}
