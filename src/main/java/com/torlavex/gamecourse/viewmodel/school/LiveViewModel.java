/*
 * Feeds five independent LiveData streams for the live list screens. Each load method subscribes
 * to one LiveRepository call, registers the subscription through addDisposable, and posts every
 * emitted UIState unchanged, whether it succeeded or failed. The loads share no state and need no
 * call order, so any of them can be called again to refresh its own stream. Arguments such as
 * teacher ids and time strings are passed through untouched, leaving their format to the
 * repository.
 */
package com.torlavex.gamecourse.viewmodel.school;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.torlavex.gamecourse.core.event.UIState;
import com.torlavex.gamecourse.data.entity.live.LiveBean;
import com.torlavex.gamecourse.data.entity.live.LiveTimeInMonthBean;
import com.torlavex.gamecourse.viewmodel.BaseViewModel;

import app.data.remote.LiveRepository;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import java.util.List;

/**
 * 直播列表
 * <p>
 * 获取直播列表以及正在直播标识
 * 获取某直播日的直播录像列表
 * 获取某月的所有直播时间列表
 */
public class LiveViewModel extends BaseViewModel {

    public LiveRepository repository;
    /**
     * Items are typed as Object, so observers must check and cast each element themselves.
     */
    public MutableLiveData<UIState<List<Object>>> listObjectState;
    public MutableLiveData<UIState<List<LiveTimeInMonthBean>>> monthsState;
    public MutableLiveData<UIState<Boolean>> flagState;
    /**
     * Filled from the repository's banner request, not from the paged live list.
     */
    public MutableLiveData<UIState<List<LiveBean>>> livingListState;
    /**
     * Holds the recordings for the single day requested last through loadRecordList.
     */
    public MutableLiveData<UIState<List<LiveBean>>> recordListState;

    @Inject
    public LiveViewModel(LiveRepository repository) {
        this.repository = repository;
        monthsState = new MutableLiveData<>();
        livingListState = new MutableLiveData<>();
        recordListState = new MutableLiveData<>();
        listObjectState = new MutableLiveData<>();
        flagState = new MutableLiveData<>();
    }

    public LiveData<UIState<List<Object>>> getListObjectState() {
        return listObjectState;
    }

    public LiveData<UIState<List<LiveTimeInMonthBean>>> getMonthsState() {
        return monthsState;
    }

    public LiveData<UIState<Boolean>> getFlagState() {
        return flagState;
    }

    public LiveData<UIState<List<LiveBean>>> getLivingListState() {
        return livingListState;
    }

    public LiveData<UIState<List<LiveBean>>> getRecordListState() {
        return recordListState;
    }

    /**
     * Calls getLiveBanners; the result goes to livingListState with no filtering or caching.
     */
    public void loadLivingList() {
        addDisposable(repository.getLiveBanners().subscribe(new Consumer<UIState<List<LiveBean>>>() {
            @Override
            public void accept(UIState<List<LiveBean>> list) throws Exception {
                livingListState.postValue(list);
            }
        }));
    }

    /**
     * Calls getLiveList; nothing is cached, so each call triggers a fresh request.
     */
    public void loadListObjects() {
        addDisposable(repository.getLiveList().subscribe(new Consumer<UIState<List<Object>>>() {
            @Override
            public void accept(UIState<List<Object>> listUIState) throws Exception {
                listObjectState.postValue(listUIState);
            }
        }));
    }


    /**
     * The lambda parameter shares the field's name, so the outer instance is reached through
     * LiveViewModel.this; a plain flagState there would refer to the parameter.
     */
    public void loadFlag(String teacherId) {
        addDisposable(repository.isLiving(teacherId).subscribe(new Consumer<UIState<Boolean>>() {
            @Override
            public void accept(UIState<Boolean> flagState) throws Exception {
                LiveViewModel.this.flagState.postValue(flagState);
            }
        }));
    }

    /**
     * The time string is forwarded to getLiveListInDay exactly as given.
     */
    public void loadRecordList(String time) {
        addDisposable(repository.getLiveListInDay(time)
                .subscribe(new Consumer<UIState<List<LiveBean>>>() {
                    @Override
                    public void accept(
                            UIState<List<LiveBean>> liveBeans
                    ) throws Exception {
                        recordListState.postValue(liveBeans);
                    }
                }));
    }


    /**
     * Forwards time to getMonthLive; the result lists the live times within that month.
     */
    public void loadMonths(String time) {
        addDisposable(repository.getMonthLive(time)
                .subscribe(new Consumer<UIState<List<LiveTimeInMonthBean>>>() {
                    @Override
                    public void accept(
                            UIState<List<LiveTimeInMonthBean>> state
                    ) throws Exception {
                        monthsState.postValue(state);
                    }
                }));
    }


}
