/*
 * Lets the user type a comment for one section of a course and submits it through
 * CommentViewModel. The course and section ids arrive as intent extras written by start(), which
 * launches the screen for a result. The right header button sends the text. The reply-state
 * observer shows a dialog while the request runs, keeps the screen open with a toast on error, and
 * returns RESULT_OK and finishes on success.
 */
package com.torlavex.gamecourse.ui.school.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.core.event.UIState;
import com.torlavex.gamecourse.ui.base.BaseActivity;
import com.torlavex.gamecourse.viewmodel.ViewModelFactory;
import com.torlavex.gamecourse.viewmodel.school.CommentViewModel;

import app.util.ToastUtils;

import javax.inject.Inject;

public class WriteCommentActivity extends BaseActivity {

    @BindView(R.id.comment_header_back)
    public AppCompatImageView mHeaderBack;
    @BindView(R.id.comment_header_title)
    public AppCompatTextView mHeaderTitle;
    @BindView(R.id.comment_header_tv_right)
    public AppCompatTextView mHeaderTvRight;

    @BindView(R.id.comment_et_write_content)
    public AppCompatEditText mEtWriteContent;

    @Inject
    public ViewModelFactory viewModelFactory;

    /**
     * Together with sectionId, it is read from the extras in onPostInit and passed unchanged with
     * every submit.
     */
    public String courseId;

    public String sectionId;

    public CommentViewModel viewModel;

    @OnClick({R.id.comment_header_back, R.id.comment_header_tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.comment_header_back:
                finish();
                break;
            case R.id.comment_header_tv_right:
                // The edit text's content is sent as typed. A tap while a request is running sends
                // another submit.
                viewModel.submitComment(courseId, sectionId, mEtWriteContent.getText().toString());
                break;
        }
    }

    @Override
    public void onPostInit() {
        // The keys match those written by start().
        courseId = getIntent().getStringExtra("courseId");
        sectionId = getIntent().getStringExtra("sectionId");
    }

    @Override
    public void initData() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(CommentViewModel.class);
        // On an error, the dialog closes and the activity stays open, so the same text can be
        // submitted again.
        viewModel.getReplyState().observe(this, new Observer<UIState<Object>>() {
            @Override
            public void onChanged(UIState<Object> state) {
                if (state.isLoading()) {
                    showDialog();
                } else if (state.isError()) {
                    dismissDialog();
                    ToastUtils.showToast(state.getMessage());
                } else if (state.isSuccess()) {
                    dismissDialog();
                    ToastUtils.showToast("发布成功");
                    // RESULT_OK reaches the launching activity with the requestCode given to
                    // start().
                    setResult(RESULT_OK);
                    finish();
                }
            }
        });
    }

    @Override
    public void initViews() {
        mHeaderTitle.setText("写评论");
        mHeaderTvRight.setText("提交");
    }

    /**
     * Uses startActivityForResult, so the caller must be an Activity to receive the success
     * result.
     */
    public static void start(Activity activity, String courseId, String sectionId, int requestCode) {
        Intent intent = new Intent(activity, WriteCommentActivity.class);
        intent.putExtra("courseId", courseId);
        intent.putExtra("sectionId", sectionId);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public int getLayoutId() {
        return R.layout.school_activity_write_comment;
    }
}
