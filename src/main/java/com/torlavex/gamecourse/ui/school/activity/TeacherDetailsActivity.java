/*
 * Shows a teacher's profile: a round head portrait, name, description and tags, a list of groups,
 * a mixed list of titles, courses and lives, and an HTML introduction in a WebView. onPostInit
 * reads the teacher id from the intent and asks TeacherViewModel for the details. The details
 * observer in initData then fills the views and the adapters built in initViews, so the view model
 * and the adapters must exist before the first result arrives. The follow button calls one of two
 * view-model methods depending on the `following` flag. It stays disabled until the matching
 * follow or favorite observer reports success or an error. On success that observer flips the
 * flag.
 */
package com.torlavex.gamecourse.ui.school.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.AppCompatButton;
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
import com.torlavex.gamecourse.data.entity.im.GroupBean;
import com.torlavex.gamecourse.data.entity.live.LiveBean;
import com.torlavex.gamecourse.data.entity.school.CourseBean;
import com.torlavex.gamecourse.data.entity.school.TeacherDetailsBean;
import com.torlavex.gamecourse.ui.base.BaseActivity;
import com.torlavex.gamecourse.ui.main.decoration.ViewLineDecoration;
import com.torlavex.gamecourse.ui.school.adapter.TeacherDetailsGroupAdapter;
import com.torlavex.gamecourse.ui.school.decoration.LiveMarginDecoration;
import com.torlavex.gamecourse.ui.view.LabelLayout;
import com.torlavex.gamecourse.viewmodel.ViewModelFactory;
import com.torlavex.gamecourse.viewmodel.school.TeacherViewModel;
import com.torlavex.library.component.adapter.LoveBaseAdapter;
import com.torlavex.library.component.adapter.LoveMultiTypeAdapter;

import app.image.loader.ImageLoadHelper;
import app.util2.ViewUtils;
import app.adapter.item.BaseItemAdapter;
import app.shared.library.widget.status.callback.BasePlaceholder;
import app.ui.placeholder.LoadingPlaceholder;
import app.shared.library.widget.status.core.LoadSirBuilder;
import app.util.ToastUtils;
import app.store.UserCache;
import app.home.item.TitleItemProvider;
import app.school.adapter.CourseItemDelegate;
import app.school.adapter.LiveInfoDelegate;
import app.ui.placeholder.EmptyNoResultPlaceholder;
import app.ui.placeholder.ServerErrorPlaceholder;
import app.ui.placeholder.TeacherDetailsPlaceholder;

