/*
 * Shows one category of items the user has no permission for, taken from a NoPermissionBean passed
 * as a fragment argument. newInstance packs the bean with a type code. initViews builds a
 * multi-type adapter with three row providers, and a click on a row opens the matching details
 * screen. loadData picks the list for the type code and hands it to that adapter, so initViews
 * must run first.
 */
package com.torlavex.gamecourse.ui.school.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.data.entity.im.GroupBean;
import com.torlavex.gamecourse.data.entity.school.BundleBean;
import com.torlavex.gamecourse.data.entity.school.CourseBean;
import com.torlavex.gamecourse.data.entity.school.NoPermissionBean;
import com.torlavex.gamecourse.ui.base.BaseNoInjectFragment;
import com.torlavex.gamecourse.ui.school.activity.BundleDetailsActivity;
import com.torlavex.gamecourse.ui.school.activity.CourseDetailsActivity;
import com.torlavex.gamecourse.ui.school.activity.GroupDetailsActivity;
import com.torlavex.library.component.adapter.LoveMultiTypeAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.adapter.item.BaseItemAdapter;
import app.home.item.BundleItemDelegate;
import app.home.item.CourseItemProvider;
import app.school.adapter.GroupItemDelegate;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 无权限的课程
 */
public class LessonNoPermissionFragment extends BaseNoInjectFragment {

    @BindView(R.id.common_rv_content_list)
    public RecyclerView mRvContentList;
    @BindView(R.id.common_refresh_layout)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.tv_empty)
    public AppCompatTextView mTvEmpty;
    /**
     * Starts hidden in initViews. loadData shows it only when the chosen list is empty, and this
     * class never hides it again.
     */
    @BindView(R.id.ll_empty)
    public View mContainerEmpty;
    /**
     * Shared by loadData and the three click handlers, which read rows back from it by position.
     */
    public LoveMultiTypeAdapter adapter;

    /**
     * type selects the list that loadData shows: 0 is courses, 1 is groups and 2 is bundles. Any
     * other value gives an empty list and the empty view.
     */
    public static Fragment newInstance(NoPermissionBean bean, int type) {
        Fragment fragment = new LessonNoPermissionFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("bean", bean);
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void loadData() {
        Bundle arguments = getArguments();
        // Reads back the keys that newInstance wrote, so the fragment must be built through
        // newInstance.
        NoPermissionBean bean = arguments.getParcelable("bean");
        int type = arguments.getInt("type");
        final List<Object> items = new ArrayList<>();
        switch (type) {
            case 0:
                final ArrayList<CourseBean> courseBeanList = bean.getCourseBeanList();
                // A null list and an empty list are treated alike: both leave items empty.
                if (courseBeanList != null && !courseBeanList.isEmpty()) {
                    items.addAll(courseBeanList);
                }
                break;
            case 1:
                final ArrayList<GroupBean> groupBeanList = bean.getGroupBeanList();
                if (groupBeanList != null && !groupBeanList.isEmpty()) {
                    items.addAll(groupBeanList);
                }
                break;
            case 2:
                final ArrayList<BundleBean> bundleBeanList = bean.getBundleBeanList();
                if (bundleBeanList != null && !bundleBeanList.isEmpty()) {
                    items.addAll(bundleBeanList);
                }
                break;
            default:
                break;
        }
        // Example: type 1 with a null group list leaves items empty, so the container appears with
        // the placeholder text. The adapter still receives the empty list.
        if (items.isEmpty()) {
            mContainerEmpty.setVisibility(View.VISIBLE);
            mTvEmpty.setText("暂时没有数据~");
        }
        adapter.setItems(items);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViews() {
        mContainerEmpty.setVisibility(View.GONE);
        adapter = new LoveMultiTypeAdapter();
        // There is no paging, because the whole list comes from the argument bean.
        mRefreshLayout.setEnableLoadMore(false);
        mRvContentList.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvContentList.setAdapter(adapter);
        BaseItemAdapter<CourseBean> courseBaseItemAdapter = new CourseItemProvider();
        BaseItemAdapter<BundleBean> bundleBaseItemAdapter = new BundleItemDelegate();
        BaseItemAdapter<GroupBean> groupBaseItemAdapter = new GroupItemDelegate();
        // Each handler reads the row from the outer adapter by position and casts it. The cast
        // holds only while each provider stays registered for its own bean class below.
        courseBaseItemAdapter.setOnItemClickListener(new BaseItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                final CourseBean item = (CourseBean) adapter.getItem(position);
                CourseDetailsActivity.start(itemView.getContext(), item.getId());
            }
        });
        groupBaseItemAdapter.setOnItemClickListener(new BaseItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                final GroupBean item = (GroupBean) adapter.getItem(position);
                GroupDetailsActivity.launch(itemView.getContext(), item.getId());
            }
        });
        bundleBaseItemAdapter.setOnItemClickListener(new BaseItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                final BundleBean item = (BundleBean) adapter.getItem(position);
                BundleDetailsActivity.start(itemView.getContext(), item.getId());
            }
        });
        // Each bean class that loadData can add needs a provider registered here, or rows of that
        // class have none.
        adapter.registerItemType(CourseBean.class, courseBaseItemAdapter);
        adapter.registerItemType(BundleBean.class, bundleBaseItemAdapter);
        adapter.registerItemType(GroupBean.class, groupBaseItemAdapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.school_fragment_no_permission;
    }
}
