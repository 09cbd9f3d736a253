/*
 * Shows the signed-in user's office screen. It has a profile header filled from the UserCache
 * LiveData and two four-column grids of function buttons, each tap routed to another activity.
 * initData subscribes to user changes, so the header is rewritten each time that LiveData emits
 * while the activity is active. initViews builds the grids with two OfficeFuncAdapter instances
 * and attaches listeners that map each item's id to a destination. The back arrow, the user name
 * and the position-details text reach onViewClicked through the companion binding class. Every
 * navigation in the file ends in BaseActivity.launchActivity.
 */
package com.torlavex.gamecourse.ui.me.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.data.entity.user.UserBean;
import com.torlavex.gamecourse.ui.base.BaseActivity;
import com.torlavex.gamecourse.ui.me.adapter.OfficeFuncAdapter;
import com.torlavex.gamecourse.ui.order.activity.BankListActivity;
import com.torlavex.library.component.adapter.LoveBaseAdapter;

import app.image.loader.ImageLoadHelper;
import app.store.UserCache;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

import javax.inject.Inject;

/**
 * 我的办公室
 */

public class OfficeActivity extends BaseActivity {

    @Inject
    public UserCache userInfoHolder;
    @BindView(R.id.office_img_user_header_portrait)
    public AppCompatImageView mImgUserHeaderPortrait;
    @BindView(R.id.office_rv_func_button)
    public RecyclerView mRvFuncButton;
    @BindView(R.id.office_rv_func_button2)
    public RecyclerView mRvFuncButton2;
    @BindView(R.id.me_tv_user_id)
    public AppCompatTextView mTvUserId;
    @BindView(R.id.office_tv_my_commission)
    public AppCompatTextView mTvMyCommission;
    @BindView(R.id.me_tv_my_number_of_invited_people)
    public AppCompatTextView mTvNumberOfInvitedPeople;
    @BindView(R.id.office_tv_position_details)
    public AppCompatTextView mTvPositionDetails;
    @BindView(R.id.office_tv_title)
    public AppCompatTextView mTvTitle;
    @BindView(R.id.office_tv_user_name)
    public AppCompatTextView mTvUserName;
    @BindView(R.id.office_tv_user_roles)
    public AppCompatTextView mTvUserRoles;

