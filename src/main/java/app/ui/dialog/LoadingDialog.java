/*
 * Builds a dialog from the library's loading layout and dialog style, and pins its window to the
 * screen centre. All setup runs in the constructor, so the dialog is ready to show once created.
 */
package app.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.torlavex.library.R;

/**
 * 自定义加载对话框
 *
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(@NonNull Activity context) {
        super(context, R.style.library_dialog_load_normal_style);
        setupWindow(context);
    }

    private void setupWindow(Activity activity) {
        // Inflated with no parent; setContentView then attaches it to the dialog window.
        View rootView = LayoutInflater.from(activity).inflate(R.layout.library_dialog_load_layout, null);
        setContentView(rootView);

        Window dialogWindow = getWindow();
        // Centres the dialog in its window area whatever gravity the style sets.
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        WindowManager windowManager = activity.getWindowManager();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);

        dialogWindow.setAttributes(lp);
    }
}
