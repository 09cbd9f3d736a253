/*
 * Shows a list of groups filtered by a horizontal strip of category tabs, with a popup offering
 * the same categories and two sort buttons. initData creates the view model and observes two
 * streams: the category list, which fills the tab strip and selects the first category, and the
 * paged group list, which drives the placeholder state and the adapter. Tab clicks and popup
 * clicks both end in viewModel.selectType(true, position), which asks for the groups of that
 * category. Tapping a group opens its details screen by id.
 */
package com.torlavex.gamecourse.ui.school.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.core.event.PageBean;
import com.torlavex.gamecourse.core.event.UIState;
import com.torlavex.gamecourse.data.entity.im.GroupBean;
import com.torlavex.gamecourse.data.entity.school.TypeBean;
import com.torlavex.gamecourse.ui.base.BaseActivity;
import com.torlavex.gamecourse.ui.main.decoration.PaddingDecoration;
import com.torlavex.gamecourse.ui.main.decoration.ViewLineDecoration;
import com.torlavex.gamecourse.ui.school.adapter.CourseParentTypeAdapter;
import com.torlavex.gamecourse.ui.school.adapter.GroupAdapter;
import com.torlavex.gamecourse.viewmodel.ViewModelFactory;
import com.torlavex.gamecourse.viewmodel.school.GroupViewModel;
import com.torlavex.library.component.adapter.LoveBaseAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.util.ToastUtils;
import app.school.dialog.CourseLabelPopup;
import app.ui.placeholder.ListPlaceholder;
import app.ui.placeholder.EmptyNoResultPlaceholder;
import app.ui.placeholder.ServerErrorPlaceholder;
import app.shared.library.widget.status.core.LoadSirBuilder;
import app.util2.ViewUtils;

import javax.inject.Inject;

import java.util.List;