import app.log.Logger;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class TeacherDetailsActivity extends BaseActivity {

    @BindView(R.id.header_title)
    public AppCompatTextView headerTitle;
    @BindView(R.id.teacher_details_img_teacher_head_portrait)
    public AppCompatImageView mImgTeacherHeadPortrait;
    @BindView(R.id.teacher_details_tv_teacher_name)
    public AppCompatTextView mTvTeacherName;
    @BindView(R.id.teacher_details_container_teacher_label)
    public LabelLayout mContainerTeacherLabel;
    @BindView(R.id.teacher_details_tv_teacher_desc)
    public AppCompatTextView mTvTeacherDesc;
    @BindView(R.id.teacher_details_btn_follow)
    public AppCompatButton mBtnFollow;

    @BindView(R.id.teacher_details_rv_gift_list)
    public RecyclerView mRvGiftList;

    @BindView(R.id.teacher_details_rv_group_list)
    public RecyclerView mRvGroupList;

    @BindView(R.id.teacher_container_webView)
    public ViewGroup mContainerMain;

    @Inject
    public ViewModelFactory viewModelFactory;

    /**
     * Chooses which view-model call the follow button makes. It is first set from the details'
     * isFollow value and is then set to true or false by the follow and favorite success branches.
     */
    public boolean following;

    /**
     * Read from the "id" extra. It is reused for reloads and for every follow or unfollow request.
     */
    public String teacherId;

    public LiveMarginDecoration liveMarginDecoration;

    /**
     * Backs the mixed list. The course and live click handlers index into this field by adapter
     * position, so it must be the same list that was handed to multiTypeAdapter.
     */
    public List<Object> items;

    public LoveMultiTypeAdapter multiTypeAdapter;

    public TeacherDetailsGroupAdapter groupAdapter;

    /**
     * The introduction view currently in mContainerMain. It is replaced when the page measures as
     * zero high, and it is null after destroyWebView.
     */
    public WebView webView;

    public int contentHeight;

    public TeacherViewModel viewModel;

    /**
     * Kept from the last successful load so the zero-height path can rebuild the introduction
     * without asking the view model again.
     */
    public TeacherDetailsBean teacherDetails;

    /**
     * One shared client, attached to each WebView created from the details. A replacement made by
     * the zero-height check gets a plain client, so the check runs once per load.
     */
    public WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
            view.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            // A measured height of 0 is the only case that triggers the rebuild below. Any other
            // value leaves the first WebView in place.
            contentHeight = view.getMeasuredHeight();
            Logger.log("==============第一次============:%s", contentHeight);
            // 高度为 0 时重新创建 WebView 加载简介
            if (contentHeight == 0) {
                // The view is detached from the container before it is destroyed, so the layout
                // never holds a destroyed WebView.
                mContainerMain.removeView(webView);
                // 销毁当前的 WebView
                destroyWebView();
                // Rebuilt with the application context, unlike the first WebView, from the stored
                // teacherDetails. The new page gets a plain client, so it is not rebuilt again.
                webView = ViewUtils.createWebView(getApplicationContext(), teacherDetails.getIntroduce());
                webView.setWebViewClient(new WebViewClient());
                mContainerMain.addView(webView);
            }
        }
    };

    /**
     * Detaches both clients, destroys the view and nulls the field. Because the field is nulled, a
     * second call does nothing, for example onDestroy after a rebuild or when no details ever
     * loaded.
     */
    private void destroyWebView() {
        if (webView != null) {
            webView.setWebChromeClient(null);
            webView.setWebViewClient(null);
            webView.destroy();
            webView = null;
        }
    }

    @Override
    public void onDestroy() {
        // Releases the WebView before the base class tears the activity down.
        destroyWebView();
        super.onDestroy();
    }


    @OnClick({R.id.header_back, R.id.teacher_details_btn_follow})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_back:
                finish();
                break;
            case R.id.teacher_details_btn_follow:
                // If requireLogin returns true, the method returns before the button is disabled,
                // so the button stays usable.
                if (UserCache.requireLogin(this)) return;
                // Re-enabled only by the follow or favorite observer, in either its error branch
                // or its success branch.
                setFollowButtonEnabled(false);
                // When already following, toggleFavorite is called; its observer sets the label to
                // "关注" and clears `following`. Otherwise toggleFollow is called; its observer sets
                // "已关注" and sets `following`.
                if (following) {
                    viewModel.toggleFavorite(teacherId, 0);
                } else {
                    viewModel.toggleFollow(teacherId, 0);
                }
                break;
        }
    }

    @Override
    public void onPostInit() {
        // The key matches the one written by start().
        teacherId = getIntent().getStringExtra("id");
        viewModel.loadDetails(teacherId);
    }

    @Override
    public void initListeners() {
        // Registers the placeholder screens. A reload tap calls onPostInit again, which requests
        // the details again with the id from the intent.
        dataSource = LoadSirBuilder.create()
                .addCallback(new ServerErrorPlaceholder())
                .addCallback(new EmptyNoResultPlaceholder())
                .addCallback(new TeacherDetailsPlaceholder())
                .setDefaultCallback(LoadingPlaceholder.class)
                .build()
                .register(this, new BasePlaceholder.OnReloadListener() {
                    @Override
                    public void onReload(View view) {
                        onPostInit();
                    }
                });
    }

    @Override
    public void initData() {
        // The view model is created here. onPostInit calls loadDetails on it, so initData has to
        // run before onPostInit.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(TeacherViewModel.class);
        viewModel.getDetailsState().observe(this, new Observer<UIState<TeacherDetailsBean>>() {
            @Override
            public void onChanged(UIState<TeacherDetailsBean> state) {
                // While loading, TeacherDetailsPlaceholder is shown rather than the builder's
                // default LoadingPlaceholder.
                if (state.isLoading()) {
                    dataSource.showPlaceholder(TeacherDetailsPlaceholder.class);
                } else if (state.isError()) {
                    dataSource.showPlaceholder(ServerErrorPlaceholder.class);
                    ToastUtils.showToast(state.getMessage());
                } else if (state.isSuccess()) {
                    TeacherDetailsBean data = state.getData();
                    // A success with no data shows a toast and closes the screen without touching
                    // any view.
                    if (data == null) {
                        ToastUtils.showToast("老师信息已经失效");
                        finish();
                        return;
                    }
                    teacherDetails = data;
                    dataSource.showContent();
                    following = data.getIsFollow();
                    if (data.getIsFollow()) {
                        mBtnFollow.setText("已关注");
                    } else {
                        mBtnFollow.setText("关注");
                    }
                    ImageLoadHelper.loadActivityImageWithTransform(TeacherDetailsActivity.this,
                            R.drawable.user_ic_placeholder, new CircleCrop(),
                            mImgTeacherHeadPortrait, data.getTeacherHeadPortrait());

                    mTvTeacherDesc.setText(data.getTeacherDesc());
                    mTvTeacherName.setText(data.getTeacherName());

                    // The tag data from getTag is turned into label items by
                    // LabelLayout.LabelItem.parseItems before being shown.
                    mContainerTeacherLabel.setNewData(LabelLayout.LabelItem.parseItems(data.getTag()));

                    groupAdapter.setData(data.getGroupBeans());

                    // The decoration and the adapter receive the same list that the click handlers
                    // read, so a position means the same item in all three.
                    items = data.getAllGifts();
                    liveMarginDecoration.replaceItems(items);
                    multiTypeAdapter.setItems(items);

                    // Built with the activity context and given the shared client, whose
                    // onPageFinished check can swap this view out.
                    webView = ViewUtils.createWebView(TeacherDetailsActivity.this, data.getIntroduce());
                    webView.setWebViewClient(webViewClient);
                    mContainerMain.addView(webView);
                }
            }
        });
        // Follow requests: the loading state shows a dialog. An error closes it, shows the message
        // and re-enables the button. Success updates the label and sets `following`.
        viewModel.getFollowState().observe(this, new Observer<UIState<Integer>>() {
            @Override
            public void onChanged(UIState<Integer> state) {
                if (state.isLoading()) {
                    showDialog();
                } else if (state.isError()) {
                    dismissDialog();
                    ToastUtils.showToast(state.getMessage());
                    setFollowButtonEnabled(true);
                } else if (state.isSuccess()) {
                    setFollowButtonEnabled(true);
                    mBtnFollow.setText("已关注");
                    ToastUtils.showToast("关注成功");
                    dismissDialog();
                    following = true;
                }
            }
        });
        // Mirrors the follow observer for unfollow requests, which go through toggleFavorite.
        // Success sets the label back to "关注" and clears `following`.
        viewModel.getFavoriteState().observe(this, new Observer<UIState<Integer>>() {
            @Override
            public void onChanged(UIState<Integer> state) {
                if (state.isLoading()) {
                    showDialog();
                } else if (state.isError()) {
                    dismissDialog();
                    ToastUtils.showToast(state.getMessage());
                    setFollowButtonEnabled(true);
                } else if (state.isSuccess()) {
                    setFollowButtonEnabled(true);
                    mBtnFollow.setText("关注");
                    ToastUtils.showToast("取关成功");
                    dismissDialog();
                    following = false;
                }
            }
        });
    }

    @Override
    public void initViews() {
        // Starts empty so the click handlers have a list before any details arrive. It is replaced
        // on each successful load.
        items = new ArrayList<>();
        liveMarginDecoration = new LiveMarginDecoration(this);
        mRvGroupList.setLayoutManager(new LinearLayoutManager(this));
        mRvGroupList.addItemDecoration(new ViewLineDecoration());
        // Nested scrolling is turned off for the group list.
        mRvGroupList.setNestedScrollingEnabled(false);
        groupAdapter = new TeacherDetailsGroupAdapter();
        mRvGroupList.setAdapter(groupAdapter);
        // A child click inside a group row opens GroupDetailsActivity with that group's id.
        groupAdapter.setOnItemChildClickListener(new LoveBaseAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(LoveBaseAdapter adapter, View view, int position) {
                GroupBean item = groupAdapter.getItem(position);
                GroupDetailsActivity.launch(view.getContext(),item.getId());
            }
        });

        BaseItemAdapter<LiveBean> liveItemAdapter = new LiveInfoDelegate();
        liveItemAdapter.setOnItemClickListener(new BaseItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Casts the item at the clicked position to LiveBean, which relies on this
                // delegate only being bound to LiveBean entries in items.
                LiveBean liveBean = (LiveBean) items.get(position);

                // A live type of 2 opens LiveRecordDetailsActivity with the live id and room id. A
                // type of 1 only shows a toast. Any other value does nothing.
                if (liveBean.getLiveType() == 2) {

                    LiveRecordDetailsActivity.startDetailsActivity(TeacherDetailsActivity.this, liveBean.getId(), liveBean.getRoomId());
                } else if (liveBean.getLiveType() == 1) {

                    ToastUtils.showToast("预告无法播放");
                }

            }
        });

        BaseItemAdapter<CourseBean> courseItemAdapter = new CourseItemDelegate();
        courseItemAdapter.setOnItemClickListener(new BaseItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                CourseBean courseItem = (CourseBean) items.get(position);
                CourseDetailsActivity.start(view.getContext(), courseItem.getId());
            }
        });

        mRvGiftList.setLayoutManager(new LinearLayoutManager(this));
        // This instance replaces the earlier one. It is the decoration attached to the gift list
        // and later given the items.
        liveMarginDecoration = new LiveMarginDecoration(this);
        mRvGiftList.addItemDecoration(liveMarginDecoration);

        multiTypeAdapter = new LoveMultiTypeAdapter();

        // Items are routed to a view type by their class: String entries render as titles, and
        // CourseBean and LiveBean entries use the delegates built above.
        multiTypeAdapter.registerItemType(String.class, new TitleItemProvider());
        multiTypeAdapter.registerItemType(CourseBean.class, courseItemAdapter);
        multiTypeAdapter.registerItemType(LiveBean.class, liveItemAdapter);

        mRvGiftList.setAdapter(multiTypeAdapter);

        headerTitle.setText("老师详情");
    }

    /**
     * Sets both clickable and enabled, so the button stops taking taps and its disabled look
     * matches.
     */
    private void setFollowButtonEnabled(boolean enabled) {
        mBtnFollow.setClickable(enabled);
        mBtnFollow.setEnabled(enabled);
    }

    /**
     * The value passed as liveId is stored under "id", which onPostInit reads as teacherId.
     */
    public static void start(Context context, String liveId) {
        Intent intent = new Intent(context, TeacherDetailsActivity.class);
        intent.putExtra("id", liveId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.school_activity_teacher_details;
    }
}
