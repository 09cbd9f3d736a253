/*
 * Shows the screen that follows a paid order: a fixed result message and icon, a short list of
 * items recommended for the purchase, and a multi-type list of hot recommendations. Each row opens
 * the matching course, group or bundle details screen. Callers enter through start, which packs
 * id, type, params and orderNumber into the intent. onPostInit reads these back and asks
 * PayResultViewModel to load both lists; the observers registered in initData push the results
 * into adapters built in initViews. When the cached user has no RcToken it also polls the order
 * status, and that path reloads user info and connects ChatManager with the returned token behind
 * a progress dialog.
 */
package com.torlavex.gamecourse.ui.order.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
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
import com.torlavex.gamecourse.data.entity.im.GroupBean;
import com.torlavex.gamecourse.data.entity.main.SpaceBean;
import com.torlavex.gamecourse.data.entity.payorder.PayRecommendBean;
import com.torlavex.gamecourse.data.entity.school.BundleBean;
import com.torlavex.gamecourse.data.entity.school.CourseBean;
import com.torlavex.gamecourse.data.entity.user.UserBean;
import com.torlavex.gamecourse.ui.base.BaseActivity;
import com.torlavex.gamecourse.ui.main.activity.MainActivity;
import com.torlavex.gamecourse.ui.news.activity.VipDetailsActivity;
import com.torlavex.gamecourse.ui.order.adapter.PaymentRecommendAdapter;
import com.torlavex.gamecourse.ui.school.activity.BundleDetailsActivity;
import com.torlavex.gamecourse.ui.school.activity.CourseDetailsActivity;
import com.torlavex.gamecourse.ui.school.activity.GroupDetailsActivity;
import com.torlavex.gamecourse.viewmodel.ViewModelFactory;
import com.torlavex.gamecourse.viewmodel.order.PayResultViewModel;
import com.torlavex.gamecourse.viewmodel.user.UserInfoViewModel;
import com.torlavex.library.component.adapter.LoveBaseAdapter;
import com.torlavex.library.component.adapter.LoveMultiTypeAdapter;

import app.chat.ChatManager;
import app.chat.ConnectionCallback;
import app.util.ToastUtils;
import app.store.UserCache;
import app.home.item.SpaceBinder;
import app.home.item.TitleItemProvider;
import app.school.adapter.BundleItemDelegate;
import app.school.adapter.HotGroupDelegate;
import app.school.adapter.VerticalCourseDelegate;
import app.adapter.item.BaseItemAdapter;
import app.util2.ViewUtils;

import javax.inject.Inject;

import java.util.ArrayList;
import java.util.List;

public class PayResultActivity extends BaseActivity {
  @BindView(R.id.header_back) public AppCompatImageView headerBack;
  @BindView(R.id.header_title) public AppCompatTextView headerTitle;
  @BindView(R.id.pay_result_rv_recommend) public RecyclerView mRvRecommend;
  @BindView(R.id.pay_result_tv_hint_recommend) public AppCompatTextView mTvHintRecommend;
  @BindView(R.id.pay_result_tv_message) public AppCompatTextView mTvMessage;
  @BindView(R.id.pay_result_img_hint) public AppCompatImageView mImgHint;
  @BindView(R.id.pay_result_btn_back_course) public View mBtnBackCourse;
  @BindView(R.id.pay_result_rv_hot_recommend) public RecyclerView mRvHotRecommend;
  /**
   * Top list; holds recommendations flattened into CourseBean items whose tag decides which
   * details screen a tap opens.
   */
  public PaymentRecommendAdapter paymentRecommendAdapter;
  /**
   * Hot list; the adapter picks a row provider by each item's class, using the types registered in
   * initViews.
   */
  public LoveMultiTypeAdapter hotRecommendAdapter;
  @Inject public ViewModelFactory viewModelFactory;
  public PayResultViewModel payResultViewModel;
  @Inject public UserCache userManager;
  @Inject public ChatManager imManager;
  public UserInfoViewModel userInfoViewModel;
  /**
   * Value of the type extra, or -1 when the extra is absent; -1 hides the back-to-item button.
   */
  public int resultType;

  /**
   * type decides what the back-to-item button opens: 1 course, 2 group, 3 bundle, 4 VIP details;
   * any other value makes it do nothing. hotParams is stored under the key params and handed to
   * loadRecords unchanged.
   */
  public static void start(Context context, String id, int type, String hotParams,
      String orderNumber) {
    timber.log.Timber.d("id %s  type %s   hotParams %s orderNumber %s", id, type, hotParams, orderNumber);
    Intent intent = new Intent(context, PayResultActivity.class);
    intent.putExtra("id", id);
    intent.putExtra("type", type);
    intent.putExtra("params", hotParams);
    intent.putExtra("orderNumber", orderNumber);
    context.startActivity(intent);
  }

  @Override public int getLayoutId() {
    return R.layout.order_activity_pay_result;
  }

