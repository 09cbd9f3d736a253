/*
 * Keeps the local record of downloaded course material in step with the screens: it reads and
 * writes section rows and course-cache rows through two DAOs taken from DbManager, and asks the
 * repository for section download URLs. Database work runs off the main thread, either on the
 * TaskExecutor or on RxJava's io scheduler, and each result comes back through its own LiveData,
 * so callers start a load method and then observe the matching getter. Write and delete methods
 * post nothing back, so observers see their effect only after a later load. Every DAO access is
 * guarded by a null check, so a missing DAO turns loads into empty lists and writes into no-ops.
 */
package com.torlavex.gamecourse.viewmodel.school;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.torlavex.gamecourse.core.event.UIState;
import com.torlavex.gamecourse.data.entity.school.ChapterBean;
import com.torlavex.gamecourse.data.entity.school.CourseCacheBean;
import com.torlavex.gamecourse.viewmodel.BaseViewModel;

import app.data.dao.CourseCacheDao;
import app.data.dao.SectionDao;
import app.data.remote.SchoolRepository;
import app.shared.base.thread.TaskExecutor;
import app.db.DbManager;
import timber.log.Timber;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CacheFileViewModel extends BaseViewModel {
    private SchoolRepository repository;
    private MutableLiveData<UIState<List<String>>> loadStateLiveData;
    private MutableLiveData<List<String>> cacheIdsLiveData;
    private MutableLiveData<List<ChapterBean.SectionBean>> sectionsLiveData;
    private SectionDao sectionDao;
    private MutableLiveData<List<CourseCacheBean>> courseCachesLiveData;
    private CourseCacheDao courseCacheDao;
    /**
     * Written by checkCached from a background thread; false until that query has run and found a
     * match.
     */
    private boolean cached = false;

    @Inject
    public CacheFileViewModel(SchoolRepository schoolRepository,DbManager dbManager) {
        this.repository = schoolRepository;
        this.loadStateLiveData = new MutableLiveData<>();
        this.cacheIdsLiveData = new MutableLiveData<>();
        this.sectionsLiveData = new MutableLiveData<>();
        this.courseCachesLiveData=new MutableLiveData<List<CourseCacheBean>>();
        this.sectionDao=dbManager.getChatDao();
        this.courseCacheDao=dbManager.getCourseCacheDao();

    }



    public boolean isCached() {
        return cached;
    }

    /**
     * Runs the id lookup on the TaskExecutor and returns at once, so isCached reflects this id
     * only after the task has finished. A null or empty result sets cached to false, and a missing
     * DAO leaves the previous value untouched.
     */
    public void checkCached(String  id) {
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                String queryIds=null;
                if(courseCacheDao!=null){
                    queryIds= courseCacheDao.queryIdById(id);
                    cached=!TextUtils.isEmpty(queryIds);
                }
            }
        });
    }

    /**
     * Queries the stored section ids for the course on the io scheduler and switches to the main
     * thread before posting. A missing DAO posts an empty list rather than nothing.
     */
    public void loadCacheIds(String courseId) {
        addDisposable(Observable.just(courseId)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .map(new Function<String, List<String>>() {
                    @Override
                    public List<String> apply(String courseId) throws Exception {
                        List<String> ids=new ArrayList<>();
                        if(sectionDao!=null){
                            ids.addAll(sectionDao.getIdsByCourseId(courseId));
                        }
                        Timber.e("db id List %s",ids.toString());
                        return ids;
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<String>>() {
                    @Override
                    public void accept(List<String> ids) throws Exception {
                        cacheIdsLiveData.postValue(ids);
                    }
                })
        );
    }

    /**
     * Follows the same flow as loadCacheIds but returns the full stored section rows for the
     * course, which are posted to sectionsLiveData.
     */
    public void loadSections(String courseId) {
        addDisposable(Observable.just(courseId)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .map(new Function<String, List<ChapterBean.SectionBean>>() {
                    @Override
                    public List<ChapterBean.SectionBean> apply(String courseId) throws Exception {
                        List<ChapterBean.SectionBean> sectionList=new ArrayList<>();
                        if(sectionDao!=null){
                            sectionList.addAll( sectionDao.getSectionsByCourseId(courseId));
                        }
                        return sectionList;
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<ChapterBean.SectionBean>>() {
                    @Override
                    public void accept(List<ChapterBean.SectionBean> ids) throws Exception {
                        sectionsLiveData.postValue(ids);
                    }
                })
        );
    }

    public LiveData<List<ChapterBean.SectionBean>> getSections() {
        return sectionsLiveData;
    }

    /**
     * Reads every course-cache row on the TaskExecutor. The list is posted even when the DAO is
     * missing, so observers then receive an empty list.
     */
    public void loadCourseCaches() {
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                List<CourseCacheBean> courseCacheBeans=new ArrayList<>();
                if(courseCacheDao!=null){
                    courseCacheBeans.addAll(courseCacheDao.queryAll());
                    Timber.e("mCourseCacheDao !=null %s",courseCacheBeans.size());
                }
                courseCachesLiveData.postValue(courseCacheBeans);

            }
        });
    }


    /**
     * Requests download URLs for the chosen section ids and forwards each UIState unchanged to
     * loadStateLiveData. Nothing is written to the database here; storing a downloaded section is
     * done separately through saveDownloadedSection.
     */
    public void submitCache(String courseId, List<String> ids) {
        addDisposable(repository.getSectionDownloadUrls(courseId, ids)
                .subscribe(new Consumer<UIState<List<String>>>() {
                    @Override
                    public void accept(UIState<List<String>> data) throws Exception {
                        loadStateLiveData.postValue(data);
                    }
                })
        );
    }

    public LiveData<UIState<List<String>>> getLoadState() {
        return loadStateLiveData;
    }

    public LiveData<List<String>> getCacheIds() {
        return cacheIdsLiveData;
    }

    public LiveData<List<CourseCacheBean>> getCourseCaches() {

        return courseCachesLiveData;
    }

    /**
     * Inserts the row on the TaskExecutor without waiting for it; no LiveData is updated
     * afterwards.
     */
    public void saveDownloadedSection(final ChapterBean.SectionBean  sectionBean) {
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                if(sectionDao!=null) {
                    sectionDao.insert(sectionBean);
                }
            }
        });
    }



    /**
     * Deletes each section's local file first, then removes all the rows in one DAO call. A failed
     * file delete is only logged, so the rows are removed even if files remain on disk.
     */
    public void deleteSections(List<ChapterBean.SectionBean> sectionBeans) {
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {

                for ( ChapterBean.SectionBean sectionBean:sectionBeans){
                    // getLocalPath must not be null here, since the File constructor throws on a
                    // null path, and that exception ends the task before the rows are deleted.
                    File file=new File(sectionBean.getLocalPath());
                    boolean delete = file.delete();
                    Timber.e("是否删除成功：%s",delete);

                }


                if(sectionDao!=null) {
                    sectionDao.deleteAll(sectionBeans);
                }
            }
        });
    }

    public void saveCourseCache(final CourseCacheBean   courseCacheBean) {
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {

                if(courseCacheDao!=null) {
                    courseCacheDao.insert(courseCacheBean);
                }
            }
        });
    }

    /**
     * The bean is built on the calling thread with only its id set and is captured by the task;
     * the DAO delete receives this id-only bean.
     */
    public void deleteCourseCacheById(final String  courseCacheId) {
        CourseCacheBean   courseCacheBean= new CourseCacheBean();
        courseCacheBean.setId(courseCacheId);
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {

                if(courseCacheDao!=null) {
                    courseCacheDao.delete(courseCacheBean);
                }
            }
        });
    }
    /**
     * Performs a read-modify-write on the TaskExecutor: it loads the row for courseId, sets its
     * count and writes it back. When no row exists, nothing is created.
     */
    public void updateCacheCount(final String courseId, final int count) {

        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {

                if(courseCacheDao!=null) {
                    CourseCacheBean courseCache = courseCacheDao.queryById(courseId);
                    if (courseCache!=null){
                        courseCache.setCacheCount(count);
                        courseCacheDao.update(courseCache);
                    }

                }
            }
        });
    }
}
