/*
 * Shows the details page of one paid group: cover, title, summary, tags, teacher card, price
 * footer and a two-page pager with an introduction and recommendations. initData wires the view
 * models' LiveData to observers, onPostInit asks GroupDetailsViewModel to load the id from the
 * launching intent, and a successful load reaches bindDetails, which fills the views and stores
 * the bean in shared fields. Click handlers read those fields (details, groupId, following) to
 * open the teacher page, share, follow or unfollow, buy, or enter the group chat. The pager's
 * height is set from the selected page's reported height or from ranges passed to dispatch.
 */
package com.torlavex.gamecourse.ui.school.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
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
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.core.event.UIState;
import com.torlavex.gamecourse.data.entity.main.ProjectInfoBean;
import com.torlavex.gamecourse.data.entity.school.GroupDetailsBean;
import com.torlavex.gamecourse.ui.base.BaseActivity;
import com.torlavex.gamecourse.ui.order.activity.OrderPrepayActivity;
import com.torlavex.gamecourse.ui.school.adapter.GroupDetailsPagerAdapter;
import com.torlavex.gamecourse.ui.school.fragment.CourseIntroduceFragment;
import com.torlavex.gamecourse.ui.school.fragment.HotRecommendFragment;
import com.torlavex.gamecourse.ui.view.LabelLayout;
import com.torlavex.gamecourse.ui.view.LabelLayout.LabelItem;
import com.torlavex.gamecourse.viewmodel.ViewModelFactory;
import com.torlavex.gamecourse.viewmodel.school.GroupDetailsViewModel;
import com.torlavex.gamecourse.viewmodel.school.TeacherViewModel;
import com.torlavex.library.component.viewpager.ViewPagerNotSlide;

import java.util.List;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import app.pay.share.ShareDialog.ShareDialogBuilder;
import app.store.UserCache;
import app.util.ToastUtils;
import app.image.loader.ImageLoadHelper;
import app.util2.ViewUtils;
import app.shared.library.widget.status.core.LoadSirBuilder;
import app.shared.library.widget.status.callback.BasePlaceholder.OnReloadListener;
import app.ui.placeholder.CourseDetailsPlaceholder;
import app.ui.placeholder.ServerErrorPlaceholder;
import app.ui.base.EventDispatcher;
import app.ui.base.EventDispatcher.Range;
import javax.inject.Inject;

import io.rong.imkit.RongIM;

import timber.log.Timber;

public class GroupDetailsActivity extends BaseActivity implements EventDispatcher {

    /**
     * Injected factory; initData uses it to create both view models, so injection must have
     * happened before initData runs.
     */
    @Inject
    public ViewModelFactory viewModelFactory;
    /**
     * Created in initData; its details LiveData drives the placeholder, content and finish logic.
     */
    public GroupDetailsViewModel groupDetailsViewModel;
    /**
     * Created in initData; supplies follow and unfollow results that update the follow button and
     * the following flag.
     */
    public TeacherViewModel teacherViewModel;
    /**
     * Rebuilt on every bindDetails call; onPageSelected asks it for the current fragment to
     * measure the page height.
     */
    public GroupDetailsPagerAdapter pagerAdapter;

    @BindView(R.id.group_details_header_back)
    public AppCompatImageView headerContainer;
    @BindView(R.id.group_details_header_title)
    public AppCompatTextView headerTitle;

    @BindView(R.id.group_details_img_cover)
    public AppCompatImageView mImgCover;
    @BindView(R.id.group_details_tv_desc)
    public AppCompatTextView mTvDesc;
    @BindView(R.id.group_details_tv_title)
    public AppCompatTextView mTvTitle;
    @BindView(R.id.group_details_container_label)
    public LabelLayout mContainerLabel;

    @BindView(R.id.course_details_img_teacher_head_portrait)
    public AppCompatImageView mImgTeacherHeadPortrait;
    @BindView(R.id.course_details_container_teacher_label)
    public LabelLayout mContainerTeacherLabel;
    @BindView(R.id.course_details_tv_teacher_name)
    public AppCompatTextView mTvTeacherName;
    @BindView(R.id.course_details_tv_teacher_desc)
    public AppCompatTextView mTvTeacherDesc;

