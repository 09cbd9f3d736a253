/*
 * Uploads a batch of files one after another through a Qiniu UploadManager and reports either the
 * collected keys or a single error to a callback. Callers queue tasks with addTask, by path or by
 * content Uri, then call uploadNext once. Each task's completion handler takes the next queued
 * task and hands it to the single-thread executor, so only one upload is in flight at a time. The
 * queue, the urls list and the callback are shared between the caller and those handlers.
 * setCallback must be called before uploadNext, because both the success and failure paths call
 * the callback without a null check.
 */
package app.util;

import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;

import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.torlavex.gamecourse.App;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;

import org.json.JSONObject;

public class FileUploader {
    public List<String> urls = new ArrayList<>();
    /**
     * uploadConfiguration runs during field initialisation, so the system property is read once
     * per FileUploader instance.
     */
    public com.qiniu.android.storage.Configuration api = uploadConfiguration();
    public UploadManager httpClient = new UploadManager(api);
    /**
     * Holds at most ten waiting tasks; addTask blocks the calling thread on an eleventh until one
     * is taken.
     */
    public BlockingQueue<Runnable> queue = new LinkedBlockingQueue<>(10);
    public Executor executor = Executors.newSingleThreadExecutor();
    /**
     * new Handler() binds to the Looper of the constructing thread, so an instance has to be
     * created on a thread that has one, such as the main thread.
     */
    public Handler handler = new Handler();
    public UploadCallback callback;
    public static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");


    /**
     * The Qiniu Asia zone, or the host of the system property api.base.url when it is set.
     */
    public static com.qiniu.android.storage.Configuration uploadConfiguration() {
        String baseUrl = System.getProperty("api.base.url");
        if (baseUrl == null) {
            return new com.qiniu.android.storage.Configuration.Builder().zone(com.qiniu.android.common.FixedZone.zoneAs0).build();
        }
        java.net.URI uri = java.net.URI.create(baseUrl);
        // getPort returns -1 when the URL names no port, so the zone host is the bare host name;
        // with port 8080 it becomes host:8080. HTTPS is used only for an https scheme.
        String host = uri.getPort() == -1 ? uri.getHost() : uri.getHost() + ":" + uri.getPort();
        return new com.qiniu.android.storage.Configuration.Builder().zone(new com.qiniu.android.common.FixedZone(new String[]{host}))
                .useHttps("https".equals(uri.getScheme())).build();
    }

    public void setCallback(UploadCallback callback) {
        this.callback = callback;
    }

    public void addTask(String data, String prefix, String key) {
        try {
            queue.put(new UploadTask(data, prefix, key));
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Queues a picked file by its Uri, resolved to a file path through the "_data" column. A null
     * or empty cursor, or a missing column, queues nothing.
     */
    public void addTask(Uri uri, String prefix, String key) {
        Cursor cursor = App.getAppContext().getContentResolver().query(uri, new String[] { "_data" }, null, null, null);
        if (cursor != null) {
            try {
                int dataIndex = cursor.getColumnIndex("_data");
                if (dataIndex >= 0 && cursor.moveToFirst()) {
                    addTask(cursor.getString(dataIndex), prefix, key);
                }
            } finally {
                cursor.close();
            }
        }
    }

    /**
     * Starts the chain. With no task queued the upload fails, as take() would block the caller
     * for ever.
     */
    public void uploadNext() {
        if (queue.isEmpty()) {
            callback.onError();
            return;
        }
        try {
            // The emptiness check above keeps take() from blocking; the task then starts on the
            // executor thread.
            executor.execute(queue.take());
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * As an inner class, each task reads and writes the enclosing uploader's client, queue, urls
     * and callback.
     */
    public class UploadTask implements Runnable {
        public String data;
        public String fileName;
        public String key;

        public UploadTask(String data, String fileName, String key) {
            this.data = data;
            this.fileName = fileName;
            this.key = key;
            timber.log.Timber.d("data%s   key%s", data, fileName);
        }

        @Override
        public void run() {
            // data is passed to put as the file path, with fileName and key as the two string
            // arguments after it. The outcome arrives in complete, which is also where the next
            // task is started.
            httpClient.put(data, fileName, key, new UpCompletionHandler() {
                @Override
                public void complete(String s, ResponseInfo info, JSONObject jsonObject) {
                    // On success the first argument of complete, the stored key, is collected.
                    // Then the next task is started or, when the queue is empty, onSuccess
                    // receives every collected key in upload order. For three tasks, complete runs
                    // three times and onSuccess once.
                    if (info.isOK()) {
                        timber.log.Timber.e("上传成功");
                        urls.add(s);
                        try {
                            if (!queue.isEmpty()) {
                                executor.execute(queue.take());
                            } else {
                                callback.onSuccess(urls);
                            }
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                            callback.onError();
                        }

                    } else {
                        // A failed upload clears the remaining tasks, so the chain stops and
                        // onError fires once; keys already collected stay in urls.
                        queue.clear();
                        timber.log.Timber.e("上传失败 %s  %s", info.error, String.valueOf(jsonObject));
                        callback.onError();
                    }
                }
            }, null);
        }
    }

    public interface UploadCallback {
        void onSuccess(List<String> urls);

        void onError();
    }

    /**
     * Type 0 gives the prefix analysis/, type 1 gives user_head_portrait/, and any other type
     * gives none. A random UUID and the current time as yyyyMMddHHmmss follow, for example
     * analysis/ plus a 36-character UUID plus 14 digits.
     */
    public static String buildKey(int type) {
        StringBuffer key = new StringBuffer();
        switch (type) {
            case 0:
                key.append("analysis/");
                break;
            case 1:
                key.append("user_head_portrait/");
                break;

        }
        key.append(UUID.randomUUID().toString())
                .append(dateFormat.format(new Date()));

        return key.toString();
    }

}
