/*
 * Shows a list of groups filtered by a row of type tabs, with a sort radio group and a popup that
 * lists all types. initViews builds the adapters, click listeners and load-state delegate.
 * initListeners obtains the GroupViewModel and observes its type and group-list data. loadData
 * only asks for the types, and it dereferences viewModel, so initListeners has to run first. When
 * the types arrive, the first type is selected, which drives the paged group-list data. Each page
 * state then switches what is shown over the refresh layout, and tab, popup and sort choices all
 * go back through the view model.
 */
package com.torlavex.gamecourse.ui.school.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.core.event.PageBean;
import com.torlavex.gamecourse.core.event.UIState;
import com.torlavex.gamecourse.data.entity.im.GroupBean;
import com.torlavex.gamecourse.data.entity.school.TypeBean;
import com.torlavex.gamecourse.ui.base.BaseFragment;
import com.torlavex.gamecourse.ui.main.decoration.PaddingDecoration;
import com.torlavex.gamecourse.ui.main.decoration.ViewLineDecoration;
import com.torlavex.gamecourse.ui.school.activity.GroupDetailsActivity;
import com.torlavex.gamecourse.ui.school.adapter.CourseParentTypeAdapter;
import com.torlavex.gamecourse.ui.school.adapter.GroupAdapter;
import com.torlavex.gamecourse.viewmodel.ViewModelFactory;
import com.torlavex.gamecourse.viewmodel.school.GroupViewModel;
import com.torlavex.library.component.adapter.LoveBaseAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.util.ToastUtils;
import app.school.dialog.CourseLabelPopup;
import app.ui.placeholder.EmptyNoResultPlaceholder;
import app.ui.placeholder.ListPlaceholder;
import app.ui.placeholder.ServerErrorPlaceholder;
import app.shared.library.widget.status.core.LoadSirBuilder;
import app.util2.ViewUtils;

import javax.inject.Inject;

import java.util.List;

