package app.common.util.file;

import android.content.Context;

import java.io.File;

public class FileUtil {

    /**
     * The app's own download folder on external storage, created on first use.
     */
    public static String getDownloadDir(Context context) {
        File dir = new File(context.getExternalFilesDir(null), "download");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }
}
