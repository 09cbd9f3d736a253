/*
 * Downloads a file over HTTP into a local path, shows progress in a foreground notification, and
 * hands the finished file to DownloadHelper.install. startDownload puts the URL and the path into
 * the intent. onStartCommand posts the "begin" notification on the main thread, and IntentService
 * then runs onHandleIntent on its worker thread, one intent at a time. Every notification goes
 * through updateNotification with the same id, so each call replaces the one before.
 */
package com.torlavex.library.component.upgrade;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import app.common.base.util.download.DownloadHelper;
import d.h.b.c.download.NotificationHelper;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * <p>下载Service
 */
public class UpdateApkIntentService extends IntentService {

    public NotificationHelper notifier;

    /**
     * Content-Length of the last response, used as the divisor for the progress percentage.
     */
    public long contentLength;

    /**
     * Byte offset the request starts from; it is sent in the Range header and is also the file
     * length kept before writing.
     */
    public long resumeOffset;

    public UpdateApkIntentService() {
        super("UpdateApk");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        timber.log.Timber.d("onCreate", new Object[0]);
        // Created here so it exists before onStartCommand posts the first notification.
        notifier = new NotificationHelper(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        timber.log.Timber.d("onDestroy", new Object[0]);
    }

    @Override
    public void onHandleIntent(Intent intent) {
        timber.log.Timber.d("onHandleIntent", new Object[0]);
        String spec = intent.getStringExtra("spec");
        String localFilePath = intent.getStringExtra("localFilePath");
        HttpURLConnection connection = null;
        BufferedInputStream inputStream = null;
        RandomAccessFile randomAccessFile = null;
        try {
            File file = new File(localFilePath);
            if (!file.exists()) {
                file.createNewFile();
            }
            URL url = new URL(spec);
            connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("GET");
            connection.setConnectTimeout(15 * 1000);
            connection.setReadTimeout(15 * 1000);
            // An open-ended range asks for everything from resumeOffset onward. A server that
            // honours it answers 206, one that ignores it answers 200, and both are accepted
            // below.
            connection.addRequestProperty("Range", "bytes=" + resumeOffset + "-");
            connection.connect();
            int codeResponse = connection.getResponseCode();
            contentLength = connection.getContentLength();
            if (codeResponse == HttpURLConnection.HTTP_PARTIAL || codeResponse == HttpURLConnection.HTTP_OK) {
                inputStream = new BufferedInputStream(connection.getInputStream());
                randomAccessFile = new RandomAccessFile(localFilePath, "rw");
                // Truncating to resumeOffset and then seeking there drops anything past the
                // offset, so the bytes written next follow directly after the kept part.
                randomAccessFile.setLength(resumeOffset);
                randomAccessFile.seek(resumeOffset);
                byte[] buffer = new byte[1024];
                int len;
                float total = 0;
                float length = contentLength;
                while ((len = inputStream.read(buffer)) != -1) {
                    total += len;
                    randomAccessFile.write(buffer, 0, len);
                    // Float math keeps the division from truncating to 0. Example: with offset 0
                    // and contentLength 2048, progress is 50 after the first 1024 bytes, and the
                    // notification is updated after every chunk.
                    int progress = (int) ((total + resumeOffset) / length * 100);
                    updateNotification(progress);
                }
                // Reached only after the stream ends normally; install gets the same path that was
                // written to.
                updateNotification(NOTIFY_ACTION_COMPLETE);
                DownloadHelper.install(this, localFilePath);
            } else {
                updateNotification(NOTIFY_ACTION_ERROR);
            }
        } catch (IOException e) {
            // Any I/O failure, including a connect or read timeout after 15 seconds, ends with the
            // error notification.
            e.printStackTrace();
            updateNotification(NOTIFY_ACTION_ERROR);
        } finally {
            // Streams and the connection are closed whether the download finished, failed or was
            // rejected by status code.
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (randomAccessFile != null) {
                    randomAccessFile.close();
                }
                if (connection != null) {
                    connection.disconnect();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        timber.log.Timber.d("onStartCommand", new Object[0]);
        // Runs on the main thread before the intent is queued, so the begin notification appears
        // at once.
        updateNotification(NOTIFY_ACTION_BEGIN);
        return super.onStartCommand(intent, flags, startId);
    }

    public static void startDownload(Context context, String spec, String localFilePath) {
        Intent intent = new Intent(context, UpdateApkIntentService.class);
        intent.putExtra("spec", spec);
        intent.putExtra("localFilePath", localFilePath);
        context.startService(intent);
    }

    /**
     * Any value other than the action codes is shown as the download progress.
     */
    private void updateNotification(int action) {
        String message = "正在下载中...";
        int progress = action;
        switch (action) {
            case NOTIFY_ACTION_BEGIN:
                message = "开始下载";
                progress = -1;
                break;
            case NOTIFY_ACTION_COMPLETE:
                message = "下载完成";
                progress = -1;
                break;
            case NOTIFY_ACTION_ERROR:
                message = "发生错误";
                progress = -1;
                break;
        }
        // startForeground ties the service to this notification on the "default" channel. Reusing
        // id 1 means each update replaces the previous notification.
        startForeground(1, notifier.buildProgressNotification("default", message, progress));
    }

    /**
     * All three codes lie above 100, outside the 0–100 range that the percentages normally take.
     */
    private static final int NOTIFY_ACTION_BEGIN = 110;
    private static final int NOTIFY_ACTION_ERROR = 112;
    private static final int NOTIFY_ACTION_COMPLETE = 113;
}
