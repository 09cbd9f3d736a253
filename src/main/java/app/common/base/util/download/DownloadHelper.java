/*
 * Static helpers for app updates. One builds the local APK path for a version code, creating its
 * folder on demand. One sends the user to the app's market page. One launches the system installer
 * on a downloaded APK.
 */
package app.common.base.util.download;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import java.io.File;

public class DownloadHelper {

    /**
     * Local file of the installer for a version, e.g. .../apk/update_12.apk.
     */
    public static String getLocalPath(Context context, int versionCode) {
        File dir = new File(context.getExternalFilesDir(null), "apk");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, "update_" + versionCode + ".apk").getAbsolutePath();
    }

    /**
     * Opens the app's page in the installed market.
     */
    public static void startDefaultUpdate(FragmentActivity activity) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // When no app handles market links, nothing is started and no error is raised.
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(intent);
        }
    }

    public static void install(Context context, String localFilePath) {
        File apk = new File(localFilePath);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The authority, package name plus ".FileProvider", must match the provider declared
            // in the manifest, or getUriForFile throws.
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".FileProvider", apk);
            // Lets the installer read the content URI without holding storage permission.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apk);
        }
        // The APK MIME type routes the intent to the package installer.
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }
}
