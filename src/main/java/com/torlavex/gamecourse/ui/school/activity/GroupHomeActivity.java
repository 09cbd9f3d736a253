/*
 * Shows a group chat's home screen: title, group notice, a grid of members, a grid of
 * customer-service contacts and a do-not-disturb switch. start packs the group id and title into
 * the Intent; onPostInit reads them, sets the title and asks GroupHomeViewModel to run
 * loadConversation, loadNotice and loadPartOfMembers for that id. initData creates the view model
 * and observes three LiveData streams whose states are pushed into the views and adapters, while
 * initViews builds the adapters and wires the switch and item clicks. onPostInit uses the view
 * model from initData, and the member observer uses the adapters from initViews, so both must have
 * run before it.
 */
package com.torlavex.gamecourse.ui.school.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.core.event.UIState;
import com.torlavex.gamecourse.data.entity.im.GroupMemberBean;
import com.torlavex.gamecourse.data.entity.im.GroupNoticeBean;
import com.torlavex.gamecourse.data.entity.im.PartOfMemberBean;
import com.torlavex.gamecourse.ui.base.BaseActivity;
import com.torlavex.gamecourse.ui.school.adapter.GroupMemberAdapter;
import com.torlavex.gamecourse.viewmodel.ViewModelFactory;
import com.torlavex.gamecourse.viewmodel.school.GroupHomeViewModel;
import com.torlavex.library.component.adapter.LoveBaseAdapter;

import app.util.ToastUtils;
import app.util2.ViewUtils;