  @Override public void initData() {
    payResultViewModel =
        ViewModelProviders.of(this, viewModelFactory).get(PayResultViewModel.class);
    userInfoViewModel = ViewModelProviders.of(this, viewModelFactory).get(UserInfoViewModel.class);
    // The result carries at most one course, one group and one bundle, merged into one CourseBean
    // list so a single adapter can show them; non-success states are ignored and leave the list as
    // it was.
    payResultViewModel.getRecommendState().observe(this, new Observer<UIState<PayRecommendBean>>() {
      @Override public void onChanged(UIState<PayRecommendBean> payRecommendBeanUIState) {
        if (payRecommendBeanUIState.isSuccess()) {
          PayRecommendBean data = payRecommendBeanUIState.getData();
          List<CourseBean> recommendList = new ArrayList<>();
          CourseBean courseBeans = data.getCourseBeans();
          GroupBean groupBeans = data.getGroupBeans();
          BundleBean bundleBeans = data.getBundleBeans();
          if (courseBeans != null) {
            courseBeans.setTag("course");
            recommendList.add(courseBeans);
          }
          // Groups and bundles are copied into new CourseBean objects with only id, title and
          // cover set, plus the tag that later routes a tap. For example, a course and a bundle
          // with no group give a two-item list tagged course, bundle.
          if (groupBeans != null) {
            CourseBean tmp = new CourseBean();
            tmp.setId(groupBeans.getId());
            tmp.setTitle(groupBeans.getName());
            tmp.setCoverUrl(groupBeans.getLogo());
            tmp.setTag("group");
            recommendList.add(tmp);
          }

          if (bundleBeans != null) {
            CourseBean tmp = new CourseBean();
            tmp.setId(bundleBeans.getId());
            tmp.setTitle(bundleBeans.getTitle());
            tmp.setCoverUrl(bundleBeans.getCoverUrl());
            tmp.setTag("bundle");
            recommendList.add(tmp);
          }
          // With no items the hint is hidden, and the adapter still receives the empty list so any
          // earlier rows are cleared.
          if (!recommendList.isEmpty()) {
            mTvHintRecommend.setText("学习此内容的人，还在学习：");
          } else {
            mTvHintRecommend.setVisibility(View.GONE);
          }
          paymentRecommendAdapter.setData(recommendList);
        }
      }
    });
    // The list is handed to the adapter as is, so only elements whose class was registered in
    // initViews (String, SpaceBean, CourseBean, GroupBean, BundleBean) have a provider to draw
    // them.
    payResultViewModel.getRecordsState().observe(this, new Observer<UIState<List<Object>>>() {
      @Override public void onChanged(UIState<List<Object>> listUIState) {
        if (listUIState.isSuccess()) {
          List<Object> data = listUIState.getData();
          hotRecommendAdapter.setItems(data);
        }
      }
    });
    // The emitted value is ignored; any emission reloads user info, and the success branch below
    // uses the returned token to connect the chat client.
    payResultViewModel.getPaidFlag().observe(this, new Observer<Integer>() {
      @Override public void onChanged(Integer integer) {
        userInfoViewModel.loadUserInfo();
      }
    });
    userInfoViewModel.getUserInfoResult().observe(this, new Observer<UIState<UserBean>>() {
      @Override public void onChanged(UIState<UserBean> userBeanUIState) {
        // Loading shows the dialog and error toasts the message and closes it; success leaves the
        // dialog open until the chat connect callback reports an outcome.
        if (userBeanUIState.isLoading()) {
          showDialog();
        } else if (userBeanUIState.isError()) {
          ToastUtils.showToast(userBeanUIState.getMessage());
          dismissDialog();
        } else if (userBeanUIState.isSuccess()) {
          UserBean data = userBeanUIState.getData();

          // Both callbacks dismiss the dialog, so it closes whether the connection succeeds or
          // fails; either outcome is only logged.
          imManager.connect(data.getRcToken(), new ConnectionCallback<String>() {
            @Override public void onSuccess(String userId) {
              dismissDialog();
              timber.log.Timber.d("登录成功：%s", userId);
            }

            @Override public void onError(int errorCode) {
              dismissDialog();
              timber.log.Timber.d("登录失败 错误码：%s", errorCode);
            }
          });
        }
      }
    });
  }

