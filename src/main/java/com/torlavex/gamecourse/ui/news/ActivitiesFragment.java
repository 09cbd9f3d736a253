/*
 * A fragment that lists activities in a RecyclerView. initViews sets the title and adapter;
 * initListeners obtains ActivitiesViewModel through the injected factory and observes its
 * LiveData. The observer switches between a loading placeholder, an error toast with a
 * server-error placeholder, and content that fills the adapter. loadData uses the viewModel
 * assigned in initListeners, so it must run after that method. Clicking an item requires login and
 * then opens one of two detail screens depending on the item's type.
 */
package com.torlavex.gamecourse.ui.news;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.core.event.UIState;
import com.torlavex.gamecourse.data.entity.news.ActivitiesBean;
import com.torlavex.gamecourse.ui.base.BaseFragment;
import com.torlavex.gamecourse.ui.news.activity.ActivityDetailsActivity;
import com.torlavex.gamecourse.ui.news.activity.VipDetailsActivity;
import com.torlavex.gamecourse.ui.news.adapter.ActivitiesAdapter;
import com.torlavex.gamecourse.viewmodel.ViewModelFactory;
import com.torlavex.gamecourse.viewmodel.news.ActivitiesViewModel;
import com.torlavex.library.component.adapter.LoveBaseAdapter;

import app.util.ToastUtils;
import app.ui.placeholder.ServerErrorPlaceholder;
import app.ui.placeholder.ListPlaceholder;

import app.store.UserCache;

import javax.inject.Inject;

import java.util.List;

public class ActivitiesFragment extends BaseFragment {

    @BindView(R.id.header_title)
    public AppCompatTextView headerTitle;

    @BindView(R.id.common_rv_content_list)
    public RecyclerView mRvContentList;

    /**
     * Injected by the framework; it must be set before initListeners builds the ViewModel.
     */
    @Inject
    public ViewModelFactory viewModelFactory;
    public ActivitiesViewModel viewModel;
    public ActivitiesAdapter adapter;


    @Override
    public int getLayoutId() {
        return R.layout.news_fragment_activities;
    }

    @Override
    public void initViews() {
        headerTitle.setText("活动");
        adapter = new ActivitiesAdapter();
        mRvContentList.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvContentList.setAdapter(adapter);
        adapter.setOnItemClickListener(new LoveBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(LoveBaseAdapter adapter1, View view, int position) {
               // If requireLogin returns true, the click ends here without navigating.
               if (UserCache.requireLogin(getContext()))return;
               // Reads from the fragment's adapter field rather than the adapter1 parameter.
               ActivitiesBean bean=  adapter.getItem(position);
               // Only type 1 opens activity details; any other value, for example 2, opens the VIP
               // screen.
               if (bean.getType()==1){
                   ActivityDetailsActivity.launch(getContext(), bean.getId());
               } else {
                   VipDetailsActivity.start(getContext(), bean.getId());
               }

            }
        });
    }

    @Override
    public void loadData() {
        viewModel.loadActivities();
    }

    @Override
    public void initListeners() {
        // Scoped to this fragment, so the ViewModel survives configuration changes.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ActivitiesViewModel.class);
        // Observing with the fragment as lifecycle owner stops updates once the fragment is
        // destroyed.
        viewModel.getActivitiesLiveData().observe(this, new Observer<UIState<List<ActivitiesBean>>>() {
            @Override
            public void onChanged(UIState<List<ActivitiesBean>> state) {
                // The checks run in order, so a state that is none of loading, error or success
                // leaves the UI unchanged.
                if (state.isLoading()) {
                    viewDelegate.showPlaceholder(ListPlaceholder.class);
                } else if (state.isError()) {
                    ToastUtils.showToast(state.getMessage());
                    viewDelegate.showPlaceholder(ServerErrorPlaceholder.class);
                } else if (state.isSuccess()) {
                    viewDelegate.showContent();
                    adapter.setData(state.getData());
                }
            }
        });
    }
}