import io.rong.imkit.RongIM;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class GroupHomeActivity extends BaseActivity {
    @Inject
    public ViewModelFactory viewModelFactory;
    @BindView(R.id.group_home_tv_title)
    public AppCompatTextView groupHomeTvTitle;
    @BindView(R.id.group_home_rv_member)
    public RecyclerView mRvMember;
    @BindView(R.id.group_home_rv_customer_service)
    public RecyclerView mRvCustomerService;
    @BindView(R.id.group_home_switch_do_not_disturb)
    public Switch mSwitchDoNotDisturb;
    @BindView(R.id.group_home_tv_notice)
    public AppCompatTextView mTvGroupNotice;
    public GroupMemberAdapter memberAdapter;
    public GroupMemberAdapter customerServiceAdapter;
    public GroupHomeViewModel viewModel;
    public String groupId;

    /**
     * A null id or title is passed through unchanged; onPostInit would then send a null id to
     * every load call and show a null title.
     */
    public static void start(Context context, String id, String title) {
        Intent intent = new Intent(context, GroupHomeActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.school_activity_group_home;
    }

    @Override
    public void onPostInit() {
        Intent intent = getIntent();
        groupId = intent.getStringExtra("id");
        String title = intent.getStringExtra("title");
        //群聊的ID 是否免打扰
        viewModel.loadConversation(groupId);
        //群聊的title
        groupHomeTvTitle.setText(title);
        //群聊的群公告
        viewModel.loadNotice(groupId);
        viewModel.loadPartOfMembers(groupId);
    }

    @OnClick({R.id.group_home_img_back, R.id.group_home_img_share, R.id.group_home_switch_do_not_disturb})
    public void onViewClicked(View view) {
        // Returns early when ViewUtils.isFastClick reports true, on top of the debouncing already
        // done by the binding's click listeners.
        if (ViewUtils.isFastClick(view)) return;
        switch (view.getId()) {
            case R.id.group_home_img_back:
                finish();
                break;
            case R.id.group_home_switch_do_not_disturb:
                break;
            default:
                break;
        }
    }

    @Override
    public void initData() {
        // ViewModelProviders scopes the instance to this activity through the injected factory, so
        // the same view model is returned after a configuration change.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(GroupHomeViewModel.class);
        viewModel.getPartOfMemberLiveData().observe(this, new Observer<UIState<PartOfMemberBean>>() {
            @Override
            public void onChanged(UIState<PartOfMemberBean> partOfMemberBeanUIState) {
                // Loading shows the progress dialog; error and success both dismiss it, error also
                // toasting the state's message.
                if (partOfMemberBeanUIState.isLoading()) {
                    showDialog();
                } else if (partOfMemberBeanUIState.isError()) {
                    dismissDialog();
                    ToastUtils.showToast(partOfMemberBeanUIState.getMessage());
                } else if (partOfMemberBeanUIState.isSuccess()) {
                    dismissDialog();
                    // Success assumes getData is non-null and splits it into two lists, each fed
                    // to its own adapter.
                    List<GroupMemberBean> member = partOfMemberBeanUIState.getData().getMemberList();
                    List<GroupMemberBean> customer = partOfMemberBeanUIState.getData().getCustomerList();
                    memberAdapter.setData(member);
                    customerServiceAdapter.setData(customer);
                }

            }
        });
        viewModel.getMuteLiveData().observe(this, new Observer<UIState<Boolean>>() {
            @Override
            public void onChanged(UIState<Boolean> booleanUIState) {
                Timber.d(booleanUIState.toString(), new Object[0]);
                // A null payload leaves the switch as it is. Otherwise the switch shows the
                // inverse of the reported value, so true unchecks it; when the state actually
                // changes, setChecked also fires the listener from initViews, which passes the
                // value on to setMuted.
                if (booleanUIState.getData() != null) {
                    if (booleanUIState.isSuccess()) {
                        mSwitchDoNotDisturb.setChecked(!booleanUIState.getData());
                    } else {
                        mSwitchDoNotDisturb.setChecked(!booleanUIState.getData());
                    }
                }
            }
        });
        viewModel.getNoticeLiveData().observe(this, new Observer<UIState<GroupNoticeBean>>() {
            @Override
            public void onChanged(UIState<GroupNoticeBean> groupNoticeBeanUIState) {
                // Only a success state updates the notice text; loading and error states leave it
                // unchanged.
                if (groupNoticeBeanUIState.isSuccess()) {
                    GroupNoticeBean data = groupNoticeBeanUIState.getData();
                    mTvGroupNotice.setText(data.getContent());
                }
            }
        });
    }


    @Override
    public void initViews() {
        memberAdapter = new GroupMemberAdapter();
        customerServiceAdapter = new GroupMemberAdapter();
        mRvMember.setLayoutManager(new GridLayoutManager(this, 5));
        mRvCustomerService.setLayoutManager(new GridLayoutManager(this, 5));
        mRvMember.setAdapter(memberAdapter);
        mRvCustomerService.setAdapter(customerServiceAdapter);
        // Nested scrolling is turned off on both five-column grids, so scroll gestures are left to
        // the enclosing scrolling container.
        mRvCustomerService.setNestedScrollingEnabled(false);
        mRvMember.setNestedScrollingEnabled(false);
        // The value is inverted on the way to setMuted: checking the switch passes false and
        // unchecking passes true, matching the inverse display in the mute observer.
        mSwitchDoNotDisturb.setOnCheckedChangeListener((buttonView, isChecked) -> viewModel.setMuted(!isChecked, groupId));
        customerServiceAdapter.setOnItemClickListener(new LoveBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(LoveBaseAdapter adapter, View view, int position) {
                GroupMemberBean member = customerServiceAdapter.getItem(position);
                // A tap on a customer-service entry opens a private RongIM chat using that entry's
                // id and name.
                RongIM.getInstance().startPrivateChat(view.getContext(), member.getId(), member.getName());
            }
        });
        memberAdapter.setOnItemClickListener(new LoveBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(LoveBaseAdapter adapter, View view, int position) {
                GroupMemberBean member = memberAdapter.getItem(position);
                // Only an entry whose role equals 4 reacts, opening the full member list with the
                // group id and the view model's member flag; taps on other members do nothing.
                if (member.getRole() == 4) {
                    AllGroupMemberActivity.start(view.getContext(), groupId, viewModel.isMemberFlag());
                }
            }
        });
    }

}
