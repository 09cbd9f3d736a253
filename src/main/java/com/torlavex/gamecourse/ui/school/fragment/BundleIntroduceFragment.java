/*
 * Displays one tab of a bundle's details, chosen by the "type" argument. TYPE_COURSE shows the
 * bundle's gift list as mixed rows of titles, courses, groups, lives and Integer entries, and any
 * other type shows its teacher list. All data comes from the BundleDetailsBean stored in the
 * arguments, so loadData and initData do nothing. After layout the list's height is kept for
 * getRealHeight and, on the course tab, sent to the host as a Range through EventDispatcher.
 */
package com.torlavex.gamecourse.ui.school.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.data.entity.im.GroupBean;
import com.torlavex.gamecourse.data.entity.live.LiveBean;
import com.torlavex.gamecourse.data.entity.school.BundleDetailsBean;
import com.torlavex.gamecourse.data.entity.school.CourseBean;
import com.torlavex.gamecourse.ui.base.BaseNoInjectFragment;
import com.torlavex.gamecourse.ui.school.activity.CourseDetailsActivity;
import com.torlavex.gamecourse.ui.school.activity.GroupDetailsActivity;
import com.torlavex.gamecourse.ui.school.activity.TeacherDetailsActivity;
import com.torlavex.gamecourse.ui.school.adapter.BundleIntroduceTeacherAdapter;
import com.torlavex.library.component.adapter.LoveBaseAdapter;
import com.torlavex.library.component.adapter.LoveMultiTypeAdapter;

import app.adapter.item.BaseItemAdapter;
import app.home.item.LineItemProvider;
import order.item.LiveItemAdapter;
import app.school.adapter.HotGroupDelegate;
import app.school.adapter.HotTitleDelegate;
import app.school.adapter.VerticalCourseDelegate;
import app.ui.base.EventDispatcher;

public class BundleIntroduceFragment extends BaseNoInjectFragment {

    @BindView(R.id.hot_recommend_rv_content)
    RecyclerView mRvContent;
    @BindView(R.id.hot_recommend_container_main)
    NestedScrollView mContainerMain;

    private BundleIntroduceTeacherAdapter mTeacherAdapter;
    private LoveMultiTypeAdapter mMultiTypeAdapter;

    /**
     * Host context, set in onAttach only when it implements EventDispatcher, and null otherwise.
     */
    private EventDispatcher mListener;

    /**
     * Height of the list after its first layout, and 0 until the posted runnable runs.
     */
    private int mRealHeight;
    public static final int TYPE_COURSE = 0;
    public static final int TYPE_TEACHER = 1;

    /**
     * Putting the type and bean in the arguments lets them be restored together with the fragment.
     */
    public static BundleIntroduceFragment newInstance(int type, BundleDetailsBean bean) {
        BundleIntroduceFragment fragment = new BundleIntroduceFragment();

        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putParcelable("bean", bean);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void initViews() {
        mContainerMain.setNestedScrollingEnabled(false);
        mRvContent.setNestedScrollingEnabled(false);
        mRvContent.setLayoutManager(new LinearLayoutManager(getContext()));

        Bundle arguments = getArguments();
        final BundleDetailsBean bean = arguments.getParcelable("bean");
        final int type = arguments.getInt("type");

        // Any type other than TYPE_COURSE takes the teacher branch, not only TYPE_TEACHER.
        if (type == TYPE_COURSE) {
            mMultiTypeAdapter = new LoveMultiTypeAdapter();
            mRvContent.setAdapter(mMultiTypeAdapter);

            BaseItemAdapter<LiveBean> liveDelegate = new LiveItemAdapter();

            VerticalCourseDelegate courseDelegate = new VerticalCourseDelegate();
            courseDelegate.setDescMaxLines(1);

            BaseItemAdapter<GroupBean> groupDelegate = new HotGroupDelegate();

            courseDelegate.setOnItemClickListener(new BaseItemAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    CourseBean item = (CourseBean) mMultiTypeAdapter.getItem(position);
                    CourseDetailsActivity.start(view.getContext(), item.getId());
                }
            });

            groupDelegate.setOnItemClickListener(new BaseItemAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    GroupBean item = (GroupBean) mMultiTypeAdapter.getItem(position);
                    GroupDetailsActivity.launch(view.getContext(), item.getId());
                }
            });

            liveDelegate.setOnItemClickListener(new BaseItemAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    LiveBean item = (LiveBean) mMultiTypeAdapter.getItem(position);
                    // Tapping a live row opens its teacher's page, not the live itself.
                    TeacherDetailsActivity.start(view.getContext(), item.getTeacherId());
                }
            });

            // Rows are matched by item class: a String becomes a section title and an Integer uses
            // LineItemProvider, so gift list entries are expected to be one of these five classes.
            mMultiTypeAdapter.registerItemType(String.class, new HotTitleDelegate());
            mMultiTypeAdapter.registerItemType(CourseBean.class, courseDelegate);
            mMultiTypeAdapter.registerItemType(GroupBean.class, groupDelegate);
            mMultiTypeAdapter.registerItemType(LiveBean.class, liveDelegate);
            mMultiTypeAdapter.registerItemType(Integer.class, new LineItemProvider());

            mMultiTypeAdapter.setItems(bean.getAllGiftList());
        } else {
            mTeacherAdapter = new BundleIntroduceTeacherAdapter();
            mRvContent.setAdapter(mTeacherAdapter);

            mTeacherAdapter.setOnItemClickListener(new LoveBaseAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(LoveBaseAdapter adapter, View view, int position) {
                    // Reads the teacher straight from the teacher adapter, since this branch has
                    // no multi-type list.
                    TeacherDetailsActivity.start(view.getContext(),
                            mTeacherAdapter.getItem(position).getId());
                }
            });

            mTeacherAdapter.setData(bean.getTeacherList());
        }

        // Measure the list once laid out and report its height to the host
        mRvContent.post(new Runnable() {
            @Override
            public void run() {
                timber.log.Timber.d("realHeight %s ", mRvContent.getHeight());
                // The post delays this read until after the pending layout pass, so getHeight
                // reflects the laid-out rows.
                mRealHeight = mRvContent.getHeight();

                if (type == TYPE_COURSE) {
                    // Only the course tab reports its height. For example, a list 1200 px tall
                    // sends Range(0, 1200).
                    mListener.dispatch(new EventDispatcher.Range(0, mRealHeight));
                }
            }
        });
    }

    /**
     * Empty because initViews already fills the list from the arguments.
     */
    @Override
    public void loadData() {

    }

    @Override
    public void initData() {

    }

    /**
     * Returns 0 if called before the posted measurement has run.
     */
    public int getRealHeight() {
        return mRealHeight;
    }

    @Override
    public int getLayoutId() {
        return R.layout.school_fragment_hot_recommend;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // A host that does not implement EventDispatcher leaves mListener unset.
        if (context instanceof EventDispatcher) {
            mListener = (EventDispatcher) context;
        }
    }
}
