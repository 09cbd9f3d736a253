/*
 * Shows one notice in full: start() packs the notice id and title into the Intent, onPostInit()
 * reads them back, sets the header and asks MessageNoticeViewModel to load the detail, and the
 * observer registered in initData() turns each UIState into a loading dialog, a toast or filled-in
 * text. The view model is created in initData() and used in onPostInit(), so initData() has to run
 * first.
 */
package com.torlavex.gamecourse.ui.main.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.core.event.UIState;
import com.torlavex.gamecourse.data.entity.main.MessageNoticeBean;
import com.torlavex.gamecourse.ui.base.BaseActivity;
import com.torlavex.gamecourse.viewmodel.ViewModelFactory;
import com.torlavex.gamecourse.viewmodel.main.MessageNoticeViewModel;

import app.util.ToastUtils;

import javax.inject.Inject;

public class MessageNoticeDetailsActivity extends BaseActivity {
    @Inject
    public ViewModelFactory viewModelFactory;
    @BindView(R.id.header_title)
    public AppCompatTextView headerTitle;
    @BindView(R.id.header_back)
    public AppCompatImageView headerBack;
    @BindView(R.id.message_tv_details_content)
    public AppCompatTextView mTvDetailsContent;
    @BindView(R.id.message_tv_details_date)
    public AppCompatTextView mTvDate;

    public MessageNoticeViewModel viewModel;

    @Override
    public int getLayoutId() {
        return R.layout.main_activity_message_notice_details;
    }

    @Override
    public void onPostInit() {
        Intent intent = getIntent();
        // The id goes to the view model unchecked; a launch without the "id" extra passes null.
        String id = intent.getStringExtra("id");
        String title = intent.getStringExtra("title");
        // Both a null and an empty title fall back to the fixed header text.
        headerTitle.setText(TextUtils.isEmpty(title) ? "消息详情" : title);
        viewModel.loadNoticeDetail(id);
    }

    @Override
    public void initData() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(MessageNoticeViewModel.class);
        viewModel.observeNoticeDetail().observe(this, new Observer<UIState<MessageNoticeBean>>() {
            @Override
            public void onChanged(UIState<MessageNoticeBean> messageNoticeBeanUiState) {
                // Loading, error and success are tested in that order, so a state that reports
                // none of them changes nothing on screen.
                if (messageNoticeBeanUiState.isLoading()) {
                    //显示加载中
                    showDialog();
                } else if (messageNoticeBeanUiState.isError()) {
                    //隐藏加载中
                    dismissDialog();
                    ToastUtils.showToast(messageNoticeBeanUiState.getMessage());
                } else if (messageNoticeBeanUiState.isSuccess()) {
                    //隐藏加载中
                    dismissDialog();
                    // The title is not taken from the bean; the header keeps the text chosen in
                    // onPostInit().
                    MessageNoticeBean noticeBean = messageNoticeBeanUiState.getData();

                    mTvDetailsContent.setText(noticeBean.getContent());
                    mTvDate.setText(noticeBean.getTime());
                }
            }
        });
    }

    @Override
    public void initViews() {
        headerBack.setOnClickListener(v -> {
            finish();
        });
    }

    /**
     * The extra keys "id" and "title" must match the ones read in onPostInit(); messageTitle may
     * be null or empty, which shows the default header.
     */
    public static void start(Context context, String messageId, String messageTitle) {
        Intent intent = new Intent(context, MessageNoticeDetailsActivity.class);
        intent.putExtra("id", messageId);
        intent.putExtra("title", messageTitle);
        context.startActivity(intent);
    }
}
