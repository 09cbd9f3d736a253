/*
 * Downloads a URL into a local file on a background thread and reports state and progress to a
 * DownloadListener on the main thread. DownloadTask owns one DownloadWorker and a single-thread
 * executor, and start, pause and cancel act on that same worker. The worker resumes from the
 * current file length with an HTTP Range request and writes with a RandomAccessFile at that
 * offset. Each state or progress value becomes a Message on a main-looper Handler, which calls the
 * matching listener method. Pause and cancel are flags that the copy loop checks before writing
 * each chunk.
 */
package d.h.b.c.download;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import static d.h.b.c.download.DownloadListener.PROGRESS;
import static d.h.b.c.download.DownloadListener.STATE_CANCEL;
import static d.h.b.c.download.DownloadListener.STATE_COMPLETE;
import static d.h.b.c.download.DownloadListener.STATE_ERROR;
import static d.h.b.c.download.DownloadListener.STATE_PAUSE;
import static d.h.b.c.download.DownloadListener.STATE_START;

/**
 * android中下载任务的逻辑应该在子线程中执行，我们可以采用 Executor Executors 来实现
 * 下载任务就是将URL和要存的文件地址传给新线程，然后新线程工作
 */
public class DownloadTask {

    /**
     * One background thread, so repeated start() calls queue their runs one after another instead
     * of running them in parallel.
     */
    public Executor executor;
    /**
     * Created on the first start() and reused afterwards, so its flags and byte counts carry over
     * between runs.
     */
    public DownloadWorker worker;
    public String filePath;
    public String url;
    public DownloadListener listener;

    public DownloadTask(String filePath, String url, DownloadListener listener) {
        this.filePath = filePath;
        this.url = url;
        this.listener = listener;
        executor = Executors.newSingleThreadExecutor();
    }

    private void createWorker() {
        if (worker == null) {
            worker = new DownloadWorker(url, filePath, listener);
        }
    }

    /**
     * Ignored unless the worker has been started; the flag takes effect at the next chunk read in
     * run().
     */
    public void cancel() {
        if (worker != null && worker.isRunning()) {
            worker.setCancelled(true);
        }
    }

    public boolean isRunning() {
        if (worker == null) {
            return false;
        }
        return worker.isRunning();
    }

    public void pause() {
        if (worker != null && worker.isRunning()) {
            worker.setPaused(true);
        }
    }

    /**
     * A paused or cancelled worker still reports running, so its flags are cleared here before it
     * is queued again; run() then rereads the file length and resumes from there.
     */
    public void start() {
        createWorker();

        if (worker.isRunning()) {
            worker.setPaused(false);
            worker.setCancelled(false);
        }

        executor.execute(worker);
    }

    public static class DownloadWorker implements Runnable {

        // 从filePath获得已经下载的文件大小
        public long downloadedBytes;
        // 文件总大小
        public long totalBytes;
        // 是否正在下载
        public boolean running;

        /**
         * Set from the caller's thread and read by the copy loop before each chunk is written.
         */
        public boolean paused;
        public boolean cancelled;
        public DownloadListener listener;
        public String url;
        public String filePath;

        public DownloadWorker(String url, String filePath, DownloadListener listener) {
            this.url = url;
            this.filePath = filePath;
            this.listener = listener;

            cancelled = false;

            paused = false;

            running = false;
        }

        public void setPaused(boolean paused) {
            this.paused = paused;
        }

