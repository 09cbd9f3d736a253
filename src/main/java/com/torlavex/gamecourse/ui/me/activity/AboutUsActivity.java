/*
 * Shows an about screen: a header with a back button, HTML-formatted text, a logo, the installed
 * app version, and a four-row list of contact entries that respond to taps. initViews sets up the
 * list before initData subscribes to the view model's about-us state, and onPostInit then starts
 * the load, so the observer and adapter exist by the time results arrive. A loading state shows a
 * dialog; an error hides it and shows the message in a toast; success fills in the text, list,
 * logo and version. Tapping a row acts on its text according to its position, and two links open
 * agreement pages in a web view.
 */
package com.torlavex.gamecourse.ui.me.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.ClipboardManager;
import android.text.Html;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.core.event.UIState;
import com.torlavex.gamecourse.data.entity.main.ProjectInfoBean;
import com.torlavex.gamecourse.data.entity.me.AboutUsBean;
import com.torlavex.gamecourse.ui.base.BaseActivity;
import com.torlavex.gamecourse.ui.main.activity.WebViewActivity;
import com.torlavex.gamecourse.ui.main.decoration.PaddingDecoration;
import com.torlavex.gamecourse.ui.main.decoration.ViewLineDecoration;
import com.torlavex.gamecourse.ui.me.adapter.AboutUsAdapter;
import com.torlavex.gamecourse.viewmodel.ViewModelFactory;
import com.torlavex.gamecourse.viewmodel.me.PersonalCenterViewModel;
import com.torlavex.library.component.adapter.LoveBaseAdapter;

import app.util.ToastUtils;
import app.image.loader.ImageLoadHelper;
import app.util2.ViewUtils;

import javax.inject.Inject;

import java.util.ArrayList;
import java.util.List;

/**
 * 关于我们
 */

public class AboutUsActivity extends BaseActivity {

    @BindView(R.id.header_title)
    public AppCompatTextView headerTitle;

    @BindView(R.id.header_back)
    public AppCompatImageView headerBack;

    @BindView(R.id.me_about_us_tv_version)
    public AppCompatTextView mTvVersion;
    @BindView(R.id.me_about_us_tv_content)
    public AppCompatTextView mTvContent;
    @BindView(R.id.me_about_us_rv_show_info)
    public RecyclerView mRvShowInfo;
    @BindView(R.id.me_about_us_img_logo)
    public AppCompatImageView mImgLogo;
    /**
     * Must be injected before initData runs, because it is passed to the view model provider
     * there.
     */
    @Inject
    public ViewModelFactory viewModelFactory;

    /**
     * Created in initData; onPostInit relies on it already being set.
     */
    public PersonalCenterViewModel viewModel;

