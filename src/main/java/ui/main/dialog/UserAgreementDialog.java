/*
 * Presents a centered, non-cancelable agreement dialog with cancel and confirm buttons and two
 * links that open agreement pages in WebViewActivity. The constructor stores the listener, then
 * initWindow inflates the layout, binds the four text views with this dialog as their click
 * handler, and widens the window. onClick tells the views apart by reference comparison.
 */
package ui.main.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.ui.main.activity.WebViewActivity;

public class UserAgreementDialog extends Dialog implements View.OnClickListener {

    public TextView cancelView;
    public TextView sureView;
    public TextView agreementView;
    public TextView privacyView;

    public AgreementListener listener;

    /**
     * listener is set before initWindow, so it exists before any click can arrive.
     */
    public UserAgreementDialog(@NonNull Activity context, AgreementListener listener) {
        super(context);
        this.listener = listener;
        initWindow(context);
    }

    private void initWindow(Activity context) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.main_dialog_user_agreement, null);
        bindViews(rootView);
        setContentView(rootView);
        Window window = getWindow();
        // Sizing is skipped when there is no window; only the width is set, so the height stays as
        // the layout and default params give it.
        if (window != null){
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams params = window.getAttributes();
            WindowManager wm = context.getWindowManager();
            DisplayMetrics displayMetrics = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(displayMetrics);
            // 获得手机的宽度
            int width = (int) (displayMetrics.widthPixels * 0.9);
            params.width = width;
            this.setCanceledOnTouchOutside(false);
            this.setCancelable(false);
            window.setAttributes(params);
        }

    }

    @Override
    public void onClick(View v) {
        // Cancel and confirm call the listener before dismissing, while the two link views leave
        // the dialog open behind the opened page.
        if (v == cancelView){
            listener.onCancel();
            dismiss();
        } else if (v == sureView){
            listener.onConfirm();
            dismiss();
        } else if (v == agreementView){
            // The two pages use the same address and differ only in the state query value.
            String url = "https://agreements.example/h5/pages/login/userAgreement?state=2";
            WebViewActivity.startWithUrl(getContext(), url, "用户协议");
        } else if (v == privacyView){
            String url = "https://agreements.example/h5/pages/login/userAgreement?state=1";
            WebViewActivity.startWithUrl(getContext(), url, "隐私政策");
        }
    }

    private void bindViews(View rootView) {
        agreementView = rootView.findViewById(R.id.tv_go_agreement);
        privacyView = rootView.findViewById(R.id.tv_go_privacy);
        cancelView = rootView.findViewById(R.id.tv_cancel);
        sureView = rootView.findViewById(R.id.tv_sure);

        cancelView.setOnClickListener(this);
        sureView.setOnClickListener(this);
        agreementView.setOnClickListener(this);
        privacyView.setOnClickListener(this);
    }

    public interface AgreementListener {
        void onConfirm();

        void onCancel();
    }
}
