/*
 * Looks up hot search recommendations for a keyword through the school repository and posts each
 * resulting UIState, success or failure, to one LiveData. Nothing is cached, so every
 * loadRecommend call starts a new request.
 */
package com.torlavex.gamecourse.viewmodel.school;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.torlavex.gamecourse.core.event.UIState;
import com.torlavex.gamecourse.viewmodel.BaseViewModel;

import app.data.remote.SchoolRepository;

import javax.inject.Inject;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * @describe 热门推荐
 */

public class HotRecommendViewModel extends BaseViewModel {

    private SchoolRepository repository;
    private MutableLiveData<UIState<List<Object>>> recommendState;

    @Inject
    public HotRecommendViewModel(SchoolRepository repository) {
        this.repository = repository;
        this.recommendState = new MutableLiveData<>();
    }

    public LiveData<UIState<List<Object>>> getRecommendLiveData() {
        return recommendState;
    }

    /**
     * Each call adds its own subscription, so overlapping calls post their results in whatever
     * order the requests finish.
     */
    public void loadRecommend(String keyword) {
        addDisposable(repository.searchHotKeywords(keyword)
                .subscribe(new Consumer<UIState<List<Object>>>() {
                    @Override
                    public void accept(UIState<List<Object>> state) throws Exception {
                        recommendState.postValue(state);
                    }
                }));
    }
}
