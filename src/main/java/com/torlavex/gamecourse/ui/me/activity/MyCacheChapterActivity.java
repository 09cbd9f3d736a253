/*
 * Lists the cached sections of one course and lets the user play them or, in edit mode, select and
 * delete them. start passes the course id as an intent extra; onPostInit reads it and asks
 * CacheFileViewModel to load sections, and the observer set in initData pushes each loaded list
 * into MyCacheAdapter. Selection state lives on each SectionBean, and both the select-all checkbox
 * and per-row toggles write to it. Deleting removes the selected beans from the adapter and
 * through the view model, then either updates the course's cache count or drops the course cache
 * once nothing is left.
 */
package com.torlavex.gamecourse.ui.me.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torlavex.gamecourse.App;
import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.data.entity.school.ChapterBean;
import com.torlavex.gamecourse.ui.base.BaseActivity;
import com.torlavex.gamecourse.ui.me.adapter.MyCacheAdapter;
import com.torlavex.gamecourse.viewmodel.ViewModelFactory;
import com.torlavex.gamecourse.viewmodel.school.CacheFileViewModel;
import com.torlavex.library.component.adapter.LoveBaseAdapter;

import app.util.ToastUtils;
import app.util2.ViewUtils;

import javax.inject.Inject;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的缓存
 *
 */
public class MyCacheChapterActivity extends BaseActivity {

    @BindView(R.id.header_title)
    public AppCompatTextView headerTitle;
    @BindView(R.id.header_text_right)
    public AppCompatTextView headerTextRight;
    @BindView(R.id.cache_rv_content)
    public RecyclerView mRvContent;
    @BindView(R.id.cache_cb_selected_all)
    public AppCompatCheckBox mCbSelectedAll;
    @BindView(R.id.cache_tv_desc)
    public AppCompatTextView mTvDesc;
    @BindView(R.id.cache_container_footer)
    public View mContainerFooter;

    public MyCacheAdapter myCacheAdapter;

    public String courseId;
    /**
     * Shows or hides the footer with select-all and delete, and is passed to the adapter through
     * setEditMode; the header's right text toggles it.
     */
    public boolean isEditMode;

    public CacheFileViewModel cacheFileViewModel;

    @Inject
    public ViewModelFactory viewModelFactory;

    /**
     * Puts courseId into the intent that onPostInit reads; without that extra, courseId is null
     * when sections are loaded.
     */
    public static void start(Context context, String courseId) {
        Intent intent = new Intent(context, MyCacheChapterActivity.class);
        intent.putExtra("courseId", courseId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.me_activity_my_cache;
    }

    @Override
    public void initViews() {
        isEditMode = false;
        headerTitle.setText("我的缓存");
        headerTextRight.setText("编辑");
        mTvDesc.setText("全选");
        myCacheAdapter = new MyCacheAdapter();
        mRvContent.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        mRvContent.setAdapter(myCacheAdapter);
        myCacheAdapter.setOnItemChildClickListener(new LoveBaseAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(
                    LoveBaseAdapter adapter, final View view, int position) {
                ChapterBean.SectionBean model = myCacheAdapter.getItem(position);
                switch (view.getId()) {
                    case R.id.cache_item_cb_selected:
                        toggleSection(model);
                        break;
                    case R.id.cache_item_tv_go_play:
                        // Type 1 and type 2 sections both open CachePlayerActivity, with the app's
                        // background music paused first for type 2; any other type does nothing.
                        if (model.getType() == 1) {
                            CachePlayerActivity.start(view.getContext(), model);
                        } else if (model.getType() == 2) {
                            ((App) getApplication()).setBgmPaused(true);
                            CachePlayerActivity.start(view.getContext(), model);
                        }
                        break;
                }
            }
        });

    }

    @Override
    public void initData() {
        cacheFileViewModel = ViewModelProviders.of(this, viewModelFactory).get(CacheFileViewModel.class);
        cacheFileViewModel.getSections().observe(this, new Observer<List<ChapterBean.SectionBean>>() {
            @Override
            public void onChanged(List<ChapterBean.SectionBean> sectionBeans) {
                // Each emission replaces the whole adapter list.
                myCacheAdapter.setData(sectionBeans);
            }
        });
    }