public class GroupListFragment extends BaseFragment {
    @Inject
    public ViewModelFactory viewModelFactory;
    @BindView(R.id.header_back)
    public AppCompatImageView headerBack;
    @BindView(R.id.header_container)
    public View headerContainer;
    @BindView(R.id.header_title)
    public AppCompatTextView headerTitle;
    /**
     * Both adapters are created in initViews and written to by the observers, so initViews must
     * have run before any type or group data arrives.
     */
    public GroupAdapter groupAdapter;
    public CourseParentTypeAdapter parentTypeAdapter;
    /**
     * Created on the first tap of the show-all-types view and reused on later taps.
     */
    public CourseLabelPopup typePopup;
    @BindView(R.id.group_container_radio_sort)
    public RadioGroup mContainerRadioSort;
    @BindView(R.id.group_rb_sort_people_number)
    public RadioButton mRbSortPeopleNumber;
    @BindView(R.id.group_rb_sort_recommend)
    public RadioButton mRbSortRecommend;
    @BindView(R.id.group_refresh_layout)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.group_rv_content_list)
    public RecyclerView mRvContentList;
    @BindView(R.id.group_tab_layout)
    public RecyclerView mTabLayout;
    /**
     * Assigned in initListeners and null before then; every listener in initViews dereferences it
     * only when it fires.
     */
    public GroupViewModel viewModel;

    @Override
    public int getLayoutId() {
        return R.layout.school_activity_group_list;
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated without attaching it to the container, and the unbinder is kept on
        // the fragment for later release.
        View view = inflater.inflate(getLayoutId(), container, false);
        this.unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void loadData() {
        // Only the types are requested here; the first group-list request follows from the type
        // observer selecting position 0.
        this.viewModel.loadTypes();
    }

    @Override
    public void initListeners() {
        this.viewModel = ViewModelProviders.of(this, this.viewModelFactory).get(GroupViewModel.class);
        this.viewModel.getTypesLiveData().observe(this, new Observer<UIState<List<TypeBean>>>() {
            @Override
            public void onChanged(UIState<List<TypeBean>> listState) {
                // Only a successful type load is handled; loading and error states for types leave
                // the UI unchanged.
                if (listState.isSuccess()) {
                    GroupListFragment.this.parentTypeAdapter.setData(listState.getData());
                    // Selecting position 0 as soon as the tabs are filled starts the first
                    // group-list request. The tab adapter's selected position is not changed here.
                    GroupListFragment.this.viewModel.selectType(true, 0);
                }
            }
        });
        this.viewModel.getGroupListLiveData().observe(this, new Observer<UIState<PageBean<GroupBean>>>() {
            @Override
            public void onChanged(UIState<PageBean<GroupBean>> pageBeanUIState) {
                // While a page is loading, ListPlaceholder covers the refresh layout.
                if (pageBeanUIState.isLoading()) {
                    GroupListFragment.this.viewDelegate.showPlaceholder(ListPlaceholder.class);
                } else if (pageBeanUIState.isError()) {
                    // On error the message is shown as a toast, the refresh is finished with true,
                    // and the server-error placeholder replaces the list.
                    ToastUtils.showToast(pageBeanUIState.getMessage());
                    ViewUtils.finishRefresh(GroupListFragment.this.mRefreshLayout, true);
                    GroupListFragment.this.viewDelegate.showPlaceholder(ServerErrorPlaceholder.class);
                } else if (pageBeanUIState.isSuccess()) {
                    PageBean<GroupBean> data = pageBeanUIState.getData();
                    List<GroupBean> rows = data.getRows();
                    // The page's last-page flag is handed to finishRefresh along with ending the
                    // refresh.
                    ViewUtils.finishRefresh(GroupListFragment.this.mRefreshLayout, data.isLastPage());
                    // A first page replaces the adapter contents, while later pages are appended.
                    // For example, a first page with 0 rows shows EmptyNoResultPlaceholder. A
                    // later page with 0 rows still calls showContent and appends nothing.
                    if (data.isFirstPage()) {
                        if (rows.isEmpty()) {
                            GroupListFragment.this.viewDelegate.showPlaceholder(EmptyNoResultPlaceholder.class);
                        } else {
                            GroupListFragment.this.viewDelegate.showContent();
                            GroupListFragment.this.groupAdapter.setData(rows);
                        }
                    } else {
                        GroupListFragment.this.viewDelegate.showContent();
                        GroupListFragment.this.groupAdapter.addAll(rows);
                    }
                }
            }
        });
    }

    @Override
    public void initViews() {
        this.headerTitle.setText("社群列表");
        this.headerContainer.setVisibility(8);
        this.parentTypeAdapter = new CourseParentTypeAdapter(getContext());
        LinearLayoutManager tabLayoutManager = new LinearLayoutManager(getContext());
        tabLayoutManager.setOrientation(0);
        this.mTabLayout.setLayoutManager(tabLayoutManager);
        this.mTabLayout.setAdapter(this.parentTypeAdapter);
        // A tab tap marks that tab selected and reloads for its position; the popup's own
        // selection is not touched here.
        this.parentTypeAdapter.setOnItemClickListener(new LoveBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(LoveBaseAdapter adapter, View view, int position) {
                GroupListFragment.this.parentTypeAdapter.setSelectedPosition(position);
                GroupListFragment.this.viewModel.selectType(true, position);
            }
        });
        this.mContainerRadioSort.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The checked button picks the value passed to setPageSize: 2 for the
                // people-number button and 1 for the recommend button. Any other id does nothing.
                switch (checkedId) {
                    case R.id.group_rb_sort_people_number:
                        GroupListFragment.this.viewModel.setPageSize(2);
                        return;
                    case R.id.group_rb_sort_recommend:
                        GroupListFragment.this.viewModel.setPageSize(1);
                        return;
                    default:
                        return;
                }
            }
        });
        this.groupAdapter = new GroupAdapter();
        this.mRvContentList.setLayoutManager(new LinearLayoutManager(getContext()));
        this.mRvContentList.addItemDecoration(new ViewLineDecoration());
        this.mRvContentList.addItemDecoration(new PaddingDecoration(getContext(), 0, 16, 0, 16));
        this.mRvContentList.setAdapter(this.groupAdapter);
        // A group tap reads the item at the clicked adapter position and opens its details screen
        // by id.
        this.groupAdapter.setOnItemClickListener(new LoveBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(LoveBaseAdapter adapter, View view, int position) {
                GroupBean item = GroupListFragment.this.groupAdapter.getItem(position);
                GroupDetailsActivity.launch(view.getContext(), item.getId());
            }
        });
        // Registering the refresh layout yields viewDelegate, which the group-list observer uses
        // to swap placeholders. Because it is set here, list states must not arrive before
        // initViews has run.
        this.viewDelegate = LoadSirBuilder.getDefault().register(this.mRefreshLayout);
        int pading = getResources().getDimensionPixelOffset(R.dimen.dp_32);
        this.mRefreshLayout.setPadding(0, 0, 0, pading);
    }

    @OnClick({2131296787, 2131296766})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.group_img_show_all_type) {
            toggleTypePopup();
        }
    }

    // Creates the popup listing all types on first use, then toggles it.
    private void toggleTypePopup() {
        // The first call builds the popup. Its width is the refresh layout's measured width at
        // that moment, and its types come from the view model then; setTypes runs only at
        // creation.
        if (this.typePopup == null) {
            this.typePopup = new CourseLabelPopup(getContext(), new LoveBaseAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(LoveBaseAdapter adapter, View view, int position) {
                    // A popup pick moves both the popup and the tab row to the same position,
                    // reloads for it, then closes the popup.
                    GroupListFragment.this.typePopup.setSelectedPosition(position);
                    GroupListFragment.this.parentTypeAdapter.setSelectedPosition(position);
                    GroupListFragment.this.viewModel.selectType(true, position);
                    GroupListFragment.this.typePopup.dismiss();
                }
            });
            this.typePopup.setWidth(this.mRefreshLayout.getMeasuredWidth());
            this.typePopup.setTypes(this.viewModel.getTypes());
        }
        // A visible popup is dismissed; otherwise the popup drops down below the tab row.
        if (this.typePopup.isShowing()) {
            this.typePopup.dismiss();
        } else {
            this.typePopup.showAsDropDown(this.mTabLayout);
        }
    }
}
