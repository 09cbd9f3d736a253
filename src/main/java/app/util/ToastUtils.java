/*
 * Shows a short toast through the application context, so no Activity is needed; each call creates
 * a new Toast.
 */
package app.util;

import android.widget.Toast;

import com.torlavex.gamecourse.App;

public class ToastUtils {
    public static Toast toast = null;

    public static void showToast(String text) {
        Toast.makeText(App.getAppContext(), text, Toast.LENGTH_SHORT).show();
    }
}