  /**
   * Builds both adapters that the observers in initData write into, before onPostInit starts any
   * load.
   */
  @Override public void initViews() {
    headerTitle.setText("支付结果");
    headerBack.setOnClickListener(view -> {
      onBackPressed();
    });
    mTvMessage.setText("订单支付成功！");
    mImgHint.setImageResource(R.drawable.order_ic_success);
    paymentRecommendAdapter = new PaymentRecommendAdapter();
    mRvRecommend.setLayoutManager(new LinearLayoutManager(this));
    mRvRecommend.setAdapter(paymentRecommendAdapter);
    mRvHotRecommend.setLayoutManager(new LinearLayoutManager(this));
    hotRecommendAdapter = new LoveMultiTypeAdapter();
    mRvHotRecommend.setAdapter(hotRecommendAdapter);

    BaseItemAdapter<CourseBean> courseProvider = new VerticalCourseDelegate();
    BaseItemAdapter<GroupBean> groupProvider = new HotGroupDelegate();
    BaseItemAdapter<BundleBean> bundleProvider = new BundleItemDelegate();

    // Each provider's listener gets an adapter position and casts the item there to its own bean
    // type. The cast holds because the adapter sends a row only to the provider registered for
    // that item's class.
    courseProvider.setOnItemClickListener(new BaseItemAdapter.OnItemClickListener() {
      @Override public void onItemClick(View view, int position) {
        CourseBean courseBean = (CourseBean) hotRecommendAdapter.getItem(position);
        CourseDetailsActivity.start(view.getContext(), courseBean.getId());
      }
    });
    groupProvider.setOnItemClickListener(new BaseItemAdapter.OnItemClickListener() {
      @Override public void onItemClick(View view, int position) {
        GroupBean groupBean = (GroupBean) hotRecommendAdapter.getItem(position);
        GroupDetailsActivity.launch(view.getContext(), groupBean.getId());
      }
    });
    bundleProvider.setOnItemClickListener(new BaseItemAdapter.OnItemClickListener() {
      @Override public void onItemClick(View view, int position) {
        BundleBean bundleBean = (BundleBean) hotRecommendAdapter.getItem(position);
        BundleDetailsActivity.start(view.getContext(), bundleBean.getId());
      }
    });

    hotRecommendAdapter.registerItemType(String.class, new TitleItemProvider());
    hotRecommendAdapter.registerItemType(SpaceBean.class, new SpaceBinder());
    hotRecommendAdapter.registerItemType(CourseBean.class, courseProvider);
    hotRecommendAdapter.registerItemType(GroupBean.class, groupProvider);
    hotRecommendAdapter.registerItemType(BundleBean.class, bundleProvider);

    // Taps on a child view of a top-list row are routed by the item's tag; a tag other than
    // course, group or bundle opens nothing.
    paymentRecommendAdapter.setOnItemChildClickListener(new LoveBaseAdapter.OnItemChildClickListener() {
      @Override public void onItemChildClick(LoveBaseAdapter adapter, View view, int position) {
        CourseBean item = paymentRecommendAdapter.getItem(position);
        switch (item.getTag()) {
          case "course":
            CourseDetailsActivity.start(view.getContext(), item.getId());
            break;
          case "group":
            GroupDetailsActivity.launch(view.getContext(), item.getId());
            break;
          case "bundle":
            BundleDetailsActivity.start(view.getContext(), item.getId());
            break;
        }
      }
    });
  }

  /**
   * Without the id extra the screen was not opened through start, so it shows a toast and closes
   * before loading anything.
   */
  @Override public void onPostInit() {
    Intent intent = getIntent();
    if (!intent.hasExtra("id")) {
      ToastUtils.showToast("请调用PayResultActivity.startActivity");
      finish();
      return;
    }
    // Missing type yields -1, which hides the back-to-item button since there is nothing known to
    // return to.
    resultType = intent.getIntExtra("type", -1);
    if (resultType == -1) {
      mBtnBackCourse.setVisibility(View.GONE);
    }
    String orderNumber = intent.getStringExtra("orderNumber");
    payResultViewModel.loadRecommend(resultType, orderNumber);
    payResultViewModel.loadRecords(intent.getStringExtra("params"));

    // A missing token on the last cached user starts order polling and shows the dialog, which the
    // user info observer later dismisses.
    if (TextUtils.isEmpty(userManager.getLastUser().getRcToken())) {
      showDialog();
      payResultViewModel.pollOrderStatus(orderNumber);
    }
  }

  /**
   * Every exit by back, including the header back and back-home buttons, finishes the default back
   * handling and then opens MainActivity.
   */
  @Override public void onBackPressed() {
    super.onBackPressed();
    MainActivity.startFromLogin(this);
  }

  @OnClick({ R.id.header_back, R.id.pay_result_btn_back_home, R.id.pay_result_btn_back_course })
  public void onViewClicked(View view) {
    // Repeated fast taps on the same view are ignored.
    if (ViewUtils.isFastClick(view)) return;
    switch (view.getId()) {
      case R.id.header_back:
      case R.id.pay_result_btn_back_home:
        onBackPressed();
        break;
      case R.id.pay_result_btn_back_course:
        // Reads the same extra and -1 default as resultType; -1 never gets here because the button
        // is hidden, and other unknown values fall to default.
        int type = getIntent().getIntExtra("type", -1);
        switch (type) {
          case 1:
            CourseDetailsActivity.start(this, getIntent().getStringExtra("id"));
            break;
          case 2:
            GroupDetailsActivity.launch(this, getIntent().getStringExtra("id"));
            break;
          case 3:
            BundleDetailsActivity.start(this, getIntent().getStringExtra("id"));
            break;
          case 4:
            VipDetailsActivity.start(this, getIntent().getStringExtra("id"));
            break;
          default:
            break;
        }
        break;
    }
  }
}