    @OnClick({R.id.header_back, R.id.header_text_right,
            R.id.cache_btn_delete,
            R.id.cache_cb_selected_all})
    public void onViewClicked(final View view) {
        // Taps that ViewUtils.isFastClick rejects are dropped before any branch runs.
        if (ViewUtils.isFastClick(view)) return;
        switch (view.getId()) {
            // The checkbox has already toggled itself when the click arrives, so applySelectAll
            // reads the new checked state.
            case R.id.cache_cb_selected_all:
                applySelectAll();
                break;
            case R.id.header_back:
                finish();
                break;
            case R.id.header_text_right:
                if (isEditMode) {
                    //true:代表就是需要变成不是编辑模式.
                    //false:代表就是需要变成编辑模式.
                    mContainerFooter.setVisibility(View.GONE);
                    headerTextRight.setText("编辑");
                } else {
                    mContainerFooter.setVisibility(View.VISIBLE);
                    headerTextRight.setText("取消");
                }
                // The footer and label are set from the old value first, then the flag flips and
                // the adapter receives the new mode.
                isEditMode = !isEditMode;
                myCacheAdapter.setEditMode(isEditMode);
                break;
            case R.id.cache_btn_delete:
                List<ChapterBean.SectionBean> sectionBeans = getSelectedSections();
                if (sectionBeans.isEmpty()) {
                    ToastUtils.showToast("请先选择要删除的缓存");
                } else {
                    // The adapter is updated first because the remaining count below is read from
                    // its data. For example, five cached sections with two selected leave a count
                    // of three, which is passed to updateCacheCount; deleting all five leaves
                    // zero, and the course cache is removed by id instead.
                    myCacheAdapter.removeItems(sectionBeans);
                    cacheFileViewModel.deleteSections(sectionBeans);
                    ToastUtils.showToast("删除成功");
                    // Unchecked because every selected item was just removed, so none of the
                    // remaining ones is selected.
                    mCbSelectedAll.setChecked(false);
                    int cacheCount = myCacheAdapter.getData().size();
                    if (cacheCount == 0) {
                        //清空了
                        cacheFileViewModel.deleteCourseCacheById(courseId);
                    } else {
                        cacheFileViewModel.updateCacheCount(courseId, cacheCount);
                    }
                }
                break;
        }
    }

    /**
     * 获取选中的数据
     */
    private List<ChapterBean.SectionBean> getSelectedSections() {
        List<ChapterBean.SectionBean> sectionBeans = new ArrayList<>();
        for (ChapterBean.SectionBean sectionBean : myCacheAdapter.getData()) {
            if (sectionBean.isSelected()) {
                sectionBeans.add(sectionBean);
            }
        }
        return sectionBeans;
    }

    /**
     * 全选/取消全选
     */
    private void applySelectAll() {
        // Copies the checkbox state onto every bean, then redraws all rows; with an empty list
        // only the checkbox itself changes.
        boolean selected = mCbSelectedAll.isChecked();
        for (ChapterBean.SectionBean sectionBean : myCacheAdapter.getData()) {
            sectionBean.setSelected(selected);
        }
        myCacheAdapter.notifyDataSetChanged();
    }


    /**
     * 改变section 状态
     */
    private void toggleSection(ChapterBean.SectionBean sectionBean) {
        // Flips one bean, then checks select-all only if every bean is selected. For example, with
        // three rows and two selected, toggling the third checks select-all, and toggling any row
        // back off unchecks it.
        boolean selected = !(sectionBean.isSelected());
        boolean allSelected = true;
        sectionBean.setSelected(selected);
        for (ChapterBean.SectionBean bean : myCacheAdapter.getData()) {
            if (!bean.isSelected()) {
                allSelected = false;
                break;
            }
        }
        mCbSelectedAll.setChecked(allSelected);
    }

    @Override
    public void onPostInit() {
        // cacheFileViewModel must already exist here, so initData has to run before onPostInit.
        courseId = getIntent().getStringExtra("courseId");
        cacheFileViewModel.loadSections(courseId);
    }
}
