/*
 * Shows a course's chapters as an expandable list of sections and loads them through a view model
 * shared with the host activity. It reports the list's total row height to the host as a range.
 * loadData reads the course id and purchase flag from the arguments, resets the ready flag and
 * asks the view model for chapters. The observer set up in initListeners then fills the adapter or
 * shows a placeholder. loadData relies on the adapter from initViews and the view model from
 * initListeners, so both must already have run.
 */
package com.torlavex.gamecourse.ui.school.fragment;

import android.content.Context;
import android.database.DataSetObserver;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ListAdapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;

import com.torlavex.gamecourse.App;
import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.core.event.UIState;
import com.torlavex.gamecourse.data.entity.school.ChapterBean;
import com.torlavex.gamecourse.ui.base.BaseFragment;
import com.torlavex.gamecourse.ui.school.activity.ChapterDetailsActivity;
import com.torlavex.gamecourse.viewmodel.ViewModelFactory;
import com.torlavex.gamecourse.viewmodel.school.ChapterViewModel;

import app.util.ToastUtils;
import app.ui.base.EventDispatcher;
import app.school.adapter.ChapterSectionAdapter;
import app.ui.base.MessageSink;
import app.ui.placeholder.EmptyNoResultPlaceholder;
import app.ui.placeholder.ServerErrorPlaceholder;
import app.store.UserCache;

import javax.inject.Inject;

import java.util.List;

import timber.log.Timber;

public class ChapterFragment extends BaseFragment {
    @BindView(R.id.course_chapter_expand_list)
    public ExpandableListView mChapterExpandList;
    @Inject public ViewModelFactory viewModelFactory;
    public EventDispatcher eventListener;
    public ChapterSectionAdapter adapter;
    public ChapterViewModel viewModel;
    /**
     * Whether the course is bought, set from the isBuy argument on each load. When true, any
     * section opens and the first chapter is expanded; when false, only sections with audition 1
     * open.
     */
    public boolean purchased;
    public String courseId;
    /**
     * Cleared at the start of each load; the first data-set change after that sets it, so the
     * measurement and range broadcast in the observer happen once per load.
     */
    public boolean dataReady;
    /**
     * Copied from purchased on each load, so the first change broadcasts the range even when the
     * host is not a MessageSink; it is then cleared.
     */
    public boolean pendingOpen;
    /**
     * Last measured height in pixels: either the summed row heights or, when a placeholder is
     * shown, the fragment view's height.
     */
    public int listHeight;
    /**
     * Set only when the host context is a MessageSink; when present, a chosen section's id goes to
     * the host instead of starting the details activity.
     */
    public MessageSink chapterListener;

    /**
     * Returns early when UserCache.requireLogin returns true. Otherwise it records progress,
     * pauses background music for type 2 sections and stores the index on the shared view model,
     * then navigates or notifies the host.
     */
    private void openSection(ChapterBean.SectionBean bean) {
        if (UserCache.requireLogin(getContext())) {
            return;
        }

        viewModel.addStudyProgressIfEmpty(courseId, bean.getId(), bean.getProgressStatus());

        if (bean.getType() == 2) {
            ((App) getActivity().getApplication()).setBgmPaused(true);
        }

        // Stored on the activity-scoped view model before either branch runs.
        viewModel.setCurrentIndex(bean.getIndex());
        if (chapterListener == null) {
            ChapterDetailsActivity.startWithPosition(getContext(), courseId, bean.getId(),
                    bean.getIndex());
        } else {
            chapterListener.showMessage(bean.getId());
        }
    }


    public int getListHeight() {
        return listHeight;
    }

    /**
     * Falls back to an empty SectionBean when the adapter returns null for group 0, child 0, so
     * callers never receive null.
     */
    public ChapterBean.SectionBean getFirstSection() {
        ChapterBean.SectionBean sectionBean = adapter.getChild(0, 0);
        return sectionBean == null ? new ChapterBean.SectionBean() : sectionBean;
    }

    /**
     * Same lookup as getFirstSection, but returns an empty string when there is no first section.
     */
    public String getFirstSectionId() {
        ChapterBean.SectionBean sectionBean = adapter.getChild(0, 0);
        return sectionBean == null ? "" : sectionBean.getId();
    }

    public void reload() {
        loadData();
    }

