/*
 * Robolectric tests that drive the app's group screens end to end: the group list, the group
 * page's bottom button, the chat tab, the group home settings and the member list with search and
 * removal. Each test signs in with startApp, opens a screen, waits with await for adapters that
 * fill asynchronously, then follows the intent that a click started into the next activity.
 * openConversation, notificationStatus, find and childFragment are the helpers the tests share.
 * openConversation resolves intents through the package manager, so the manifest mapping is
 * checked as well as the screen.
 */
package com.torlavex.gamecourse.jobs;

import static com.torlavex.gamecourse.jobs.TeacherLiveJobsTest.clickRow;
import static com.torlavex.gamecourse.jobs.TeacherLiveJobsTest.fragment;
import static com.torlavex.gamecourse.jobs.TeacherLiveJobsTest.nextStarted;
import static com.torlavex.gamecourse.jobs.TeacherLiveJobsTest.open;
import static com.torlavex.gamecourse.jobs.TeacherLiveJobsTest.startApp;
import static com.torlavex.gamecourse.jobs.TeacherLiveJobsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.torlavex.gamecourse.AppTestBase;
import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.ui.main.HomeFragment2;
import com.torlavex.gamecourse.ui.main.activity.MainActivity;
import com.torlavex.gamecourse.ui.media.activity.ConversationActivity;
import com.torlavex.gamecourse.ui.media.fragment.ChatListFragment;
import com.torlavex.gamecourse.ui.order.activity.OrderPrepayActivity;
import com.torlavex.gamecourse.ui.school.activity.AllGroupActivity;
import com.torlavex.gamecourse.ui.school.activity.AllGroupMemberActivity;
import com.torlavex.gamecourse.ui.school.activity.GroupDetailsActivity;
import com.torlavex.gamecourse.ui.school.activity.GroupHomeActivity;
import com.torlavex.gamecourse.ui.school.activity.GroupListActivity;
import com.torlavex.gamecourse.ui.school.fragment.GroupListFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

/** Groups, joining, chat over the Rong stand-in, the group home and its members. */
public class GroupChatJobsTest extends AppTestBase {

    /** Follows the Rong intent a screen started to the activity the manifest resolves it to. */
    static ConversationActivity openConversation(Intent rong) {
        // Checking the action first makes a wrong intent fail here with a clear message instead of
        // at resolution.
        assertEquals(Intent.ACTION_VIEW, rong.getAction());
        // resolveActivity returns null when nothing matches, so an unmapped intent fails here with
        // a NullPointerException.
        String cls = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(rong, 0).activityInfo.name;
        assertEquals(ConversationActivity.class.getName(), cls);
        // setup() runs create, start and resume, and visible() attaches the window so that
        // findViewById and performClick work on real views.
        return Robolectric.buildActivity(ConversationActivity.class, rong).setup().visible().get();
    }

    /** The group conversation's notification status in the IM stand-in. */
    static Conversation.ConversationNotificationStatus notificationStatus(String groupId) {
        // A one-element array lets the anonymous callback store a result, since it can only
        // capture effectively final locals. The result is null unless onSuccess ran before the
        // call returned; onError leaves it null.
        Conversation.ConversationNotificationStatus[] status = new Conversation.ConversationNotificationStatus[1];
        RongIMClient.getInstance().getConversationNotificationStatus(Conversation.ConversationType.GROUP, groupId,
                new RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {
                    @Override public void onSuccess(Conversation.ConversationNotificationStatus s) {
                        status[0] = s;
                    }
                    @Override public void onError(RongIMClient.ErrorCode e) { }
                });
        return status[0];
    }

