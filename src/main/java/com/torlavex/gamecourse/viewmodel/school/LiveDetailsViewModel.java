/*
 * Loads a live room's details and a recorded live's details from LiveRepository, keeping each
 * successful result in a field and publishing each outcome through its own LiveData. A record
 * without an edited video URL is not posted straight away. A second request first resolves a path
 * from the record's source video URL and stores it as the edit URL, and only then is the record
 * posted. editVideoPresent tells observers which of these two paths produced the record. The
 * nested request reads recordDetails, so it relies on loadRecordDetails having assigned that field
 * first.
 */
package com.torlavex.gamecourse.viewmodel.school;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.torlavex.gamecourse.core.event.UIState;
import com.torlavex.gamecourse.data.entity.live.LiveRecordDetailsBean;
import com.torlavex.gamecourse.data.entity.live.LivingDetailsBean;
import com.torlavex.gamecourse.viewmodel.BaseViewModel;

import app.data.remote.LiveRepository;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import lombok.Getter;

/**
 * 直播详情
 * <p>
 * 1.获取直播间信息
 * 2.获取直播视频剪辑的信息，剪辑视频路径为空时按源视频加载
 */
public class LiveDetailsViewModel extends BaseViewModel {

    public LiveRepository repository;
    public MutableLiveData<UIState<LivingDetailsBean>> livingState;
    public MutableLiveData<UIState<LiveRecordDetailsBean>> recordState;
    /**
     * Last successfully loaded live room details; a failed reload leaves the previous value in
     * place.
     */
    @Getter public LivingDetailsBean livingDetails;
    @Getter public LiveRecordDetailsBean recordDetails;
    /**
     * True only when the record arrived with a non-empty edit URL; false before any record loads
     * and when the URL had to be resolved from the source video.
     */
    public boolean editVideoPresent;

    @Inject
    public LiveDetailsViewModel(LiveRepository repository) {
        this.repository = repository;
        recordState = new MutableLiveData<>();
        livingState = new MutableLiveData<>();
        editVideoPresent = false;
    }

    public LiveData<UIState<LivingDetailsBean>> getLivingState() {
        return livingState;
    }

    public LiveData<UIState<LiveRecordDetailsBean>> getRecordState() {
        return recordState;
    }

    public LivingDetailsBean getLivingDetails() {
        return livingDetails;
    }

    /**
     * Every emitted state is posted, failures included, but livingDetails is replaced only on
     * success, so observers can show an error while the cached details survive.
     */
    public void loadLivingDetails(String liveId) {
        addDisposable(repository.getLiveInfo(liveId)
                .subscribe(new Consumer<UIState<LivingDetailsBean>>() {
                    @Override
                    public void accept(UIState<LivingDetailsBean> livingDetailsBeanUIState) throws Exception {
                        if (livingDetailsBeanUIState.isSuccess()) {
                            livingDetails = livingDetailsBeanUIState.getData();
                        }
                        livingState.postValue(livingDetailsBeanUIState);
                    }
                }));
    }

    public boolean isEditVideoPresent() {
        return editVideoPresent;
    }

    /**
     * Each successful record reaches recordState exactly once. It is posted here when it already
     * has an edit URL, or from loadEditVideoUrl when it does not. A failed request is posted
     * directly.
     */
    public void loadRecordDetails(String liveId) {
        addDisposable(repository.getLiveRecordDetails(liveId)
                .subscribe(new Consumer<UIState<LiveRecordDetailsBean>>() {
                    @Override
                    public void accept(
                            UIState<LiveRecordDetailsBean> liveRecordDetailsBeanUIState
                    ) throws Exception {
                        if (liveRecordDetailsBeanUIState.isSuccess()) {
                            recordDetails = liveRecordDetailsBeanUIState.getData();
                            // TextUtils.isEmpty treats both null and "" as missing, so either case
                            // goes to the path lookup.
                            if (TextUtils.isEmpty(recordDetails.getEditVideoUrl())) {
                                // recordDetails is assigned just above because the nested callback
                                // mutates and posts that same object.
                                loadEditVideoUrl(recordDetails.getSourceVideoUrl());
                                editVideoPresent = false;
                            } else {
                                editVideoPresent = true;
                                recordState.postValue(liveRecordDetailsBeanUIState);
                            }
                        } else {
                            recordState.postValue(liveRecordDetailsBeanUIState);
                        }
                    }
                }));
    }

    /**
     * Receives the record's source video URL. On success the resolved path becomes the edit URL;
     * on failure the edit URL stays empty. Either way it posts pathUIState.clone(recordDetails),
     * so observers get the record rather than the bare path string.
     */
    private void loadEditVideoUrl(String videoId) {
        addDisposable(repository.getPrivatePath(videoId).subscribe(new Consumer<UIState<String>>() {
            @Override
            public void accept(UIState<String> pathUIState) throws Exception {
                if (pathUIState.isSuccess()) {
                    recordDetails.setEditVideoUrl(pathUIState.getData());
                }
                recordState.postValue(pathUIState.clone(recordDetails));
            }
        }));
    }

}
