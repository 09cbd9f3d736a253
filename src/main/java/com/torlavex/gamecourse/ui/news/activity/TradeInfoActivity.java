/*
 * Shows the news screen: a header with a back button and a fixed title, plus a TradeInfoFragment
 * placed into the layout's main container; start is the entry point and all setup happens in
 * initData.
 */
package com.torlavex.gamecourse.ui.news.activity;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.ui.base.BaseNoInjectActivity;
import com.torlavex.gamecourse.ui.news.fragment.TradeInfoFragment;

/**
 * 资讯
 */
public class TradeInfoActivity extends BaseNoInjectActivity {

    @BindView(R.id.header_back)
    public AppCompatImageView headerBack;
    @BindView(R.id.header_title)
    public AppCompatTextView headerTitle;

    @Override
    public int getLayoutId() {
        return R.layout.news_activity_trade_info;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {
        // The back listener is set here because initViews is empty.
        headerBack.setOnClickListener(view -> finish());

        headerTitle.setText("资讯");

        FragmentManager fragmentManager = getSupportFragmentManager();

        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // The fragment's simple class name serves as its tag, so it can be found by tag later.
        // replace removes whatever fragment already occupies the container, so a repeated initData
        // still leaves one instance.
        String tradeInfoFlag = TradeInfoFragment.class.getSimpleName();
        fragmentTransaction.replace(R.id.trade_info_container_main, TradeInfoFragment.newInstance(), tradeInfoFlag);

        // Runs the transaction at once instead of posting it, and does not throw if the activity
        // state has already been saved; a change made then can be lost on restore.
        fragmentTransaction.commitNowAllowingStateLoss();

    }

    @Override
    public void onPostInit() {

    }

    /**
     * Launches the screen with no extras; nothing is read from the intent.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, TradeInfoActivity.class));
    }
}