    /**
     * Depth-first pre-order search that returns the root itself when it matches, otherwise the
     * first match in child order, or null. The chat test relies on this to take the first EditText
     * and the first Button under the decor view.
     */
    static <T extends View> T find(View root, Class<T> cls) {
        if (cls.isInstance(root)) return cls.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T v = find(((ViewGroup) root).getChildAt(i), cls);
                if (v != null) return v;
            }
        }
        return null;
    }

    // browse groups by category and sort, open one
    @Test
    public void browseGroups() throws Exception {
        startApp();
        GroupListActivity a = open(GroupListActivity.class);
        await(() -> a.groupAdapter.getItemCount() == 2);
        a.mRbSortPeopleNumber.performClick();
        // Sorting by member count reloads the list, and both groups must still be shown.
        await(() -> a.groupAdapter.getItemCount() == 2);
        clickRow(a.mRvContentList, 1);
        // The id is read from position 1 after the click, so it matches the clicked row whatever
        // order the sort produced.
        String id = a.groupAdapter.getItem(1).getId();
        assertEquals(id, nextStarted(a, GroupDetailsActivity.class).getStringExtra("id"));
    }

    // the home screen's group tab lists the groups
    @Test
    public void homeGroupTab() throws Exception {
        startApp();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        await(() -> main.findViewById(R.id.home_radio_tab_group) != null);
        main.findViewById(R.id.home_radio_tab_group).performClick();
        // The child fragment is attached only after the tab click, so the test waits for it. The
        // next line fetches it again because the lambda cannot assign a local.
        await(() -> childFragment(fragment(main, HomeFragment2.class), GroupListFragment.class) != null);
        GroupListFragment groups = childFragment(fragment(main, HomeFragment2.class), GroupListFragment.class);
        await(() -> groups.groupAdapter.getItemCount() == 2);
    }

    static <F extends androidx.fragment.app.Fragment> F childFragment(androidx.fragment.app.Fragment parent, Class<F> cls) {
        // Only direct children of the parent's child fragment manager are searched. The first
        // fragment of the class wins, and null means none is attached.
        for (androidx.fragment.app.Fragment f : parent.getChildFragmentManager().getFragments()) if (cls.isInstance(f)) return cls.cast(f);
        return null;
    }

    // a member enters the group chat from the group page
    @Test
    public void memberEntersGroupChat() throws Exception {
        startApp();
        GroupDetailsActivity a = open(GroupDetailsActivity.class, "id", "g1");
        // This label on the bottom button marks the signed-in user as a member of g1, so the click
        // is expected to open the group conversation.
        await(() -> "进入群聊".equals(text(a, R.id.group_details_btn_bottom_buy)));
        a.findViewById(R.id.group_details_btn_bottom_buy).performClick();
        ConversationActivity chat = openConversation(shadowOf(a).getNextStartedActivity());
        assertEquals("Level designers", chat.headerTitle.getText().toString());
        assertEquals(Conversation.ConversationType.GROUP, chat.conversationType);
    }

    // someone outside the group buys it: the prepay page for a group order
    @Test
    public void outsiderBuysGroup() throws Exception {
        // Another account, which is not a member of g2, so the bottom button offers to buy instead
        // of entering the chat.
        startApp("13800000002");
        GroupDetailsActivity a = open(GroupDetailsActivity.class, "id", "g2");
        await(() -> text(a, R.id.group_details_btn_bottom_buy).startsWith("购买社群"));
        a.findViewById(R.id.group_details_btn_bottom_buy).performClick();
        Intent prepay = nextStarted(a, OrderPrepayActivity.class);
        assertEquals("g2", prepay.getStringExtra("id"));
        // A default of 0 makes a missing type extra fail, and the group order is expected to send
        // 2.
        assertEquals(2, prepay.getIntExtra("type", 0));
    }

    // chat tab -> all my groups and customer service -> group chat; the sent message lists in the chat tab
    @Test
    public void chatListAndGroupChat() throws Exception {
        startApp();
        org.robolectric.android.controller.ActivityController<MainActivity> mainCtl = Robolectric.buildActivity(MainActivity.class).setup().visible();
        MainActivity main = mainCtl.get();
        // Tab index 1 of the bottom navigation opens the chat tab.
        main.mContainerBottomNavigation.tabHolders.get(1).itemView.performClick();
        await(() -> fragment(main, ChatListFragment.class) != null);
        ChatListFragment chats = fragment(main, ChatListFragment.class);
        chats.headerTextRight.performClick();
        AllGroupActivity all = Robolectric.buildActivity(AllGroupActivity.class, nextStarted(main, AllGroupActivity.class)).setup().visible().get();
        RecyclerView rv = all.findViewById(R.id.common_rv_content_list);
        // types with my groups (g1 in gt1, g2 in gt2), then customer service
        await(() -> rv.getAdapter().getItemCount() >= 5);
        clickRow(rv, 1);
        ConversationActivity chat = openConversation(shadowOf(all).getNextStartedActivity());
        EditText input = find(chat.getWindow().getDecorView(), EditText.class);
        input.setText("hello group");
        find(chat.getWindow().getDecorView(), Button.class).performClick();
        // The list is taken from the chat tab fragment before main is paused and resumed. The test
        // relies on the resume to refresh the list with the message just sent.
        ListView list = find(chats.getView(), ListView.class);
        mainCtl.pause().resume();
        await(() -> list.getAdapter().getCount() == 1);
        assertTrue(String.valueOf(list.getAdapter().getItem(0)).contains("hello group"));
    }

    // group home: notice, members, mute, the member list, private chat with customer service
    @Test
    public void groupHome() throws Exception {
        startApp();
        // The deep link intent is built by hand, and setPackage limits resolution to this app.
        ConversationActivity chat = openConversation(new Intent(Intent.ACTION_VIEW,
                android.net.Uri.parse("rong://com.torlavex.gamecourse/conversation/group?targetId=g1&title=Level%20designers"))
                .setPackage("com.torlavex.gamecourse"));
        chat.mImgRight.performClick();
        GroupHomeActivity home = Robolectric.buildActivity(GroupHomeActivity.class, nextStarted(chat, GroupHomeActivity.class)).setup().visible().get();
        await(() -> "Review night is Friday.".equals(home.mTvGroupNotice.getText().toString()));
        await(() -> home.memberAdapter.getItemCount() == 3);
        assertEquals(2, home.customerServiceAdapter.getItemCount());
        // The initial mute state must load before the switch is read. A checked switch means
        // notifications are on, as the two toggles below confirm.
        await(() -> home.viewModel.getMuteLiveData().getValue().isSuccess());
        assertTrue(home.mSwitchDoNotDisturb.isChecked());
        home.mSwitchDoNotDisturb.performClick();
        await(() -> home.viewModel.getMuteLiveData().getValue().isSuccess());
        assertEquals(Conversation.ConversationNotificationStatus.DO_NOT_DISTURB, notificationStatus("g1"));
        assertFalse(home.mSwitchDoNotDisturb.isChecked());
        home.mSwitchDoNotDisturb.performClick();
        await(() -> home.viewModel.getMuteLiveData().getValue().isSuccess());
        assertEquals(Conversation.ConversationNotificationStatus.NOTIFY, notificationStatus("g1"));
        assertTrue(home.mSwitchDoNotDisturb.isChecked());
        // Row 2 of the member strip opens the full member list.
        clickRow(home.mRvMember, 2);
        Intent members = nextStarted(home, AllGroupMemberActivity.class);
        // The default is true, so this passes only if the extra is present and false.
        assertFalse(members.getBooleanExtra("params", true));
        clickRow(home.mRvCustomerService, 1);
        ConversationActivity privateChat = openConversation(shadowOf(home).getNextStartedActivity());
        assertEquals(Conversation.ConversationType.PRIVATE, privateChat.conversationType);
        // A private chat hides the right header image, so it offers no way into a group home.
        assertEquals(View.GONE, privateChat.mImgRight.getVisibility());
    }

    // all members: search by name; customer service removes a member, the server drops them
    @Test
    public void searchAndRemoveMembers() throws Exception {
        // This account acts as customer service. Its token is kept for the direct server query at
        // the end.
        String token = startApp("13800000003");
        AllGroupMemberActivity m = Robolectric.buildActivity(AllGroupMemberActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AllGroupMemberActivity.class)
                        .putExtra("id", "g1").putExtra("params", true)).setup().visible().get();
        // Opening the list with params true is what lets this account remove members.
        await(() -> m.adapter.getItemCount() == 4);
        m.mEtContent.setText("Two");
        m.findViewById(R.id.group_member_img_search).performClick();
        await(() -> m.adapter.getItemCount() == 1);
        m.mEtContent.setText("");
        // Clearing the box restores the full list at once, with no await and no search click.
        assertEquals(4, m.adapter.getItemCount());
        m.mHeaderTextRight.performClick();
        int two = -1;
        // The position of u2 is found by id instead of assumed. If u2 is absent, two stays -1 and
        // the view holder lookup returns null.
        for (int i = 0; i < m.adapter.getItemCount(); i++) if ("u2".equals(m.adapter.getItem(i).getId())) two = i;
        // Measuring and laying out the RecyclerView by hand makes it bind view holders. Without
        // this, findViewHolderForAdapterPosition finds none to click.
        m.mRvContent.measure(0, 0);
        m.mRvContent.layout(0, 0, 1080, 1920);
        m.mRvContent.findViewHolderForAdapterPosition(two).itemView.findViewById(R.id.group_home_item_img_delete_member).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(() -> m.adapter.getItemCount() == 3);
        assertEquals("踢出成功", ShadowToast.getTextOfLatestToast());
        // The member page is fetched from the server directly, so the removal is checked beyond
        // the local adapter.
        JsonObject page = post("community/api/group/memberPage", "groupId=g1&pageNumber=1&pageSize=15", token);
        assertFalse(page.toString().contains("Player Two"));
    }

    /** Signs in and opens g1's member list with its four members loaded. */
    private static AllGroupMemberActivity allMembers() throws Exception {
        startApp();
        AllGroupMemberActivity a = Robolectric.buildActivity(AllGroupMemberActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AllGroupMemberActivity.class).putExtra("id", "g1")).setup().visible().get();
        await(() -> a.adapter.getItemCount() == 4);
        return a;
    }

    // An empty search keyword is refused with a hint; nothing is filtered.
    @Test
    public void emptyMemberSearchIsRefused() throws Exception {
        AllGroupMemberActivity a = allMembers();
        // Without the params extra, the right header action is hidden for this member list.
        assertEquals(View.GONE, a.mHeaderTextRight.getVisibility());
        a.findViewById(R.id.group_member_img_search).performClick();
        // The refusal shows a toast without any request, so the count can be asserted straight
        // away without await.
        assertEquals("请输入成员名", ShadowToast.getTextOfLatestToast());
        assertEquals(4, a.adapter.getItemCount());
    }

    // Searching again with another keyword, then clearing the box, brings back every member.
    @Test
    public void clearingAfterTwoSearchesRestoresAllMembers() throws Exception {
        AllGroupMemberActivity a = allMembers();
        a.mEtContent.setText("Player");
        a.findViewById(R.id.group_member_img_search).performClick();
        // "Player" matches two of the four members, and the second search then narrows to "Two"
        // from the full list, not from these two.
        await(() -> a.adapter.getItemCount() == 2);
        a.mEtContent.setText("Two");
        a.findViewById(R.id.group_member_img_search).performClick();
        await(() -> a.adapter.getItemCount() == 1);
        a.mEtContent.setText("");
        // As in the first search test, clearing restores all four members at once, even after two
        // searches in a row.
        assertEquals(4, a.adapter.getItemCount());
    }
}
