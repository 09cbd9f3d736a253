/*
 * Shows a mixed list of titles, courses, groups, bundles and separator items recommended for one
 * id, and reports the list's rendered height to the host. newInstance stores the id in the
 * arguments. loadData reads it back and asks the HotRecommendViewModel to load, and the observer
 * appends the results to the adapter's backing list. Each item class is drawn by its own
 * registered delegate, and clicks open the matching details screen. After layout the list height
 * goes into scrollHeight, and on resume it is sent to an attached EventDispatcher as a range
 * starting at zero.
 */
package com.torlavex.gamecourse.ui.school.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.core.event.UIState;
import com.torlavex.gamecourse.data.entity.im.GroupBean;
import com.torlavex.gamecourse.data.entity.school.BundleBean;
import com.torlavex.gamecourse.data.entity.school.CourseBean;
import com.torlavex.gamecourse.ui.base.BaseFragment;
import com.torlavex.gamecourse.ui.school.activity.BundleDetailsActivity;
import com.torlavex.gamecourse.ui.school.activity.CourseDetailsActivity;
import com.torlavex.gamecourse.ui.school.activity.GroupDetailsActivity;
import com.torlavex.gamecourse.viewmodel.ViewModelFactory;
import com.torlavex.gamecourse.viewmodel.school.HotRecommendViewModel;
import com.torlavex.library.component.adapter.LoveMultiTypeAdapter;

import app.home.item.LineItemProvider;
import app.ui.base.EventDispatcher;
import app.school.adapter.BundleItemDelegate;
import app.school.adapter.HotGroupDelegate;
import app.school.adapter.HotTitleDelegate;
import app.school.adapter.VerticalCourseDelegate;
import app.ui.placeholder.EmptyNoResultPlaceholder;
import app.adapter.item.BaseItemAdapter;

import javax.inject.Inject;

import java.util.ArrayList;
import java.util.List;

public class HotRecommendFragment extends BaseFragment {
    public LoveMultiTypeAdapter adapter;
    /**
     * Set only when the attaching context implements EventDispatcher; otherwise it stays null and
     * onResume dispatches nothing.
     */
    public EventDispatcher callback;
    /**
     * The same list instance is handed to the adapter in initViews, so adding to it and notifying
     * is how new items appear.
     */
    public List<Object> dataList;
    @BindView(R.id.hot_recommend_container_main)
    public NestedScrollView mContainerMain;
    @BindView(R.id.hot_recommend_rv_content)
    public RecyclerView mRvContent;
    /**
     * Last known list height: 0 until measured, 500 after an empty result, and otherwise the
     * measured height.
     */
    public int scrollHeight;
    @Inject
    public ViewModelFactory viewModelFactory;
    public HotRecommendViewModel viewModel;

    public static Fragment newInstance(String courseId) {
        Fragment fragment = new HotRecommendFragment();
        Bundle arg = new Bundle();
        // loadData reads the id back under the same "id" key.
        arg.putString("id", courseId);
        fragment.setArguments(arg);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.school_fragment_hot_recommend;
    }

    @Override
    public void loadData() {
        String id = getArguments().getString("id");
        // viewModel is assigned in initListeners, which therefore has to run before this.
        this.viewModel.loadRecommend(id);
    }