public class GroupListActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.school_activity_group_list;
    }

    @BindView(R.id.header_back)
    public AppCompatImageView headerBack;
    @BindView(R.id.header_title)
    public AppCompatTextView headerTitle;
    @BindView(R.id.group_tab_layout)
    public RecyclerView mTabLayout;
    @BindView(R.id.group_rb_sort_recommend)
    public RadioButton mRbSortRecommend;
    @BindView(R.id.group_rb_sort_people_number)
    public RadioButton mRbSortPeopleNumber;
    @BindView(R.id.group_container_radio_sort)
    public RadioGroup mContainerRadioSort;
    @BindView(R.id.group_rv_content_list)
    public RecyclerView mRvContentList;
    @BindView(R.id.group_refresh_layout)
    public SmartRefreshLayout mRefreshLayout;
    /**
     * Used only in initData to obtain the view model, so injection must have filled it before
     * initData runs.
     */
    @Inject
    public ViewModelFactory viewModelFactory;

    /**
     * Assigned in initData; onPostInit and every listener call through it, so none of them may run
     * before initData has.
     */
    public GroupViewModel viewModel;
    public CourseParentTypeAdapter parentTypeAdapter;
    public GroupAdapter groupAdapter;
    /**
     * Built lazily on the first tap of the show-all button and reused afterwards; it stays null
     * until then.
     */
    public CourseLabelPopup typePopup;


    @Override
    public void onPostInit() {
        // Starts the category load; the types observer then selects category 0, which asks for the
        // first group page without any user tap.
        viewModel.loadTypes();
    }

    @Override
    public void initListeners() {
        // Registers the refresh layout with the placeholder system; the group list observer calls
        // dataSource for every state, so this registration must happen before any group list state
        // arrives.
        dataSource = LoadSirBuilder.getDefault().register(mRefreshLayout);

    }

    @OnClick({R.id.group_img_show_all_type, R.id.header_back})
    public void onViewClicked(View view) {
        // Both ids share one handler because the binding class routes both click listeners here;
        // any other id matches no case and does nothing.
        switch (view.getId()) {
            case R.id.group_img_show_all_type:
                showTypePopup();
                break;
            case R.id.header_back:
                finish();
                break;
        }
    }

    @Override
    public void initData() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(GroupViewModel.class);

        // Only success is handled: loading and error states of the type list leave the screen
        // unchanged.
        viewModel.getTypesLiveData().observe(this, (Observer<UIState<List<TypeBean>>>) state -> {
            if (state.isSuccess()) {
                parentTypeAdapter.setData(state.getData());
                // Selecting position 0 right after filling the strip loads the first category's
                // groups, passing true exactly as the tab and popup clicks do.
                viewModel.selectType(true, 0);
            }
        });

        viewModel.getGroupListLiveData().observe(this, new Observer<UIState<PageBean<GroupBean>>>() {
            @Override
            public void onChanged(UIState<PageBean<GroupBean>> state) {
                // The three branches are exclusive, and a state that is none of loading, error or
                // success is ignored.
                if (state.isLoading()) {
                    dataSource.showPlaceholder(ListPlaceholder.class);
                } else if (state.isError()) {
                    ToastUtils.showToast(state.getMessage());
                    ViewUtils.finishRefresh(mRefreshLayout, true);
                    dataSource.showPlaceholder(ServerErrorPlaceholder.class);

                } else if (state.isSuccess()) {
                    PageBean<GroupBean> data = state.getData();
                    List<GroupBean> rows = data.getRows();
                    // The refresh is finished with the page's last-page flag, so the layout learns
                    // whether more pages remain; the error branch always passes true.
                    ViewUtils.finishRefresh(mRefreshLayout, data.isLastPage());
                    // Only the first page can show the empty placeholder: a first page with 0 rows
                    // shows EmptyNoResultPlaceholder, a first page with 5 rows replaces the
                    // adapter data, and a later page with 0 rows shows content and appends
                    // nothing.
                    if (data.isFirstPage()) {
                        if (rows.isEmpty()) {
                            dataSource.showPlaceholder(EmptyNoResultPlaceholder.class);
                        } else {
                            dataSource.showContent();
                            groupAdapter.setData(rows);
                        }
                    } else {
                        dataSource.showContent();
                        groupAdapter.addAll(rows);
                    }
                }
            }
        });
    }

    @Override
    public void initViews() {
        headerTitle.setText("社群列表");

        parentTypeAdapter = new CourseParentTypeAdapter(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        // Horizontal orientation turns the category RecyclerView into a sideways-scrolling tab
        // strip.
        manager.setOrientation(RecyclerView.HORIZONTAL);
        mTabLayout.setLayoutManager(manager);
        mTabLayout.setAdapter(parentTypeAdapter);
        parentTypeAdapter.setOnItemClickListener(new LoveBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(LoveBaseAdapter adapter, View view, int position) {
                // The tab is marked before reloading, and the same position indexes the type list
                // that filled the strip.
                parentTypeAdapter.setSelectedPosition(position);
                viewModel.selectType(true, position);
            }
        });

        mContainerRadioSort.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The recommend button passes 1 and the people-number button passes 2 to
                // setPageSize; any other checked id, including -1 when the group is cleared,
                // changes nothing.
                switch (checkedId) {
                    case R.id.group_rb_sort_recommend:
                        viewModel.setPageSize(1);
                        break;
                    case R.id.group_rb_sort_people_number:
                        viewModel.setPageSize(2);
                        break;
                }
            }
        });
        groupAdapter = new GroupAdapter();
        mRvContentList.setLayoutManager(new LinearLayoutManager(this));
        mRvContentList.addItemDecoration(new ViewLineDecoration());
        mRvContentList.addItemDecoration(new PaddingDecoration(this, 0, 16, 0, 16));
        mRvContentList.setAdapter(groupAdapter);
        groupAdapter.setOnItemClickListener(new LoveBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(LoveBaseAdapter adapter, View view, int position) {
                // The position comes from the adapter, so getItem indexes the current rows, which
                // include rows appended from later pages.
                GroupBean item = groupAdapter.getItem(position);
                GroupDetailsActivity.launch(view.getContext(), item.getId());
            }
        });
    }

    /**
     * 显示弹出分类选择
     */
    private void showTypePopup() {
        // The popup is set up once; its size comes from the views' last measure pass at the first
        // tap and is not recomputed on later taps.
        if (null == typePopup) {
            typePopup = new CourseLabelPopup(this, new LoveBaseAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(LoveBaseAdapter adapter, View view, int position) {
                    // A popup pick keeps the popup and the tab strip on the same position, reloads
                    // groups for it, then closes the popup.
                    typePopup.setSelectedPosition(position);
                    parentTypeAdapter.setSelectedPosition(position);
                    viewModel.selectType(true, position);
                    typePopup.dismiss();
                }
            });
            typePopup.setWidth(mRefreshLayout.getMeasuredWidth());
            int padding = getResources().getDimensionPixelSize(R.dimen.dp_16);
            // Height is the refresh layout plus the sort bar plus dp_16; for example 1200 + 96 +
            // 48 px gives a 1344 px popup.
            typePopup.setHeight(mRefreshLayout.getMeasuredHeight() + mContainerRadioSort.getMeasuredHeight() + padding);
            // The type list is handed to the popup only here, at creation, from whatever the view
            // model holds at that moment.
            typePopup.setTypes(viewModel.getTypes());
        }

        // The same button toggles: a second tap while the popup is open closes it.
        if (typePopup.isShowing()) {
            typePopup.dismiss();
        } else {
            typePopup.showAsDropDown(mTabLayout);
        }
    }
}
