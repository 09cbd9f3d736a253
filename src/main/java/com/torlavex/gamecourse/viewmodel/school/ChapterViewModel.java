/*
 * Drives a chapter-and-section player. loadChapters fetches a bundle's chapters, flattens their
 * sections into one ordered list and passes that list to the App's background-music player, while
 * playPrevious and playNext move an index through the same list and publish the id of the chosen
 * section. The index only has meaning after a successful load has filled sectionList and
 * setCurrentIndex has pointed it at the section being played. Chapter details, study progress and
 * study time go through the repository separately; the progress and time requests are not
 * registered with addDisposable.
 */
package com.torlavex.gamecourse.viewmodel.school;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.torlavex.gamecourse.App;
import com.torlavex.gamecourse.core.event.UIState;
import com.torlavex.gamecourse.data.entity.school.ChapterBean;
import com.torlavex.gamecourse.data.entity.school.ChapterDetailsBean;
import com.torlavex.gamecourse.viewmodel.BaseViewModel;

import app.util.ToastUtils;
import app.data.remote.SchoolRepository;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class ChapterViewModel extends BaseViewModel {

    private SchoolRepository repository;
    private MutableLiveData<UIState<ChapterDetailsBean>> details;
    private MutableLiveData<UIState<List<ChapterBean>>> chaptersState;
    private MutableLiveData<UIState<Object>> progressState;
    private MutableLiveData<UIState<Object>> addStudyState;
    /**
     * Appended to on each successful load and cleared on each loading state. getChapterList hands
     * out this same instance, so callers see later changes.
     */
    private  ArrayList<ChapterBean> chapterList;
    /**
     * Holds the sections of all chapters in chapter order. It is passed to the App player and is
     * the list that currentIndex and the play methods index into.
     */
    private  List<ChapterBean.SectionBean> sectionList;
    private Context context;
    @Deprecated
    private String currentIndexText;
    @Deprecated
    private int  endIndex;
    /**
     * Position in sectionList of the section now playing. It is set from outside through
     * setCurrentIndex and moved one step at a time by the play methods.
     */
    private int  currentIndex;

    private MutableLiveData<String> currentSectionId;

    public static final int SOURCE_AUTO = 1;
    public static final int SOURCE_MANUAL = 2;

    @Inject
    public ChapterViewModel(Context context,SchoolRepository schoolRepository) {
        this.repository = schoolRepository;
        details = new MutableLiveData<>();
        this.currentSectionId = new MutableLiveData<>();
        this.chaptersState = new MutableLiveData<>();
        this.sectionList = new ArrayList<>();
        this.chapterList = new ArrayList<>();
        this.progressState = new MutableLiveData<>();
        this.addStudyState = new MutableLiveData<>();
        this.context = context;

    }

    public void loadChapterDetails(String chapterId) {
        addDisposable(
                repository.getChapterDetails(chapterId)
                        .subscribe(new Consumer<UIState<ChapterDetailsBean>>() {
                            @Override
                            public void accept(UIState<ChapterDetailsBean> data) throws Exception {
                                details.postValue(data);
                            }
                        })
        );
    }

    /**
     * The lists are cleared only when a loading state arrives, so a success without a preceding
     * loading state appends to what is already there. Example: chapters with 2 and 3 sections give
     * a sectionList of 5 entries, indices 0 to 4, and every state is posted to chaptersState after
     * this bookkeeping.
     */
    public void loadChapters(String bundleId) {
        addDisposable(
                repository.getChapters(bundleId)
                        .subscribe(new Consumer<UIState<List<ChapterBean>>>() {
                            @Override
                            public void accept(UIState<List<ChapterBean>> listUIState) throws Exception {
                                if (listUIState.isSuccess()) {
                                    chapterList.addAll(listUIState.getData());
                                    for (ChapterBean chapterBean : listUIState.getData()) {
                                        List<ChapterBean.SectionBean> sectionBeans = chapterBean.getSectionBeans();
                                        sectionList.addAll(sectionBeans);
                                    }
                                    endIndex = sectionList.size();
                                    ((App) context.getApplicationContext()).setBgmPlayerList(sectionList);

                                    Timber.e("查询章节列表  sectionIdList %s  chapterBeans %s", sectionList.size(), chapterList.size());
                                } else if (listUIState.isLoading()) {
                                    chapterList.clear();
                                    sectionList.clear();
                                }
                                chaptersState.postValue(listUIState);
                            }
                        })
        );
    }

    /**
     * Not registered with addDisposable, so the request is not tied to this model's lifetime. Only
     * success is logged; every state is posted to progressState.
     */
    private void addStudyProgress(String courseId, String sectionId, final int sourceType) {
        repository.updateSectionState(courseId, sectionId, sourceType)
                .subscribe(new Consumer<UIState<Object>>() {
                    @Override
                    public void accept(UIState<Object> objectUIState) throws Exception {
                        if (objectUIState.isSuccess()){
                            Timber.e("添加更新学习进度成功");
                        }
                        progressState.postValue(objectUIState);
                    }
                });
    }


    public void addStudyProgressAuto(String courseId, String sectionId) {
        addStudyProgress(courseId,sectionId,SOURCE_MANUAL);
    }

    /**
     * Reports progress, tagged SOURCE_AUTO, only when content is null or empty; any non-empty
     * content makes this call a no-op.
     */
    public void addStudyProgressIfEmpty(String courseId, String sectionId,String content) {
        if (TextUtils.isEmpty(content))
        addStudyProgress(courseId,sectionId,SOURCE_AUTO);
    }

    /**
     * Not registered with addDisposable and posts no state. Only a success is logged; other states
     * are ignored.
     */
    public void addStudyTime(String content) {

        repository.logStudyLong(content)
                .subscribe(new Consumer<UIState<Object>>() {
                    @Override
                    public void accept(UIState<Object> objectUIState) throws Exception {
                        if (objectUIState.isSuccess()){
                            Timber.e("添加学习时长成功");
                        }
                    }
                });
    }

    public LiveData<UIState<ChapterDetailsBean>> getDetails() {

        return details;
    }

    public LiveData<UIState<List<ChapterBean>>> getChaptersState() {

        return chaptersState;
    }

    public LiveData<UIState<Object>> getProgressState() {
        return progressState;
    }

    public LiveData<UIState<Object>> getAddStudyState() {
        return addStudyState;
    }

    /**
     * Steps back one section; at index 0 it shows a toast and leaves the index as it is. Example:
     * from index 3 it moves to 2 and posts the id of sectionList entry 2.
     */
    public void playPrevious(){
        int previousIndex=currentIndex;

        if (previousIndex==0){
            ToastUtils.showToast("当前已经是第一首了");
        }else {
            currentIndex=previousIndex-1;
            currentSectionId.postValue(sectionList.get(currentIndex).getId());

        }


    }

    /**
     * Steps forward only while the next index stays inside sectionList. Example: with 5 sections
     * and index 4, temp is 5, which is not below the size, so a toast is shown, nothing is posted
     * and the index stays at 4.
     */
    public void playNext(){
        int nextIndex=currentIndex;
        int temp=nextIndex+1;

        Timber.d("nextAudio:%s    temp %s   endIndex%s  all size %s",nextIndex,temp,endIndex,sectionList.size());
        if (sectionList==null||temp>=sectionList.size()){
            ToastUtils.showToast("当前已经是最后一节了");

        }else {
            currentIndex=temp;
            currentSectionId.postValue(sectionList.get(temp).getId());

        }
    }


    public LiveData<String> getCurrentSectionId() {
        return currentSectionId;
    }

    /**
     * No range check is made, and the play methods later index sectionList from this value, so it
     * must lie between 0 and the list size minus 1.
     */
    public void setCurrentIndex(int index) {
        Timber.d("setCurrentAudioIndex:%s",index);
        this.currentIndex=index;
        currentIndexText = index+"";
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public ArrayList<ChapterBean> getChapterList() {

        return chapterList;
    }


}