    public DataSetObserver dataSetObserver = new DataSetObserver() {

        @Override
        public void onChanged() {
            super.onChanged();
            // Only the first change after loadData is handled here; later changes on the same load
            // are ignored.
            if (!dataReady) {
                dataReady = true;
                listHeight = measureHeight(mChapterExpandList);
                Timber.d("dataSetObserver %s", listHeight);
                // The range goes out only when the host is a MessageSink or the load was for a
                // purchased course; pendingOpen is cleared so this fires at most once per load.
                if (chapterListener != null || pendingOpen) {
                    pendingOpen = false;
                    // 把数据大小 作为范围广播出去
                    eventListener.dispatch(new EventDispatcher.Range(1, listHeight));
                }
            }
        }

        @Override
        public void onInvalidated() {
            super.onInvalidated();
            // Remeasures but neither broadcasts nor touches dataReady.
            listHeight = measureHeight(mChapterExpandList);
            Timber.d("onInvalidated %s", listHeight);
        }
    };

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Both host roles are optional; a host implementing neither leaves both fields null.
        if (context instanceof EventDispatcher) {
            eventListener = (EventDispatcher) context;
        }
        if (context instanceof MessageSink) {
            chapterListener = (MessageSink) context;
        }
    }

    @Override
    public void onDestroy() {
        // Removes the observer added in initViews; adapter is still null if initViews never ran.
        if (adapter != null) {
            adapter.unregisterDataSetObserver(dataSetObserver);
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void loadData() {
        // Reset so the next data-set change counts as the first of this load.
        dataReady = false;
        Bundle arguments = getArguments();
        // Example: newInstance("c1", true) gives courseId c1, purchased true, pendingOpen true and
        // hidden tags. The one-argument newInstance stores no isBuy, so it defaults to false.
        courseId = arguments.getString("courseId");
        boolean isBuy = arguments.getBoolean("isBuy", false);
        purchased = isBuy;
        pendingOpen = purchased;
        adapter.setHideTags(isBuy);
        viewModel.loadChapters(courseId);
    }

    @Override
    public void initListeners() {
        // Scoped to the activity, so other fragments of the same host share this view model, its
        // current index and its chapter state.
        viewModel = ViewModelProviders.of(getActivity(), viewModelFactory)
                .get(ChapterViewModel.class);
        // The fragment is the lifecycle owner, so updates arrive only while it is started and stop
        // when it is destroyed.
        viewModel.getChaptersState()
                .observe(this, new Observer<UIState<List<ChapterBean>>>() {
                    @Override
                    public void onChanged(UIState<List<ChapterBean>> state) {
                        if (state.isError()) {
                            ToastUtils.showToast(state.getMessage());
                            viewDelegate.showPlaceholder(ServerErrorPlaceholder.class);
                            // With a placeholder shown, no rows are measured and the whole
                            // fragment view's height is used instead.
                            listHeight = getView().getHeight();
                        } else if (state.isSuccess()) {
                            List<ChapterBean> datas = state.getData();
                            if (datas.isEmpty()) {
                                viewDelegate.showPlaceholder(EmptyNoResultPlaceholder.class);
                                listHeight = getView().getHeight();
                            } else {
                                viewDelegate.showContent();
                                adapter.setChapters(datas);
                                // 已购买时，打开第一章
                                if (purchased) {
                                    // expandGroup also invokes the group-expand listener from
                                    // initViews, which remeasures and broadcasts the range.
                                    mChapterExpandList.expandGroup(0);
                                }
                            }
                        }
                    }
                });
    }

    @Override
    public void initViews() {
        adapter = new ChapterSectionAdapter();
        mChapterExpandList.setAdapter(adapter);
        adapter.registerDataSetObserver(dataSetObserver);
        mChapterExpandList.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                // Expanding or collapsing changes which rows exist, so the height is remeasured
                // and sent to the host as the range 1 to listHeight.
                listHeight = measureHeight(mChapterExpandList);
                Timber.d("setOnGroupCollapseListener %s", listHeight);
                eventListener.dispatch(new EventDispatcher.Range(1, listHeight));
            }
        });
        mChapterExpandList.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {
            @Override
            public void onGroupCollapse(int groupPosition) {
                listHeight = measureHeight(mChapterExpandList);
                Timber.d("setOnGroupCollapseListener %s", listHeight);
                eventListener.dispatch(new EventDispatcher.Range(1, listHeight));
            }
        });
        mChapterExpandList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition,
                    int childPosition, long id) {
                ChapterBean.SectionBean sectionBean = adapter.getChild(groupPosition,
                        childPosition);
                // Purchased courses open any section; otherwise a section opens only if its
                // audition is 1, and the rest show a toast asking the user to buy the course.
                if (purchased) {
                    openSection(sectionBean);
                } else {
                    if (sectionBean.getAudition() == 1) {
                        openSection(sectionBean);
                    } else {
                        ToastUtils.showToast("请购买课程后观看");
                    }
                }
                // Returning false leaves the click unconsumed, so the list still runs its default
                // click handling.
                return false;
            }
        });

        // Consume move events so the list itself does not scroll
        mChapterExpandList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returns true only for ACTION_MOVE, so taps still reach the list and group and
                // child clicks keep working.
                return event.getAction() == MotionEvent.ACTION_MOVE;
            }
        });
    }

    // Sums the measured heights of all visible rows of the list
    private int measureHeight(ExpandableListView listView) {
        int itemHeightSum = 0;
        ListAdapter adapter = listView.getAdapter();
        // The list's own flattened adapter is used, so i walks every visible row and a collapsed
        // group adds only its header. Example: two groups with the first expanded over three
        // sections gives five rows.
        for (int i = 0; i < adapter.getCount(); i++) {
            View child = adapter.getView(i, null, listView);
            // A zero spec means UNSPECIFIED, so each row reports its natural height.
            child.measure(0, 0);
            itemHeightSum += child.getMeasuredHeight();
        }
        return itemHeightSum;
    }

    /**
     * Changes purchased and tag visibility without reloading or touching pendingOpen; the next
     * loadData overwrites both from the arguments.
     */
    @Deprecated
    public void setPurchased(boolean purchased) {
        this.purchased = purchased;
        adapter.setHideTags(purchased);
    }

    @Override
    public int getLayoutId() {
        return R.layout.school_fragment_course_chapter;
    }

    /**
     * loadData reads these arguments back under the same keys.
     */
    public static ChapterFragment newInstance(String courseId, boolean isBuy) {
        ChapterFragment fragment = new ChapterFragment();
        Bundle data = new Bundle();
        data.putString("courseId", courseId);
        data.putBoolean("isBuy", isBuy);
        fragment.setArguments(data);
        return fragment;
    }

    public static Fragment newInstance(String courseId) {
        ChapterFragment fragment = new ChapterFragment();
        Bundle data = new Bundle();
        data.putString("courseId", courseId);
        fragment.setArguments(data);
        return fragment;
    }
}
