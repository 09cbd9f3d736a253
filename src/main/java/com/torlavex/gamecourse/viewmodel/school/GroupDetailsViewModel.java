/*
 * Fetches one group's details by id from the school repository and forwards every resulting
 * UIState, success or not, unchanged to the single LiveData the screen observes. Nothing is
 * cached, so each loadDetails call sends a new request.
 */
package com.torlavex.gamecourse.viewmodel.school;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.torlavex.gamecourse.core.event.UIState;
import com.torlavex.gamecourse.data.entity.school.GroupDetailsBean;
import com.torlavex.gamecourse.viewmodel.BaseViewModel;

import app.data.remote.SchoolRepository;

import javax.inject.Inject;

import io.reactivex.functions.Consumer;

/**
 * @describe 群组详情 ViewModel
 */

public class GroupDetailsViewModel extends BaseViewModel {

    private SchoolRepository repository;
    private MutableLiveData<UIState<GroupDetailsBean>> detailsState;

    @Inject
    public GroupDetailsViewModel(SchoolRepository repository) {
        this.repository = repository;
        this.detailsState = new MutableLiveData<>();
    }

    public LiveData<UIState<GroupDetailsBean>> getDetailsLiveData() {
        return detailsState;
    }

    public void loadDetails(String id) {
        addDisposable(repository.getGroupDetails(id)
                .subscribe(new Consumer<UIState<GroupDetailsBean>>() {
                    @Override
                    public void accept(UIState<GroupDetailsBean> state) throws Exception {
                        // postValue delivers the state to observers on the main thread, whatever
                        // thread the subscription calls back on.
                        detailsState.postValue(state);
                    }
                }));
    }
}
