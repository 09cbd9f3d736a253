/*
 * Drives the order screens end to end under Robolectric against a stub server. Each test opens an
 * activity with the extras the app would pass, clicks its widgets and waits for toasts or adapter
 * counts, then reads the server's order or card list back through post to check what was stored.
 * The @Before step signs in and caches the platform info and the user, so every test starts from
 * the same signed-in state. The token field is shared by all direct server calls. Lists are
 * measured and laid out in row before a child is read, and the pay-way and dialog helpers build on
 * that.
 */
package com.torlavex.gamecourse.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.torlavex.gamecourse.AppTestBase;
import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.data.entity.main.ProjectInfoBean;
import com.torlavex.gamecourse.data.entity.payorder.PayInfoBean;
import com.torlavex.gamecourse.data.entity.user.UserBean;
import com.torlavex.gamecourse.ui.order.activity.AddBankActivity;
import com.torlavex.gamecourse.ui.order.activity.BankListActivity;
import com.torlavex.gamecourse.ui.order.activity.BankPayFragmentDialog;
import com.torlavex.gamecourse.ui.order.activity.OrderListActivity;
import com.torlavex.gamecourse.ui.order.activity.OrderPayActivity;
import com.torlavex.gamecourse.ui.order.activity.OrderPrepayActivity;
import com.torlavex.gamecourse.ui.order.activity.OrderVipPrepayActivity;
import com.torlavex.gamecourse.ui.order.activity.PayResultActivity;
import com.torlavex.gamecourse.ui.order.fragment.OrderListFragment;
import com.torlavex.gamecourse.ui.school.activity.CourseDetailsActivity;
import com.torlavex.gamecourse.wxapi.WXEntryActivity;
import com.torlavex.gamecourse.wxapi.WXPayEntryActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.store.UserCache;
import order.dialog.GoodsNumberDialog;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** Prepay and order creation, VIP, web/WeChat pay, bank-card pay, result page, my orders, bank cards. */
public class OrderJobsTest extends AppTestBase {

    /**
     * The toast awaited after each submit that creates an order; the order it leaves behind is
     * stored unpaid, with state 1 in buyCourseWithPointsAndCommission.
     */
    private static final String UNPAID = "支付服务未开通，订单未支付";
    /**
     * Session token set in signIn and passed to every direct server call made by orders, order,
     * card and the card-list checks.
     */
    private String token;

    /** Signed in as u1 (200 points, 50.00 commission), with the platform info and user cached as the start-up does. */
    @Before
    public void signIn() throws Exception {
        token = logIn("13800000001");
        Gson gson = new Gson();
        // The platform info is fetched without a token and stored through putCache, so screens
        // that read ProjectInfoBean's cache find it; blankRiskTipSubmitsAtOnce edits that cached
        // copy.
        gson.fromJson(post("public/api/platform/info", "", null).get("data"), ProjectInfoBean.class).putCache();
        // The user is cached too, but the prepay screens' own user values are still awaited
        // separately in prepay.
        UserCache.create().saveUser(gson.fromJson(post("user/api/user/get", "", token).get("data"), UserBean.class));
    }

    /** await, letting the clock run on (the refresh layout's delayed start and animation). */
    private static void awaitTimed(BooleanSupplier condition) {
        await(() -> {
            // Each check first moves the main looper's clock on by 100 ms, so posts delayed by up
            // to that much run between checks instead of waiting on a frozen clock.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return condition.getAsBoolean();
        });
    }

    /**
     * equals is called on text, so a null latest toast (none shown yet) simply counts as not yet.
     */
    private static void awaitToast(String text) { await(() -> text.equals(toast())); }

    /**
     * setup runs create, start and resume with the given intent; the controller is not kept, so
     * later lifecycle steps cannot be driven on the returned activity.
     */
    private static <T extends Activity> T open(Class<T> type, Intent intent) { return Robolectric.buildActivity(type, intent).setup().get(); }

    /**
     * id is the target, params a fixed value, and type the order kind: 1 course, 2 group, 3
     * package, as the prepay tests pass them.
     */
    private static Intent extras(String id, int type) {
        return new Intent().putExtra("id", id).putExtra("params", "design").putExtra("type", type);
    }

