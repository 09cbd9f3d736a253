/*
 * Shows a list of image strings in a swipeable pager, with one item fragment per entry, starting
 * at a chosen index. The start helpers put the list, and optionally a position, into extras.
 * initData copies the list into imageList, then builds an adapter whose count and items read that
 * field through getImageList. Finally it jumps to the position.
 */
package com.torlavex.gamecourse.ui.media.activity;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.ui.base.BaseNoInjectActivity;
import com.torlavex.gamecourse.ui.media.fragment.PreviewItemFragment;

import java.util.ArrayList;

public class PreviewActivity extends BaseNoInjectActivity {
  @BindView(R.id.media_vp_preview) public ViewPager mVpPreview;

  /**
   * Set in initData before setAdapter, because the adapter reads it on every count and item
   * request.
   */
  public ArrayList<String> imageList;

  @Override
  public int getLayoutId() {
    return R.layout.media_activity_preview;
  }

  @Override
  public void initImmersionBar() {
    super.initImmersionBar();
    this.immersionBar.statusBarDarkFont(false, 0.4f)
        .keyboardEnable(true).fitsSystemWindows(true)
        .barColor(R.color.black)
        .init();
  }

  @Override
  public void initViews() {

  }

  @Override
  public void initData() {
    imageList = getIntent().getStringArrayListExtra("arrayList");
    // With this behaviour only the visible page's fragment is resumed, and off-screen pages stop
    // at started.
    FragmentPagerAdapter fragmentPagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
      @Override
      public int getCount() {
        return getImageList(PreviewActivity.this).size();
      }

      @NonNull
      @Override
      public Fragment getItem(int position) {

        // The cast is needed because getImageList returns a raw ArrayList.
        return PreviewItemFragment.newInstance((String) getImageList(PreviewActivity.this).get(position));
      }
    };
    mVpPreview.setAdapter(fragmentPagerAdapter);
    // Defaults to 0 when the screen is opened through start, which sets no position. For example,
    // startAtPosition(ctx, list, 2) opens on the third image.
    int position = getIntent().getIntExtra("position", 0);
    // Passing false jumps straight to the page without a scroll animation.
    mVpPreview.setCurrentItem(position, false);
  }


  @Override
  public void onPostInit() {

  }

  public static ArrayList getImageList(PreviewActivity previewActivity) {
    return previewActivity.imageList;
  }

  public static void start(Context context, ArrayList<String> arrayList) {
    Intent intent = new Intent(context, PreviewActivity.class);
    intent.putStringArrayListExtra("arrayList", arrayList);
    context.startActivity(intent);
  }

  public static void startAtPosition(Context context, ArrayList<String> arrayList, int position) {
    Intent intent = new Intent(context, PreviewActivity.class);
    intent.putStringArrayListExtra("arrayList", arrayList);
    intent.putExtra("position", position);
    context.startActivity(intent);
  }
}
