/*
 * Backs the activity screens. It fetches the activity list and one activity's details from
 * NewsCourseApi and republishes each UIState through LiveData. The last successful details are
 * cached in details, which handleAction, enrollActivity, shareActivity and submitResult all read,
 * so loadDetails must succeed before any of them is called. A successful enrollment triggers a
 * details reload. Separately, startCountdown drives a one-second Timer whose ticks are forwarded
 * through a Handler that posts a shared CountdownState.
 */
package com.torlavex.gamecourse.viewmodel.news;

import android.app.Activity;
import android.os.Handler;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.torlavex.gamecourse.core.event.UIState;
import com.torlavex.gamecourse.data.entity.news.ActivitiesBean;
import com.torlavex.gamecourse.data.entity.news.ActivityDetailsBean;
import com.torlavex.gamecourse.viewmodel.BaseViewModel;

import app.data.remote.NewsCourseApi;
import app.pay.share.ShareDialog;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import timber.log.Timber;

public class ActivitiesViewModel extends BaseViewModel {
    private NewsCourseApi repository;
    private MutableLiveData<UIState<List<ActivitiesBean>>> activitiesState;
    private MutableLiveData<UIState<ActivityDetailsBean>> detailsState;
    private MutableLiveData<UIState<Object>> submitState;
    private MutableLiveData<UIState<Integer>> integerState;
    private MutableLiveData<CountdownState> countdownState;

    private GregorianCalendar calendar = new GregorianCalendar();
    /**
     * Handler() binds to the looper of the thread that constructs the view model, and timer ticks
     * are forwarded through it so that tickTask and onCountdownFinished run on that thread.
     */
    private Handler handler = new Handler();
    private Timer timer = new Timer();

    @Inject
    public ActivitiesViewModel(NewsCourseApi repository) {
        this.repository = repository;
        activitiesState = new MutableLiveData<>();
        detailsState = new MutableLiveData<>();
        submitState = new MutableLiveData<>();
        integerState = new MutableLiveData<>();
        countdownState = new MutableLiveData<>();
    }

    /**
     * Set only by a successful loadDetails. It stays null until then, and a later failed load
     * keeps the previous value.
     */
    private ActivityDetailsBean details;

    public LiveData<UIState<ActivityDetailsBean>> getDetailsLiveData() {
        return detailsState;
    }

    public LiveData<UIState<Object>> getSubmitLiveData() {
        return submitState;
    }

    public LiveData<UIState<List<ActivitiesBean>>> getActivitiesLiveData() {
        return activitiesState;
    }

    public LiveData<UIState<Integer>> getIntegerLiveData() {
        return integerState;
    }

    public void loadActivities() {
        addDisposable(repository.getActivities().subscribe(new Consumer<UIState<List<ActivitiesBean>>>() {
            @Override public void accept(UIState<List<ActivitiesBean>> listCallbackMessage) throws Exception {
                activitiesState.postValue(listCallbackMessage);
            }
        }));
    }

    public void loadDetails(String id) {
        addDisposable(repository.getActivityDetails(id).subscribe(new Consumer<UIState<ActivityDetailsBean>>() {
            @Override public void accept(UIState<ActivityDetailsBean> dealResultMapCallbackMessage) throws Exception {
                detailsState.postValue(dealResultMapCallbackMessage);
                // The state is posted whether or not the request succeeded, but only a success
                // replaces the cached details.
                if (dealResultMapCallbackMessage.isSuccess()) {
                    details = dealResultMapCallbackMessage.getData();
                }
            }
        }));
    }

    /**
     * Cached state 1 or 5 enrolls, 2 opens the share dialog, and any other value does nothing.
     * details must already be loaded, because getState() is called unconditionally.
     */
    public void handleAction(Activity activity) {
        switch (details.getState()) {
            case 1:
                enrollActivity();
                break;
            case 5:
                enrollActivity();
                break;
            case 2:
                shareActivity(activity);
                break;
        }
    }