    /** OrderPayActivity as the order list's "pay" opens it. */
    private static OrderPayActivity payPage(String no) {
        // totalMoney 99.0 is what mTvPrice later shows as ￥99.00.
        return open(OrderPayActivity.class, extras("c1", 1).putExtra("orderNumber", no).putExtra("totalMoney", 99.0));
    }

    /** Row i of a list, laid out as on screen. */
    private static View row(RecyclerView rv, int i) {
        // A RecyclerView has no children until it is measured and laid out; the exact 1000x3000
        // pass creates the top rows, so getChildAt(i) matches adapter position i for the first
        // rows.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1000, 3000);
        return rv.getChildAt(i);
    }

    /** Ticks pay way row i (0 WeChat, 1 Alipay, 2 bank card). */
    private static void payWay(RecyclerView rv, int i) {
        row(rv, i).findViewById(R.id.ada_rb_choose_pay_way).performClick();
        // Idles the main looper so anything the click posts has run before the caller reads the
        // result.
        ShadowLooper.idleMainLooper();
    }

    private static String text(View v) { return ((TextView) v).getText().toString(); }

    private static String toast() { return ShadowToast.getTextOfLatestToast(); }

    /** The server's list of u1's orders of one kind (0 all). */
    private JsonArray orders(int type) {
        try {
            // pageSize 100 keeps all of a test's orders on one page; checked exceptions become
            // AssertionError so this can be called inside lambdas.
            return post("user/api/order/list", "type=" + type + "&pageSize=100", token).getAsJsonObject("data").getAsJsonArray("rows");
        } catch (Exception e) { throw new AssertionError(e); }
    }

    private String order(String path, String target) throws Exception {
        // Creates the order straight on the server with no points or commission deducted; the
        // returned orderId is used as the order number.
        return post(path, "targetId=" + target + "&score=0&commission=0", token).getAsJsonObject("data").get("orderId").getAsString();
    }

    private void card() throws Exception {
        // Saves one bank card for the signed-in user, so the bank pay dialog lists exactly one
        // card.
        post("user/api/user/card/save", "userName=Player&idcardNo=330100199505050011&cardNo=6222020200112233445"
                + "&cardPhone=13800000001&cardBank=ICBC", token);
    }

    private static void confirmAlert() {
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** The purchase notice (RuleDialog type 3) after "submit": tick agree, continue. */
    private static void acceptNotice(Dialog d) {
        assertTrue(d.isShowing());
        // Agree must be ticked before confirm; noticeNotAgreedOrPointsAboveBalanceRefused shows
        // that confirm alone is refused with a toast.
        d.findViewById(R.id.order_dialog_cb_agree).performClick();
        d.findViewById(R.id.order_dialog_btn_confirm).performClick();
    }

    private OrderPrepayActivity prepay(String id, int type) {
        OrderPrepayActivity a = open(OrderPrepayActivity.class, extras(id, type));
        // Both loads must land before the totals are read, otherwise the real-money line can be
        // computed from partial data.
        await(() -> a.prepayOrder != null && a.user != null);
        return a;
    }

    private static OrderListFragment tab(OrderListActivity a, int type) {
        // Looks a tab up by its orderType rather than its page index; a tab not created yet fails
        // with AssertionError, which is why orderStateCreateListCancel moves the pager to item 3
        // first.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof OrderListFragment && ((OrderListFragment) f).orderType == type) return (OrderListFragment) f;
        }
        throw new AssertionError("no tab " + type);
    }

    // ---- one test a job ----

