/*
 * Shows one course's detail screen. It loads the course by the id in the launching intent and
 * fills the header, teacher strip, price footer and a three-page pager of introduction, chapter
 * list and recommendations. initViews wires the widgets and initData creates the view models and
 * observes their LiveData. onPostInit starts the load, and the details observer calls
 * bindCourseDetails, which stores the course in fields that the click handlers read later. The
 * pager's height is set by hand, either from the selected page's measured content or from heights
 * sent through EventDispatcher. Teacher follow and unfollow results carry the adapter position
 * back, so only that row is updated.
 */
package com.torlavex.gamecourse.ui.school.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.torlavex.gamecourse.App;
import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.core.event.UIState;
import com.torlavex.gamecourse.data.entity.main.ProjectInfoBean;
import com.torlavex.gamecourse.data.entity.school.ChapterBean;
import com.torlavex.gamecourse.data.entity.school.CourseCacheBean;
import com.torlavex.gamecourse.data.entity.school.CourseDetailsBean;
import com.torlavex.gamecourse.data.entity.school.TeacherBean;
import com.torlavex.gamecourse.ui.base.BaseActivity;
import com.torlavex.gamecourse.ui.media.activity.BatchDownloadActivity;
import com.torlavex.gamecourse.ui.order.activity.OrderPrepayActivity;
import com.torlavex.gamecourse.ui.school.adapter.CourseDetailsPagerAdapter;
import com.torlavex.gamecourse.ui.school.adapter.CourseTeacherAdapter;
import com.torlavex.gamecourse.ui.school.decoration.CourseTeacherDecoration;
import com.torlavex.gamecourse.ui.school.fragment.ChapterFragment;
import com.torlavex.gamecourse.ui.school.fragment.CommentFragment;
import com.torlavex.gamecourse.ui.school.fragment.CourseIntroduceFragment;
import com.torlavex.gamecourse.ui.school.fragment.HotRecommendFragment;
import com.torlavex.gamecourse.ui.view.LabelLayout;
import com.torlavex.gamecourse.viewmodel.ViewModelFactory;
import com.torlavex.gamecourse.viewmodel.school.ChapterViewModel;
import com.torlavex.gamecourse.viewmodel.school.CourseDetailsViewModel;
import com.torlavex.gamecourse.viewmodel.school.TeacherViewModel;
import com.torlavex.library.component.adapter.LoveBaseAdapter;
import com.torlavex.library.component.viewpager.ViewPagerNotSlide;

import app.store.UserCache;
import app.util.ToastUtils;
import app.pay.share.ShareDialog;
import app.ui.base.EventDispatcher;
import app.ui.placeholder.CourseDetailsPlaceholder;
import app.ui.placeholder.ServerErrorPlaceholder;
import app.shared.library.widget.status.callback.BasePlaceholder;
import app.shared.library.widget.status.core.LoadSirBuilder;
import app.image.loader.ImageLoadHelper;
import app.util2.ViewUtils;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Implements EventDispatcher so content can push height ranges to dispatch, and
 * OnItemChildClickListener for clicks on views inside teacher rows.
 */