    @BindView(R.id.teacher_details_btn_follow)
    public AppCompatButton mBtnFollowTeacher;

    @BindView(R.id.group_details_tab_layout)
    public RadioGroup mTabLayout;
    @BindView(R.id.group_details_tab_group_introduce)
    public RadioButton mRbTabIntroduce;
    @BindView(R.id.group_details_tab_other_recommend)
    public RadioButton mRbTabRecommend;

    @BindView(R.id.group_details_view_pager)
    public ViewPagerNotSlide mViewPager;

    @BindView(R.id.group_details_container_footer)
    public View mContainerFooter;
    @BindView(R.id.group_details_btn_bottom_buy)
    public AppCompatButton mBtnBottomBuy;
    @BindView(R.id.group_details_tv_old_price)
    public AppCompatTextView mTvOldPrice;
    @BindView(R.id.group_details_tv_total_bought_number)
    public AppCompatTextView mTvBottomTotalPeople;
    @BindView(R.id.course_details_tv_show_all_teacher)
    public AppCompatTextView mTvShowAllTeacher;
    @BindView(R.id.home_item_img_advert_banner)
    public AppCompatImageView mImgAdvertBanner;

    /**
     * Last bean bound by bindDetails; the teacher, share and buy clicks read it, so they depend on
     * a load having succeeded first.
     */
    public GroupDetailsBean details;
    /**
     * Copy of details.getId() taken in bindDetails; the buy branch only opens the prepay page when
     * this is non-empty.
     */
    public String groupId;
    /**
     * Seeded from details.getIsFollow() in bindDetails, then flipped by the follow and favorite
     * observers; it decides which teacher call the follow button makes.
     */
    public boolean following;
    /**
     * Reads the "id" extra written by launch and starts the load; it uses groupDetailsViewModel,
     * so it relies on initData having assigned it.
     */
    @Override
    public void onPostInit() {
        Intent intent = getIntent();

        groupDetailsViewModel.loadDetails(intent.getStringExtra("id"));
    }

    @Override
    public void initListeners() {
        // Registers this activity with the placeholder manager and keeps the handle in dataSource,
        // which the details observer uses to switch between placeholder and content.
        dataSource = LoadSirBuilder
                .getDefault()
                .register(this, new OnReloadListener() {
                    @Override
                    public void onReload(View v) {
                        // Retry after a placeholder is shown simply repeats the load from the
                        // intent id.
                        onPostInit();
                    }
                });

    }

