/*
 * Shows the push settings list. initData obtains a PersonalCenterViewModel from the injected
 * factory. initViews sets up the header, then a RecyclerView with line dividers and a
 * PushSettingAdapter. The bound view fields and the injected factory must be set before those two
 * methods use them.
 */
package com.torlavex.gamecourse.ui.me.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;

import butterknife.BindView;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.ui.base.BaseActivity;
import com.torlavex.gamecourse.ui.main.decoration.ViewLineDecoration;
import com.torlavex.gamecourse.ui.me.adapter.PushSettingAdapter;
import com.torlavex.gamecourse.viewmodel.ViewModelFactory;
import com.torlavex.gamecourse.viewmodel.me.PersonalCenterViewModel;
import com.torlavex.library.component.adapter.LoveBaseAdapter;

/**
 * <p>推送设置界面
 */

public class PushSettingActivity extends BaseActivity {

    @BindView(R.id.push_rv_content_setting)
    public RecyclerView mRvContentSetting;

    @BindView(R.id.header_title)
    public AppCompatTextView headerTitle;
    @BindView(R.id.header_back)
    public AppCompatImageView headerBack;


    /**
     * Supplied by injection; initData needs it set before ViewModelProviders builds the view
     * model.
     */
    @Inject
    public ViewModelFactory viewModelFactory;

    public PushSettingAdapter adapter;
    public PersonalCenterViewModel personalCenterViewModel;

    @Override
    public int getLayoutId() {
        return R.layout.me_activity_push_setting;
    }


    @Override
    public void initData() {
        // ViewModelProviders scopes the view model to this activity, so the same instance survives
        // configuration changes.
        personalCenterViewModel = ViewModelProviders.of(this, viewModelFactory).get(PersonalCenterViewModel.class);
    }

    @Override
    public void initViews() {
        // A RecyclerView needs a layout manager to place rows; a vertical LinearLayoutManager
        // gives one row per setting.
        mRvContentSetting.setLayoutManager(new LinearLayoutManager(this));
        headerBack.setOnClickListener(v -> finish());
        headerTitle.setText("推送设置");

        // Draws the ViewLineDecoration divider between rows.
        ViewLineDecoration lineDecoration = new ViewLineDecoration();
        mRvContentSetting.addItemDecoration(lineDecoration);
        adapter = new PushSettingAdapter();
        mRvContentSetting.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new LoveBaseAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(LoveBaseAdapter adapter, View view, int position) {
            }
        });
    }

    @Override
    public void onPostInit() {

    }

}
