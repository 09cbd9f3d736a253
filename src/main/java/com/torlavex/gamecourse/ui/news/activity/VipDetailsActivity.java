/*
 * Displays one VIP package, loaded by the id passed in the launch intent, and lets a user who does
 * not own it go to purchase. onPostInit asks VipViewModel to load the details. The observer set up
 * in initData switches the placeholder between loading, error and content, and on success fills
 * the header, footer and a tabbed ViewPager. The radio group selects pager pages, and the pager's
 * height follows the shown page's content, either on page selection or when dispatch reports a
 * range. Reloading from the error placeholder reruns onPostInit.
 */
package com.torlavex.gamecourse.ui.news.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.IdRes;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.core.event.UIState;
import com.torlavex.gamecourse.data.entity.news.VipDetailsBean;
import com.torlavex.gamecourse.ui.base.BaseActivity;
import com.torlavex.gamecourse.ui.news.adapter.VipDetailsTabPagerAdapter;
import com.torlavex.gamecourse.ui.news.fragment.VipDetailsContentListFragment;
import com.torlavex.gamecourse.ui.order.activity.OrderVipPrepayActivity;
import com.torlavex.gamecourse.ui.school.fragment.CourseIntroduceFragment;
import com.torlavex.gamecourse.viewmodel.ViewModelFactory;
import com.torlavex.gamecourse.viewmodel.news.VipViewModel;

import app.ui.base.EventDispatcher;
import app.ui.placeholder.CourseDetailsPlaceholder;
import app.ui.placeholder.ServerErrorPlaceholder;
import app.util.ToastUtils;
import app.image.loader.ImageLoadHelper;
import app.util2.ViewUtils;
import app.shared.library.widget.status.callback.BasePlaceholder;
import app.shared.library.widget.status.core.LoadSirBuilder;

import javax.inject.Inject;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import timber.log.Timber;

/**
 * VIP详情
 */

public class VipDetailsActivity extends BaseActivity implements EventDispatcher {

  @Inject
  public ViewModelFactory viewModelFactory;

  /**
   * Created in initData; onPostInit uses it, so initData must have run first.
   */
  public VipViewModel viewModel;

  @BindView(R.id.vip_details_img_cover)
  public AppCompatImageView mImgCover;
  @BindView(R.id.vip_details_tv_title)
  public AppCompatTextView mTvTitle;
  @BindView(R.id.vip_details_tv_desc)
  public AppCompatTextView mTvDesc;
  @BindView(R.id.vip_details_tv_header_price)
  public AppCompatTextView mTvHeaderPrice;
  @BindView(R.id.header_title)
  public AppCompatTextView headerTitle;
  @BindView(R.id.bundle_details_tab_layout)
  public RadioGroup mTabLayout;
  @BindView(R.id.vip_details_tab_vip_introduce)
  public RadioButton mTabIntroduce;
  @BindView(R.id.vip_details_tab_bundle_contain_course)
  public RadioButton mTabCourseList;
  @BindView(R.id.vip_details_tab_teacher_list)
  public RadioButton mTabTeacherList;
  @BindView(R.id.vip_details_view_pager)
  public ViewPager mViewPager;
  @BindView(R.id.vip_details_container_footer)
  public View mContainerFooter;
  @BindView(R.id.vip_details_tv_total_bought_number)
  public AppCompatTextView mTvBottomTotalPeople;
  @BindView(R.id.vip_details_tv_old_price)
  public AppCompatTextView mTvOldPrice;
  @BindView(R.id.vip_details_btn_bottom_buy)
  public AppCompatButton mBtnSubmit;
  @BindView(R.id.vip_details_tv_total_number_of_course)
  public AppCompatTextView mTvTotalNumberOfCourse;

  /**
   * Replaced on every successful load, so earlier adapters are discarded.
   */
  public VipDetailsTabPagerAdapter pagerAdapter;
  /**
   * Set from the loaded bean and passed on to the prepay screen; it stays null until a load
   * succeeds.
   */
  public String courseId;

  @Override
  public int getLayoutId() {
    return R.layout.activities_vip_details;
  }

