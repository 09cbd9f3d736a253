/*
 * Shows the full text of one system notice, loaded by the id that start puts into the launching
 * Intent. onPostInit passes that id to SystemNoticeViewModel.loadDetail. The detail LiveData
 * observer shows a progress dialog while loading, shows a toast with the message on error, and
 * writes the content into the text view on success. initData must create viewModel before
 * onPostInit runs.
 */
package com.torlavex.gamecourse.ui.me.activity;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.core.event.UIState;
import com.torlavex.gamecourse.data.entity.main.SystemNoticeBean;
import com.torlavex.gamecourse.ui.base.BaseActivity;
import com.torlavex.gamecourse.viewmodel.ViewModelFactory;
import com.torlavex.gamecourse.viewmodel.me.SystemNoticeViewModel;

import app.util.ToastUtils;

import javax.inject.Inject;

public class SystemNoticeDetailsActivity extends BaseActivity {

    @Inject
    public ViewModelFactory viewModelFactory;
    public SystemNoticeViewModel viewModel;

    @BindView(R.id.header_title)
    public AppCompatTextView headerTitle;
    @BindView(R.id.header_back)
    public AppCompatImageView mImgBack;

    @BindView(R.id.notice_details_tv_content)
    public AppCompatTextView mTvContent;

    @Override
    public int getLayoutId() {
        return R.layout.me_activity_system_notice_details;
    }

    @Override
    public void onPostInit() {
        // Reads the same "id" key that start writes; if the activity is launched without it,
        // getStringExtra yields null and that null reaches loadDetail.
        viewModel.loadDetail(getIntent().getStringExtra("id"));
    }

    @Override
    public void initData() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(SystemNoticeViewModel.class);
        viewModel.getDetailLiveData().observe(this, new Observer<UIState<SystemNoticeBean>>() {
            @Override
            public void onChanged(UIState<SystemNoticeBean> state) {
                if (state.isLoading()) {
                    showDialog();
                } else if (state.isError()) {
                    // Both the error and the success branch dismiss the dialog that the loading
                    // state opened.
                    ToastUtils.showToast(state.getMessage());
                    dismissDialog();
                } else if (state.isSuccess()) {
                    dismissDialog();
                    final SystemNoticeBean bean = state.getData();
                    mTvContent.setText(bean.getContent());
                }
            }
        });
    }

    @Override
    public void initViews() {
        headerTitle.setText("通知详情");
        // The back button is wired here with a lambda rather than a click annotation, so the view
        // binding only looks it up and sets no listener.
        mImgBack.setOnClickListener(view -> finish());
    }

    /**
     * Entry point used by the notice list; the id becomes the "id" extra that onPostInit reads.
     */
    public static void start(final Context context, String id) {
        Intent intent = new Intent(context, SystemNoticeDetailsActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }
}
