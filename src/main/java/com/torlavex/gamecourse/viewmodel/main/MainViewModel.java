/*
 * Drives the main screen: each load method subscribes to one HomeRepository call, keeps the
 * subscription in the base class's disposables, and republishes the result on its own LiveData
 * exposed by a matching observe method. Some handlers do more than forward: checkLogin initializes
 * the chat manager on success, checkVersion narrows a version list to its Android entry, and
 * loadSearchHint rotates through preset hint lists with a counter kept in PreferenceHelper.
 * saveUserId is the only call into the local store.
 */
package com.torlavex.gamecourse.viewmodel.main;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.torlavex.gamecourse.core.event.UIState;
import com.torlavex.gamecourse.data.entity.main.BannerBean;
import com.torlavex.gamecourse.data.entity.main.ProjectInfoBean;
import com.torlavex.gamecourse.data.entity.main.VersionInfoBean;
import com.torlavex.gamecourse.viewmodel.BaseViewModel;

import app.shared.base.thread.TaskExecutor;
import app.db.DbManager;
import app.data.remote.HomeRepository;
import app.store.PreferenceHelper;
import app.chat.ChatManager;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class MainViewModel extends BaseViewModel {

    /**
     * Only used as the argument to the chat manager's initialize in checkLogin.
     */
    public Context context;
    public HomeRepository repository;
    public DbManager localStore;

    public ChatManager sessionManager;

    /**
     * The fields ending in State and banners carry the repository's UIState unchanged; versionInfo
     * and searchHint hold bare values posted only on success.
     */
    public MutableLiveData<UIState<List<BannerBean>>> banners;
    public MutableLiveData<UIState<ArrayList<Object>>> dataListState;

    public MutableLiveData<UIState<ProjectInfoBean>> projectInfoState;

    public MutableLiveData<UIState<String>> loginState;

    public MutableLiveData<VersionInfoBean> versionInfo;

    public MutableLiveData<String> searchHint;

    @javax.inject.Inject
    public MainViewModel(Context context, HomeRepository repository,ChatManager sessionManager ,DbManager localStore) {
        this.repository = repository;
        this.sessionManager = sessionManager;
        this.context = context;
        this.localStore = localStore;
        banners = new MutableLiveData<>();
        this.dataListState = new MutableLiveData<>();
        this.loginState = new MutableLiveData<>();
        this.projectInfoState = new MutableLiveData<>();
        this.versionInfo = new MutableLiveData<>();
        this.searchHint = new MutableLiveData<>();
    }

    public LiveData<UIState<List<BannerBean>>> observeBanners() {
        return banners;
    }

    public LiveData<String> observeSearchHint() {
        return searchHint;
    }

    public LiveData<UIState<ArrayList<Object>>> observeDataList() {
        return dataListState;
    }

    public LiveData<UIState<ProjectInfoBean>> observeProjectInfo() {
        return projectInfoState;
    }

    public LiveData<UIState<String>> observeLoginState() {
        return loginState;
    }

    public LiveData<VersionInfoBean> observeVersionInfo() {
        return versionInfo;
    }

    public void loadBanners() {
        addDisposable(repository.getBanners().subscribe(new Consumer<UIState<List<BannerBean>>>() {
            @Override
            public void accept(UIState<List<BannerBean>> listUIState) throws Exception {
                banners.postValue(listUIState);
            }
        }));
    }

    public void loadDataList() {
        addDisposable(repository.getHomeBlocks().subscribe(new Consumer<UIState<ArrayList<Object>>>() {
            @Override
            public void accept(UIState<ArrayList<Object>> state) throws Exception {
                dataListState.postValue(state);
            }
        }));
    }

    /**
     * Stores nothing itself; it only opens the local store for this user id through openDb, after
     * logging the store and id.
     */
    public void saveUserId(String userId) {
        Timber.d("没打开数据库么？===%s  userId%s", localStore, userId);
        localStore.openDb(userId);
    }

    public void checkLogin() {
        // The chat manager is initialized before loginState is posted, so an observer reacting to
        // a successful state finds it already initialized; a failed state is still posted, just
        // without initialization.
        addDisposable(repository.getRongCloudAppKey().subscribe(new Consumer<UIState<String>>() {
            @Override
            public void accept(UIState<String> listUIState) throws Exception {
                if (listUIState.isSuccess()) {
                    sessionManager.initialize(context);
                }
                loginState.postValue(listUIState);
            }
        }));
    }

    public void checkVersion() {
        addDisposable(repository.getVersionInfos().subscribe(new Consumer<UIState<List<VersionInfoBean>>>() {
            @Override
            public void accept(UIState<List<VersionInfoBean>> listUIState) throws Exception {
                // Failure states are dropped, so versionInfo gets no value on error; on success
                // only the first entry whose isAndroid() is true is posted, and nothing is posted
                // when none matches.
                if (listUIState.isSuccess()) {
                    for (VersionInfoBean versionInfoBean : listUIState.getData()) {
                        if (versionInfoBean.isAndroid()) {
                            versionInfo.postValue(versionInfoBean);
                            break;
                        }
                    }
                }

            }
        }));
    }

    /**
     * Every emitted state is discarded; the subscription is still tracked so it is disposed with
     * the view model.
     */
    public void warmUp() {
        addDisposable(repository.getWeChatAppId().subscribe(new Consumer<UIState<String>>() {
            @Override
            public void accept(UIState<String > state) throws Exception {
            }
        }));
    }

    public void loadProjectInfo() {
        addDisposable(repository.getProjectInfo().subscribe(new Consumer<UIState<ProjectInfoBean>>() {
            @Override
            public void accept(UIState<ProjectInfoBean> listUIState) throws Exception {
                projectInfoState.postValue(listUIState);
            }
        }));
    }

    public void loadSearchHint(String projectId) {
        TaskExecutor.getInstance().execute(() -> {
            // The counter is read and written inside the TaskExecutor task; a stored -1 is mapped
            // to 9 before use.
            int defaultSearchPosition = PreferenceHelper.getInstance().getInt("defaultSearchPosition");
            if (defaultSearchPosition == -1) {
                defaultSearchPosition = 9;
            }
            /**
             * 超过 99999 时计数重新从 9 开始
             */
            if (defaultSearchPosition > 99999) {
                defaultSearchPosition = 9;
            }
            // The incremented value is saved before a hint is chosen, so successive calls step
            // through the list: stored 9 gives index 9 % 9 = 0 and saves 10, the next call gives
            // index 1 and saves 11.
            PreferenceHelper.getInstance().putValue("defaultSearchPosition", (defaultSearchPosition + 1));
            List<String> searchHistory = new ArrayList<>();
            // projectId must be non-null because equals is called on it; any id other than "0",
            // "1" or "2" leaves the list empty, so no hint is posted.
            if (projectId.equals("0")) {
                searchHistory.add("抄底逃顶信号");
                searchHistory.add("江恩角度线");
                searchHistory.add("交易系统");
                searchHistory.add("基本面和技术面");
                searchHistory.add("交易计划");
                searchHistory.add("量化交易");
                searchHistory.add("风险控制");
                searchHistory.add("量价关系");
                searchHistory.add("以金融交易为生");
            } else if (projectId.equals("1")) {
                searchHistory.add("注册消防工程师");
                searchHistory.add("消防设施操作员");
                searchHistory.add("建造师");
                searchHistory.add("健康管理师");
                searchHistory.add("注册会计师");
                searchHistory.add("造价师");
                searchHistory.add("经济师");
                searchHistory.add("京东");
                searchHistory.add("淘宝");
            } else if (projectId.equals("2")) {
                searchHistory.add("java");
                searchHistory.add("web");
                searchHistory.add("大数据");
                searchHistory.add("全栈");
                searchHistory.add("UI");
                searchHistory.add("面向对象");
                searchHistory.add("数据库");
                searchHistory.add("职业");
                searchHistory.add("就业");
            }
            /**
             * 按计数轮流取一条预置搜索词
             */
            if (!searchHistory.isEmpty()) {
                // The modulus matches the nine entries each branch adds; at the wrap, stored 99999
                // gives index 0 and saves 100000, which the next call resets to 9, giving index 0
                // again.
                searchHint.postValue(searchHistory.get(defaultSearchPosition % 9));
            }
        });
    }

    public void onResume() {
    }
}
