/*
 * Shows one course bundle: it reads a bundle id from the launching intent, asks the view model to
 * load it, and renders each observed UI state as a loading placeholder, an error placeholder or
 * filled content. A successful load builds a three-page tab pager from the loaded bean and fills
 * the cover, title, summary, prices and buyer count; a total price of zero hides the purchase
 * footer. Tab radio buttons switch pages, and both page selection and dispatched ranges resize the
 * pager to the visible page's height. Header clicks close the screen, open the order prepay screen
 * or open a share dialog. onPostInit uses viewModel, which only initData assigns, so it relies on
 * initData having run first.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.core.event.UIState;
import com.torlavex.gamecourse.data.entity.school.BundleDetailsBean;
import com.torlavex.gamecourse.ui.base.BaseActivity;
import com.torlavex.gamecourse.ui.order.activity.OrderPrepayActivity;
import com.torlavex.gamecourse.ui.school.adapter.BundleTabPagerAdapter;
import com.torlavex.gamecourse.ui.school.fragment.BundleIntroduceFragment;
import com.torlavex.gamecourse.ui.school.fragment.HotRecommendFragment;
import com.torlavex.gamecourse.ui.view.LabelLayout;
import com.torlavex.gamecourse.viewmodel.ViewModelFactory;
import com.torlavex.gamecourse.viewmodel.school.BundleViewModel;
import com.torlavex.library.component.viewpager.ViewPagerNotSlide;

import javax.inject.Inject;

import timber.log.Timber;

import app.store.UserCache;
import app.ui.base.EventDispatcher;
import app.ui.placeholder.CourseDetailsPlaceholder;
import app.ui.placeholder.ServerErrorPlaceholder;
import app.util.ToastUtils;
import app.pay.share.ShareDialog.ShareDialogBuilder;
import app.shared.library.widget.status.callback.BasePlaceholder.OnReloadListener;
import app.shared.library.widget.status.core.LoadSirBuilder;
import app.image.loader.ImageLoadHelper;
import app.util2.ViewUtils;

public class BundleDetailsActivity extends BaseActivity implements EventDispatcher {

    @BindView(R.id.bundle_details_header_title)
    public AppCompatTextView headerTitle;

    @Inject
    public ViewModelFactory viewModelFactory;
    @BindView(R.id.bundle_details_img_cover)
    public AppCompatImageView mImgCover;
    @BindView(R.id.bundle_details_tv_title)
    public AppCompatTextView mTvTitle;
    @BindView(R.id.bundle_details_container_label)
    public LabelLayout mContainerLabel;
    @BindView(R.id.bundle_details_tv_desc)
    public AppCompatTextView mTvDesc;
    @BindView(R.id.bundle_details_tv_total_bought_number)
    public AppCompatTextView mTvBottomTotalPeople;
    @BindView(R.id.bundle_details_tv_old_price)
    public AppCompatTextView mTvOldPrice;
    @BindView(R.id.bundle_details_btn_bottom_buy)
    public AppCompatButton mBtnBottomBuy;
    @BindView(R.id.bundle_details_container_main)
    public LinearLayoutCompat mContainerMain;
    @BindView(R.id.bundle_details_container_footer)
    public View mContainerFooter;
    @BindView(R.id.bundle_details_view_pager)
    public ViewPagerNotSlide mViewPager;
    @BindView(R.id.bundle_details_tab_bundle_contain_course)
    public RadioButton mRbTabContainCourse;
    @BindView(R.id.bundle_details_tab_bundle_teacher_introduce)
    public RadioButton mRbTabTeacherIntroduce;
    @BindView(R.id.bundle_details_tab_other_recommend)
    public RadioButton mRbTabCourseRecommend;
    @BindView(R.id.bundle_details_tab_layout)
    public RadioGroup mTabLayout;
    /**
     * Assigned in initData; null before that.
     */
    public BundleViewModel viewModel;
    /**
     * Replaced on every successful load; onPageSelected reads its current fragment to measure
     * height.
     */
    public BundleTabPagerAdapter pagerAdapter;
    /**
     * Set only by a successful, non-null load; the buy and share clicks read its title, URLs and
     * summary.
     */
    public BundleDetailsBean bundleDetails;
    /**
     * Taken from the loaded bean rather than the intent extra, so it stays null until a load
     * succeeds and the buy click does nothing before then.
     */
    public String bundleId;
    /**
     * On page selection this resizes the pager to the selected page's content height: pages 0 and
     * 1 are read as BundleIntroduceFragment via getRealHeight, and page 2 as HotRecommendFragment
     * via getScrollHeight.
     */
    public ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Any position other than 0, 1 or 2 leaves this at 0, which would set the pager height
            // to 0.
            int heightResult = 0;
            if (position == 0) {
                heightResult = ((BundleIntroduceFragment) pagerAdapter.getCurrentFragment()).getRealHeight();
            } else if (position == 1) {
                heightResult = ((BundleIntroduceFragment) pagerAdapter.getCurrentFragment()).getRealHeight();
            } else if (position == 2) {
                heightResult = ((HotRecommendFragment) pagerAdapter.getCurrentFragment()).getScrollHeight();
            }
            Timber.d("============heightResult=========== %s   %s", heightResult, position);
            setViewPagerHeight(heightResult);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.school_activity_bundle_details;
    }

    @Override
    public void onPostInit() {
        // Reads the same "bundleId" extra key that start writes; the reload listener also calls
        // this to fetch again.
        viewModel.loadBundle(getIntent().getStringExtra("bundleId"));
    }

    @Override
    public void initListeners() {
        // Registers this screen with the placeholder manager, and its reload callback repeats the
        // initial load through onPostInit.
        dataSource = LoadSirBuilder.getDefault().register(this, new OnReloadListener() {
            @Override
            public void onReload(View v) {
                BundleDetailsActivity.this.onPostInit();
            }
        });
    }

    @OnClick({R.id.bundle_details_btn_bottom_buy, R.id.bundle_details_header_back, R.id.bundle_details_header_img_share})
    public void onViewClicked(View view) {
        // Drops rapid repeat clicks before any branch runs.
        if (ViewUtils.isFastClick(view)) return;
        final int childResId = view.getId();
        if (childResId == R.id.bundle_details_btn_bottom_buy) {
            // Returns without ordering whenever UserCache.requireLogin returns true.
            if (UserCache.requireLogin(this)) return;
            if (!TextUtils.isEmpty(bundleId)) {
                // Passes the bundle id, its title and the constant 3 to the prepay screen.
                OrderPrepayActivity.start(BundleDetailsActivity.this, bundleId, bundleDetails.getTitle(), 3);
            }
        } else if (childResId == R.id.bundle_details_header_back) {
            finish();
        } else if (childResId == R.id.bundle_details_header_img_share) {
            // The dialog is dismissed once the cover bitmap has arrived or failed to load.
            showDialog();
            // Asks for a 200 by 200 bitmap of the cover; the share dialog is built only in
            // onResourceReady, so a failed load shows nothing but closes the progress dialog.
            ImageLoadHelper.loadBitmap(this, bundleDetails.getCoverUrl(), new SimpleTarget<Bitmap>(200, 200) {

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    dismissDialog();
                }

                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    dismissDialog();
                    // The share URL goes to setContent, the title to setLinkUrl and the summary to
                    // setDescription, with the loaded cover as the image.
                    new ShareDialogBuilder()
                            .setContent(bundleDetails.getShareUrl())
                            .setLinkUrl(bundleDetails.getTitle())
                            .setDescription(bundleDetails.getSummary())
                            .setImage(resource)
                            .createDialog(BundleDetailsActivity.this, 0).show();
                }
            });
        }
    }

    @Override
    public void initData() {
        // Uses the injected factory, so viewModelFactory must be injected before this runs.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(BundleViewModel.class);
        // The observer is tied to this activity's lifecycle, so updates stop once it is destroyed.
        viewModel.getDetails().observe(this, new Observer<UIState<BundleDetailsBean>>() {
            @Override
            public void onChanged(UIState<BundleDetailsBean> bundleDetailsBeanUIState) {
                if (bundleDetailsBeanUIState.isLoading()) {
                    dataSource.showPlaceholder(CourseDetailsPlaceholder.class);
                } else if (bundleDetailsBeanUIState.isError()) {
                    ToastUtils.showToast(bundleDetailsBeanUIState.getMessage());
                    dataSource.showPlaceholder(ServerErrorPlaceholder.class);
                } else if (bundleDetailsBeanUIState.isSuccess()) {
                    BundleDetailsBean bundleDetailsBean = bundleDetailsBeanUIState.getData();
                    // A success state without data counts as a bundle that is no longer offered: a
                    // toast is shown and the screen closes instead of showing content.
                    if (bundleDetailsBean == null) {
                        ToastUtils.showToast("该套餐已经下架");
                        finish();
                        return;
                    }
                    dataSource.showContent();
                    bundleDetails = bundleDetailsBean;
                    // A new adapter is built for each successful load, including reloads, so the
                    // tab pages always reflect the latest bean.
                    pagerAdapter = new BundleTabPagerAdapter(getSupportFragmentManager(), bundleDetailsBean);
                    mViewPager.setAdapter(pagerAdapter);
                    bundleId = bundleDetailsBean.getId();

                    ImageLoadHelper.loadContextImageWithTransform(BundleDetailsActivity.this, R.drawable.ic_img_place_holder, new RoundedCorners(16), mImgCover, bundleDetailsBean.getCoverUrl());
                    mTvTitle.setText(bundleDetailsBean.getTitle());
                    mTvDesc.setText(bundleDetailsBean.getSummary());
                    // The total price arrives as a string; Double.valueOf throws
                    // NumberFormatException on a non-numeric value, and exactly 0.0 hides the
                    // whole footer.
                    if (Double.valueOf(bundleDetailsBean.getTotalPrice()) == 0.0) {
                        mContainerFooter.setVisibility(View.GONE);

                    } else {
                        // Formats to two decimals, so an old price of "12.5" shows as 12.50 after
                        // the currency sign.
                        mTvOldPrice.setText(String.format("原价￥%.2f", Double.valueOf(bundleDetailsBean.getOldPrice())));
                        // setFlags replaces all existing paint flags with strike-through plus
                        // anti-aliasing.
                        mTvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                        mBtnBottomBuy.setText(String.format("购买套餐\n￥%.2f", Double.valueOf(bundleDetailsBean.getTotalPrice())));
                        // The count fills the first %s; for example 25 gives "25人\n正在学习".
                        String s1 = String.format("%s人\n正在学习", bundleDetailsBean.getTotalBoughtNumber());
                        // The span runs from index 0 to the first 人, so for "25人..." indexOf
                        // returns 2 and only "25" is drawn in the primary color at 1.8 times the
                        // size.
                        mTvBottomTotalPeople.setText(ViewUtils.createColorSizeSpan(s1, ContextCompat.getColor(BundleDetailsActivity.this, R.color.colorPrimary), 1.8f, 0, s1.indexOf("人")));
                    }
                }
            }
        });
    }

    @Override
    public void initViews() {
        headerTitle.setText("套餐详情");
        // A limit of 2 on each side keeps all three tab pages alive while switching.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.addOnPageChangeListener(pageChangeListener);
        // Tab checks drive page changes through selectTab, which in turn triggers onPageSelected
        // and the height update.
        mTabLayout.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                selectTab(checkedId);
            }
        });
    }

    // Resizes the pager to the content height of the current page.
    private void setViewPagerHeight(int heightResult) {
        // mViewPager is null once the view binding has been cleared, so a late height callback is
        // ignored.
        if (mViewPager == null) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = mViewPager.getLayoutParams();
        // The height is in pixels and replaces whatever height the layout set, including wrap or
        // match values.
        layoutParams.height = heightResult;
        mViewPager.setLayoutParams(layoutParams);
    }


    /**
     * Writes the id under the key that onPostInit reads back.
     */
    public static void start(Context context, String bundleId) {
        Intent intent = new Intent(context, BundleDetailsActivity.class);
        intent.putExtra("bundleId", bundleId);
        context.startActivity(intent);
    }

    /**
     * Maps each tab radio id to pages 0 to 2 and enlarges the chosen tab's text to 18 while the
     * other two go to 14; an unmatched id changes nothing.
     */
    private void selectTab(int checkedId) {
        switch (checkedId) {
            case R.id.bundle_details_tab_bundle_contain_course:
                mViewPager.setCurrentItem(0);
                mRbTabContainCourse.setTextSize(18);
                mRbTabTeacherIntroduce.setTextSize(14);
                mRbTabCourseRecommend.setTextSize(14);
                break;
            case R.id.bundle_details_tab_bundle_teacher_introduce:
                mViewPager.setCurrentItem(1);
                mRbTabContainCourse.setTextSize(14);
                mRbTabTeacherIntroduce.setTextSize(18);
                mRbTabCourseRecommend.setTextSize(14);
                break;
            case R.id.bundle_details_tab_other_recommend:
                mViewPager.setCurrentItem(2);
                mRbTabContainCourse.setTextSize(14);
                mRbTabTeacherIntroduce.setTextSize(14);
                mRbTabCourseRecommend.setTextSize(18);
                break;
        }
    }


    /**
     * Uses only range.end as the new pager height; range.start is only logged.
     */
    @Override
    public void dispatch(EventDispatcher.Range range) {
        Timber.d("onChange  %s ,%s", range.start, range.end);
        setViewPagerHeight(range.end);
    }
}
