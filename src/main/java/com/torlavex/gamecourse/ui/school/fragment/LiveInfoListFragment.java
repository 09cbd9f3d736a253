/*
 * Lists the live sessions of one day, given as a LiveTimeInMonthBean argument. newInstance stores
 * the bean. initListeners creates the view model and passes successful results to the adapter.
 * loadData requests the day's list using the bean's combined year-month-day value, so
 * initListeners must run before loadData.
 */
package com.torlavex.gamecourse.ui.school.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.core.event.UIState;
import com.torlavex.gamecourse.data.entity.live.LiveBean;
import com.torlavex.gamecourse.data.entity.live.LiveTimeInMonthBean;
import com.torlavex.gamecourse.ui.base.BaseFragment;
import com.torlavex.gamecourse.ui.main.decoration.MarginDecoration;
import com.torlavex.gamecourse.ui.main.decoration.PaddingDecoration;
import com.torlavex.gamecourse.ui.school.adapter.LiveListAdapter;
import com.torlavex.gamecourse.viewmodel.ViewModelFactory;
import com.torlavex.gamecourse.viewmodel.school.LiveViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import javax.inject.Inject;

import java.util.List;

public class LiveInfoListFragment extends BaseFragment {

    @BindView(R.id.common_rv_content_list)
    public RecyclerView mRvContentList;
    @BindView(R.id.common_refresh_layout)
    public SmartRefreshLayout mRefreshLayout;
    @Inject
    public ViewModelFactory viewModelFactory;
    public LiveListAdapter adapter;
    public LiveViewModel viewModel;

    /**
     * The bean goes into the Bundle as a Parcelable, and loadData reads it back under the same
     * key.
     */
    public static Fragment newInstance(LiveTimeInMonthBean bean) {
        Fragment fragment = new LiveInfoListFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("bean", bean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_common_list;
    }

    @Override
    public void loadData() {
        final Bundle data = getArguments();
        LiveTimeInMonthBean bean = data.getParcelable("bean");
        // The request depends on the argument bean, so the fragment must be created through
        // newInstance.
        viewModel.loadRecordList(bean.getYearAndMonthAndDay());
    }

    @Override
    public void initListeners() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(LiveViewModel.class);
        viewModel.getRecordListState().observe(this, new Observer<UIState<List<LiveBean>>>() {
            @Override
            public void onChanged(UIState<List<LiveBean>> uiState) {
                // Only success updates the list. Loading and error states leave the current rows
                // and show no placeholder.
                if (uiState.isSuccess()) {
                    adapter.setData(uiState.getData());
                }
            }
        });
    }

    @Override
    public void initViews() {
        adapter = new LiveListAdapter();
        // Pull-to-refresh and load-more are both off, so the list changes only when loadData runs.
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setEnableLoadMore(false);

        mRvContentList.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvContentList.setAdapter(adapter);
        // Same decoration values as the day list in LiveCalendarFragment, so rows from both
        // screens are spaced alike.
        mRvContentList.addItemDecoration(new PaddingDecoration(getContext(), 16));
        mRvContentList.addItemDecoration(new MarginDecoration(getContext(), 16, 0, 16, 16));
    }
}