public class CourseDetailsActivity extends BaseActivity implements EventDispatcher,
        LoveBaseAdapter.OnItemChildClickListener {

    @BindView(R.id.course_details_header_title)
    public AppCompatTextView headerTitle;
    /**
     * Bound to the back view in the header; initViews makes a click on it finish the activity.
     */
    @BindView(R.id.course_details_header_back)
    public AppCompatImageView headerContainer;

    @BindView(R.id.course_details_img_cover)
    public AppCompatImageView mImgCover;
    @BindView(R.id.course_details_tab_course_introduce)
    public RadioButton mRbTabCourseIntroduce;
    @BindView(R.id.course_details_tab_course_menu)
    public RadioButton mRbTabCourseMenu;
    @BindView(R.id.course_details_tab_other_recommend)
    public RadioButton mRbTabCourseRecommend;

    @BindView(R.id.course_details_tv_attachment)
    public AppCompatTextView mTvAttachment;
    @BindView(R.id.course_details_tv_desc)
    public AppCompatTextView mTvDesc;
    @BindView(R.id.course_details_tv_title)
    public AppCompatTextView mTvTitle;
    @BindView(R.id.course_details_container_label)
    public LabelLayout mContainerLabel;
    @BindView(R.id.course_details_view_pager)
    public ViewPagerNotSlide mViewPager;

    @BindView(R.id.course_details_rv_teacher)
    public RecyclerView mRvTeacher;

    @BindView(R.id.home_item_container_module_title)
    public View mContainerModuleTitle;
    @BindView(R.id.home_item_tv_module_main_title)
    public AppCompatTextView mTvModuleMainTitle;
    @BindView(R.id.home_item_tv_module_sub_title)
    public AppCompatTextView mTvModuleSubTitle;
    @BindView(R.id.home_item_tv_more)
    public AppCompatTextView mTvMore;

    @BindView(R.id.course_details_tv_audition)
    public AppCompatTextView mTvAudition;

    @BindView(R.id.course_details_tab_layout)
    public RadioGroup mTabLayout;

    @BindView(R.id.course_details_btn_bottom_buy)
    public AppCompatButton mBtnBuy;

    @BindView(R.id.course_details_container_footer)
    public View mContainerFooter;

    /**
     * Made visible only for a purchased course with exactly one section, where the cover acts as a
     * play button.
     */
    @BindView(R.id.course_details_img_pause)
    public AppCompatImageView mImgPause;
    @BindView(R.id.home_item_img_advert_banner)
    public AppCompatImageView mImgAdvertBanner;
    @BindView(R.id.course_details_tv_total_bought_number)
    public AppCompatTextView mTvBottomTotalPeople;
    /**
     * Gets a strike-through after its text is set for unpurchased courses.
     */
    @BindView(R.id.course_details_tv_old_price)
    public AppCompatTextView mTvOldPrice;


    /**
     * Injected factory that builds all three view models in initData, so it must be set before
     * initData runs.
     */
    @Inject
    public ViewModelFactory viewModelFactory;

    public CourseDetailsViewModel courseDetailsViewModel;
    public ChapterViewModel chapterViewModel;
    public TeacherViewModel teacherViewModel;

    public CourseTeacherAdapter teacherAdapter;
    public CourseDetailsPagerAdapter pagerAdapter;
    /**
     * Set only by bindCourseDetails; the download and share branches of onViewClicked read it, so
     * they rely on a load having succeeded.
     */
    public CourseDetailsBean courseDetails;
    /**
     * Taken from the loaded bean, while onPostInit and the pager adapter read the intent extra
     * directly; it stays null until the first successful bind.
     */
    public String courseId;

    /**
     * Registered on the pager in initViews; only onPageSelected does work.
     */
    public ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset,
                                   int positionOffsetPixels) {

        }

        // Resize the pager to the content height of the newly selected page
        @Override
        public void onPageSelected(int position) {
            // Asks the adapter for its current fragment; when that is null the height is left
            // unchanged.
            Fragment currentFragment = pagerAdapter.getCurrentFragment();
            if (currentFragment != null) {
                int heightResult = 0;
                // The casts fix the page order: 0 must be CourseIntroduceFragment, 1
                // ChapterFragment and 2 HotRecommendFragment, or a ClassCastException is thrown.
                // Any other position resizes the pager to 0.
                if (position == 0) {
                    heightResult = ((CourseIntroduceFragment) currentFragment).getContentHeight();
                } else if (position == 1) {
                    heightResult = ((ChapterFragment) currentFragment).getListHeight();
                } else if (position == 2) {
                    heightResult = ((HotRecommendFragment) currentFragment).getScrollHeight();
                }
                Timber.d("============heightResult=========== %s   %s", heightResult, position);
                // For example, selecting page 1 with a chapter list measured at 1200 px sets the
                // pager's layout height to 1200.
                setPagerHeight(heightResult);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.school_activity_course_details;
    }

    /**
     * Opens the first section of the chapter list. It is reached only from the cover click on a
     * purchased single-section course, and it depends on ChapterFragment already being attached.
     */
    private void openFirstSection() {

        ChapterBean.SectionBean sectionBean = null;
        List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
        // The first ChapterFragment found supplies the section; the loop stops there.
        for (Fragment fragment : fragmentList) {
            if (fragment instanceof ChapterFragment) {
                sectionBean = ((ChapterFragment) fragment).getFirstSection();
                break;
            }
        }

        // A section without an id gets an error toast and no navigation.
        if (TextUtils.isEmpty(sectionBean.getId())) {
            ToastUtils.showToast("数据错误");
            return;
        }

        // Sections of type 2 pause the app-wide background music held by App before opening.
        if (sectionBean.getType() == 2) {
            ((App) getApplication()).setBgmPaused(true);
        }

        // Records study progress for the section before it opens, using the section's own course
        // id and status.
        chapterViewModel.addStudyProgressIfEmpty(sectionBean.getCourseId(), sectionBean.getId(),
                sectionBean.getProgressStatus());

        // Stores the section's index on the shared chapter view model so the chapter screen can
        // start from it.
        chapterViewModel.setCurrentIndex(sectionBean.getIndex());
        ChapterDetailsActivity.startForParams(CourseDetailsActivity.this, courseDetails.getId(),
                sectionBean.getId());

    }

    /**
     * One handler for buy, batch download and share, all declared through ButterKnife.
     */
    @OnClick({R.id.course_details_btn_bottom_buy, R.id.course_details_header_download_video,
            R.id.course_details_header_img_share})
    public void onViewClicked(View view) {

        // Repeated taps in quick succession on the same view are dropped.
        if (ViewUtils.isFastClick(view)) {
            return;
        }

        switch (view.getId()) {
            case R.id.course_details_btn_bottom_buy:
                // When requireLogin returns true the purchase is not started.
                if (UserCache.requireLogin(this)) {
                    return;
                }
                // courseId is empty until a course has been bound, so a tap before then does
                // nothing.
                if (!TextUtils.isEmpty(courseId)) {
                    OrderPrepayActivity.start(CourseDetailsActivity.this, courseId,
                            courseDetails.getHotRecommendParams(), 1);
                }
                break;
            case R.id.course_details_header_download_video:
                // An isBuy value of 1 means purchased; only then is the chapter list passed on for
                // batch download, with a cache bean built from id, title and cover.
                if (courseDetails.getIsBuy() == 1) {
                    BatchDownloadActivity.launch(this, chapterViewModel.getChapterList(),
                            new CourseCacheBean(courseDetails.getId(), courseDetails.getTitle(),
                                    courseDetails.getCoverUrl()));
                } else {
                    ToastUtils.showToast("请先购买课程");
                }
                break;
            case R.id.course_details_header_img_share:
                // A progress dialog covers the loading of the teacher photo as a 200 by 200
                // bitmap; both callbacks dismiss it.
                showDialog();
                ImageLoadHelper.loadBitmap(this, courseDetails.getTeacherPhoto(), new SimpleTarget<Bitmap>(200, 200) {
                    @Override
                    public void onResourceReady(@NonNull Bitmap bitmap,
                                                @Nullable Transition<? super Bitmap> transition) {
                        dismissDialog();
                        ShareDialog.ShareDialogBuilder builder = new ShareDialog.ShareDialogBuilder();
                        // The share dialog is built from the loaded bitmap and the course's share
                        // url, title and summary.
                        builder.setContent(courseDetails.getShareUrl())
                                .setLinkUrl(courseDetails.getTitle())
                                .setDescription(courseDetails.getSummary())
                                .setImage(bitmap).createDialog(CourseDetailsActivity.this, 0).show();
                    }

                    // If the photo fails to load, the dialog is dismissed and no share dialog
                    // appears.
                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        dismissDialog();
                    }
                });
                break;
        }
    }

    @Override
    public void initData() {

        // ViewModelProviders.of(this) scopes each model to this activity, so repeated get calls
        // here return the same instance.
        courseDetailsViewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(CourseDetailsViewModel.class);

        chapterViewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(ChapterViewModel.class);

        courseDetailsViewModel.getDetailsLiveData().observe(this,
                new Observer<UIState<CourseDetailsBean>>() {
                    @Override
                    public void onChanged(UIState<CourseDetailsBean> uiState) {
                        // Status 2 shows the course skeleton placeholder. Status 1 shows the
                        // message and the server-error placeholder. Status 0 shows the content.
                        // Any other value changes nothing.
                        if (uiState.getStatus() == 2) {
                            dataSource.showPlaceholder(CourseDetailsPlaceholder.class);
                        } else if (uiState.getStatus() == 1) {
                            ToastUtils.showToast(uiState.getMessage());
                            dataSource.showPlaceholder(ServerErrorPlaceholder.class);
                        } else if (uiState.getStatus() == 0) {
                            dataSource.showContent();
                            CourseDetailsBean courseDetails = uiState.getData();
                            // A success with no data is treated as a removed course: a toast is
                            // shown and the screen closes.
                            if (courseDetails == null) {
                                ToastUtils.showToast("该课程已经下架");
                                finish();
                                return;
                            }
                            bindCourseDetails(courseDetails);
                        }
                    }
                }
        );

        teacherViewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(TeacherViewModel.class);

        // The Integer payload is the adapter position passed to toggleFollow. On success that
        // row's isFollow becomes 1 and only that row is redrawn, with the item as payload.
        teacherViewModel.getFollowState().observe(this, new Observer<UIState<Integer>>() {
            @Override
            public void onChanged(UIState<Integer> integerUIState) {
                if (integerUIState.isLoading()) {
                    showDialog();
                } else if (integerUIState.isError()) {
                    dismissDialog();
                    ToastUtils.showToast(integerUIState.getMessage());
                } else if (integerUIState.isSuccess()) {
                    ToastUtils.showToast("关注成功");
                    int index = integerUIState.getData();
                    TeacherBean item = teacherAdapter.getItem(index);
                    item.setIsFollow(1);
                    teacherAdapter.notifyItemChanged(index, item);
                    dismissDialog();
                }
            }
        });

        // Mirrors the follow observer for toggleFavorite, which this screen uses to unfollow; on
        // success isFollow is reset to 0.
        teacherViewModel.getFavoriteState().observe(this, new Observer<UIState<Integer>>() {
            @Override
            public void onChanged(UIState<Integer> integerUIState) {
                if (integerUIState.isLoading()) {
                    showDialog();
                } else if (integerUIState.isError()) {
                    dismissDialog();
                    ToastUtils.showToast(integerUIState.getMessage());
                } else if (integerUIState.isSuccess()) {
                    ToastUtils.showToast("取关成功");
                    int index = integerUIState.getData();
                    TeacherBean item = teacherAdapter.getItem(index);
                    item.setIsFollow(0);
                    teacherAdapter.notifyItemChanged(index, item);
                    dismissDialog();
                }
            }
        });
    }

    @Override
    public void initViews() {

        headerTitle.setText("课程");
        headerContainer.setOnClickListener(v -> CourseDetailsActivity.this.finish());
        // Each tab check goes through switchTab, which moves the pager and resizes the tab labels.
        mTabLayout.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switchTab(checkedId);
            }
        });

        // A limit of 2 keeps all three pages attached. openFirstSection and bindCourseDetails find
        // their fragments through getFragments, so they depend on this.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.addOnPageChangeListener(pageChangeListener);

        mTvModuleMainTitle.setText("评论区");
        mTvMore.setText("更多");
        // Opens the comment list for courseId, which is null until a course is bound.
        mTvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommentListActivity.start(CourseDetailsActivity.this, courseId, "");
            }
        });

        // Created empty here; bindCourseDetails fills it with the course's teachers.
        teacherAdapter = new CourseTeacherAdapter();

        mRvTeacher.setAdapter(teacherAdapter);
        teacherAdapter.setOnItemChildClickListener(this);
        // Teachers scroll horizontally; CourseTeacherDecoration handles item spacing.
        mRvTeacher.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mRvTeacher.addItemDecoration(new CourseTeacherDecoration());

        // The same 16dp value pads the comment title on both sides and the banner on three sides.
        int margin = getResources().getDimensionPixelSize(R.dimen.dp_16);
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams)
                mContainerModuleTitle.getLayoutParams();
        marginLayoutParams.leftMargin = margin;
        marginLayoutParams.rightMargin = margin;
        mContainerModuleTitle.setLayoutParams(marginLayoutParams);

        ViewGroup.MarginLayoutParams marginLayoutParamsBanner = (ViewGroup.MarginLayoutParams)
                mImgAdvertBanner.getLayoutParams();
        marginLayoutParamsBanner.leftMargin = margin;
        marginLayoutParamsBanner.rightMargin = margin;
        marginLayoutParamsBanner.bottomMargin = margin;
        mImgAdvertBanner.setLayoutParams(marginLayoutParamsBanner);

        // The advert banner comes from cached project info; without a cache the image view is left
        // as laid out.
        ProjectInfoBean cacheData = ProjectInfoBean.getCacheData();
        if (cacheData != null) {
            ImageLoadHelper.loadContextImageWithTransform(this,
                    R.drawable.ic_img_place_holder,
                    new RoundedCorners(16),
                    mImgAdvertBanner, cacheData.getRisk());
        }
    }

    /**
     * Starts the details load with the intent's courseId. The reload listener calls it again, so a
     * retry repeats the same request.
     */
    @Override
    public void onPostInit() {
        Intent intent = getIntent();
        courseDetailsViewModel.loadDetails(intent.getStringExtra("courseId"));
    }


    @Override
    public void initListeners() {
        // Registers this activity with the placeholder system; dataSource is the field the details
        // observer uses to switch placeholders.
        dataSource = LoadSirBuilder.getDefault().register(this, new BasePlaceholder.OnReloadListener() {
            @Override
            public void onReload(View v) {
                CourseDetailsActivity.this.onPostInit();
            }
        });
    }

    /**
     * Sets an explicit pixel height on the pager; the null check skips the call when the view is
     * not bound.
     */
    private void setPagerHeight(int height) {
        if (mViewPager == null) return;
        ViewGroup.LayoutParams pagerLayoutParams = mViewPager.getLayoutParams();
        pagerLayoutParams.height = height;
        mViewPager.setLayoutParams(pagerLayoutParams);
    }

    /**
     * Fills every view from a loaded course. It runs on each successful details emission, so each
     * run replaces the pager adapter and adds another comment fragment.
     */
    private void bindCourseDetails(CourseDetailsBean courseDetails) {

        this.courseDetails = courseDetails;
        courseId = courseDetails.getId();

        // The attachment label shows only when the course has an attachment path.
        if (TextUtils.isEmpty(courseDetails.getAttachment_path())) {
            mTvAttachment.setVisibility(View.GONE);
        } else {
            mTvAttachment.setVisibility(View.VISIBLE);
        }

        mTvDesc.setText(courseDetails.getSummary());
        mTvTitle.setText(courseDetails.getTitle());
        mContainerLabel.setNewData(LabelLayout.LabelItem.parseItems(courseDetails.getTag()));
        teacherAdapter.setData(courseDetails.getTeacherList());

        // Built with the purchase flag, so the pages can differ between bought and unbought
        // courses; the intent's course id is passed rather than the bean's.
        pagerAdapter = new CourseDetailsPagerAdapter(getSupportFragmentManager(),
                getIntent().getStringExtra("courseId"), courseDetails.getTeacherId(),
                courseDetails.getHotRecommendParams(),
                courseDetails.getIsBuy() == 1);
        mViewPager.setAdapter(pagerAdapter);

        if (courseDetails.getIsBuy() == 1) {

            // Posted to the pager's queue, so the menu tab is checked after this bind returns, and
            // switchTab then moves the pager to page 1.
            mViewPager.post(() -> mTabLayout.check(R.id.course_details_tab_course_menu));

            // Purchased courses hide the buy footer entirely.
            mContainerFooter.setVisibility(View.GONE);

            // With one section the cover is tinted, shows the pause icon and opens that section on
            // click.
            if (courseDetails.getSectionCount() == 1) {
                mImgPause.setVisibility(View.VISIBLE);
                ImageLoadHelper.loadContextImageWithTransformAndListener(this,
                        R.drawable.ic_img_place_holder,
                        new RoundedCorners(16),
                        mImgCover, courseDetails.getCoverUrl(), new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model,
                                                        Target<Drawable> target, boolean isFirstResource) {
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model,
                                                           Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                                // mutate keeps the grey multiply filter from leaking to other
                                // drawables that share the same state. Returning false lets Glide
                                // still place the image.
                                resource.mutate().setColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY);
                                return false;
                            }
                        });

                mImgCover.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openFirstSection();
                    }
                });
            } else {
                ImageLoadHelper.loadContextImageWithTransform(this,
                        R.drawable.ic_img_place_holder,
                        new RoundedCorners(16), mImgCover, courseDetails.getCoverUrl());
            }
        } else {
            // An audition flag of 1 shows the trial-content label; otherwise the label is cleared.
            mTvAudition.setText(courseDetails.getAudition() == 1 ? "包含试看内容" : "");

            ImageLoadHelper.loadContextImageWithTransform(this,
                    R.drawable.ic_img_place_holder,
                    new RoundedCorners(16), mImgCover, courseDetails.getCoverUrl());

            // A price of 19.9 shows the buy text over "￥19.90"; a price of 0 shows the free text
            // instead.
            mBtnBuy.setText(courseDetails.getPrice() != 0 ? String.format("购买课程\n￥%.2f", courseDetails.getPrice()) :
                    "购买课程\n免费");

            mTvOldPrice.setText(String.format("原价￥%.2f", courseDetails.getOldPrice()));
            ViewUtils.toggleStrikeThrough(mTvOldPrice);

            // For 128 buyers the text is "128人\n正在学习". The span runs from 0 to indexOf("人"), which
            // is 3, so only the digits are colored and scaled by 1.8.
            String allBought = String.format("%s人\n正在学习", courseDetails.getTotalBoughtPeople());
            mTvBottomTotalPeople.setText(ViewUtils.createColorSizeSpan(allBought,
                    ContextCompat.getColor(this, R.color.colorPrimary), 1.8F, 0, allBought.indexOf("人")));
        }

        // A single-section course has no chapter tab, whatever its purchase state.
        if (courseDetails.getSectionCount() == 1) {
            mRbTabCourseMenu.setVisibility(View.GONE);
        }

        FragmentManager fragmentManager = getSupportFragmentManager();
        // The first attached CourseIntroduceFragment loads the description; the second argument is
        // true when the course is not purchased.
        for (Fragment fragment : fragmentManager.getFragments()) {
            if (fragment instanceof CourseIntroduceFragment) {
                ((CourseIntroduceFragment) fragment).
                        loadUrl(courseDetails.getDesc(), courseDetails.getIsBuy() != 1);
                break;
            }
        }

        // The comment fragment goes into its own container. commitNowAllowingStateLoss runs it at
        // once and does not throw if state has already been saved.
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.course_details_container_test,
                CommentFragment.newInstance(courseDetails.getId(), false),
                CommentFragment.class.getSimpleName());
        fragmentTransaction.commitNowAllowingStateLoss();

    }

    /**
     * Launches the screen; onPostInit and the pager adapter read back the "courseId" extra set
     * here.
     */
    public static void start(Context context, String courseId) {
        Intent intent = new Intent(context, CourseDetailsActivity.class);
        intent.putExtra("courseId", courseId);
        context.startActivity(intent);
    }

    /**
     * Moves the pager to the tab's page and enlarges that tab's label to 18 while the others drop
     * to 14. An unknown id does nothing.
     */
    private void switchTab(int id) {
        switch (id) {
            case R.id.course_details_tab_course_introduce:
                mViewPager.setCurrentItem(0);
                mRbTabCourseIntroduce.setTextSize(18F);
                mRbTabCourseMenu.setTextSize(14F);
                mRbTabCourseRecommend.setTextSize(14F);
                break;
            case R.id.course_details_tab_course_menu:
                mViewPager.setCurrentItem(1);
                mRbTabCourseIntroduce.setTextSize(14F);
                mRbTabCourseMenu.setTextSize(18F);
                mRbTabCourseRecommend.setTextSize(14F);
                break;
            case R.id.course_details_tab_other_recommend:
                mViewPager.setCurrentItem(2);
                mRbTabCourseIntroduce.setTextSize(14F);
                mRbTabCourseMenu.setTextSize(14F);
                mRbTabCourseRecommend.setTextSize(18F);
                break;
        }
    }

    /**
     * Only the end of the range is used. For example, start 0 and end 900 set the pager height to
     * 900 px.
     */
    @Override
    public void dispatch(EventDispatcher.Range height) {
        Timber.d("onChange  %s ,%s", height.start, height.end);
        setPagerHeight(height.end);
    }

    /**
     * Handles clicks inside teacher rows; position indexes teacherAdapter.
     */
    @Override
    public void onItemChildClick(LoveBaseAdapter adapter, View view, int position) {

        TeacherBean item = teacherAdapter.getItem(position);

        switch (view.getId()) {
            case R.id.course_details_tv_teacher_name:
            case R.id.course_details_img_teacher_head_portrait:
                TeacherDetailsActivity.start(this, item.getId());
                break;
            case R.id.teacher_details_btn_follow:

                if (UserCache.requireLogin(this)) {
                    return;
                }

                // A followed teacher goes to toggleFavorite and any other goes to toggleFollow.
                // The position is passed along so the matching observer can update that row.
                if (item.getIsFollow()) {
                    teacherViewModel.toggleFavorite(item.getId(), position);
                } else {
                    teacherViewModel.toggleFollow(item.getId(), position);
                }

                break;
            case R.id.course_details_item_container_more:
                // The "more" cell opens the full teacher list without passing any course data.
                launchActivity(AllTeachersActivity.class);
                break;
        }
    }

}
