/*
 * Drives the analysis screens: publishing a post with optional images or a video, paging through
 * all analyses or the user's own, and deleting one. A post without files goes straight to
 * saveAnalysis. A post with files first fetches an upload token and queues every file on a
 * FileUploader, whose callback then sends the post with the returned URLs. That callback is fixed
 * in the constructor, so fetchTokenAndUpload parks the text, title and media type in fields for it
 * to read later. Both page loaders share one pageNumber, and publishing and deleting both report
 * through publishState.
 */
package com.torlavex.gamecourse.viewmodel.me;

import android.net.Uri;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.torlavex.gamecourse.core.event.PageBean;
import com.torlavex.gamecourse.core.event.UIState;
import com.torlavex.gamecourse.data.entity.school.AnalysisBean;
import com.torlavex.gamecourse.viewmodel.BaseViewModel;

import app.data.remote.AppRemoteApi;
import app.util.FileUploader;
import app.util.ToastUtils;

import javax.inject.Inject;

import io.reactivex.functions.Consumer;

import java.util.Collections;
import java.util.List;

import timber.log.Timber;

public class AnalysisViewModel extends BaseViewModel {
    public AppRemoteApi repository;
    public MutableLiveData<UIState<Object>> publishState;
    public MutableLiveData<UIState<String>> tokenState;
    public MutableLiveData<UIState<PageBean<AnalysisBean>>> pageState;
    public FileUploader uploader;

    /**
     * Next page to request. It is set to 1 on reset and advanced only after a successful load.
     */
    public int pageNumber;
    /**
     * Media type of the pending upload. With 0 the upload callback sends all URLs as images; with
     * any other value it sends only the first URL as the video.
     */
    public int mediaType;
    public String content;
    public String title;

    @Inject
    public AnalysisViewModel(AppRemoteApi repository) {
        this.repository = repository;
        publishState = new MutableLiveData<>();
        tokenState = new MutableLiveData<>();
        pageState = new MutableLiveData<>();
        uploader = new FileUploader();
        // Registered once, this callback reads content, title and mediaType from the fields, so it
        // uses whatever the latest fetchTokenAndUpload stored.
        uploader.setCallback(new FileUploader.UploadCallback() {
            @Override
            public void onSuccess(List<String> urls) {
                if (mediaType == 0) { // 图片
                    sendPost(content, title, urls, "");
                } else { // 视频
                    sendPost(content, title, Collections.emptyList(), urls.get(0));
                }
            }

            @Override
            public void onError() {
                // Upload failure is reported on tokenState rather than publishState, so the token
                // observer sees both token and upload errors.
                tokenState.postValue(UIState.error(0, "图片上传失败"));
            }
        });
    }

    public LiveData<UIState<PageBean<AnalysisBean>>> getPageLiveData() {
        return pageState;
    }

    public LiveData<UIState<String>> getTokenLiveData() {
        return tokenState;
    }

    /**
     * paths must not be null, since isEmpty is called on it. For example, empty text, empty title
     * and no files shows a toast and sends nothing, while text with no files goes straight to
     * saveAnalysis.
     */
    public void submit(String text, String title, int mediaType, List<Uri> paths) {
        if (TextUtils.isEmpty(text) && TextUtils.isEmpty(title) && paths.isEmpty()) {
            ToastUtils.showToast("请填写内容或选择文件后发布");
            return;
        }
        if (paths.isEmpty()) {
            submitText(text, title);
        } else {
            fetchTokenAndUpload(text, title, mediaType, paths);
        }
    }

    private void submitText(String text, String title) {
        sendPost(text, title, Collections.emptyList(), "");
    }

    private void fetchTokenAndUpload(String text, String title, int mediaType, List<Uri> paths) {
        content = text;
        this.title = title;
        this.mediaType = mediaType;
        // A mediaType of 1 requests the token with argument 3; every other value uses 1.
        addDisposable(repository.getQiniuToken(mediaType == 1 ? 3 : 1)
                        .subscribe(new Consumer<UIState<String>>() {
                            @Override
                            public void accept(UIState<String> state) throws Exception {
                                tokenState.postValue(state);
                                if (state.isSuccess()) {
                                    // Only a masked placeholder is logged, never the token itself.
                                    Timber.e("七牛token：%s", "***");
                                    for (Uri path : paths) {
                                        // A Uri that resolves to no file path is skipped without
                                        // notice.
                                        uploader.addTask(path, FileUploader.buildKey(0), state.getData());
                                    }
                                    // Called once, after every file is queued. When no file could
                                    // be resolved the upload fails.
                                    uploader.uploadNext();
                                }
                            }
                        }));
    }

    /**
     * Worked example: a reset requests page 1, and on success pageNumber becomes 2. With
     * getTotalPage() of 1, 2 > 1 marks the page last. A failed load leaves pageNumber unchanged.
     */
    public void loadAnalysisPage(final boolean reset) {
        if (reset) {
            pageNumber = 1;
        }
        addDisposable(repository.getAnalysisPage(pageNumber)
                .subscribe(new Consumer<UIState<PageBean<AnalysisBean>>>() {
                    @Override
                    public void accept(UIState<PageBean<AnalysisBean>> state) throws Exception {
                    if (state.isSuccess()) {
                        pageNumber++;
                        PageBean<AnalysisBean> pageBean = state.getData();
                        pageBean.setFirstPage(reset);
                        pageBean.setLastPage(pageNumber > pageBean.getTotalPage());
                    }
                    pageState.postValue(state);
                }
        }));
    }

    /**
     * Same paging rules as loadAnalysisPage, but against getAnalysisList. It shares pageNumber and
     * pageState with that loader, so a call without reset continues from whichever count either
     * loader last left.
     */
    public void loadMyAnalysisPage(final boolean reset) {
        if (reset) {
            pageNumber = 1;
        }
        addDisposable(repository.getAnalysisList(pageNumber)
                .subscribe(new Consumer<UIState<PageBean<AnalysisBean>>>() {
                    @Override
                    public void accept(UIState<PageBean<AnalysisBean>> state) throws Exception {
                        if (state.isSuccess()) {
                            pageNumber++;
                            PageBean<AnalysisBean> pageBean = state.getData();
                            pageBean.setFirstPage(reset);
                            pageBean.setLastPage(pageNumber > pageBean.getTotalPage());
                        }
                        pageState.postValue(state);
                    }
                }));
    }

    /**
     * vedioPath is empty unless a video was uploaded, and the result goes to publishState.
     */
    private void sendPost(String text, String title, List<String> paths, String vedioPath) {
        addDisposable(repository.saveAnalysis(text, title, paths, vedioPath)
                .subscribe(new Consumer<UIState<Object>>() {
                    @Override
                    public void accept(UIState<Object> state) throws Exception {
                        publishState.postValue(state);
                    }
                }));
    }

    public LiveData<UIState<Object>> getPublishLiveData() {
        return publishState;
    }

    /**
     * The delete result goes to the same publishState as publishing, so one observer sees both
     * outcomes.
     */
    public void removeAnalysis(String videoId) {
        addDisposable(repository.deleteAnalysis(videoId).subscribe(new Consumer<UIState<Object>>() {
            @Override
            public void accept(UIState<Object> state) throws Exception {
                publishState.postValue(state);
            }
        }));
    }
}