    public AboutUsAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.me_activity_about_us;
    }

    @Override
    public void initViews() {
        headerTitle.setText("关于我们");

        headerBack.setOnClickListener(view -> finish());

        // With nested scrolling off, the list does not dispatch nested scroll events to a
        // scrolling parent.
        mRvShowInfo.setNestedScrollingEnabled(false);
        mRvShowInfo.setLayoutManager(new LinearLayoutManager(this));
        mRvShowInfo.addItemDecoration(new ViewLineDecoration());
        mRvShowInfo.addItemDecoration(new PaddingDecoration(this, 16));

        mRvShowInfo.setAdapter(adapter = new AboutUsAdapter());

        // Row taps go to itemClickListener, which reads the item back from this adapter by its
        // position.
        adapter.setOnItemChildClickListener(itemClickListener);
    }

    @Override
    public void initData() {
        // ViewModelProviders ties the instance to this activity, so the same view model is
        // returned across configuration changes.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(PersonalCenterViewModel.class);

        // With this activity as the lifecycle owner, states are delivered only while it is
        // started, and observation ends when it is destroyed.
        viewModel.getAboutUsLiveData().observe(this, (Observer<UIState<AboutUsBean>>) state -> {
            // At most one branch runs for each state; a state that is none of the three does
            // nothing.
            if (state.isLoading()) showDialog();
            else if (state.isError()) {
                dismissDialog();

                ToastUtils.showToast(state.getMessage());
            } else if (state.isSuccess()) {
                dismissDialog();

                AboutUsBean bean = state.getData();

                // The order of the adds below fixes each row's position: 0 website, 1 phone, 2
                // WeChat, 3 business cooperation. itemClickListener depends on that order.
                List<String> data = new ArrayList<>();

                mTvContent.setText(Html.fromHtml(bean.getAbout_content()));

                data.add(bean.getAbout_official_website());
                data.add(bean.getAbout_phone());
                data.add(bean.getAbout_wechat());
                data.add(bean.getAbout_business_cooperation());

                adapter.setData(data);

                // The image address is the cached prefix joined directly to the logo value. For
                // example, prefix "p/" and logo "a.png" give "p/a.png".
                ProjectInfoBean projectInfoBean = ProjectInfoBean.getCacheData();

                ImageLoadHelper.loadActivityImage(this, R.drawable.ic_img_place_holder, mImgLogo, projectInfoBean.getPicPre() + bean.getAbout_logo());

                // With the version name 1.2, this shows "Version 1.2".
                mTvVersion.setText(String.format("Version %s", getVersionName()));
            }
        });
    }

    @Override
    public void onPostInit() {
        // Starts the request whose states the observer in initData handles; viewModel must already
        // be set.
        viewModel.loadAboutUs();
    }

    @OnClick({R.id.user_sign_up_tv_go_privacy,R.id.user_sign_up_tv_go_service})
    public void onViewClicked(View view) {
        // Only the two link ids reach a branch; any other id is ignored.
        switch (view.getId()) {
            case R.id.user_sign_up_tv_go_privacy:
                //跳转隐私政策
                WebViewActivity.startWithUrl(this, "https://portal.example/h5/pages/login/userAgreement?state=1", "隐私政策");
                break;
            case R.id.user_sign_up_tv_go_service:
                //跳转用户协议
                WebViewActivity.startWithUrl(this, "https://portal.example/h5/pages/login/userAgreement?state=2", "用户协议");
                break;
            default:
                break;
        }
    }

    /**
     * Reads the installed package's versionName. Returns null if the package manager cannot find
     * this app's own package.
     */
    private String getVersionName() {
        PackageManager packageManager = getPackageManager();

        PackageInfo packageInfo;
        try {
            packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }

        return packageInfo.versionName;
    }

    public LoveBaseAdapter.OnItemChildClickListener itemClickListener = new LoveBaseAdapter.OnItemChildClickListener() {
        @SuppressWarnings ("ConstantConditions")
        @Override
        public void onItemChildClick(LoveBaseAdapter adapter, View view, int position) {
            // The item is read before the fast-click check, from the adapter's current list at the
            // tapped position.
            String item = AboutUsActivity.this.adapter.getItem(position);

            // Returns early when ViewUtils.isFastClick reports the tap as too quick.
            if (ViewUtils.isFastClick(view)) return;

            switch (position) {
                case 0:
                    // The website text is opened by whatever app handles ACTION_VIEW for it. If no
                    // app does, the exception is caught and the tap has no effect.
                    Intent intent = new Intent();

                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(item));

                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                    break;
                case 1:
                    // Prefills the dialer with the number; for example, "123" becomes "tel:123".
                    // ACTION_DIAL does not place the call itself.
                    Intent dial = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + item));
                    startActivity(dial);
                    break;
                case 2:
                // The WeChat and business entries are copied as plain text through the older text
                // clipboard API, and a toast confirms the copy.
                case 3:
                    ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                    clipboard.setText(item);
                    ToastUtils.showToast("复制成功");
                    break;
                default:
                    break;
            }
        }
    };
}
