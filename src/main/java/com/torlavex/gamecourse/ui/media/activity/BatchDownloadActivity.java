/*
 * Builds a selectable list of a course's chapters and sections and downloads the chosen sections
 * with FileDownloader, at most three at a time. onPostInit flattens the chapters passed by launch
 * into items, each chapter followed by its sections. It then asks CacheFileViewModel for the
 * section URLs and for the ids already cached, and the two observers set up in initData write
 * these back into the section beans. Selection state lives on the beans, and toggleChapter,
 * toggleSection and selectAll keep chapters, sections and the select-all box in step.
 * startBatchDownload queues the selected sections, and taskListener starts the next one each time
 * a task completes or fails, finding rows by the item position stored as the task tag.
 */
package com.torlavex.gamecourse.ui.media.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.torlavex.gamecourse.R;
import app.util.ToastUtils;
import com.torlavex.gamecourse.core.event.UIState;
import com.torlavex.gamecourse.data.entity.school.ChapterBean;
import com.torlavex.gamecourse.data.entity.school.CourseCacheBean;
import com.torlavex.gamecourse.ui.base.BaseActivity;
import com.torlavex.gamecourse.ui.school.item.ChapterItem;
import com.torlavex.gamecourse.ui.school.item.SectionItem;
import com.torlavex.gamecourse.viewmodel.ViewModelFactory;
import com.torlavex.gamecourse.viewmodel.school.CacheFileViewModel;
import com.torlavex.library.component.adapter.ItemBinder;
import com.torlavex.library.component.adapter.LoveMultiTypeAdapter;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloadQueueSet;
import com.liulishuo.filedownloader.FileDownloader;

import javax.inject.Inject;

import java.util.ArrayList;
import java.util.Deque;
import java.util.LinkedList;
import java.util.List;

import timber.log.Timber;

public class BatchDownloadActivity extends BaseActivity {

    @BindView(R.id.header_title)
    public AppCompatTextView headerTitle;
    @BindView(R.id.header_back)
    public AppCompatImageView headerBack;
    @Inject
    public ViewModelFactory viewModelFactory;

    /**
     * Course passed in the "bean" extra; its id keys every view-model call, and updateCacheCount
     * stores the downloaded count on it.
     */
    public CourseCacheBean courseCache;

    @BindView(R.id.download_rv_content)
    public RecyclerView mRvContent;
    @BindView(R.id.download_cb_selected_all)
    public AppCompatCheckBox mCbSelectedAll;
    @BindView(R.id.download_tv_desc)
    public AppCompatTextView mTvDesc;
    @BindView(R.id.download_btn_download)
    public AppCompatButton mBtnDownLoad;

    public LoveMultiTypeAdapter adapter;
    /**
     * Flat list given to the adapter: each ChapterBean row is followed by its SectionBean rows, so
     * a position in items is also the position passed to notifyItemChanged.
     */
    public List<Object> items;

    /**
     * Cleared in onPostInit and set after the first completed download; updateCacheCount writes
     * the cache count only when it is true.
     */
    public boolean downloading;
    /**
     * Selected sections not yet started; startBatchDownload replaces it, and startNextOrFinish
     * takes sections from its front.
     */
    public Deque<ChapterBean.SectionBean> pendingTasks = new LinkedList<>();
    /**
     * Tasks of the current batch: the first ones plus each one later started from pendingTasks. It
     * is cleared for each new batch, and onBackPressed checks it.
     */
    public final List<BaseDownloadTask> taskList = new ArrayList<>();

    public CacheFileViewModel cacheViewModel;