    @OnClick({R.id.teacher_details_btn_follow,
            R.id.course_details_tv_teacher_name,
            R.id.course_details_img_teacher_head_portrait,
            R.id.course_details_tv_show_all_teacher,
            R.id.group_details_header_img_share,
            R.id.group_details_btn_bottom_buy})
    public void onViewClicked(View view) {
        // Debounces rapid repeated taps on any bound view; a tap judged too fast does nothing.
        if (ViewUtils.isFastClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.course_details_img_teacher_head_portrait:
            case R.id.course_details_tv_teacher_name: {
                // 查看授课导师的信息
                TeacherDetailsActivity.start(this, this.details.getTeacherId());
                break;
            }
            case R.id.course_details_tv_show_all_teacher: {
                // 查看所有授课老师
                launchActivity(AllTeachersActivity.class);
                break;
            }
            case R.id.group_details_header_img_share:{
                // 分享
                showDialog();
                // The progress dialog stays up until the cover bitmap arrives or fails. The share dialog is
                // only built inside the bitmap callback, because it needs the loaded image.
                ImageLoadHelper
                        .loadBitmap(this, details.getCoverUrl(), new SimpleTarget<Bitmap>(200,200){
                            // Receives the cover as a bitmap requested at 200 by 200; only here is
                            // the share dialog built, after the progress dialog is dismissed.
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                dismissDialog();
                                new ShareDialogBuilder()
                                        .setContent(details.getShare_url())
                                        .setLinkUrl(details.getTitle())
                                        .setDescription(details.getSummary())
                                        .setImage(resource)
                                        .createDialog(GroupDetailsActivity.this, 0).show();

                            }

                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                dismissDialog();
                            }
                        });
                break;
            }
            case R.id.teacher_details_btn_follow:
                // requireLogin returning true stops the click, so follow state is never changed
                // for a logged-out user.
                if (UserCache.requireLogin(this)) {
                    return;
                }
                // 取关/关注该老师
                if (following) {
                    // While following, the click calls toggleFavorite; its result arrives through
                    // getFavoriteState, whose observer sets the button back to the unfollowed text
                    // and clears following.
                    teacherViewModel.toggleFavorite(this.details.getTeacherId(), 0);
                } else {
                    // While not following, toggleFollow is called; getFollowState's observer then
                    // marks the button as followed and sets following to true.
                    teacherViewModel.toggleFollow(this.details.getTeacherId(), 0);
                }
                break;
            case R.id.group_details_btn_bottom_buy: {
                // 购买社群 或者 进入社群聊天

                //检测登陆
                if (UserCache.requireLogin(this)) {
                    return;
                }

                // The same button serves two purposes: once bought it opens the group chat with
                // the group id and title, otherwise it goes to order prepay.
                if(details.getIsBuy()){
                    // Any exception from starting the chat is printed and swallowed, so the page
                    // stays open with no message shown.
                    try {
                        // 进入融云社群聊天
                        RongIM.getInstance().startGroupChat(this, details.getId(), details.getTitle());
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }else {
                    if(!TextUtils.isEmpty(groupId)){
                        // Opens prepay with the group id, its keyword and the constant 2 as the
                        // last argument.
                        OrderPrepayActivity.start(this, groupId, this.details.getKeyword(), 2);
                    }
                }
                break;
            }
            default:
        }
    }

    @Override
    public void initData() {
        // Both view models come from the same factory and are scoped to this activity, so repeated
        // calls return the same instances.
        groupDetailsViewModel = ViewModelProviders.of(this, viewModelFactory).get(GroupDetailsViewModel.class);
        teacherViewModel = ViewModelProviders.of(this, viewModelFactory).get(TeacherViewModel.class);

        groupDetailsViewModel.getDetailsLiveData().observe(this, new Observer<UIState<GroupDetailsBean>>() {
            @Override
            public void onChanged(UIState<GroupDetailsBean> state) {
                // Status 2 shows the course-details placeholder, status 1 toasts the message and
                // shows the server-error placeholder, and status 0 binds content; any other value
                // changes nothing.
                if (state.getStatus() == 2) {
                    dataSource.showPlaceholder(CourseDetailsPlaceholder.class);
                } else if (state.getStatus() == 1) {
                    ToastUtils.showToast(state.getMessage());
                    dataSource.showPlaceholder(ServerErrorPlaceholder.class);
                } else if (state.getStatus() == 0) {
                    GroupDetailsBean data = state.getData();
                    // A success state with no data toasts and closes the activity, so bindDetails
                    // never sees null.
                    if(data == null){
                        ToastUtils.showToast("该社群已经下架");
                        GroupDetailsActivity.this.finish();
                        return;
                    }
                    // Content is revealed before binding, so the views are visible while
                    // bindDetails fills them.
                    dataSource.showContent();
                    bindDetails(data);
                }
            }
        });

        // Loading shows the progress dialog; both the error and success branches dismiss it and
        // re-enable the follow button.
        teacherViewModel.getFollowState().observe(this, new Observer<UIState<Integer>>() {
            @Override
            public void onChanged(UIState<Integer> state) {
                if (state.isLoading()) {
                    showDialog();
                } else if (state.isError()) {
                    dismissDialog();
                    ToastUtils.showToast(state.getMessage());
                    setFollowButtonEnabled(true);
                } else if (state.isSuccess()) {
                    setFollowButtonEnabled(true);
                    // 设置为已关注
                    mBtnFollowTeacher.setText("已关注");
                    ToastUtils.showToast("关注成功");
                    dismissDialog();
                    // The flag is updated last, so the next tap on the follow button takes the
                    // unfollow path.
                    GroupDetailsActivity.this.following = true;
                }
            }
        });

        // Mirrors the follow observer, but success leaves the button in the unfollowed state and
        // clears following.
        teacherViewModel.getFavoriteState().observe(this, new Observer<UIState<Integer>>() {
            @Override
            public void onChanged(UIState<Integer> state) {
                if (state.isLoading()) {
                    showDialog();
                } else if (state.isError()) {
                    dismissDialog();
                    ToastUtils.showToast(state.getMessage());
                    setFollowButtonEnabled(true);
                } else if (state.isSuccess()) {
                    setFollowButtonEnabled(true);
                    // 设置为关注
                    mBtnFollowTeacher.setText("关注");
                    ToastUtils.showToast("取关成功");
                    dismissDialog();
                    GroupDetailsActivity.this.following = false;
                }
            }
        });
    }

    @Override
    public void initViews() {
        headerTitle.setText("社群");
        // The header back image closes the page.
        headerContainer.setOnClickListener(v -> finish());
        // Checking a tab moves the pager and resizes the tab labels through switchTab.
        mTabLayout.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switchTab(checkedId);
            }
        });
        // Selecting a page recomputes the pager height from that page's content.
        mViewPager.addOnPageChangeListener(pageChangeListener);
        // Sets a 16dp left, right and bottom margin on the advert banner before its image loads.
        int padding=getResources().getDimensionPixelSize(R.dimen.dp_16);
        ViewGroup.MarginLayoutParams spaceParams = (ViewGroup.MarginLayoutParams) mImgAdvertBanner.getLayoutParams();
        spaceParams.leftMargin=padding;
        spaceParams.rightMargin=padding;
        spaceParams.bottomMargin=padding;
        mImgAdvertBanner.setLayoutParams(spaceParams);

        // The banner image URL comes from cached project info and is loaded with the same
        // placeholder and 16-pixel rounded corners as the cover.
        ProjectInfoBean cacheData = ProjectInfoBean.getCacheData();
        ImageLoadHelper
                .loadContextImageWithTransform(this, R.drawable.ic_img_place_holder,
                        new RoundedCorners(16), mImgAdvertBanner, cacheData.getRisk());

    }

    // 设置关注按钮可用/不可用
    private void setFollowButtonEnabled(boolean enable) {
        // Both clickable and enabled are set, so the button ignores taps and also shows its
        // disabled look.
        mBtnFollowTeacher.setClickable(enable);
        mBtnFollowTeacher.setEnabled(enable);
    }

    /**
     * Stores the bean and its id and follow flag in fields first, then fills the views, then
     * builds the pager and passes the description to the introduction fragments.
     */
    private void bindDetails(GroupDetailsBean details) {
        this.details = details;
        this.groupId=details.getId();

        // The field and the button text are seeded from the same getIsFollow value, so they start
        // in agreement.
        this.following = details.getIsFollow();
        mBtnFollowTeacher.setText(details.getIsFollow() ? "已关注" : "关注");

        ImageLoadHelper.loadContextImageWithTransform(this, R.drawable.ic_img_place_holder,
                new RoundedCorners(16), mImgCover, details.getCoverUrl());

        ImageLoadHelper.loadContextImageWithTransform(this, R.drawable.user_ic_placeholder,
                new CircleCrop(), mImgTeacherHeadPortrait, details.getTeacherPhoto());

        mTvDesc.setText(details.getSummary());
        mTvTitle.setText(details.getTitle());

        mTvTeacherName.setText(details.getTeacherName());
        mTvTeacherDesc.setText(details.getTeacherDesc());

        // Group tags and teacher tags are each parsed into label items and replace the current
        // contents of their label layouts.
        List<LabelItem> tagList = LabelItem.parseItems(details.getTag());
        mContainerLabel.setNewData(tagList);

        List<LabelItem> teacherTagItems = LabelItem.parseItems(details.getTeacherTag());
        mContainerTeacherLabel.setNewData(teacherTagItems);

        // When already bought, only the button text changes and the old price and member count
        // views are left as they were.
        if (details.getIsBuy()) {
            //已经购买
            mBtnBottomBuy.setText("进入群聊");

        } else {
            // %.2f keeps two decimals, so an old price of 99.5 shows as "原价￥99.50"; the
            // strike-through flag is combined with anti-aliasing on the text paint.
            mTvOldPrice.setText(String.format("原价￥%.2f", details.getOldPrice()));
            mTvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

            mBtnBottomBuy.setText(String.format("购买社群\n￥%.2f", details.getTotalPrice()));

            // The span range runs from 0 to the first "人"; with a count of 120 the text is
            // "120人\n正在学习" and the range is 0 to 3, covering only the digits, in the primary color
            // at 1.8 size.
            String people = String.format("%s人\n正在学习", details.getMemberCount());
            mTvBottomTotalPeople.setText(ViewUtils.createColorSizeSpan(people, ContextCompat.getColor(this, R.color.colorPrimary), 1.8f, 0, people.indexOf("人")));
        }

        // 设置viewPager
        pagerAdapter = new GroupDetailsPagerAdapter(getSupportFragmentManager(), details.getKeyword());
        // A new adapter is built from the group keyword each time details bind.
        mViewPager.setAdapter(pagerAdapter);

        //设置课程介绍数据

        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        // Every CourseIntroduceFragment currently held by the support fragment manager is given
        // the description through loadUrl.
        for (Fragment fragment : fragments) {
            if (fragment instanceof CourseIntroduceFragment) {
                ((CourseIntroduceFragment) fragment).loadUrl(details.getDesc());
            }
        }
    }

    /**
     * Only page selection matters; scroll and state callbacks are empty.
     */
    public ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int i, float v, int i1) {

        }

        @Override
        public void onPageSelected(int position) {
            // Page 0 casts the current fragment to the introduction page and uses its content
            // height; page 1 casts to the recommendation page and uses its scroll height; any
            // other position yields 0.
            int heightResult = 0;
            if (position == 0) {
                CourseIntroduceFragment currentFragment = (CourseIntroduceFragment) pagerAdapter.getCurrentFragment();
                heightResult = currentFragment.getContentHeight();
            } else if (position == 1) {
                HotRecommendFragment currentFragment = (HotRecommendFragment) pagerAdapter.getCurrentFragment();
                heightResult = currentFragment.getScrollHeight();
            }
            Timber.d("============heightResult=========== %s   %s", heightResult, position);
            adjustPagerHeight(heightResult);
        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    };

    /**
     * Applies a pixel height to the pager's layout params; both page selection and dispatch route
     * through here.
     */
    private void adjustPagerHeight(int height) {
        // Returns without change if the pager view is not bound.
        if(mViewPager==null) return;
        ViewGroup.LayoutParams layoutParams = mViewPager.getLayoutParams();
        layoutParams.height = height;
        mViewPager.setLayoutParams(layoutParams);
    }

    /**
     * Starts this activity with the group id under "id", the key onPostInit reads back.
     */
    public static void launch(Context context, String id) {
        Intent intent = new Intent(context, GroupDetailsActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    /**
     * Tab 0 is the introduction and tab 1 the recommendations; the selected tab's label is set to
     * 18 and the other to 14.
     */
    private void switchTab(int id) {
        switch (id) {
            case R.id.group_details_tab_group_introduce:
                mViewPager.setCurrentItem(0);
                mRbTabIntroduce.setTextSize(18);
                mRbTabRecommend.setTextSize(14);
                break;
            case R.id.group_details_tab_other_recommend:
                mViewPager.setCurrentItem(1);
                mRbTabIntroduce.setTextSize(14);
                mRbTabRecommend.setTextSize(18);
                break;
            default:
        }
    }

    /**
     * Sets the pager height to the end of the received range; the start value is only logged.
     */
    @Override
    public void dispatch(Range range) {
        Timber.d("onChange  %s ,%s",range.start,range.end);
        adjustPagerHeight(range.end);
    }

    @Override
    public int getLayoutId() {
        // Layout whose view ids the bound fields and click handlers refer to.
        return R.layout.school_activity_group_details;
    }
}