    @Override
    public void initListeners() {
        this.viewModel = ViewModelProviders.of(this, this.viewModelFactory).get(HotRecommendViewModel.class);
        this.viewModel.getRecommendLiveData().observe(this, new Observer<UIState<List<Object>>>() {
            @Override
            public void onChanged(UIState<List<Object>> listState) {
                if (listState.isSuccess()) {
                    List<Object> data = listState.getData();
                    // An empty result shows the no-result placeholder and leaves the list and
                    // adapter untouched.
                    if (data.isEmpty()) {
                        HotRecommendFragment.this.viewDelegate.showPlaceholder(EmptyNoResultPlaceholder.class);
                        // fixed height used while there is nothing to show
                        HotRecommendFragment.this.scrollHeight = 500;
                        return;
                    }
                    // Results are appended to whatever is already in the list, and the whole
                    // adapter is told to redraw.
                    HotRecommendFragment.this.dataList.addAll(data);
                    HotRecommendFragment.this.adapter.notifyDataSetChanged();
                    // Posting defers the height read until after the current message. This gives
                    // the layout requested by notifyDataSetChanged a chance to size the list
                    // first.
                    HotRecommendFragment.this.mRvContent.post(new Runnable() {
                        @Override
                        public void run() {
                            timber.log.Timber.d("realHeight %s  realWidth ", Integer.valueOf(HotRecommendFragment.this.mRvContent.getHeight()));
                            HotRecommendFragment.this.scrollHeight = HotRecommendFragment.this.mRvContent.getHeight();
                        }
                    });
                }
            }
        });
    }

    @Override
    public void initViews() {
        this.mContainerMain.setNestedScrollingEnabled(false);
        this.dataList = new ArrayList<>();
        this.adapter = new LoveMultiTypeAdapter();
        // The adapter draws straight from dataList, so later additions to it show after a notify.
        this.adapter.setItems(this.dataList);
        this.mRvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        this.mRvContent.setAdapter(this.adapter);
        VerticalCourseDelegate vCourseProvider = new VerticalCourseDelegate();
        // Course descriptions are limited to one line in this list.
        vCourseProvider.setDescMaxLines(1);
        BaseItemAdapter<GroupBean> groupProvider = new HotGroupDelegate();
        BaseItemAdapter<BundleBean> bundleProvider = new BundleItemDelegate();
        // Each click handler casts the item at the position to the class its delegate is
        // registered for below. That mapping is why the casts match the clicked row.
        vCourseProvider.setOnItemClickListener(new BaseItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                CourseDetailsActivity.start(view.getContext(), ((CourseBean) HotRecommendFragment.this.adapter.getItem(position)).getId());
            }
        });
        groupProvider.setOnItemClickListener(new BaseItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                GroupDetailsActivity.launch(view.getContext(), ((GroupBean) HotRecommendFragment.this.adapter.getItem(position)).getId());
            }
        });
        bundleProvider.setOnItemClickListener(new BaseItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                BundleDetailsActivity.start(view.getContext(), ((BundleBean) HotRecommendFragment.this.adapter.getItem(position)).getId());
            }
        });
        // The runtime class of each item picks its delegate: String items get HotTitleDelegate and
        // Integer items get LineItemProvider.
        this.adapter.registerItemType(String.class, new HotTitleDelegate());
        this.adapter.registerItemType(CourseBean.class, vCourseProvider);
        this.adapter.registerItemType(GroupBean.class, groupProvider);
        this.adapter.registerItemType(BundleBean.class, bundleProvider);
        this.adapter.registerItemType(Integer.class, new LineItemProvider());
    }

    /**
     * Returns the last stored value, which may be 0 before the list has been measured.
     */
    public int getScrollHeight() {
        return this.scrollHeight;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof EventDispatcher) {
            this.callback = (EventDispatcher) context;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skips the measurement when the list view is not bound.
        if (this.mRvContent != null) {
            this.mRvContent.post(new Runnable() {
                @Override
                public void run() {
                    // The posted read replaces any earlier value, including the 500 set after an
                    // empty result. A list measured at 1200 pixels then dispatches Range(0, 1200)
                    // to the host.
                    HotRecommendFragment.this.scrollHeight = HotRecommendFragment.this.mRvContent.getHeight();
                    timber.log.Timber.d("realHeight %s  onResume ", Integer.valueOf(HotRecommendFragment.this.scrollHeight));
                    if (HotRecommendFragment.this.callback != null) {
                        HotRecommendFragment.this.callback.dispatch(new EventDispatcher.Range(0, HotRecommendFragment.this.scrollHeight));
                    }
                }
            });
        }
    }
}