    /**
     * Receives clicks from the three listed views. The user name opens the invitation-code screen
     * and the position-details text opens the commission screen, the same destinations as items 1
     * and 3 of the first grid.
     */
    @OnClick({
            R.id.office_img_back,
            R.id.office_tv_user_name,
            R.id.office_tv_position_details,
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.office_img_back:
                finish();
                break;
            case R.id.office_tv_user_name:
                launchActivity(MyInvitationCodeActivity.class);
                break;
            case R.id.office_tv_position_details:
                launchActivity(MyCommissionActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    public void initImmersionBar() {

    }

    @Override
    public void onPostInit() {

    }

    @Override
    public void initData() {

        // This activity is the lifecycle owner, so updates arrive only while it is active and the
        // observer is dropped when it is destroyed. A null user is skipped, so the header keeps
        // whatever it showed before.
        UserCache.getUserLiveData()
                .observe(this, new Observer<UserBean>() {
                    @Override
                    public void onChanged(UserBean userBean) {
                        if (userBean == null) return;
                        ImageLoadHelper.loadActivityImageWithTransform(OfficeActivity.this,
                                R.drawable.user_ic_placeholder,
                                new CircleCrop(),
                                mImgUserHeaderPortrait,
                                userBean.getHeadPortrait());
                        mTvUserName.setText(userBean.getName());
                        // A user number of 1024 is shown as ID:1024.
                        mTvUserId.setText(String.format("ID:%s", userBean.getUserNumber()));
                        // Brokerage is formatted to two decimals, so 12.5 is shown as 12.50.
                        // String.format uses the default locale, so the decimal separator follows
                        // the device settings.
                        mTvMyCommission.setText(String.format("%.2f", userBean.getBrokerage()));
                        // The count is turned into text with String.valueOf before it is shown, so
                        // 3 is displayed as 3.
                        mTvNumberOfInvitedPeople.setText(String.valueOf(userBean.getInviterCount()));
                        mTvUserRoles.setText(userBean.getTeamMember());
                    }
                });
    }

    @Override
    public void initViews() {

        // Both grids use four columns, so an adapter holding six items fills one row of four and a
        // second row of two. The constructor argument, 0 here and 1 below, tells the two adapters
        // apart, and their listeners give item ids different meanings.
        mRvFuncButton.setLayoutManager(new GridLayoutManager(this, 4));
        OfficeFuncAdapter adapter = new OfficeFuncAdapter(0);
        mRvFuncButton.setAdapter(adapter);

        mRvFuncButton2.setLayoutManager(new GridLayoutManager(this, 4));
        OfficeFuncAdapter adapter2 = new OfficeFuncAdapter(1);
        mRvFuncButton2.setAdapter(adapter2);

        // Routing uses the item's own id, not its position, so reordering items does not change
        // where a tap leads. Ids 1 to 4 open the invitation code, invited users, commission and
        // market hierarchy pages; any other id does nothing.
        adapter.setOnItemClickListener(new LoveBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(LoveBaseAdapter adapter, View v, int position) {
                // The listener receives the adapter as the base type, so it is cast back to
                // OfficeFuncAdapter to read the typed item at the tapped position.
                int id = ((OfficeFuncAdapter) adapter).getItem(position).getId();
                switch (id) {
                    case 1:
                        // togo 我的邀请码
                        openMyInvitationCode(OfficeActivity.this, MyInvitationCodeActivity.class);
                        break;
                    case 2:
                        // togo 我邀请的
                        openMyInvitedUsers(OfficeActivity.this, MyInvitedUserActivity.class);
                        break;
                    case 3:
                        // togo 我的佣金
                        openMyCommission(OfficeActivity.this, MyCommissionActivity.class);
                        break;
                    case 4:
                        // togo 市场层级
                        openHierarchy(OfficeActivity.this, HierarchicalActivity.class);
                        break;
                    default:
                }
            }
        });

        // This grid reuses ids 1 to 3 for bank cards, withdrawal and commission rules, so the same
        // id leads to a different page depending on which adapter fired.
        adapter2.setOnItemClickListener(new LoveBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(LoveBaseAdapter adapter, View v, int position) {
                int id = ((OfficeFuncAdapter) adapter).getItem(position).getId();
                switch (id) {
                    case 1:
                        // togo 银行卡
                        openBankList(OfficeActivity.this, BankListActivity.class);
                        break;
                    case 2:
                        // togo 提现
                        openWithDraw(OfficeActivity.this, WithDrawActivity.class);
                        break;
                    case 3:
                        // togo 佣金规则
                        openCommissionRule(OfficeActivity.this, CommissionRuleActivity.class);
                        break;
                    default:
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.me_activity_office;
    }

    /**
     * 跳转我的邀请码页面
     */
    private static void openMyInvitationCode(OfficeActivity activity, Class clazz) {
        // Each static helper forwards to the given activity's launchActivity with the class the
        // caller supplies, so the destination is chosen at the call site, not inside the helper.
        activity.launchActivity(clazz);
    }

    /**
     * 跳转我的邀请的页面
     */
    private static void openMyInvitedUsers(OfficeActivity activity, Class clazz) {
        activity.launchActivity(clazz);
    }

    /**
     * 跳转我的佣金页面
     */
    private static void openMyCommission(OfficeActivity activity, Class clazz) {
        activity.launchActivity(clazz);
    }

    /**
     * 跳转市场层级页面
     */
    private static void openHierarchy(OfficeActivity activity, Class clazz) {
        activity.launchActivity(clazz);
    }

    /**
     * 跳转银行卡页面
     */
    private static void openBankList(OfficeActivity activity, Class clazz) {
        activity.launchActivity(clazz);
    }

    /**
     * 跳转提现页面
     */
    private static void openWithDraw(OfficeActivity activity, Class clazz) {
        activity.launchActivity(clazz);
    }

    /**
     * 跳转佣金规则页面
     */
    private static void openCommissionRule(OfficeActivity activity, Class clazz) {
        activity.launchActivity(clazz);
    }
}
