/*
 * A comment-entry dialog pinned to the bottom of the screen. The constructor inflates a layout
 * that holds an edit field and a submit view, wires the submit tap, and sizes the window. A tap on
 * submit reads the field. Empty text shows a toast and stops there; any other text goes to the
 * OnSubmitListener together with the dialog. The dialog never dismisses itself, so closing it is
 * left to the listener.
 */
package app.school.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;

import com.torlavex.library.R;

import app.util.ToastUtils;

/**
 * 输入评论
 */
public class CommentEditDialog extends Dialog {

    /**
     * Set through setListener before the first submit tap, because onClick calls it without a null
     * check.
     */
    public OnSubmitListener listener;

    public CommentEditDialog(@NonNull Activity activity) {
        super(activity, R.style.library_dialog_normal_style);
        initView(activity);
    }

    public interface OnSubmitListener {
        void onSubmit(Dialog dialog, String content);
    }

    public void setListener(OnSubmitListener listener) {
        this.listener = listener;
    }

    private void initView(Activity activity) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        View view = inflater.inflate(com.torlavex.gamecourse.R.layout.school_dialog_comment_edit, null);

        TextView submitView = view.findViewById(com.torlavex.gamecourse.R.id.dialog_comment_tv_submit);
        AppCompatEditText inputEdit = view.findViewById(com.torlavex.gamecourse.R.id.dialog_comment_edit_content);

        submitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = inputEdit.getText().toString();
                // Only zero-length text is rejected, so a comment made of spaces alone still
                // reaches the listener.
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.showToast("评论内容不能为空");
                    return;
                }
                listener.onSubmit(CommentEditDialog.this, content);
            }
        });

        setContentView(view);

        // Width becomes the full screen width in pixels and height the library dp_56 dimension,
        // with the window anchored to the bottom edge.
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        params.width = metrics.widthPixels;
        params.height =
                activity.getResources().getDimensionPixelOffset(R.dimen.dp_56);
        window.setGravity(Gravity.BOTTOM);
    }
}