    /**
     * One listener serves every task through the queue set below; each callback finds its row
     * through the tag set in buildTask, which is the section's position in items.
     */
    public FileDownloadListener taskListener = new FileDownloadListener() {

        @Override
        public void completed(BaseDownloadTask task) {
            // The next queued section starts first so the queue keeps moving; the row is then
            // marked downloaded at 100 percent and saved through the view model.
            startNextOrFinish();
            downloading = true;
            int position = (int) task.getTag();
            ChapterBean.SectionBean sectionBean = (ChapterBean.SectionBean) items.get(position);
            sectionBean.setDownProgress(100);
            sectionBean.setCourseId(courseCache.getId());
            sectionBean.setDownStatus(ChapterBean.SectionBean.YES_DOWN);
            cacheViewModel.saveDownloadedSection(sectionBean);
            adapter.notifyItemChanged(position);
            Timber.d(" position %s completed: %s ", position, task.getPath());
        }

        @Override
        public void warn(BaseDownloadTask task) {

        }

        @Override
        public void blockComplete(BaseDownloadTask task) {

        }

        @Override
        public void connected(BaseDownloadTask task, String etag, boolean isBreakpoint, int sofar, int total) {

        }

        @Override
        public void pending(BaseDownloadTask task, int sofar, int total) {

        }

        @Override
        public void paused(BaseDownloadTask task, int sofar, int total) {

        }

        @Override
        public void progress(BaseDownloadTask task, int sofar, int total) {
            int position = (int) task.getTag();
            ChapterBean.SectionBean sectionBean = (ChapterBean.SectionBean) items.get(position);
            // Percentage received, truncated: 512 of 2048 bytes gives 0.25 * 100 = 25.
            int p = (int) (((float) sofar / total) * 100);
            sectionBean.setDownProgress(p);
            adapter.notifyItemChanged(position);
        }

        @Override
        public void error(BaseDownloadTask task, Throwable e) {
            int position = (int) task.getTag();
            ChapterBean.SectionBean sectionBean = (ChapterBean.SectionBean) items.get(position);
            // A failed section goes back to NOT_DOWN so it can be selected again, and the queue
            // then moves on as it does after a completion.
            sectionBean.setDownStatus(ChapterBean.SectionBean.NOT_DOWN);
            adapter.notifyItemChanged(position);
            startNextOrFinish();
        }

        @Override
        public void retry(BaseDownloadTask task, Throwable throwable, int retryingTimes, int sofar) {

        }
    };

    /**
     * Queue set that attaches taskListener to every task it starts, both the first batch and each
     * later refill.
     */
    public final FileDownloadQueueSet downloader = new FileDownloadQueueSet(taskListener);

    /**
     * Number of download slots still running; set to the size of the first batch and decremented
     * only when a finishing task finds the queue empty.
     */
    private int activeTasks;

    /**
     * Called once for each finished or failed task. Example: five selected sections give three
     * started and two queued, with activeTasks 3. The first two finishes each start a queued
     * section; the next three find the queue empty and count 3 down to 0, and the last of them
     * re-enables the download button.
     */
    private void startNextOrFinish() {
        ChapterBean.SectionBean next = pendingTasks.pollFirst();
        if (next == null) {
            if (--activeTasks <= 0) {
                mBtnDownLoad.setClickable(true);
                mBtnDownLoad.setEnabled(true);
                mBtnDownLoad.setText("下载");
            }
        } else {
            BaseDownloadTask downloadTask = buildTask(next);
            taskList.add(downloadTask);
            // A refill is added alone and started at once, taking the slot that the finished task
            // freed.
            downloader.downloadSequentially(downloadTask);
            downloader.start();
        }
    }

    /**
     * The two extras are read back under the same keys in onPostInit.
     */
    public static void launch(Context context, ArrayList<ChapterBean> chapterBeans,
                              CourseCacheBean courseCacheBean) {
        Intent intent = new Intent(context, BatchDownloadActivity.class);
        intent.putExtra("bean", courseCacheBean);
        intent.putExtra("arrayList", chapterBeans);
        context.startActivity(intent);
    }

