/*
 * Declares the callbacks a download reports through, and the int codes used as Message.what values
 * that DownloadWorker's handler maps onto those callbacks.
 */
package d.h.b.c.download;

public interface DownloadListener {
    // onProgress()回调函数中定义的 msg
    int PROGRESS = 0;

    // 下面的状态与各回调函数的关系：
    // 这些回调函数最终还是依靠这些state调用的
    int STATE_START = 110;
    int STATE_PAUSE = 111;
    int STATE_ERROR = 112;
    int STATE_COMPLETE = 113;
    int STATE_CANCEL = 114;

    void onStart();

    void onPause();

    void onCancel();

    void onError();

    void onComplete();

    void onProgress(int progress);
}
