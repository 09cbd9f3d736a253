/*
 * Loads one course's details from the school repository, keeps the last successful bean and posts
 * every state, success or not, through one LiveData. loadDetails must succeed before getDetails or
 * openActivities have anything to use. Until then details stays null, and openActivities does
 * nothing. openActivities uses the cached details to choose between the activities list and a
 * single VIP activity page.
 */
package com.torlavex.gamecourse.viewmodel.school;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.torlavex.gamecourse.core.event.UIState;
import com.torlavex.gamecourse.data.entity.school.CourseDetailsBean;
import com.torlavex.gamecourse.ui.news.activity.ActivitiesListActivity;
import com.torlavex.gamecourse.ui.news.activity.VipDetailsActivity;
import com.torlavex.gamecourse.viewmodel.BaseViewModel;

import app.data.remote.SchoolRepository;

import javax.inject.Inject;

import io.reactivex.functions.Consumer;

/**
 * @describe 课程详情 ViewModel
 */

public class CourseDetailsViewModel extends BaseViewModel {

    private SchoolRepository repository;
    private MutableLiveData<UIState<CourseDetailsBean>> detailsState;
    private CourseDetailsBean details;

    @Inject
    public CourseDetailsViewModel(SchoolRepository repository) {
        this.repository = repository;
        detailsState = new MutableLiveData<>();
    }

    public LiveData<UIState<CourseDetailsBean>> getDetailsLiveData() {
        return detailsState;
    }

    /**
     * Requests teachers for a fixed course id. Every emitted state is dropped, so only the
     * subscription is kept, for disposal.
     */
    public void recordView() {
        addDisposable(repository.getCourseTeachers("061ecf866a6c4aec9e9f497d111862e7")
                .subscribe(new Consumer<UIState<Object>>() {
                    @Override
                    public void accept(UIState<Object> state) throws Exception {

                    }
                }));
    }

    public void loadDetails(String id) {
        addDisposable(repository.getCourseDetails(id)
                .subscribe(new Consumer<UIState<CourseDetailsBean>>() {
                    @Override
                    public void accept(UIState<CourseDetailsBean> state) throws Exception {
                        // Only a successful state replaces the cached details, so a failed reload
                        // keeps the earlier bean for openActivities.
                        if (state.isSuccess()) {
                            details = state.getData();
                        }
                        // Every state is posted, so observers also see loading and error states.
                        detailsState.postValue(state);
                    }
                }));
    }

    public CourseDetailsBean getDetails() {
        return details;
    }

    /**
     * Without a VIP activity the list opens. With one, a type id holding a comma, such as "a,b",
     * still opens the list, while a single id opens that VIP activity.
     */
    public void openActivities(Context context) {
        if (details != null) {
            if (!details.getHasVipActivity()) {
                ActivitiesListActivity.start(context);
            } else {
                String typeId = details.getCourseTypeId();
                if (typeId.contains(",")) {
                    ActivitiesListActivity.start(context);
                } else {
                    VipDetailsActivity.start(context, details.getVipActivitiesId());
                }
            }
        }
    }
}