    @Test
    public void buyCourseWithPointsAndCommission() throws Exception {
        CourseDetailsActivity details = open(CourseDetailsActivity.class, new Intent().putExtra("courseId", "c1"));
        await(() -> "Level design basics".equals(details.mTvTitle.getText().toString()));
        // The title is awaited so the course has loaded before buy is pressed; the started intent
        // is then reused, so the prepay screen gets exactly the extras the details screen put in.
        details.findViewById(R.id.course_details_btn_bottom_buy).performClick();
        Intent next = shadowOf(details).getNextStartedActivity();
        assertEquals(OrderPrepayActivity.class.getName(), next.getComponent().getClassName());

        OrderPrepayActivity a = open(OrderPrepayActivity.class, next);
        await(() -> a.prepayOrder != null && a.user != null);
        assertEquals("Level design basics", text(a.mTvTitle));
        assertEquals("已选课程：", text(a.mTvHintOrderType));
        // 99.00 - 200 points (2.00 at 100 a yuan) - 50.00 commission
        assertEquals("实际需支付：￥47.00", text(a.mTvCalculateRealMoney));
        // Submit shows the purchase notice first; once it is accepted, the order is created and
        // the unpaid toast follows.
        a.mFooterBtnSubmit.performClick();
        acceptNotice(a.prepayDialog);
        awaitToast(UNPAID);

        JsonArray rows = orders(0);
        assertEquals(1, rows.size());
        JsonObject o = rows.get(0).getAsJsonObject();
        // Server row: state 1 (unpaid), the whole 200 points deducted, 47.00 to pay, and the order
        // number kept in PayInfoBean's WeChat data matches the row.
        assertEquals(1, o.get("order_state").getAsInt());
        assertEquals(200, o.get("deduct_integral").getAsInt());
        assertEquals(47.0, o.get("pay_money").getAsDouble(), 0.001);
        assertEquals(o.get("order_no").getAsString(), PayInfoBean.getDataForWechat().getOrderNo());
    }

    @Test
    public void groupAndPackageByBankCard() throws Exception {
        OrderPrepayActivity g = prepay("g1", 2);
        assertEquals("Level designers", text(g.mTvTitle));
        // 49.00 - 2.00 for the points; the commission offered stops at the price
        assertEquals("实际需支付：￥0.00", text(g.mTvCalculateRealMoney));
        g.mFooterBtnSubmit.performClick();
        acceptNotice(g.prepayDialog);
        awaitToast(UNPAID);

        OrderPrepayActivity p = prepay("p1", 3);
        assertEquals("Designer starter pack", text(p.mTvTitle));
        // The package screen lists its contents in multiTypeAdapter.
        assertTrue(p.multiTypeAdapter.getItemCount() > 0);
        // Tapping the selected-way text opens the pay-way list; row 2 is the bank card, whose
        // label then replaces the text.
        p.mTvSelectedPayWay.performClick();
        payWay(p.rvPayWay, 2);
        assertEquals("银行卡支付", text(p.mTvSelectedPayWay));
        p.mFooterBtnSubmit.performClick();
        acceptNotice(p.prepayDialog);
        // The bank dialog is added by the fragment manager after the order is created, so it is
        // awaited by tag.
        await(() -> p.getSupportFragmentManager().findFragmentByTag("BankPayFragmentDialog") != null);
        BankPayFragmentDialog d = (BankPayFragmentDialog) p.getSupportFragmentManager().findFragmentByTag("BankPayFragmentDialog");
        assertEquals("￥77.00", text(d.mTvTotalMoney));
        // Each prepay created one order, listed under its own kind: 2 for the group, 3 for the
        // package.
        assertEquals(1, orders(2).size());
        assertEquals(1, orders(3).size());
    }

    @Test
    public void buyVip() throws Exception {
        // The VIP prepay screen takes only the id extra.
        OrderVipPrepayActivity a = open(OrderVipPrepayActivity.class, new Intent().putExtra("id", "v1"));
        await(() -> a.prepayVipOrder != null && a.userBean != null);
        assertEquals("Design VIP", text(a.mTvVipTitle));
        assertEquals("实际需支付：￥247.00", text(a.mTvCalculateRealMoney));
        a.mFooterBtnSubmit.performClick();
        acceptNotice(a.payDialog);
        awaitToast(UNPAID);
        // VIP orders are listed under kind 4.
        assertEquals(1, orders(4).size());
    }

