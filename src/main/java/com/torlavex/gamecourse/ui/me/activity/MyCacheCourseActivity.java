/*
 * Lists cached courses in a RecyclerView and opens MyCacheChapterActivity for the course the user
 * taps. initData gets CacheFileViewModel through the injected factory and observes its course
 * list. Each update replaces the adapter's data and switches the status layer between content and
 * an empty placeholder. onResume asks the view model to reload the list, and the status layer is
 * registered on the RecyclerView in initListeners.
 */
package com.torlavex.gamecourse.ui.me.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.data.entity.school.CourseCacheBean;
import com.torlavex.gamecourse.ui.base.BaseActivity;
import com.torlavex.gamecourse.ui.main.decoration.ViewLineNoMarginDecoration;
import com.torlavex.gamecourse.ui.me.adapter.MyCourseCacheAdapter;
import com.torlavex.gamecourse.viewmodel.ViewModelFactory;
import com.torlavex.gamecourse.viewmodel.school.CacheFileViewModel;
import com.torlavex.library.component.adapter.LoveBaseAdapter;

import app.shared.library.widget.status.core.LoadSirBuilder;

import app.ui.placeholder.EmptyNoResultPlaceholder;

import javax.inject.Inject;

import java.util.List;

public class MyCacheCourseActivity extends BaseActivity {

    @Inject
    public ViewModelFactory viewModelFactory;

    /**
     * Set in initData. onResume calls into it, so initData must run before the first resume.
     */
    public CacheFileViewModel cacheViewModel;
    public MyCourseCacheAdapter cacheAdapter;

    @BindView(R.id.header_title)
    public AppCompatTextView headerTitle;
    @BindView(R.id.header_back)
    public AppCompatImageView headerBack;
    @BindView(R.id.cache_rv_course_content)
    public RecyclerView mRvCourseContent;

    @Override
    public void initListeners() {
        // Registers the RecyclerView as the area the observer switches between content and a
        // placeholder.
        dataSource = LoadSirBuilder.getDefault().register(mRvCourseContent);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloading on every resume refreshes the list each time the user comes back, including on
        // return from the chapter screen.
        cacheViewModel.loadCourseCaches();
    }

    @Override
    public void initData() {
        cacheViewModel = ViewModelProviders.of(this, viewModelFactory).get(CacheFileViewModel.class);
        cacheViewModel.getCourseCaches().observe(this, new Observer<List<CourseCacheBean>>() {
            @Override
            public void onChanged(List<CourseCacheBean> courseCacheBeans) {
                // Data is set before the empty check, so an empty result also clears the rows from
                // the previous load before the placeholder appears.
                cacheAdapter.setData(courseCacheBeans);
                if (courseCacheBeans.isEmpty()) {
                    dataSource.showPlaceholder(EmptyNoResultPlaceholder.class);
                } else {
                    dataSource.showContent();
                }
            }
        });
    }

    @Override
    public void initViews() {
        headerTitle.setText("我的缓存");
        headerBack.setOnClickListener(view -> finish());

        cacheAdapter = new MyCourseCacheAdapter();
        mRvCourseContent.setLayoutManager(new LinearLayoutManager(this));
        mRvCourseContent.setAdapter(cacheAdapter);
        mRvCourseContent.addItemDecoration(new ViewLineNoMarginDecoration());

        cacheAdapter.setOnItemClickListener(new LoveBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(LoveBaseAdapter adapter, View view, int position) {
                // The click position is looked up in the adapter, so the id passed belongs to the
                // row currently at that position.
                MyCacheChapterActivity.start(view.getContext(), cacheAdapter.getItem(position).getId());
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.me_activity_my_cache_course;
    }

    @Override
    public void onPostInit() {

    }
}