        @Override
        public void run() {
            // Sent with no delay, unlike the other states, so onStart arrives before any progress.
            sendState(STATE_START);
            HttpURLConnection connection = null;
            BufferedInputStream bis = null;
            RandomAccessFile raf = null;
            try {
                running = true;

                File outFile = new File(filePath);
                // The length of a partly written file becomes the resume offset; a new empty file
                // gives offset 0.
                if (outFile.exists()) {
                    downloadedBytes = outFile.length();
                } else {
                    outFile.createNewFile();
                }

                URL mURL = new URL(url);
                connection = (HttpURLConnection) mURL.openConnection();
                connection.setRequestMethod("GET");
                // Both the connect and read timeouts are 15 seconds; a timeout surfaces as an
                // IOException and becomes STATE_ERROR.
                connection.setConnectTimeout(15000);
                connection.setReadTimeout(15000);
                // Asks for an uncompressed body, so the content length counts the same bytes that
                // get written to disk.
                connection.setRequestProperty("Accept-Encoding", "identity");
                // Requests from the resume offset to the end, e.g. "bytes=500-" when 500 bytes are
                // already on disk.
                connection.addRequestProperty("Range", "bytes=" + downloadedBytes + "-");

                connection.connect();

                int responseCode = connection.getResponseCode();

                // A partial response only counts the remaining bytes, so the bytes on disk are added.
                totalBytes = responseCode == HttpURLConnection.HTTP_PARTIAL
                        ? downloadedBytes + connection.getContentLength()
                        : connection.getContentLength();

                // 416 means the requested range starts at the end of the file, so the file on disk
                // is already complete.
                if (responseCode == 416) {
                    // Nothing is read or written and no progress is sent; the listener goes
                    // straight to onComplete.
                    sendState(STATE_COMPLETE);
                    return;
                }
                // Any other code, such as 404, is logged and reported as an error before the body
                // stream is opened.
                if (responseCode != HttpURLConnection.HTTP_PARTIAL && responseCode != HttpURLConnection.HTTP_OK) {
                    Log.e("aaa", "code: " + responseCode);
                    sendState(STATE_ERROR);
                    return;
                }
                // A full response carries the whole file, so it is written from the start.
                if (responseCode == HttpURLConnection.HTTP_OK) {
                    // Resetting the offset makes the seek below start at byte 0 and the progress
                    // sum start from nothing.
                    downloadedBytes = 0;
                }

                bis = new BufferedInputStream(connection.getInputStream());
                raf = new RandomAccessFile(filePath, "rw");
                raf.seek(downloadedBytes);
                byte[] buffer = new byte[1024];
                int len;
                float dVal = 0;
                // Kept as a float so the progress division isn't integer division, which would
                // give 0 until the very end.
                float length = totalBytes;
                while ((len = bis.read(buffer)) != -1) {
                    // Returns after a chunk has been read but before it is written, so that chunk
                    // is dropped; the next run requests it again from the file length.
                    if (paused) {
                        sendState(STATE_PAUSE);
                        return;
                    } else if (cancelled) {
                        sendState(STATE_CANCEL);
                        // Breaking instead of returning skips the completion check below; the
                        // partial file stays on disk.
                        break;
                    }
                    dVal += len;
                    raf.write(buffer, 0, len);
                    // With 500 bytes resumed, a total of 2000 and 1024 bytes read so far: (500 +
                    // 1024) / 2000 * 100 = 76.2, sent as 76.
                    int progress = (int) ((downloadedBytes + dVal) / length * 100);
                    sendProgress(PROGRESS, progress);
                }
                if (!cancelled && !paused) {
                    sendState(STATE_COMPLETE);
                }
            } catch (MalformedURLException e) {
                e.printStackTrace();
                sendState(STATE_ERROR);
            } catch (IOException e) {
                e.printStackTrace();
                sendState(STATE_ERROR);
            } finally {
                try {
                    if (bis != null) bis.close();
                    if (raf != null) raf.close();
                    if (connection != null) {
                        // When paused or cancelled, running stays true, which is what lets start()
                        // clear the flags and run the worker again.
                        if (!paused && !cancelled) {
                            running = false;
                        }
                        connection.disconnect();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * Bound to the main looper, so every listener call runs on the main thread whatever thread
         * posted the message.
         */
        public Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case PROGRESS:
                        listener.onProgress(msg.arg1);
                        break;
                    case STATE_START:
                        listener.onStart();
                        break;
                    case STATE_ERROR:
                        listener.onError();
                        break;
                    case STATE_PAUSE:
                        listener.onPause();
                        break;
                    case STATE_COMPLETE:
                        listener.onComplete();
                        break;
                    case STATE_CANCEL:
                        listener.onCancel();
                        break;
                    default:
                        break;
                }
            }
        };

        private void writeStream(BufferedInputStream bis) throws IOException {
            RandomAccessFile raf = new RandomAccessFile(filePath, "rw");
            raf.seek(downloadedBytes);
            byte[] buffer = new byte[1024];
            int len;
            float dVal = 0;
            float length = totalBytes;
            while ((len = bis.read(buffer)) != -1) {
                if (paused) {
                    sendState(STATE_PAUSE);
                    return;
                } else if (cancelled) {
                    sendState(STATE_CANCEL);
                    break;
                }
                dVal += len;
                raf.write(buffer, 0, len);
                int progress = (int) ((downloadedBytes + dVal) / length * 100);
                sendProgress(PROGRESS, progress);
            }
        }

        /**
         * Every state except STATE_START waits 500 ms, so it reaches the listener after any
         * progress messages already in the queue.
         */
        public void sendState(int state) {
            Message messageState = handler.obtainMessage(state);
            if (state == STATE_START) {
                handler.sendMessage(messageState);
            } else {
                handler.sendMessageDelayed(messageState, 500);
            }
        }

        private void sendProgress(int what, int progress) {
            // The percentage is put in both arg1 and arg2; the handler reads only arg1.
            Message messageState = handler.obtainMessage(what, progress, progress);
            handler.sendMessage(messageState);
        }

        public void setCancelled(boolean cancelled) {
            this.cancelled = cancelled;
        }

        /**
         * Stays true after a pause or cancel, so it does not mean the copy loop is active.
         */
        public boolean isRunning() {
            return running;
        }
    }
}
