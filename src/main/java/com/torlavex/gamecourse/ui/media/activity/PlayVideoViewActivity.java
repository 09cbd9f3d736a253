/*
 * Opens a screen that hosts a video play fragment. start packs its arguments into intent extras
 * under string keys, and initViews reads them back and adds the fragment to the media container.
 * With no intent it shows a toast and finishes before any fragment work. initData and onPostInit
 * add nothing.
 */
package com.torlavex.gamecourse.ui.media.activity;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.ui.base.BaseNoInjectActivity;
import com.torlavex.gamecourse.ui.media.fragment.QiNiuPlayFragment;

import app.util.ToastUtils;

public class PlayVideoViewActivity extends BaseNoInjectActivity {

  /**
   * The extra keys written here must match the keys that initViews reads, or the fragment receives
   * null values.
   */
  public static void start(Context context,
                           String playedFilePath,
                           String videoCoverUrl,
                           int liveStreaming,
                           String title) {
    Intent intent = new Intent(context, PlayVideoViewActivity.class);
    intent.putExtra("playedFilePath", playedFilePath);
    intent.putExtra("videoCoverUrl", videoCoverUrl);
    intent.putExtra("liveStreaming", liveStreaming);
    intent.putExtra("title", title);
    context.startActivity(intent);
  }

  @Override
  public int getLayoutId() {
    return R.layout.media_activity_paly_video;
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
    Intent intent = getIntent();
    // Returning right after finish stops the fragment transaction below from running on a closing
    // activity.
    if (intent == null) {
      ToastUtils.showToast("PlayFragment没有参数");
      finish();
      return;
    }
    // A missing extra comes back as null and is passed to the fragment unchanged.
    final String playedFilePath = intent.getStringExtra("playedFilePath");
    final String videoCoverUrl  = intent.getStringExtra("videoCoverUrl");
    final String title          = intent.getStringExtra("title");

    FragmentManager fragmentManager = getSupportFragmentManager();
    FragmentTransaction ft = fragmentManager.beginTransaction();

    Fragment f = QiNiuPlayFragment.newInstance(playedFilePath, videoCoverUrl, 0, title);
    ft.add(R.id.media_container_player, f);
    // Commits synchronously, so the fragment is attached before initViews returns. Allowing state
    // loss keeps the add from throwing if the activity state was already saved.
    ft.commitNowAllowingStateLoss();
  }

  @Override
  public void initData() {

  }

  @Override
  public void onPostInit() {

  }
}
