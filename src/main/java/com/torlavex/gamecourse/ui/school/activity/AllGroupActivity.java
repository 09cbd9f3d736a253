/*
 * Screen that hosts the all-groups fragment under a header whose title is set in initData, with a
 * back button that finishes the activity.
 */
package com.torlavex.gamecourse.ui.school.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.ui.base.BaseNoInjectActivity;
import com.torlavex.gamecourse.ui.school.fragment.AllGroupFragment;

public class AllGroupActivity extends BaseNoInjectActivity {
  @BindView(R.id.header_title) public AppCompatTextView headerTitle;

  @Override
  public void onPostInit() {
    // no-op
  }

  @Override
  public void initViews() {
    // no-op
  }

  @Override
  public void initData() {
    FragmentTransaction trans = getSupportFragmentManager().beginTransaction();
    trans.add(R.id.group_chat_container_content, AllGroupFragment.newInstance());
    // Commits immediately and without an exception if the activity state was already saved, so the
    // fragment exists right after initData.
    trans.commitNowAllowingStateLoss();

    headerTitle.setText("全部交流");
  }

  @Override
  public int getLayoutId() {
    return R.layout.school_activity_all_group;
  }

  @OnClick({R.id.header_back, R.id.header_text_right}) public void onViewClicked(View view) {
    // header_text_right is also routed here but has no case, so its clicks do nothing.
    switch (view.getId()) {
      case R.id.header_back:
        finish();
        break;
    }
  }
}