    private void enrollActivity() {
        addDisposable(repository.startActivityInvite(details.getId()).subscribe(new Consumer<UIState<Object>>() {
            @Override public void accept(UIState<Object> dealResultObjectCallbackMessage) throws Exception {
                submitState.postValue(dealResultObjectCallbackMessage);
                // Reloading refreshes details, so a later handleAction sees the activity's new
                // state.
                if (dealResultObjectCallbackMessage.isSuccess()) {
                    loadDetails(details.getId());
                }
            }
        }));
    }

    public void shareActivity(Activity activity) {
        new ShareDialog.ShareDialogBuilder().setContent(details.getShareUrl())
                .setLinkUrl(details.getTitle())
                .setDescription(details.getSummary())
                .createDialog(activity, 0)
                .show();
    }

    /**
     * Countdown split into parts; state is STATE_COUNTING while ticking and STATE_FINISHED once
     * zero is reached.
     */
    public class CountdownState {

        public long days;
        public long hours;
        public long minutes;
        public long seconds;

        public static final int STATE_FINISHED = 0;
        public static final int STATE_COUNTING = 1;

        public int state;

    }

    /**
     * One instance is mutated and reposted on every tick, so observers receive the same object
     * each time.
     */
    private CountdownState countdown = new CountdownState();

    /**
     * One-element array holding the seconds left. The timer thread decrements it, and tickTask
     * reads it on the handler's thread.
     */
    private final long[] remainingSeconds = new long[1];
    private Runnable tickTask = new Runnable() {
        @Override public void run() {
            // For example, 90060 seconds splits into 1 day, 1 hour, 1 minute and 0 seconds.
            long days = remainingSeconds[0] / 60 / 60 / 24;
            long hours = remainingSeconds[0] / 60 / 60 % 24;
            long minutes = remainingSeconds[0] / 60 % 60;
            long seconds = remainingSeconds[0] % 60;
            countdown.state = CountdownState.STATE_COUNTING;
            countdown.days = days;
            countdown.hours = hours;
            countdown.minutes = minutes;
            countdown.seconds = seconds;
            countdownState.postValue(countdown);
            Timber.d("天 %s 小时 %s 分%s 秒%s", days, hours, minutes, seconds);
        }
    };

    private Runnable onCountdownFinished = new Runnable() {
        @Override public void run() {
            countdown.state = CountdownState.STATE_FINISHED;
            countdownState.postValue(countdown);
        }
    };

    public LiveData<CountdownState> getCountdownLiveData() {
        return countdownState;
    }

    public void startCountdown(Date date) {
        long now = new Date().getTime();
        calendar.setTime(date);
        long endTime = calendar.getTime().getTime();
        long leftTime =  (endTime - now) / 1000;
        // The difference is truncated to whole seconds, and a date that is not in the future
        // returns without scheduling anything.
        if (leftTime <= 0) {
            return;
        }
        remainingSeconds[0] = leftTime;

        // The first run is immediate and decrements before posting, so leftTime 3 displays 2, then
        // 1, then 0.
        timer.schedule(new TimerTask() {
            @Override public void run() {
                remainingSeconds[0]--;
                if (remainingSeconds[0] == 0) {
                    timer.cancel();
                    // Delayed 100 ms so that the final tick posted just below runs first, leaving
                    // STATE_FINISHED as the last value set.
                    handler.postDelayed(onCountdownFinished, 100);
                }
                // 刷新UI
                handler.post(tickTask);
            }
        }, 0, 1000);
    }

    /**
     * Sends the answer under the cached details' result id, then posts the reply's clone with the
     * caller's value to integerState.
     */
    public void submitResult(String answer, Integer value) {
        addDisposable(
                repository.receiveActivityInvite(details.getGetResultId(), answer)
                        .subscribe(new Consumer<UIState<Object>>() {
                            @Override
                            public void accept(UIState<Object> msg) throws Exception {
                                integerState.postValue(msg.clone(value));
                            }
                        })
        );
    }

    public ActivityDetailsBean getCurrentDetails() {
        return details;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Stops further ticks once the view model is gone. Nulling the field makes a repeated
        // onCleared skip the cancel.
        if (null != timer) {
            timer.cancel();
            timer = null;
        }
    }
}
