/*
 * Wraps a Context to create one low-importance notification channel and to post or build download
 * notifications with the library's download icon. The channel is created in the constructor, and
 * only on API 26 and above, where channels exist. Posting goes through a lazily fetched
 * NotificationManager, and a notify with an id already in use replaces the earlier notification. A
 * static check reports whether the user allows notifications for the app.
 */
package d.h.b.c.download;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.torlavex.library.R;

/**
 * Extending ContextWrapper lets the helper call getSystemService and pass itself as the Context to
 * the notification builders.
 */
public class NotificationHelper extends ContextWrapper {

    /**
     * Id of the channel created below; callers pass it as channelId so their notifications use its
     * settings.
     */
    public static final String CHANNEL_ID = "default";
    /**
     * Reusing one notification id lets each progress update replace the previous notification
     * instead of stacking new ones.
     */
    public static final int NOTIFICATION_ID = 1;
    public final String channelName = "默认";
    public NotificationManager manager;

    public NotificationHelper(Context base) {
        super(base);
        //android@26才有了渠道的概念
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createChannels();
        }
    }

    /**
     * 创建渠道
     */
    @TargetApi(Build.VERSION_CODES.O)
    private void createChannels() {
        // Low importance posts without sound; together with the null sound and disabled vibration
        // below, progress updates stay silent.
        NotificationChannel androidChannel = new NotificationChannel(CHANNEL_ID, channelName,
                NotificationManager.IMPORTANCE_LOW);

        // Sets whether notifications posted to this channel should display notification lights, on devices that support that feature.
        androidChannel.enableLights(false);
        //当手机锁屏的时候，是否显示这个channel的通知
        androidChannel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
        androidChannel.setLightColor(Color.RED);
        // Sets the notification sound and audio attributes for this NotificationChannel.
        androidChannel.setSound(null, null);
        // Whether to bypass Do Not Disturb for this NotificationChannel.
        androidChannel.setBypassDnd(true);
        // Sets whether notifications posted to this channel can appear as application icon badges in a Launcher.
        androidChannel.setShowBadge(false);

        androidChannel.enableVibration(false);
        getManager().createNotificationChannel(androidChannel);
    }

    /**
     * 获取NotificationManager系统服务
     */
    public NotificationManager getManager() {
        // Fetched on first use and cached, so the constructor's channel creation and later posts
        // share one manager.
        if (manager == null) {
            manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return manager;
    }

    public void showNotification(int id, String channelId, String title, String content) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.drawable.library_ic_down)
                .setContentTitle(title)
                .setContentText(content)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT);
        getManager().notify(id, builder.build());
    }

    /**
     * The progress bar's maximum is fixed at 100, so progress is a percentage such as the value
     * from DownloadListener.onProgress.
     */
    public void showProgressNotification(int id, String channelId, String title, String content, int progress) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.drawable.library_ic_down)
                .setContentTitle(title)
                .setContentText(content)
                .setProgress(100, progress, false)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT);
        getManager().notify(id, builder.build());
    }

    /**
     * Builds without posting, leaving the caller to decide how to show the result.
     */
    public Notification buildProgressNotification(String channelId, String title, int progress) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.drawable.library_ic_down)
                .setContentTitle(title)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT);
        // The bar appears only for 1 to 100, so a progress of 0, as at the start, or any
        // out-of-range value gives a notification with a title and no bar.
        if (progress > 0 && progress <= 100) {
            builder.setProgress(100, progress, false);
        }
        return builder.build();
    }

    /**
     * Reads the app-wide notification setting through NotificationManagerCompat, so it needs only
     * a Context and no channel.
     */
    public static boolean areNotificationsEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
