/*
 * Shows a live list made of mixed elements: title strings, SpaceBean spacers and LiveBean rows,
 * loaded by loadData through LiveViewModel.loadListObjects. initViews registers one item provider
 * per element class with the multi-type adapter and attaches a margin decoration. The observer
 * passes each successful list to both the decoration and the adapter and keeps it in liveList,
 * which the row click handler indexes. Loading, error and empty results switch to placeholders
 * instead.
 */
package com.torlavex.gamecourse.ui.school.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.core.event.UIState;
import com.torlavex.gamecourse.data.entity.live.LiveBean;
import com.torlavex.gamecourse.data.entity.main.SpaceBean;
import com.torlavex.gamecourse.ui.base.BaseFragment;
import com.torlavex.gamecourse.ui.school.activity.LiveRecordDetailsActivity;
import com.torlavex.gamecourse.ui.school.decoration.LiveMarginDecoration;
import com.torlavex.gamecourse.viewmodel.ViewModelFactory;
import com.torlavex.gamecourse.viewmodel.school.LiveViewModel;
import com.torlavex.library.component.adapter.LoveMultiTypeAdapter;

import app.adapter.item.BaseItemAdapter;
import app.store.UserCache;
import app.home.item.SpaceItemProvider;
import app.home.item.TitleItemProvider;
import app.school.adapter.LiveInfoDelegate;
import app.ui.placeholder.EmptyNoResultPlaceholder;
import app.ui.placeholder.ListPlaceholder;
import app.ui.placeholder.ServerErrorPlaceholder;
import app.util.ToastUtils;

import javax.inject.Inject;

import java.util.List;

public class TodayLiveListFragment extends BaseFragment {

    @Inject
    public ViewModelFactory viewModelFactory;

    public LiveViewModel liveViewModel;

    @BindView(R.id.live_rv_today_live_list)
    public RecyclerView mRvTodayLiveList;
    public LoveMultiTypeAdapter multiTypeAdapter;
    public LiveMarginDecoration marginDecoration;
    /**
     * Holds the last successful list; the click handler reads rows from it by position.
     */
    public List<Object> liveList;

    public TodayLiveListFragment() {
    }

    public static Fragment newInstance() {
        return new TodayLiveListFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.school_fragment_today_live_list;
    }

    @Override
    public void loadData() {
        // Uses the view model created in initListeners, so initListeners must run first.
        liveViewModel.loadListObjects();
    }

    @Override
    public void initListeners() {
        liveViewModel = ViewModelProviders.of(this, viewModelFactory).get(LiveViewModel.class);
        liveViewModel.getListObjectState().observe(this, new Observer<UIState<List<Object>>>() {
            @Override
            public void onChanged(UIState<List<Object>> listUIState) {
                if (listUIState.isLoading()) {
                    //请求中
                    viewDelegate.showPlaceholder(ListPlaceholder.class);
                } else if (listUIState.isError()) {
                    //请求错误
                    ToastUtils.showToast(listUIState.getMessage());
                    viewDelegate.showPlaceholder(ServerErrorPlaceholder.class);
                } else if (listUIState.isSuccess()) {
                    liveList = listUIState.getData();
                    // The content is shown first, and an empty list then switches straight to the
                    // no-result placeholder.
                    viewDelegate.showContent();
                    if (liveList.isEmpty()) {
                        viewDelegate.showPlaceholder(EmptyNoResultPlaceholder.class);
                    } else {
                        // Each time the list changes, the decoration receives it first and then
                        // the adapter.
                        marginDecoration.replaceItems(liveList);
                        multiTypeAdapter.setItems(liveList);
                    }
                }
            }
        });
    }

    //初始化view
    @Override
    public void initViews() {
        multiTypeAdapter = new LoveMultiTypeAdapter();
        mRvTodayLiveList.setLayoutManager(new LinearLayoutManager(getContext()));
        marginDecoration = new LiveMarginDecoration(getContext());
        mRvTodayLiveList.addItemDecoration(marginDecoration);
        BaseItemAdapter<LiveBean> liveInfoDelegate = new LiveInfoDelegate();
        liveInfoDelegate.setOnItemClickListener(new BaseItemAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(View view, int position) {
                // Returns without opening anything when UserCache.requireLogin returns true.
                if (UserCache.requireLogin(view.getContext())) return;

                // The cast assumes that position is an index into liveList pointing at a LiveBean
                // entry, since the list also holds strings and spacers.
                LiveBean liveBean = (LiveBean) liveList.get(position);
                int liveType = liveBean.getLiveType();
                // Only liveType 2 opens the record details screen, passing the live id and room
                // id; any other type does nothing.
                switch (liveType)
                {
                    case 2:
                        LiveRecordDetailsActivity.startDetailsActivity(getContext(), liveBean.getId(), liveBean.getRoomId());
                        break;
                }
            }
        });

        mRvTodayLiveList.setAdapter(multiTypeAdapter);
        // Each registered class maps list elements to their provider. String and SpaceBean items
        // come from the same list as the LiveBean rows.
        multiTypeAdapter.registerItemType(String.class, new TitleItemProvider());
        multiTypeAdapter.registerItemType(SpaceBean.class, new SpaceItemProvider());
        multiTypeAdapter.registerItemType(LiveBean.class,liveInfoDelegate);
    }

}