    @Override
    public void onPostInit() {
        // Relies on initViews having created items and on initData having created cacheViewModel.
        Intent intent = getIntent();
        downloading = false;
        courseCache = intent.getParcelableExtra("bean");
        Timber.d(courseCache.toString());
        cacheViewModel.checkCached(courseCache.getId());
        ArrayList<ChapterBean> list = intent.getParcelableArrayListExtra("arrayList");
        // 解析数据的
        List<String> subjectIds = new ArrayList<>();
        // index counts chapters and sections together, so it equals each bean's position in items;
        // buildTask uses a section's index as its download tag.
        int index = 0;
        for (ChapterBean chapterBean : list) {
            List<ChapterBean.SectionBean> sectionBeans = chapterBean.getSectionBeans();
            // start is the chapter's own position and end is the position of its last section,
            // both inclusive: a first chapter with three sections gets start 0 and end 3, and the
            // next chapter starts at 4.
            int start = items.size();
            int end = start + sectionBeans.size();
            chapterBean.setStartIndex(start);
            chapterBean.setEndIndex(end);
            chapterBean.setSelected(false);
            items.add(chapterBean);
            chapterBean.setCurrIndex(index);
            index++;
            for (ChapterBean.SectionBean sectionBean : sectionBeans) {
                subjectIds.add(sectionBean.getId());
                // Each section carries its chapter's range so toggleSection can reach the chapter
                // at start and its sibling sections.
                sectionBean.setStartIndex(start);
                sectionBean.setEndIndex(end);
                sectionBean.setSelected(false);
                items.add(sectionBean);
                sectionBean.setIndex(index);
                sectionBean.setChapterTitle(chapterBean.getTitle());
                index++;
            }
        }
        // Section ids go in the order the sections have in items; the load-state observer hands
        // out the returned URLs to sections in that same order.
        cacheViewModel.submitCache(courseCache.getId(), subjectIds);
        // Its result reaches the cache-ids observer, which marks the sections already downloaded.
        cacheViewModel.loadCacheIds(courseCache.getId());
    }

    @Override
    public int getLayoutId() {
        return R.layout.school_activity_batch_download;
    }

    /**
     * Leaves at once only when nothing is queued and no task of the current batch has a status
     * other than -3; otherwise it asks for confirmation. With an empty taskList, as before any
     * download, it leaves straight away.
     */
    @Override
    public void onBackPressed() {
        if (pendingTasks.isEmpty()) {
            boolean running = false;
            for (BaseDownloadTask task : taskList) {
                int status = FileDownloader.getImpl().getStatus(task.getId(), task.getPath());
                if (status != -3) {
                    running = true;
                } else {
                    running = false;
                }
                if (running) {
                    break;
                }
            }
            if (running) {
                showExitDialog();
            } else {
                super.onBackPressed();
            }
        } else {
            showExitDialog();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The downloaded count is saved each time the screen pauses, not only when it closes.
        updateCacheCount();
    }

    @Override
    public void initData() {
        // Must run before onPostInit, which calls into cacheViewModel.
        cacheViewModel = ViewModelProviders.of(this, viewModelFactory).get(CacheFileViewModel.class);
        cacheViewModel.getLoadState().observe(this, new Observer<UIState<List<String>>>() {
            @Override
            public void onChanged(UIState<List<String>> listUIState) {
                if (listUIState.isLoading()) {
                    showDialog();
                } else if (listUIState.isError()) {
                    dismissDialog();
                } else if (listUIState.isSuccess()) {
                    // URLs go to sections in list order, the i-th URL to the i-th section;
                    // sections beyond the URL count are left unchanged, and extra URLs are
                    // ignored.
                    List<String> urlList = listUIState.getData();
                    int size = urlList.size();
                    int i = 0;
                    for (Object item : items) {
                        if (!(item instanceof ChapterBean.SectionBean)) {
                            continue;
                        }
                        ChapterBean.SectionBean sectionBean = (ChapterBean.SectionBean) item;
                        if (i >= size) {
                            break;
                        }
                        sectionBean.setUrl(urlList.get(i));
                        i++;
                    }
                    dismissDialog();
                }
            }
        });
        cacheViewModel.getCacheIds().observe(this, new Observer<List<String>>() {
            @Override
            public void onChanged(List<String> strings) {
                if (!strings.isEmpty()) {
                    for (Object item : items) {
                        if (item instanceof ChapterBean.SectionBean) {
                            // 这个章节
                            ChapterBean.SectionBean bean = (ChapterBean.SectionBean) item;
                            for (String id : strings) {
                                if (bean.getId().equals(id)) {
                                    // YES_DOWN takes a section out of toggleChapter, toggleSection
                                    // and selectAll. An empty id list triggers no refresh.
                                    bean.setDownStatus(ChapterBean.SectionBean.YES_DOWN);
                                }
                            }
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void initViews() {
        // Sets up the download engine and caps its network threads at 3, the same limit as the
        // first batch in startBatchDownload.
        FileDownloader.setup(this);
        FileDownloader.getImpl().setMaxNetworkThreadCount(3);
        // items must exist before the adapter is given it below and before onPostInit fills it.
        items = new ArrayList<>();

        headerTitle.setText("批量下载");
        mTvDesc.setText("全选");
        headerBack.setOnClickListener(v -> onBackPressed());

        mRvContent.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        adapter = new LoveMultiTypeAdapter();
        adapter.setItems(items);
        mRvContent.setAdapter(adapter);
        ((SimpleItemAnimator) mRvContent.getItemAnimator()).setSupportsChangeAnimations(false);

        ItemBinder<ChapterBean> binder = new ChapterItem();
        ItemBinder<ChapterBean.SectionBean> binder1 = new SectionItem();

        binder.setOnItemChildClickListener(new ItemBinder.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(View view, int position) {
                // The chapter's flag is flipped first, and then its new state is spread to the
                // chapter's sections.
                ChapterBean chapterBean = (ChapterBean) items.get(position);
                chapterBean.setSelected(!chapterBean.isSelected());
                toggleChapter(chapterBean);
            }
        });

        binder1.setOnItemChildClickListener(new ItemBinder.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(View view, int position) {
                ChapterBean.SectionBean sectionBean = (ChapterBean.SectionBean) items.get(position);
                // Flips this section, then recomputes its chapter's flag and the select-all box.
                sectionBean.setSelected(!sectionBean.isSelected());
                toggleSection(sectionBean);
            }
        });

        adapter.registerItemType(ChapterBean.class, binder);
        adapter.registerItemType(ChapterBean.SectionBean.class, binder1);

        mCbSelectedAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The box has already toggled itself when the click arrives, so its new state is
                // applied to every row.
                boolean checked = mCbSelectedAll.isChecked();
                selectAll(checked);
            }
        });

        mBtnDownLoad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startBatchDownload();
            }
        });
    }

