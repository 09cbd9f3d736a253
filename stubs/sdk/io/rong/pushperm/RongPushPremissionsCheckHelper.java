// Stand-in for the Rong push-permission helper (not served by any registry): answers from the
// app's own notification setting; when notifications are off it asks (unless the callback
// declines the dialog) and opens the app's notification settings.
package io.rong.pushperm;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

import io.rong.pushperm.perm.PermissionType;

public class RongPushPremissionsCheckHelper {

    public static void checkPermissionsAndShowDialog(final Activity activity, final ResultCallback callback) {
        final String permission = PermissionType.PERM_NOTIFICATION.getValue();
        if (NotificationManagerCompat.from(activity).areNotificationsEnabled()) {
            callback.onAreadlyOpened(permission);
            return;
        }
        if (!callback.onBeforeShowDialog(permission)) {
            goToSetting(activity, permission, callback);
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage("通知权限未开启")
                .setPositiveButton(android.R.string.ok, (dialog, which) -> goToSetting(activity, permission, callback))
                .setNegativeButton(android.R.string.cancel,
                        (dialog, which) -> callback.onFailed(permission, ResultCallback.FailedType.CANCEL))
                .show();
    }

    private static void goToSetting(Activity activity, String permission, ResultCallback callback) {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        try {
            activity.startActivity(intent);
            callback.onGoToSetting(permission);
        } catch (ActivityNotFoundException e) {
            callback.onFailed(permission, ResultCallback.FailedType.NO_SETTING_PAGE);
        }
    }
}
