/*
 * Shows the full comment list for one course section in a fragment under a header with a back
 * button and a button to write a comment. The course and section ids come from the launching
 * intent. Writing a comment opens another activity for a result, and a successful result makes the
 * comment fragment reload.
 */
package com.torlavex.gamecourse.ui.school.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.ui.base.BaseNoInjectActivity;
import com.torlavex.gamecourse.ui.school.fragment.CommentFragment;

public class CommentListActivity extends BaseNoInjectActivity {

  /**
   * Request code passed to WriteCommentActivity and checked in onActivityResult.
   */
  public static final int REQUEST_CODE_WRITE_COMMENT = 10;

  @BindView(R.id.comment_header_title)
  public AppCompatTextView mHeaderTitle;
  @BindView(R.id.comment_header_back)
  public AppCompatImageView mHeaderBack;
  @BindView(R.id.comment_header_tv_right)
  public AppCompatTextView mHeaderTvRight;

  public String courseId;
  public String sectionId;

  public static void start(Context context, String courseId, String sectionId) {
    Intent intent = new Intent(context, CommentListActivity.class);
    intent.putExtra("courseId", courseId);
    intent.putExtra("sectionId", sectionId);
    context.startActivity(intent);
  }

  @Override
  public void onPostInit() {

  }

  /**
   * The extras are read here rather than in onPostInit, so courseId and sectionId are set before
   * the comment fragment is created.
   */
  @Override
  public void initViews() {
    Intent intent = getIntent();
    this.courseId = intent.getStringExtra("courseId");
    this.sectionId = intent.getStringExtra("sectionId");
    mHeaderTitle.setText("评论区");
    mHeaderTvRight.setText("发布评论");
    // 评论
    addCommentFragment();
  }

  /**
   * The fragment's section id is read from the intent again; it is the same value stored in the
   * sectionId field.
   */
  private void addCommentFragment() {
    FragmentManager manager = getSupportFragmentManager();
    FragmentTransaction transaction = manager.beginTransaction();
    String sectionId = getIntent().getStringExtra("sectionId");
    CommentFragment fragment = CommentFragment.newInstance(courseId, sectionId, true);
    String tag = CommentFragment.class.getSimpleName();
    // Replacing keeps a single comment fragment in the container even if this runs again.
    transaction.replace(R.id.comment_container_comment_list, fragment, tag);
    transaction.commitNowAllowingStateLoss();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only a successful result for this request code reloads; a cancelled write leaves the list as
    // it is.
    if (requestCode == REQUEST_CODE_WRITE_COMMENT && resultCode == Activity.RESULT_OK) {
      FragmentManager manager = getSupportFragmentManager();
      Fragment fragment = manager.findFragmentByTag(CommentFragment.class.getSimpleName());
      // Does nothing when the fragment cannot be found by its class-name tag.
      if (fragment != null) {
        ((CommentFragment) fragment).reloadComments();
      }
    }
  }

  @OnClick({R.id.comment_header_back, R.id.comment_header_tv_right})
  public void onViewClicked(View view) {
    switch (view.getId()) {
    case R.id.comment_header_back:
      finish();
      break;
    case R.id.comment_header_tv_right:
      // The request code lets onActivityResult recognise the result of this write.
      WriteCommentActivity.start(this, courseId, sectionId, REQUEST_CODE_WRITE_COMMENT);
      break;
    }
  }

  @Override
  public void initData() {

  }

  @Override
  public int getLayoutId() {
    return R.layout.school_activity_comment_list;
  }
}
