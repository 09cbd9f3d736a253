/*
 * Shows HTML protocol text in a centered modal dialog with cancel and confirm buttons, and reports
 * the choice through a ProtocolListener. The constructor builds the view through setupView, which
 * wires both buttons to the shared clickListener and sizes the window from the display metrics.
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
import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.torlavex.gamecourse.R;

public class SecretProtocolDialog extends Dialog {

    public ProtocolListener listener;

    /**
     * clickListener is a field initializer, so it already exists when setupView attaches it;
     * listener is assigned afterwards but is read only on a click.
     */
    public SecretProtocolDialog(@NonNull Activity context, String content, ProtocolListener listener) {
        super(context, com.torlavex.library.R.style.library_dialog_normal_style);
        setupView(context, content);
        this.listener = listener;
    }

    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
        // Dismisses first and then calls the listener; ids other than the two buttons only
        // dismiss.
        dismiss();
        switch (v.getId()) {
            case R.id.main_dialog_tv_cancel:
                listener.onCancel();
                break;
            case R.id.main_dialog_tv_sure:
                listener.onConfirm();
                break;
            default:
                break;
        }
        }
    };

    private void setupView(Activity context, String content) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.main_dialog_secret_protocol, null);
        View cancel = rootView.findViewById(R.id.main_dialog_tv_cancel);
        View sure = rootView.findViewById(R.id.main_dialog_tv_sure);
        WebView tvContent = rootView.findViewById(R.id.main_dialog_tv_content);

        cancel.setOnClickListener(clickListener);
        sure.setOnClickListener(clickListener);
        setContentView(rootView);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = window.getAttributes();
        WindowManager wm = context.getWindowManager();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(displayMetrics);
        // 获得手机的宽度
        int width = (int) (displayMetrics.widthPixels * 0.8);
        int height = (int) (displayMetrics.heightPixels * 0.7);
        params.width = width;
        params.height = height;
        // Back presses and outside taps cannot close it, so only the two buttons end the dialog.
        this.setCanceledOnTouchOutside(false);
        this.setCancelable(false);
        window.setAttributes(params);

        // Base and history URLs are null, and the content string is rendered as HTML in UTF-8.
        tvContent.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
    }

    public interface ProtocolListener {
        void onConfirm();
        void onCancel();
    }
}
