/*
 * Shows a centered rule or notice dialog whose title and HTML text are chosen by a type code and
 * read from cached project info. showType fills the views for a type and shows the dialog, while
 * showText shows text from the caller under a fixed title. The type field set by showType decides
 * what confirm does: for the purchase notice the agree box must be ticked before the callback
 * runs. Cancel only dismisses.
 */
package order.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.data.entity.main.ProjectInfoBean;

import app.util.ToastUtils;

public class RuleDialog extends Dialog {

    public static final int TYPE_INTEGRAL_RULE = 1;        //积分规则

    public static final int TYPE_COMMISSION_RULE = 2;      //佣金规则

    public static final int TYPE_PURCHASE_NOTICE = 3;      //购买须知

    public static final int TYPE_RISK_TIP = 4;             //风险提示

    /**
     * Shows the score description under the points-rule title.
     */
    public static final int TYPE_SCORE_DESC = 5;

    /**
     * Shows the commission description under the default commission-rule title.
     */
    public static final int TYPE_COMMISSION_DESC = 6;

    public AppCompatTextView titleView;

    public AppCompatTextView contentView;

    public AppCompatCheckBox agreeBox;

    public AppCompatButton confirmButton;

    public View cancelButton;

    public RuleCallback callback;

    /**
     * Code last passed to showType; 0 until then, and showText leaves it unchanged.
     */
    public int type;

    /**
     * Fetched in each constructor and used by every showType call.
     */
    public ProjectInfoBean projectInfo;

    public RuleDialog(@NonNull Activity context) {
        super(context, com.torlavex.library.R.style.library_dialog_normal_style);
        initView(context);
        // The default callback only dismisses on confirm. initView ran first, but clickListener
        // reads this field only at click time, so assigning it afterwards works.
        callback = type -> RuleDialog.this.dismiss();
        projectInfo = ProjectInfoBean.getCacheData();
    }

    /**
     * The supplied callback runs on confirm and decides whether to dismiss; the dialog does not
     * close itself on confirm.
     */
    public RuleDialog(@NonNull Activity context, RuleCallback callback) {
        super(context, com.torlavex.library.R.style.library_dialog_normal_style);
        initView(context);
        this.callback = callback;
        projectInfo = ProjectInfoBean.getCacheData();
    }

    private void initView(Activity context) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.order_dialog_show_rule, null);
        titleView = contentView.findViewById(R.id.order_dialog_tv_title);
        this.contentView = contentView.findViewById(R.id.order_dialog_tv_container);
        agreeBox = contentView.findViewById(R.id.order_dialog_cb_agree);
        cancelButton = contentView.findViewById(R.id.order_dialog_btn_cancel);
        cancelButton.setOnClickListener(clickListener);
        confirmButton = contentView.findViewById(R.id.order_dialog_btn_confirm);
        confirmButton.setOnClickListener(clickListener);
        setContentView(contentView);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        WindowManager wm = (WindowManager) context.getWindowManager();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(displayMetrics);
        // Fixed at 80% of screen width and 60% of screen height, whatever the length of the text.
        int dialogWidth = (int) (displayMetrics.widthPixels * 0.8);
        int dialogHeight = (int) (displayMetrics.heightPixels * 0.6);
        layoutParams.width = dialogWidth;
        layoutParams.height = dialogHeight;
        window.setAttributes(layoutParams);
    }

    public void showType(int type) {
        this.type = type;
        // Default title, kept by both commission types, which set no title of their own.
        String title = "佣金规则";
        String showText = "";
        boolean checkVisible = false;
        int cancelVisible = View.VISIBLE;
        // Reset on every call because the purchase notice renames this button and the dialog may
        // be shown again.
        confirmButton.setText("确认");
        switch (type) {
            case TYPE_INTEGRAL_RULE:
                showText = projectInfo.getIntegralRule();
                title = "积分规则";
                cancelVisible = View.GONE;
                break;
            case TYPE_COMMISSION_RULE:
                showText = projectInfo.getCommissionRule();
                cancelVisible = View.GONE;
                break;
            case TYPE_PURCHASE_NOTICE:
                // Uses the same risk-tip text as TYPE_RISK_TIP, but shows the agree box and the
                // cancel button and renames confirm.
                showText = projectInfo.getRiskTip();
                title = "购买须知";
                confirmButton.setText("继续支付");
                checkVisible = true;
                break;
            case TYPE_RISK_TIP:
                showText = projectInfo.getRiskTip();
                title = "风险提示";
                cancelVisible = View.GONE;
                break;
            case TYPE_SCORE_DESC:
                showText = projectInfo.getScoreDesc();
                title = "积分规则";
                cancelVisible = View.GONE;
                break;
            case TYPE_COMMISSION_DESC:
                showText = projectInfo.getCommissionDesc();
                cancelVisible = View.GONE;
                break;
            default:
                // An unknown type gets an empty title and empty text, and the dialog is still
                // shown.
                title = "";
                break;
        }
        cancelButton.setVisibility(cancelVisible);
        titleView.setText(title);
        contentView.setText(Html.fromHtml(showText));
        agreeBox.setVisibility(checkVisible ? View.VISIBLE : View.GONE);
        show();
    }

    /**
     * type and the confirm label stay as the last showType call left them, and confirm passes that
     * type to the callback.
     */
    public void showText(String text) {
        cancelButton.setVisibility(View.GONE);
        titleView.setText("邀新规则");
        contentView.setText(Html.fromHtml(text));
        agreeBox.setVisibility(View.GONE);
        show();
    }

    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.order_dialog_btn_confirm) {
                // Only the purchase notice needs the agree box: confirming while it is unticked
                // shows a toast and leaves the dialog open.
                if (type == TYPE_PURCHASE_NOTICE) {
                    if (!agreeBox.isChecked()) {
                        ToastUtils.showToast("请勾选已阅读协议");
                    } else {
                        callback.onClick(type);
                    }
                } else {

                    callback.onClick(type);
                }
            } else {
                // Any other view using this listener, here the cancel button, closes the dialog
                // without calling back.
                dismiss();
            }
        }
    };

    /**
     * Receives the current type code when confirm is pressed.
     */
    public interface RuleCallback {
        void onClick(int type);
    }

}
