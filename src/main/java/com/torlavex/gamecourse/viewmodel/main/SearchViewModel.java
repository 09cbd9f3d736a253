/*
 * Backs the search screen: suggestions come from a full search, paged results from a search by
 * category, and each repository UIState is republished on LiveData. A first-page call records
 * keyword and category so later pages reuse them with an advancing pageNumber. Search history is a
 * list of strings held in memory, guarded by synchronizing on the list itself, and saved as JSON
 * under the searchRecord preference key.
 */
package com.torlavex.gamecourse.viewmodel.main;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.torlavex.gamecourse.core.event.PageBean;
import com.torlavex.gamecourse.core.event.UIState;
import com.torlavex.gamecourse.viewmodel.BaseViewModel;

import app.util2.GsonUtils;
import app.shared.base.thread.TaskExecutor;
import app.data.remote.HomeRepository;
import app.store.PreferenceHelper;
import app.util.ToastUtils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import timber.log.Timber;

public class SearchViewModel extends BaseViewModel {

    /**
     * Category codes for the category argument of loadResults, which passes it on to searchByType.
     */
    public static final int SEARCH_TYPE_COURSE = 1;
    public static final int SEARCH_TYPE_GROUP = 2;
    public static final int SEARCH_TYPE_BUNDLE = 3;
    public static final int SEARCH_TYPE_LIVE = 4;
    public static final int SEARCH_TYPE_NEWS = 5;
    public static final int SEARCH_TYPE_TEACHER = 6;

    public String keyword;
    public HomeRepository repository;
    public MutableLiveData<UIState<List<Object>>> suggestionsState;
    public MutableLiveData<UIState<PageBean<Object>>> resultPageState;
    public MutableLiveData<List<String>> historyState;
    public int category;

    /**
     * Touched both by TaskExecutor tasks and by the caller's thread, so every access synchronizes
     * on this list; loadHistory posts a copy, so later changes to the list do not alter what
     * observers received.
     */
    public List<String> history;

    public int pageNumber;

    @javax.inject.Inject
    public SearchViewModel(HomeRepository repository) {
        this.repository = repository;
        suggestionsState = new MutableLiveData<>();
        resultPageState = new MutableLiveData<>();
        historyState = new MutableLiveData<>();
        history = new ArrayList<>();
    }

    public void loadResults(boolean firstPage, String keyword, int category) {
        // Only a first-page call updates keyword and category; on later pages the arguments are
        // ignored and the stored values are reused.
        if (firstPage) {
            pageNumber = 1;
            this.keyword = keyword;
            this.category = category;
        }
        addDisposable(repository.searchByType(this.keyword, this.category, pageNumber).subscribe(new Consumer<UIState<PageBean<Object>>>() {
            @Override
            public void accept(UIState<PageBean<Object>> state) throws Exception {
                if (state.isSuccess()) {
                    // After a successful page 2 of 2, pageNumber becomes 3 > 2 and the page is
                    // flagged last; a failure leaves pageNumber unchanged, so the next call asks
                    // for the same page.
                    pageNumber++;
                    PageBean<Object> bean = state.getData();
                    bean.setFirstPage(firstPage);
                    bean.setLastPage(pageNumber > bean.getTotalPage());
                    Timber.e("pageNumber:%s      getTotalPage:%s    pageBean %s", pageNumber, bean.getTotalPage(),bean.toString());
                }
                resultPageState.postValue(state);
            }
        }));
    }

    public void loadSuggestions(String keyword) {
        // TextUtils.isEmpty also covers null; in that case only a toast is shown and
        // suggestionsState keeps its previous value.
        if (TextUtils.isEmpty(keyword)) {
            ToastUtils.showToast("请输入搜索条件");
        } else {
            addDisposable(repository.fullSearch(keyword).subscribe(new Consumer<UIState<List<Object>>>() {
                @Override
                public void accept(UIState<List<Object>> listUIState) throws Exception {
                    suggestionsState.postValue(listUIState);
                }
            }));

        }
    }

    public LiveData<UIState<PageBean<Object>>> observeResultPage() {
        return resultPageState;
    }

    public LiveData<UIState<List<Object>>> observeSuggestions() {
        return suggestionsState;
    }

    public void loadHistory() {
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                String string = PreferenceHelper.getInstance().getString("searchRecord");
                synchronized (history) {
                    // An empty stored record leaves the in-memory list as it is, and that list is
                    // posted instead.
                    if (!TextUtils.isEmpty(string)) {
                        history.clear();
                        // The parsed JSON goes through a raw Collection cast, so element types are
                        // not checked here.
                        history.addAll((Collection) GsonUtils.getInstance().fromJson(string));
                    }
                    historyState.postValue(new ArrayList<>(history));
                }
            }
        });
    }

    public LiveData<List<String>> observeHistory() {
        return historyState;
    }

    /**
     * Runs on the caller's thread, unlike the other history methods, and posts nothing; observers
     * see the cleared list only after a later loadHistory.
     */
    public void clearHistory() {
        synchronized (history) {
            history.clear();
            PreferenceHelper.getInstance().putValue("searchRecord", "");
        }
    }

    public void addHistory(String keyword) {
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                synchronized (history) {
                    // Duplicates are skipped without moving them; otherwise the keyword is
                    // appended and the whole in-memory list is rewritten as JSON, and historyState
                    // is not updated.
                    if (!history.contains(keyword)) {
                        history.add(keyword);
                        String json = GsonUtils.getInstance().toJson(history);
                        PreferenceHelper.getInstance().putValue("searchRecord", json);
                    }
                }
            }
        });
    }
}