    /**
     * The chapter stays selected only if each section in its range is either selected or not
     * selectable. Example: for a chapter at 4 with sections 5 to 7 where 6 is downloaded, the
     * chapter is selected once 5 and 7 are.
     */
    private void toggleSection(ChapterBean.SectionBean sectionBean) {
        int start = sectionBean.getStartIndex();
        int end = sectionBean.getEndIndex();
        boolean allSelected = true;
        for (int i = start; i <= end; i++) {
            Object item = items.get(i);
            if (item instanceof ChapterBean.SectionBean) {
                ChapterBean.SectionBean bean = (ChapterBean.SectionBean) item;
                // Sections already downloaded or queued (status not NOT_DOWN) can't be selected, so
                // they count as selected. The type check skips the chapter at start.
                if (bean.isSelected() || bean.getDownStatus() != ChapterBean.SectionBean.NOT_DOWN) {
                    continue;
                }
                allSelected = false;
                break;
            }
        }
        ((ChapterBean) items.get(start)).setSelected(allSelected);
        // Select-all is recomputed only when this chapter became selected; a cleared chapter
        // clears select-all directly.
        if (allSelected) {
            boolean selected = isAllSelected();
            mCbSelectedAll.setChecked(selected);
        } else {
            mCbSelectedAll.setChecked(false);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Applies the chapter's new state to its sections still at NOT_DOWN; queued or downloaded
     * sections keep their flag.
     */
    private void toggleChapter(ChapterBean chapterBean) {
        boolean selected = chapterBean.isSelected();
        int start = chapterBean.getStartIndex();
        int end = chapterBean.getEndIndex();
        for (int i = start; i <= end; i++) {
            Object item = items.get(i);
            if (item instanceof ChapterBean.SectionBean) {
                ChapterBean.SectionBean sb = (ChapterBean.SectionBean) item;
                if (sb.getDownStatus() == ChapterBean.SectionBean.NOT_DOWN) {
                    sb.setSelected(selected);
                }
            }
        }
        if (selected) {
            boolean isAllSelected = isAllSelected();
            mCbSelectedAll.setChecked(isAllSelected);
        } else {
            mCbSelectedAll.setChecked(false);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Chapters take the state in all cases, sections only while still NOT_DOWN; the select-all box
     * itself is left as the user set it.
     */
    private void selectAll(boolean select) {
        for (Object item : items) {
            if (item instanceof ChapterBean) {
                ChapterBean bean = (ChapterBean) item;
                bean.setSelected(select);
            } else if (item instanceof ChapterBean.SectionBean) {
                ChapterBean.SectionBean bean = (ChapterBean.SectionBean) item;
                if (bean.getDownStatus() == ChapterBean.SectionBean.NOT_DOWN) {
                    bean.setSelected(select);
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Looks only at chapter flags, which toggleChapter and toggleSection keep in line with their
     * sections. An empty list returns true.
     */
    private boolean isAllSelected() {
        for (Object item : items) {
            if (item instanceof ChapterBean) {
                ChapterBean bean = (ChapterBean) item;
                if (!bean.isSelected()) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Confirming pauses all FileDownloader tasks and closes the screen; cancelling only dismisses
     * the dialog.
     */
    private void showExitDialog() {
        new AlertDialog.Builder(this).setMessage("有正在下载的任务，退出会导致所有任务暂停，您确认要退出么？")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        FileDownloader.getImpl().pauseAll();
                        finish();
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * Marks the selected sections WAIT, refreshes the rows, and disables the button until
     * startNextOrFinish re-enables it. It then starts up to three tasks together and leaves the
     * rest in pendingTasks.
     */
    private void startBatchDownload() {
        List<ChapterBean.SectionBean> pendingTaskList = collectSelectedSections();
        pendingTasks = new LinkedList<>(pendingTaskList);
        int size = pendingTasks.size();
        if (size == 0) {
            ToastUtils.showToast("请选择要下载的课程");
            return;
        }
        adapter.notifyDataSetChanged();
        mBtnDownLoad.setClickable(false);
        mBtnDownLoad.setEnabled(false);
        mBtnDownLoad.setText("下载中...");
        // Example: eight selected sections give three started now and five queued, with
        // activeTasks 3.
        size = Math.min(size, 3);
        activeTasks = size;
        taskList.clear();
        for (int i = 0; i < size; i++) {
            ChapterBean.SectionBean poll = pendingTasks.pollFirst();
            BaseDownloadTask downloadTask = buildTask(poll);
            taskList.add(downloadTask);
        }
        downloader.setAutoRetryTimes(1);
        downloader.downloadTogether(taskList);
        downloader.start();
    }

    private BaseDownloadTask buildTask(ChapterBean.SectionBean bean) {
        // The tag is the section's index, equal to its position in items, which taskListener casts
        // back to int.
        return FileDownloader.getImpl().create(bean.getUrl()).setPath(bean.getLocalPath()).setTag(bean.getIndex());
    }

    /**
     * Returns the selected NOT_DOWN sections in list order, so downloads go chapter by chapter
     * from the top.
     */
    private List<ChapterBean.SectionBean> collectSelectedSections() {
        List<ChapterBean.SectionBean> sections = new ArrayList<>();
        for (Object item : items) {
            if (item instanceof ChapterBean.SectionBean) {
                ChapterBean.SectionBean sb = (ChapterBean.SectionBean) item;
                if (sb.getDownStatus() == ChapterBean.SectionBean.NOT_DOWN && sb.isSelected()) {
                    // WAIT is set while collecting, so queued sections drop out of later
                    // selection passes before they finish.
                    sb.setDownStatus(ChapterBean.SectionBean.WAIT);
                    sections.add(sb);
                }
            }
        }
        return sections;
    }

    /**
     * Counts sections marked YES_DOWN, whether they came from the cached ids or from downloads
     * finished on this screen.
     */
    private int countDownloadedSections() {
        int count = 0;
        for (Object item : items) {
            if (item instanceof ChapterBean.SectionBean) {
                ChapterBean.SectionBean bean = (ChapterBean.SectionBean) item;
                if (bean.getDownStatus() == ChapterBean.SectionBean.YES_DOWN) {
                    count++;
                }
            }
        }
        return count;
    }

    /**
     * Saves only after this screen has finished a download and while the view model's isCached is
     * false.
     */
    private void updateCacheCount() {
        if (downloading) {
            if (!cacheViewModel.isCached()) {
                courseCache.setCacheCount(countDownloadedSections());
                cacheViewModel.saveCourseCache(courseCache);
            }
        }
    }
}
