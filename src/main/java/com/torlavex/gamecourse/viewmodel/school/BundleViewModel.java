/*
 * Fetches one bundle's details through the repository and republishes each UIState it emits on a
 * LiveData that the screen observes; loadBundle starts the request and getDetails exposes the
 * results.
 */
package com.torlavex.gamecourse.viewmodel.school;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.torlavex.gamecourse.core.event.UIState;
import com.torlavex.gamecourse.data.entity.school.BundleDetailsBean;
import com.torlavex.gamecourse.viewmodel.BaseViewModel;

import app.data.remote.SchoolRepository;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class BundleViewModel extends BaseViewModel {

    private SchoolRepository repository;
    private MutableLiveData<UIState<BundleDetailsBean>> details;

    @Inject
    public BundleViewModel(SchoolRepository schoolRepository) {
        this.repository = schoolRepository;
        details = new MutableLiveData<>();
    }

    /**
     * The subscription goes through addDisposable, so it is tied to this model's lifetime; each
     * emitted state, whether loading, success or failure, is posted unchanged.
     */
    public void loadBundle(String bundleId) {
        addDisposable(
                repository.getBundleDetails(bundleId)
                        .subscribe(new Consumer<UIState<BundleDetailsBean>>() {
                            @Override
                            public void accept(UIState<BundleDetailsBean> data) throws Exception {
                                details.postValue(data);
                            }
                        })
        );
    }

    public LiveData<UIState<BundleDetailsBean>> getDetails() {
        return details;
    }
}