    @Test
    public void webAndMiniProgramPayAnswerUnpaid() throws Exception {
        String no = order("payment/api/order/course/create", "c1");
        OrderPayActivity a = payPage(no);
        assertEquals("支付：￥99.00", text(a.mTvPrice));
        // Row 1 is Alipay; submit answers with the unpaid toast and starts nothing for a result,
        // while the order number is still stored for the WeChat path.
        payWay(a.mPayRvPayWay, 1);
        a.mBtnSubmit.performClick();
        awaitToast(UNPAID);
        assertNull(shadowOf(a).getNextStartedActivityForResult());
        assertEquals(no, PayInfoBean.getDataForWechat().getOrderNo());

        // the WeChat mini-program answers WXEntryActivity: unpaid is shown, cancel opens my orders
        WXEntryActivity wx = open(WXEntryActivity.class, new Intent());
        WXLaunchMiniProgram.Resp resp = new WXLaunchMiniProgram.Resp();
        // extMsg "false" is read as not paid: a toast, and no screen started.
        resp.extMsg = "false";
        wx.onResp(resp);
        assertEquals("用户未支付", toast());
        assertNull(shadowOf(wx).getNextStartedActivity());
        // The same response with ERR_USER_CANCEL opens the order list instead.
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        wx.onResp(resp);
        assertEquals(OrderListActivity.class.getName(), shadowOf(wx).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void bankCardQuickPay() throws Exception {
        // The card is saved first so the dialog lists one row, which is awaited below.
        card();
        OrderPayActivity a = payPage(order("payment/api/order/course/create", "c1"));
        payWay(a.mPayRvPayWay, 2);
        a.mBtnSubmit.performClick();
        // The dialog fragment is only attached after the looper runs.
        ShadowLooper.idleMainLooper();
        BankPayFragmentDialog d = (BankPayFragmentDialog) a.getSupportFragmentManager().findFragmentByTag("BankPayFragmentDialog");
        await(() -> d.adapter.getItemCount() == 1);
        assertEquals("￥99.00", text(d.mTvTotalMoney));
        // A card is ticked before the code request; the request itself fails with the "获取失败"
        // toast, yet the typed code still lets submit go through to the unpaid answer.
        row(d.mRvContentList, 0).findViewById(R.id.bank_item_cb_checked_bank).performClick();
        d.mBtnSendMessageCode.performClick();
        awaitToast("获取失败");
        d.mEtMessageCode.setText("123456");
        d.getView().findViewById(R.id.bank_pay_btn_submit).performClick();
        awaitToast(UNPAID);
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void payResultPollsAndRecommends() throws Exception {
        String no = order("payment/api/order/course/create", "c1");
        ActivityController<PayResultActivity> screen =
                Robolectric.buildActivity(PayResultActivity.class, extras("c1", 1).putExtra("orderNumber", no)).setup();
        PayResultActivity a = screen.get();
        // The success message shows even though the order stays unpaid.
        assertEquals("订单支付成功！", text(a.mTvMessage));
        await(() -> a.hotRecommendAdapter.getItemCount() > 0);
        // billing answers unpaid: the poll never marks the order paid
        assertNull(a.payResultViewModel.getPaidFlag().getValue());
        // The back button rebuilds the course intent from the id extra, c1.
        a.findViewById(R.id.pay_result_btn_back_course).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(CourseDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("c1", next.getStringExtra("courseId"));
        screen.destroy(); // clears the view model, which ends its poll
    }

    @Test
    public void myOrdersCancelAndPay() throws Exception {
        // Two unpaid orders, course then group.
        order("payment/api/order/course/create", "c1");
        String no = order("payment/api/group/order/create", "g1");
        OrderListActivity a = open(OrderListActivity.class, new Intent());
        ShadowLooper.idleMainLooper();
        OrderListFragment all = tab(a, 0);
        await(() -> all.adapter.getItemCount() == 2);
        View row = row(all.mRvContent, 0);
        // Row 0 carries the second order's number, so the list shows the newest first.
        assertEquals("订单号：" + no, text(row.findViewById(R.id.order_item_tv_order_number)));
        assertEquals("待支付", text(row.findViewById(R.id.order_item_tv_order_state)));

        // The pay button opens OrderPayActivity with that row's order number.
        row.findViewById(R.id.order_item_btn_again_pay).performClick();
        Intent pay = shadowOf(a).getNextStartedActivity();
        assertEquals(OrderPayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(no, pay.getStringExtra("orderNumber"));

        // Cancel asks for confirmation; after it, row 0 reads cancelled locally and the server's
        // first row has state 3.
        row.findViewById(R.id.order_item_btn_cancel).performClick();
        confirmAlert();
        awaitToast("取消成功");
        assertEquals("已取消", all.adapter.getItem(0).getOrderStateText());
        assertEquals(3, orders(0).get(0).getAsJsonObject().get("order_state").getAsInt());
    }

    @Test
    public void bankCardsListAddUnbind() throws Exception {
        BankListActivity list = open(BankListActivity.class, new Intent());
        // awaitTimed is needed because the refresh layout starts its load after a delay; an empty
        // list shows the hint.
        awaitTimed(() -> list.mTvEmptyHint.getVisibility() == View.VISIBLE);
        list.mContainerAddBank.performClick();
        // The add form is started for a result; opening it with that same intent lets
        // receiveResult below match the request.
        Intent add = shadowOf(list).getNextStartedActivityForResult().intent;
        AddBankActivity form = open(AddBankActivity.class, add);
        fill(form, "6222020200112233445");
        form.findViewById(R.id.bank_btn_submit).performClick();
        awaitToast("添加银行卡成功");
        assertTrue(form.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());

        // The result is delivered only once the refresh layout is back to None, and the reload it
        // starts is then awaited to one card.
        awaitTimed(() -> list.mRefreshLayout.getState() == RefreshState.None);
        shadowOf(list).receiveResult(add, Activity.RESULT_OK, null);
        awaitTimed(() -> list.adapter.getItemCount() == 1);
        assertNotNull(list.adapter.getItem(0).getBankName());
        // Delete asks for confirmation, and afterwards the server's card list is empty.
        row(list.mRvContentList, 0).findViewById(R.id.bank_item_tv_delete_card).performClick();
        confirmAlert();
        awaitToast("删除成功");
        assertEquals(0, post("user/api/user/card/list", "", token).getAsJsonArray("data").size());
    }

    private static void fill(AddBankActivity form, String cardNo) {
        // Every field is filled; only the card number varies, 6222 being too short in
        // addBankRefusesEmptyAndMalformedCard.
        form.mEtEntryUserName.setText("Player One");
        form.mEtEntryUserCard.setText("330100199505050011");
        form.mEtEntryBankCard.setText(cardNo);
        form.mEtEntryPhoneNumber.setText("13800000001");
        form.mEtEntryBankName.setText("ICBC");
    }

    // ---- rules and error paths ----

    @Test
    public void existingUnpaidOrderSendsToOrderList() throws Exception {
        // An unpaid course order for c1 already exists, so the second submit finishes the prepay
        // screen and sends the user to the order list.
        order("payment/api/order/course/create", "c1");
        OrderPrepayActivity a = prepay("c1", 1);
        a.mFooterBtnSubmit.performClick();
        acceptNotice(a.prepayDialog);
        await(a::isFinishing);
        assertEquals(OrderListActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void noticeNotAgreedOrPointsAboveBalanceRefused() throws Exception {
        OrderPrepayActivity a = prepay("c1", 1);
        // The points counter starts at the full 200 balance, so plus is refused and the count
        // stays 200.
        a.mEtScoreDeduction.plusButton.performClick();
        assertEquals("输入积分不能大于账户余额", toast());
        assertEquals(200, a.mEtScoreDeduction.getCurrentNumber());
        a.mFooterBtnSubmit.performClick();
        // Confirm is clicked without ticking agree; the refusal leaves the server with no order.
        a.prepayDialog.findViewById(R.id.order_dialog_btn_confirm).performClick();
        assertEquals("请勾选已阅读协议", toast());
        ShadowLooper.idleMainLooper();
        assertEquals(0, orders(0).size());
    }

    @Test
    public void blankRiskTipSubmitsAtOnce() throws Exception {
        ProjectInfoBean info = ProjectInfoBean.getCacheData();
        // A riskTip of only a space counts as no notice: submit creates the VIP order straight
        // away and payDialog is never built.
        info.riskTip = " ";
        info.putCache();
        OrderVipPrepayActivity a = open(OrderVipPrepayActivity.class, new Intent().putExtra("id", "v1"));
        await(() -> a.prepayVipOrder != null && a.userBean != null);
        a.mFooterBtnSubmit.performClick();
        awaitToast(UNPAID);
        assertNull(a.payDialog);
        assertEquals(1, orders(4).size());
    }

    @Test
    public void bankPayNeedsCardAndSmsCode() throws Exception {
        card();
        String no = order("payment/api/order/course/create", "c1");
        OrderPayActivity a = payPage(no);
        // The dialog is built directly with the payment data instead of through the pay page's
        // submit.
        BankPayFragmentDialog d = BankPayFragmentDialog.newInstanceWithPayment(no, 99.0, "c1", 1, "design");
        d.show(a.getSupportFragmentManager(), "bank");
        ShadowLooper.idleMainLooper();
        await(() -> d.adapter.getItemCount() == 1);
        // Requesting a code before a card is ticked is refused; after a card is ticked, submit
        // without a code is refused too.
        d.mBtnSendMessageCode.performClick();
        assertEquals("请选择银行卡", toast());
        ShadowLooper.idleMainLooper();
        row(d.mRvContentList, 0).findViewById(R.id.bank_item_cb_checked_bank).performClick();
        d.getView().findViewById(R.id.bank_pay_btn_submit).performClick();
        assertEquals("请输入验证码", toast());
    }

    @Test
    public void addBankRefusesEmptyAndMalformedCard() throws Exception {
        AddBankActivity form = open(AddBankActivity.class, new Intent());
        // The empty form is refused on the name first.
        form.findViewById(R.id.bank_btn_submit).performClick();
        assertEquals("姓名不能为空", toast());
        ShadowLooper.idleMainLooper();
        fill(form, "6222");
        form.findViewById(R.id.bank_btn_submit).performClick();
        // The short card number is refused with an awaited toast; the form stays open and no card
        // is stored.
        awaitToast("银行卡信息不完整");
        assertFalse(form.isFinishing());
        assertEquals(0, post("user/api/user/card/list", "", token).getAsJsonArray("data").size());
    }

    /** Through the app: a second page is requested when the list scrolls on, and appended. */
    @Test
    public void orderListPagesOn() throws Exception {
        for (int i = 0; i < 16; i++) {
            // Each order is cancelled right away, so no unpaid order blocks the next create (see
            // existingUnpaidOrderSendsToOrderList).
            post("payment/api/order/cancelOrder", "orderNo=" + order("payment/api/order/course/create", "c1"), token);
        }
        OrderListActivity a = open(OrderListActivity.class, new Intent());
        ShadowLooper.idleMainLooper();
        OrderListFragment all = tab(a, 0);
        // The first page holds 15 of the 16 orders; onLoadMore fetches the second page and appends
        // the 16th.
        await(() -> all.adapter.getItemCount() == 15);
        all.onLoadMore(all.mRefreshLayout);
        await(() -> all.adapter.getItemCount() == 16);
    }

    /** An order is listed unpaid under its kind's tab only, and cancelling it moves it on. */
    @Test
    public void orderStateCreateListCancel() throws Exception {
        // A package order appears only on tab 3, not under course kind 1.
        String no = order("payment/api/package/order/create", "p1");
        OrderListActivity a = open(OrderListActivity.class, new Intent());
        a.mViewPager.setCurrentItem(3);
        ShadowLooper.idleMainLooper();
        OrderListFragment tab = tab(a, 3);
        await(() -> tab.adapter.getItemCount() == 1);
        assertEquals(no, tab.adapter.getItem(0).getOrderNumber());
        assertEquals("待支付", tab.adapter.getItem(0).getOrderStateText());
        assertEquals(0, orders(1).size());
        // Action 0 cancels: the row reads cancelled, and the server's kind-3 row has state 3.
        tab.viewModel.executeAction(no, 0);
        awaitToast("取消成功");
        assertEquals("已取消", tab.adapter.getItem(0).getOrderStateText());
        assertEquals(3, orders(3).get(0).getAsJsonObject().get("order_state").getAsInt());
    }

    /** After a failed wallet request the balance counts as zero, and the number dialogs open after their widgets were re-attached. */
    @Test
    public void deductionsWithoutWalletAndAfterReattach() throws Exception {
        OrderPrepayActivity a = prepay("c1", 1);
        // With no user, the balance counts as zero, so both plus buttons are refused.
        a.user = null; // as the wallet's error leaves it
        a.mEtScoreDeduction.plusButton.performClick();
        assertEquals("输入积分不能大于账户余额", toast());
        a.mEtChargesDeduction.plusButton.performClick();
        assertEquals("输入佣金不能大于账户余额", toast());
        // Each deduction widget is detached and re-added at the same index; its number text must
        // still open its dialog afterwards.
        for (View w : new View[] {a.mEtScoreDeduction, a.mEtChargesDeduction}) {
            ViewGroup parent = (ViewGroup) w.getParent();
            int at = parent.indexOfChild(w);
            parent.removeViewAt(at);
            parent.addView(w, at);
        }
        a.mEtScoreDeduction.numberText.performClick();
        assertTrue(a.mEtScoreDeduction.dialog.isShowing());
        a.mEtChargesDeduction.numberText.performClick();
        assertTrue(a.mEtChargesDeduction.dialog.isShowing());

        // The VIP screen keeps the same rule when userBean is null.
        OrderVipPrepayActivity v = open(OrderVipPrepayActivity.class, new Intent().putExtra("id", "v1"));
        await(() -> v.prepayVipOrder != null && v.userBean != null);
        v.userBean = null;
        v.mEtScoreDeduction.plusButton.performClick();
        assertEquals("输入积分不能大于账户余额", toast());
    }

    /** Typed commission that with the points pays the whole price is taken; a typed-over 0 takes the new digit. */
    @Test
    public void typedCommissionMayCoverThePrice() throws Exception {
        OrderPrepayActivity g = prepay("g1", 2);
        // Price 49.00 minus 2.00 for the points minus 46 leaves 1.00; typing 47 covers the rest
        // and gives 0.00.
        typeCharges(g, "46");
        assertEquals("实际需支付：￥1.00", text(g.mTvCalculateRealMoney));
        typeCharges(g, "47");
        assertEquals("实际需支付：￥0.00", text(g.mTvCalculateRealMoney));

        g.mEtChargesDeduction.numberText.performClick();
        GoodsNumberDialog d = g.mEtChargesDeduction.dialog;
        // Replacing the single 0 with 5 yields 5, not 50 or 05.
        d.numberEdit.setText("0");
        d.numberEdit.getText().replace(0, 1, "5");
        assertEquals("5", d.numberEdit.getText().toString());
        assertEquals(5.0, d.getNumber(), 0.001);
    }

    private static void typeCharges(OrderPrepayActivity a, String value) {
        // Opens the commission dialog from its number text, types value and confirms with the sure
        // button.
        a.mEtChargesDeduction.numberText.performClick();
        GoodsNumberDialog d = a.mEtChargesDeduction.dialog;
        d.numberEdit.setText(value);
        d.findViewById(R.id.dialog_btn_sure).performClick();
    }

    /** The bank dialog shows an amount handed over as text, and a WeChat pay success closes its screen. */
    @Test
    public void bankDialogTextAmountAndWeChatPaySuccess() throws Exception {
        String no = order("payment/api/order/course/create", "c1");
        OrderPayActivity a = payPage(no);
        // The amount is passed as the text 99.0 and shown with two decimals.
        BankPayFragmentDialog d = BankPayFragmentDialog.newInstance(no, "99.0");
        d.show(a.getSupportFragmentManager(), "bank");
        ShadowLooper.idleMainLooper();
        assertEquals("￥99.00", text(d.mTvTotalMoney));

        WXPayEntryActivity pay = open(WXPayEntryActivity.class, new Intent());
        PayResp paid = new PayResp();
        // errCode 0 is a WeChat pay success, after which the entry screen finishes.
        paid.errCode = 0;
        pay.onResp(paid);
        assertTrue(pay.isFinishing());
    }
}