  @Override
  public void initListeners() {

    // dataSource comes from the base class; its reload callback repeats onPostInit with the same
    // intent id.
    dataSource = LoadSirBuilder.getDefault().register(this, new BasePlaceholder.OnReloadListener() {
      @Override
      public void onReload(View v) {
        onPostInit();
      }
    });

  }

  @Override
  public void initViews() {

    headerTitle.setText("课程VIP");
  }

  @Override
  public void initData() {
    viewModel = ViewModelProviders.of(this, viewModelFactory).get(VipViewModel.class);

    viewModel.getDetailsLiveData().observe(this, new Observer<UIState<VipDetailsBean>>() {
      @Override
      public void onChanged(UIState<VipDetailsBean> bundleDetailsMutableLiveData) {
        // The checks run loading, then error, then success; a state matching none of them leaves
        // the screen unchanged.
        if (bundleDetailsMutableLiveData.isLoading()) {

          dataSource.showPlaceholder(CourseDetailsPlaceholder.class);

        } else if (bundleDetailsMutableLiveData.isError()) {

          dataSource.showPlaceholder(ServerErrorPlaceholder.class);
          ToastUtils
              .showToast(bundleDetailsMutableLiveData.getMessage());

        } else if (bundleDetailsMutableLiveData.isSuccess()) {
          dataSource.showContent();

          //保存课程id，用来跳转购买使用
          VipDetailsBean bean = bundleDetailsMutableLiveData.getData();
          bindDetails(bean);
        }
      }
    });
    // Tab changes drive the pager. Swiping the pager does not check a different radio button,
    // since pageChangeListener only resizes.
    mTabLayout.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
        setCurrentTab(i);
      }
    });

    mViewPager.addOnPageChangeListener(pageChangeListener);
  }

  @Override
  public void onPostInit() {

    // The key must match the one written by start; a missing extra yields null, which is passed to
    // loadVipDetails as is.
    String id = getIntent().getStringExtra("id");
    viewModel.loadVipDetails(id);
  }

  public ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {

    @Override
    public void onPageScrolled(int i, float v, int i1) {
    }

    @Override
    public void onPageSelected(int position) {

      // No resize happens when the adapter reports no current fragment.
      Fragment currentFragment = pagerAdapter.getCurrentFragment();
      if (currentFragment != null) {
        int heightResult = 0;

        // The casts assume the adapter puts CourseIntroduceFragment at position 0 and
        // VipDetailsContentListFragment at 1 and 2; another order throws ClassCastException. Any
        // other position leaves heightResult at 0, which collapses the pager to zero height.
        if (position == 0) {

          heightResult = ((CourseIntroduceFragment) currentFragment).getContentHeight();

        } else if (position == 1) {

          heightResult = ((VipDetailsContentListFragment) currentFragment).getScrollHeight();

        } else if (position == 2) {

          heightResult = ((VipDetailsContentListFragment) currentFragment).getScrollHeight();
        }

        Timber.d("============heightResult=========== %s   %s", heightResult, position);
        // The pager's height is set from the value getScrollHeight returns for the page now
        // shown.
        setViewPagerHeight(heightResult);
      }
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
  };

  private void bindDetails(VipDetailsBean bean) {

    courseId = bean.getId();

    // Two decimals: a price of 19.9 shows as ￥19.90.
    mTvHeaderPrice.setText(String.format("￥%.2f", bean.getPrice()));
    mTvTitle.setText(bean.getTitle());
    mTvDesc.setText(bean.getSummary());

    //图片
    ImageLoadHelper.loadContextImageWithTransform(this,
        R.drawable.ic_img_place_holder, new RoundedCorners(16), mImgCover,
        bean.getCoverUrl());

    boolean isOwn = bean.getIsOwn();

    // Owners get no footer, so the buy button, learner count and old price stay hidden and unset.
    if (isOwn) {

      mContainerFooter.setVisibility(View.GONE);
    } else {

      mBtnSubmit.setText(String.format("购买课程\n￥%.2f", bean.getPrice()));

      String textFormat = "%s人\n正在学习";
      String text = String.format(textFormat, bean.getTotalBoughtNumber());
      int startIndex = 0;
      // The span covers only the count. With 128 learners the text is 128人 then 正在学习 on a new
      // line; indexOf gives 3, so characters 0 to 3 get the primary color at 1.8 times size.
      int forPattern = text.indexOf("人");
      mTvBottomTotalPeople.setText(
          ViewUtils.createColorSizeSpan(text,
              ContextCompat.getColor(this, R.color.colorPrimary), 1.8f, startIndex, forPattern));

      mTvOldPrice.setText(String.format("原价￥%.2f", bean.getOldPrice()));
      // setFlags replaces every existing paint flag with strike-through plus anti-aliasing.
      mTvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }

    // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page's fragment reach the
    // resumed state; the others stay at started.
    pagerAdapter = new VipDetailsTabPagerAdapter(
        getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT,
        bean.getCourseTypeId());

    // A limit of 2 keeps pages up to two positions from the current one attached.
    mViewPager.setOffscreenPageLimit(2);
    mViewPager.setAdapter(pagerAdapter);

    // Only CourseIntroduceFragment instances the fragment manager holds at this moment receive the
    // bean's desc through loadUrl; all other fragments are skipped.
    for (Fragment fragment : getSupportFragmentManager().getFragments()) {
      if (fragment instanceof CourseIntroduceFragment) {
        CourseIntroduceFragment courseFragment = (CourseIntroduceFragment) fragment;
        courseFragment.loadUrl(bean.getDesc());
      }
    }
  }

  @OnClick({R.id.header_back, R.id.vip_details_btn_bottom_buy})
  public void onViewClicked(View view) {

    // Skips the click when ViewUtils reports it as too soon after a previous one.
    if (ViewUtils.isFastClick(view)) {
      return;
    }

    switch (view.getId()) {
      case R.id.header_back:
        finish();
        break;
      // Passes courseId, which is null if the details have not loaded yet.
      case R.id.vip_details_btn_bottom_buy:

        //购买
        OrderVipPrepayActivity.start(VipDetailsActivity.this,courseId);

        break;
    }
  }

  /**
   * The id is stored under the id extra that onPostInit reads.
   */
  public static void start(Context context, String id) {

    Intent intent = new Intent(context, VipDetailsActivity.class);
    intent.putExtra("id", id);
    context.startActivity(intent);
  }

  /**
   * The checked tab gets text size 18 and the other two get 14, both in scaled pixels; an unknown
   * id changes nothing.
   */
  private void setCurrentTab(int checkTabId) {
    switch (checkTabId) {
      case R.id.vip_details_tab_vip_introduce:
        mViewPager.setCurrentItem(0);
        mTabIntroduce.setTextSize(18);
        mTabCourseList.setTextSize(14);
        mTabTeacherList.setTextSize(14);
        break;
      case R.id.vip_details_tab_bundle_contain_course:
        mViewPager.setCurrentItem(1);
        mTabIntroduce.setTextSize(14);
        mTabCourseList.setTextSize(18);
        mTabTeacherList.setTextSize(14);
        break;
      case R.id.vip_details_tab_teacher_list:
        mViewPager.setCurrentItem(2);
        mTabIntroduce.setTextSize(14);
        mTabCourseList.setTextSize(14);
        mTabTeacherList.setTextSize(18);
        break;
      default:
        break;
    }
  }

  @Override
  public void dispatch(Range range) {
    // Uses the range's end as the new pager height in pixels.
    setViewPagerHeight(range.end);
  }

  private void setViewPagerHeight(int height) {

    Timber.e("setViewPagerHeight %s", height);
    // Calls that arrive without a bound pager are ignored.
    if (mViewPager == null) {
      return;
    }
    ViewGroup.LayoutParams layoutParams = mViewPager.getLayoutParams();
    layoutParams.height = height;
    // setLayoutParams is needed after changing the height so the pager is measured and laid out
    // again; a height of 1200 makes the pager exactly 1200 px tall.
    mViewPager.setLayoutParams(layoutParams);
  }

}
