/*
 * Holds the home function tabs for the UI from two sources: a HomeRepository request whose UIState
 * is republished unchanged, and rows in the local database reached through the DAO that DbManager
 * returns. Database reads and writes run as TaskExecutor tasks, and every result is delivered with
 * postValue, which LiveData accepts from any thread. The two local reads differ only in the flag
 * passed to getByDefaultItem, and each fills a separate LiveData.
 */
package com.torlavex.gamecourse.viewmodel.main;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.torlavex.gamecourse.core.event.UIState;
import com.torlavex.gamecourse.data.entity.main.HomeFuncTabBean;
import com.torlavex.gamecourse.viewmodel.BaseViewModel;

import app.shared.base.thread.TaskExecutor;
import app.db.DbManager;
import app.data.dao.HomeFuncTabDao;
import app.data.remote.HomeRepository;

import io.reactivex.functions.Consumer;

import java.util.List;

public class HomeFuncTabViewModel extends BaseViewModel {

    public HomeRepository repository;

    public DbManager localRepository;

    /**
     * Filled only by loadTabs with the repository's UIState as emitted.
     */
    public MutableLiveData<UIState<List<HomeFuncTabBean>>> tabsState;

    /**
     * Receives getByDefaultItem(true) from refreshTabsFromLocal, while tabs receives
     * getByDefaultItem(false) from loadTabsFromLocal.
     */
    public MutableLiveData<List<HomeFuncTabBean>> cachedTabs;
    public MutableLiveData<List<HomeFuncTabBean>> tabs;

    @javax.inject.Inject
    public HomeFuncTabViewModel(HomeRepository repository, DbManager localRepository) {
        this.repository = repository;
        this.localRepository = localRepository;
        this.cachedTabs = new MutableLiveData<>();
        this.tabs = new MutableLiveData<>();
        this.tabsState = new MutableLiveData<>();
    }

    public LiveData<List<HomeFuncTabBean>> observeTabs() {
        return tabs;
    }

    public LiveData<UIState<List<HomeFuncTabBean>>> observeTabsState() {
        return tabsState;
    }

    public void loadTabs() {
        // Registered with addDisposable so onCleared disposes it; no scheduler is chosen here,
        // which is fine because postValue works from whatever thread the repository emits on.
        addDisposable(repository.getHomeFuncTabs().subscribe(new Consumer<UIState<List<HomeFuncTabBean>>>() {
            @Override
            public void accept(UIState<List<HomeFuncTabBean>> listUIState) throws Exception {
                tabsState.postValue(listUIState);
            }
        }));
    }

    public void loadTabsFromLocal() {
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                HomeFuncTabDao messageDao = HomeFuncTabViewModel.this.localRepository.getMessageDao();
                // When getMessageDao returns null the read is skipped and nothing is posted, so
                // observers of tabs keep their previous value.
                if (messageDao != null) {
                    tabs.postValue(messageDao.getByDefaultItem(false));
                }
            }
        });
    }

    public void refreshTabsFromLocal() {
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                HomeFuncTabDao messageDao = HomeFuncTabViewModel.this.localRepository.getMessageDao();
                if (messageDao != null) {
                    cachedTabs.postValue(messageDao.getByDefaultItem(true));
                }
            }
        });
    }


    public LiveData<List<HomeFuncTabBean>> observeCachedTabs() {
        return cachedTabs;
    }


    /**
     * Nothing is posted after insertAll, so stored rows only reach the UI through a later
     * loadTabsFromLocal or refreshTabsFromLocal.
     */
    public void saveTabs(List<HomeFuncTabBean> listUIState) {
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                HomeFuncTabDao messageDao = HomeFuncTabViewModel.this.localRepository.getMessageDao();
                if (messageDao != null) {
                    messageDao.insertAll(listUIState);
                }
            }
        });
    }

}
