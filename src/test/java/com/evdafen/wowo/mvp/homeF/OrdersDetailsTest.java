/*
 * Drives the app's order-detail screens against the test server, one scenario per test. Shared
 * helpers create paid event sign-ups, a coupon list fifteen entries long, and campsites, each
 * through the app's own models and callbacks. Each test switches accounts with login before every
 * step, then starts an activity with the order id as its extra. It waits on visible text or loaded
 * beans, and it finishes the work by tapping widgets or by calling listeners and fields reached by
 * reflection. Payments are settled through the server's confirmation, using the trade number
 * carried in the payment string.
 */
package com.evdafen.wowo.mvp.homeF;

import static com.evdafen.wowo.mvp.homeF.OrdersTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alipay.sdk.app.PayTask;
import com.baidu.location.LocationClient;
import com.evdafen.wowo.AppTest;
import com.evdafen.wowo.R;
import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.MyF.HubsTest;
import com.evdafen.wowo.mvp.MyF.MeAreaTest;
import com.evdafen.wowo.mvp.MyF.activity.indent.shopsHomeActivity;
import com.evdafen.wowo.mvp.MyF.activity.money.TopUpActivity;
import com.evdafen.wowo.mvp.MyF.activity.indent.ActivityOrder.MyActivity.MyActivityOrderDetailsActivity;
import com.evdafen.wowo.mvp.MyF.activity.indent.ActivityOrder.OriginatorActivity.OriginatorActivityCouponActivity;
import com.evdafen.wowo.mvp.MyF.activity.indent.maintainCar.UpLogisticsActivity;
import com.evdafen.wowo.mvp.MyF.activity.indent.maintainCar.indentMaintainDetailsActivity;
import com.evdafen.wowo.mvp.MyF.activity.indent.maintainCar.indentMaintainDetailsDetailActivity;
import com.evdafen.wowo.mvp.MyF.activity.indent.rentCar.IndentRentingDetailsActivityKt;
import com.evdafen.wowo.mvp.MyF.activity.indent.rentCar.IndentRentingDetailsViewModel;
import com.evdafen.wowo.mvp.MyF.activity.indent.rentCar.TradeDataActivity;
import com.evdafen.wowo.mvp.MyF.activity.indent.rentCar.WalletOrderRvrentTrade;
import com.evdafen.wowo.mvp.MyF.bean.indent.OrderDetailsBean;
import com.evdafen.wowo.mvp.MyF.bean.indent.OriginatorActivity.OriginatorActivityCouponBean;
import com.evdafen.wowo.mvp.MyF.bean.indent.indentActivityOrderHomeBean;
import com.evdafen.wowo.mvp.MyF.bean.indent.indentUserActivityOrderHomeBean;
import com.evdafen.wowo.mvp.MyF.bean.money.payAll.PayAllBean;
import com.evdafen.wowo.mvp.MyF.model.indent.MyActivity.MyActivityOrderDetailsModel;
import com.evdafen.wowo.mvp.MyF.model.indent.OriginatorActivity.OriginatorActivityAddCouponModel;
import com.evdafen.wowo.mvp.MyF.model.indent.indentActivityOrderHomeModel;
import com.evdafen.wowo.mvp.MyF.model.money.UserMoneyModel;
import com.evdafen.wowo.mvp.MyF.adapter.indent.indentActivityOrderHomeAdapter;
import com.evdafen.wowo.mvp.homeF.Activity.model.UpdataActivityModel;
import com.evdafen.wowo.mvp.homeF.CampsiteManage.activity.CampsiteManageListActivity;
import com.evdafen.wowo.mvp.homeF.CampsiteManage.activity.TuoguaGroupingManageActivity;
import com.evdafen.wowo.mvp.homeF.Renting.model.StartIndentModel;
import com.evdafen.wowo.mvp.homeF.WoWo.bean.getOne.statusBean;
import com.evdafen.wowo.mvp.homeF.WoWo.model.UpdataCampsiteModel;
import com.evdafen.wowo.mvp.homeF.Yueban.bean.updataSiteBean;
import com.evdafen.wowo.mvp.homePage.bean.MessageHomePage;

import java.time.Duration;
import java.util.Calendar;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

/** Order details: my event orders and tickets, rental order follow-up, repair order details. */
public class OrdersDetailsTest extends AppTest {

    /**
     * Clicks the positive button of the dialog shown most recently; if no dialog has been shown
     * yet, getLatestAlertDialog gives null and this line throws.
     */
    static void confirmDialog() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    /** The provider's notice for an Alipay payment the app started. */
    void payAndConfirm(PayAllBean pay) {
        // The regex keeps only the out_trade_no value, which ends at the next ampersand:
        // "a=1&out_trade_no=X9&b=2" becomes "X9". A string without that key comes back whole, so
        // the server would be asked to confirm the entire payment string.
        assertTrue(server.confirmPayment(pay.getAlipay().replaceAll(".*out_trade_no=([^&]*).*", "$1")));
    }

    /** My paid sign-up to a new event of the organiser whose sign-up closes at the deadline; returns my order's id. */
    Integer paidEventOrder(String organiser, String me, String deadline) {
        // The organiser must be logged in while the event is saved, and the member must be logged
        // in for the sign-up and the listing that follow.
        login(organiser);
        // The event runs in 2099 and costs 2000, which the order page later shows as ¥20.00. Its
        // sign-up closes at the deadline passed in, so a past deadline yields a paid order for an
        // event that is already closed.
        updataSiteBean ev = call((ok, fail) -> new UpdataActivityModel().saveActivity(null, "湖边露营节", place(), organiser, "<p>篝火</p>", "2099-05-01 09:00:00",
                "2099-05-03 18:00:00", 2000, deadline, 30, 1, null, new String[]{"/img/event.jpg"},
                new UpdataActivityModel.InfoHint() { public void successInfo(updataSiteBean b) { ok.accept(b); } public void failInfo(String m) { fail.accept(m); } }));
        login(me);
        // The registration answers with a payment bean, and the payment is confirmed at once, so
        // the order is paid before any screen opens.
        payAndConfirm(call((ok, fail) -> new UserMoneyModel().registration(ev.getSiteId(), 3, null, new UserMoneyModel.InfoHint4() { public void success(PayAllBean b) { ok.accept(b); } public void fail(String m) { fail.accept(m); } })));
        List<indentUserActivityOrderHomeBean> mine = call((ok, fail) -> new indentActivityOrderHomeModel().findUserRegistration(null, 1, 10, new indentActivityOrderHomeModel.InfoHint3() {
            public void success(List<indentUserActivityOrderHomeBean> l) { ok.accept(l); } public void fail(String m) { fail.accept(m); } }));
        // The first row of page 1 (ten to a page) is taken as the sign-up just paid, and its
        // registration id is the orderId extra the detail screen expects.
        return mine.get(0).getRegistration().getId();
    }

    /** A paid sign-up shows its QR ticket on my order page; check-in at the site, then cancelling refunds it. */
    @Test
    public void myEventOrderShowsItsTicketChecksInAndCancels() {
        // The event opens on 2099-05-01 and its sign-up stays open until 2099-04-30, so the cancel
        // entry is present in this test.
        MyActivityOrderDetailsActivity order = start(MyActivityOrderDetailsActivity.class, "orderId", paidEventOrder("13900000061", "13900000062", "2099-04-30 18:00:00"));
        TextView pay = order.findViewById(R.id.order_details_status);
        // Details load asynchronously, so the test polls until the pay status shows 支付成功 before
        // reading any other field.
        await(() -> "支付成功".contentEquals(pay.getText()));
        assertEquals("湖边露营节", ((TextView) order.findViewById(R.id.list_indent_site_car_name)).getText().toString());
        // The check-in code block is visible only for this paid, open sign-up.
        assertEquals(View.VISIBLE, order.findViewById(R.id.activity_my_order_details_l_activity_code_ll).getVisibility());
        // Both location permissions are granted and a fixed position is set before the check-in
        // tap, which is expected to end in the 打卡成功 toast.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationClient.setMockLocation(30.2505, 120.1505, "浙江省", "杭州市", "西湖区", "北山街", "1号");
        click(order, R.id.order_details_activity_qd);
        toast("打卡成功");
        // Cancelling first asks for confirmation; once the dialog is accepted, the pay status
        // moves to 已退款 and the order status to 已取消.
        click(order, R.id.activity_my_order_details_l_activity_no);
        confirmDialog();
        await(() -> "已退款".contentEquals(pay.getText()));
        assertEquals("已取消", ((TextView) order.findViewById(R.id.activity_my_order_details_order_status)).getText().toString());
    }

    /** A paid sign-up to an event whose sign-up deadline has passed shows its amounts and pay status, with no cancel entry. */
    @Test
    public void myEventOrderPastItsSignUpDeadlineStillShowsItsPayment() {
        // The 2020 deadline has already passed while the event itself lies in 2099, which is the
        // case this test covers.
        MyActivityOrderDetailsActivity order = start(MyActivityOrderDetailsActivity.class, "orderId", paidEventOrder("13900000065", "13900000066", "2020-04-30 18:00:00"));
        await(() -> "湖边露营节".contentEquals(((TextView) order.findViewById(R.id.list_indent_site_car_name)).getText()));
        // With the deadline gone, the cancel entry is GONE, yet the payment fields still fill in.
        assertEquals(View.GONE, order.findViewById(R.id.activity_my_order_details_l_activity_no).getVisibility());
        assertEquals("支付成功", ((TextView) order.findViewById(R.id.order_details_status)).getText().toString());
        // The stored 2000 is shown divided by 100 with two decimals: ¥20.00.
        assertEquals("¥20.00", ((TextView) order.findViewById(R.id.order_details_rmb)).getText().toString());
    }

    /** A row of my published events that has no review status yet shows it as unreviewed and opens on a tap. */
    @Test
    public void myEventRowWithoutAReviewStatusOpensOnATap() {
        // The JSON gives one event with no review-status field at all, which is the case the
        // adapter must label 未审核.
        indentActivityOrderHomeBean events = WoxingApplication.fromJson("{\"orleType\":3,\"voSites\":[{\"siteId\":7,\"subSite\":{\"name\":\"湖边露营节\",\"isHide\":false,"
                + "\"registrationDeadline\":\"2099-04-30 18:00:00\",\"startTime\":\"2099-05-01 09:00:00\",\"endTime\":\"2099-05-03 18:00:00\"}}]}", indentActivityOrderHomeBean.class);
        // A one-slot array lets the anonymous callback record the tapped position, since a plain
        // local variable captured by it would have to be final. The value -1 means no tap has
        // arrived.
        int[] opened = {-1};
        // The adapter inflates its rows against a real activity context, built here through
        // Robolectric.
        RecyclerView rows = new RecyclerView(Robolectric.buildActivity(Activity.class).setup().get());
        rows.setLayoutManager(new LinearLayoutManager(rows.getContext()));
        rows.setAdapter(new indentActivityOrderHomeAdapter(rows.getContext(), events, new indentActivityOrderHomeAdapter.InfoHint() {
            public void setOnClickListener(int position) { opened[0] = position; }
            public void setOnClickListenerPraise(int position, int view) { }
        }));
        // A RecyclerView creates no view holders before measure and layout, so without these two
        // calls findViewHolderForAdapterPosition would return null.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("未审核", ((TextView) row.findViewById(R.id.list_activity_order_audit_status)).getText().toString());
        // The click goes to the row's inner container, which forwards position 0 to
        // setOnClickListener.
        row.findViewById(R.id.list_indent_activity_order_home).performClick();
        assertEquals(0, opened[0]);
    }

    /** A push that my event order changed reloads its page after the announced 3 s, without holding the main thread meanwhile. */
    @Test
    public void orderChangePushReloadsMyEventOrderLaterWithoutHoldingTheScreen() {
        // The page is opened only after the order is paid, so it first shows 支付成功.
        Integer id = paidEventOrder("13900000063", "13900000064", "2099-04-30 18:00:00");
        MyActivityOrderDetailsActivity order = start(MyActivityOrderDetailsActivity.class, "orderId", id);
        TextView pay = order.findViewById(R.id.order_details_status);
        await(() -> "支付成功".contentEquals(pay.getText()));
        // The cancel goes through the model, not the screen, so the open page learns of it only
        // from the push that follows.
        call((ok, fail) -> new MyActivityOrderDetailsModel().cancelRegistration(id, new MyActivityOrderDetailsModel.InfoHint2() { public void success(Object o) { ok.accept(o); } public void fail(String m) { fail.accept(m); } }));
        long sent = System.currentTimeMillis();
        // A type-4 push message on EventBus stands for the order-change notice that the screen
        // listens for.
        EventBus.getDefault().post(new MessageHomePage("刷新通知", "{\"extras\":{\"type\":4}}"));
        // Posting has to return well inside the 3 s delay; a delay that slept on the main thread
        // would fail this bound.
        assertTrue(System.currentTimeMillis() - sent < 3000);
        toast("等待3秒后刷新");
        // Before the delayed reload runs, the page still shows the old status even though the
        // order is already refunded.
        assertEquals("支付成功", pay.getText().toString());
        // Advancing the paused main looper by 3 s runs the reload that was scheduled for later,
        // after which the refund appears.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        await(() -> "已退款".contentEquals(pay.getText()));
    }

    /** An event of the organiser with coupons 物资1 to 物资15 (ten to a page: 物资11 to 物资15 are page 2), its coupon screen open on page 1. */
    OriginatorActivityCouponActivity eventCoupons(String phone, List<String> names) {
        // The organiser is logged in while the event and its coupons are created, and still when
        // the coupon screen opens.
        login(phone);
        updataSiteBean ev = call((ok, fail) -> new UpdataActivityModel().saveActivity(null, "湖边露营节", place(), phone, "<p>篝火</p>", "2099-05-01 09:00:00",
                "2099-05-03 18:00:00", 2000, "2099-04-30 18:00:00", 30, 1, null, new String[]{"/img/event.jpg"},
                new UpdataActivityModel.InfoHint() { public void successInfo(updataSiteBean b) { ok.accept(b); } public void failInfo(String m) { fail.accept(m); } }));
        // Fifteen coupons fill one page of ten and a second page of five.
        for (int i = 1; i <= 15; i++) {
            // The name is appended before the call, and the lambda reads it back through
            // names.get(size - 1). The loop counter i changes each round, so the lambda cannot
            // capture it. The list also gives callers the expected order.
            names.add("物资" + i);
            call((ok, fail) -> new OriginatorActivityAddCouponModel().createCoupon(ev.getSiteId(), names.get(names.size() - 1), "露营装备", new OriginatorActivityAddCouponModel.InfoHint() {
                public void success(statusBean b) { ok.accept(b); } public void fail(String m) { fail.accept(m); } }));
        }
        OriginatorActivityCouponActivity coupons = start(OriginatorActivityCouponActivity.class, "activityId", ev.getSiteId());
        RecyclerView rows = coupons.findViewById(R.id.recycler_view);
        // 11 items on the adapter means the ten rows of page 1 plus the footer.
        await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 11); // page 1, then the load-more footer
        return coupons;
    }

    /** Drags the coupon list to its end, which asks for the next page; its answer waits in the main looper. */
    static void scrollCouponsToTheEnd(Activity coupons) {
        // Measure and layout are needed for the list to know its last visible row before the
        // scroll callbacks are fed.
        RecyclerView rows = coupons.findViewById(R.id.recycler_view);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        // Feeding the drag state and then a 1-pixel scroll straight to the RecyclerView fires its
        // scroll listeners without touch events. The load-more check sees the end of the list and
        // asks for the next page.
        rows.onScrollStateChanged(RecyclerView.SCROLL_STATE_DRAGGING);
        rows.onScrolled(0, 1);
    }

    /**
     * Reads the SwipeRefreshLayout's private listener by reflection and calls onRefresh directly,
     * so a reload of page 1 starts without any gesture or spinner animation.
     */
    static void pullCouponsToRefresh(Activity coupons) {
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(coupons.findViewById(R.id.hot_discuss), "mListener")).onRefresh();
    }

    /**
     * Shows what the screen holds once every queued answer has run. It waits until the main looper
     * is idle and the activity's isAddLast flag is true.
     */
    static List<String> couponsShown(Activity coupons) {
        await(() -> shadowOf(Looper.getMainLooper()).isIdle() && (boolean) ReflectionHelpers.getField(coupons, "isAddLast"));
        List<String> shown = new ArrayList<>();
        // Reads the activity's private bean list, the data behind the rows, and collects the names
        // in list order.
        for (OriginatorActivityCouponBean c : ReflectionHelpers.<List<OriginatorActivityCouponBean>>getField(coupons, "bean")) shown.add(c.getName());
        return shown;
    }

    /** The organiser's event coupons, scrolled to their end while a pull-to-refresh still loads, bring page 2 once the refresh has answered instead of skipping it. */
    @Test
    public void eventCouponsScrolledToTheEndWhileARefreshLoadsStillShowTheSecondPage() {
        List<String> names = new ArrayList<>();
        OriginatorActivityCouponActivity coupons = eventCoupons("13900000065", names);
        // The refresh is started first and its answer stays queued, so the scroll that follows
        // happens while a page-1 reload is pending.
        pullCouponsToRefresh(coupons);
        scrollCouponsToTheEnd(coupons); // the refresh answers only after this
        // Waits until both queued answers have been applied. At this point page 2 must still be
        // reachable.
        couponsShown(coupons);
        // A second scroll to the end then asks for page 2, which must arrive.
        scrollCouponsToTheEnd(coupons);
        // Passes only when all fifteen names, 物资1 through 物资15, are present in order, with no row
        // missing or repeated.
        assertEquals(names, couponsShown(coupons));
    }

    /** The organiser's event coupons, pulled to refresh while their second page still loads, keep page 1 above page 2 instead of showing page 2 alone. */
    @Test
    public void eventCouponsPulledToRefreshWhileTheSecondPageLoadsKeepTheFirstPage() {
        List<String> names = new ArrayList<>();
        OriginatorActivityCouponActivity coupons = eventCoupons("13900000066", names);
        // The page-2 request is left pending in the looper when the refresh starts.
        scrollCouponsToTheEnd(coupons);
        pullCouponsToRefresh(coupons); // page 2 answers only after this
        // Both answers land, and the list must read page 1 then page 2, fifteen names in order.
        assertEquals(names, couponsShown(coupons));
    }

    /** The organiser's event coupons keep their rows when a later page comes back without a list, instead of crashing. */
    @Test
    public void eventCouponsKeepTheirRowsWhenALaterPageComesBackWithoutAList() {
        OriginatorActivityCouponActivity coupons = eventCoupons("13900000067", new ArrayList<>());
        // Forcing the page counter to 2 makes the null answer count as a later page, not as a
        // first load.
        ReflectionHelpers.setField(coupons, "page", 2);
        // A success callback with a null list is fed straight to the activity, as a server answer
        // without a list would be.
        coupons.activityCouponListSuccess(null);
        // The ten rows and the footer survive, so the count stays 11.
        assertEquals(11, ((RecyclerView) coupons.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }

    /** The renter pays the order from its screen; on it the owner marks a violation and its handling, records a trade on the trade screen; the renter pays it, which changes only the trade, and the owner returns the deposit, which closes the order. */
    @Test
    public void ownerMarksViolationRecordsATradeTheRenterPaysAndOwnerReturnsTheDeposit() {
        // The owner's user tag is kept because the trade screen later needs it as the salesman id.
        int owner = login("13900000071").getUserTag();
        int rv = publishRv();
        // priceDays gives the month in which the RV has prices set, and day(month, n) builds dates
        // inside that month.
        Calendar month = priceDays(rv);
        int renter = login("13900000072").getUserTag();
        // The order is booked as the renter, from day 10 to day 12 of that month.
        Integer orderId = call((ok, fail) -> new StartIndentModel().saveRvrentOrder(rv, day(month, 10), day(month, 12), new StartIndentModel.InfoHint0() { public void success(Integer id) { ok.accept(id); } public void fail(String m) { fail.accept(m); } }));
        // 继续支付 asks the deposit (none on this RV) plus the rent, and the payment takes that sum.
        IndentRentingDetailsActivityKt unpaid = start(IndentRentingDetailsActivityKt.class, "orderid", orderId);
        // settle polls until the activity's bean has loaded, since every tap below depends on it.
        settle(() -> unpaid.getBean() != null);
        HubsTest.scrollTo(unpaid, "继续支付");
        HubsTest.tap(unpaid, "继续支付");
        // Paying from the order screen opens TopUpActivity; payByAlipay pays from that intent, and
        // the server then confirms the trade number it returns.
        assertTrue(server.confirmPayment(payByAlipay(next(unpaid, TopUpActivity.class))));
        // The order info passed to the pay SDK must carry 600.00 as its total. The info is used as
        // the failure message so a wrong amount shows in the report.
        assertTrue(PayTask.lastOrderInfo, PayTask.lastOrderInfo.contains("total_amount=600.00"));

        login("13900000071");
        IndentRentingDetailsActivityKt details = start(IndentRentingDetailsActivityKt.class, "orderid", orderId);
        settle(() -> details.getBean() != null);
        // After the renter's payment, both the deposit and the rent pay statuses read 2.
        assertEquals(2, details.getBean().getOrderDetails().getDepositPayStatus());
        assertEquals(2, details.getBean().getOrderDetails().getRentPayStatus());
        HubsTest.scrollTo(details, "有违章");
        HubsTest.tap(details, "有违章");
        confirmDialog();
        // Each violation step needs its dialog confirmed. The violation status then goes from 1
        // (after 有违章) to 2 (after 违章已处理).
        settle(() -> details.getBean().getOrderDetails().getViolationStatus() == 1);
        HubsTest.tap(details, "违章已处理");
        confirmDialog();
        settle(() -> details.getBean().getOrderDetails().getViolationStatus() == 2);
        assertTrue(HubsTest.shows(details, "违章已处理"));

        // The trade screen is opened with the order, the renter as userId and the owner as
        // salesmanUserId.
        TradeDataActivity trade = start(TradeDataActivity.class, "orderId", orderId, "userId", renter, "salesmanUserId", owner);
        HubsTest.tap(trade, "交车"); // a driver label hides the amount; the screen settles on the choice
        assertTrue(HubsTest.shows(trade, "✅"));
        // Choosing 续租 fills the view model's trade data, which the next lines then edit directly.
        HubsTest.tap(trade, "续租");
        WalletOrderRvrentTrade t = trade.getViewModel().getData().getValue();
        t.setReturnDate(day(month, 12));
        t.setRentDays(2);
        // "300.456" is stored in hundredths and rounded: 300.456 × 100 = 30045.6, which becomes
        // 30046, and the screens show it as ¥300.46.
        t.setAmount_y("300.456");
        t.setRemark("违章扣押金");
        // updateImageList is the call that saves the trade, given its data and the view model.
        trade.getViewModel().updateImageList(t, trade.getViewModel());
        // The details activity's own view model is used to reload the order's trades.
        IndentRentingDetailsViewModel vm = new ViewModelProvider(details).get(IndentRentingDetailsViewModel.class);
        // The trade screen gives no sign when the save lands: ask for the trades until it shows.
        settle(() -> { vm.loadTradeList(orderId); return !vm.getTradeList().getValue().isEmpty(); });
        assertEquals(Integer.valueOf(30046), vm.getTradeList().getValue().get(0).getAmount());

        login("13900000072");
        IndentRentingDetailsActivityKt mine = start(IndentRentingDetailsActivityKt.class, "orderid", orderId);
        settle(() -> mine.getBean() != null);
        // The renter's copy of the order lists the trade as ¥300.46 unpaid; tapping it leads to a
        // top-up payment of that trade.
        HubsTest.scrollTo(mine, "¥300.46  未支付");
        HubsTest.tap(mine, "¥300.46  未支付");
        assertTrue(server.confirmPayment(payByAlipay(next(mine, TopUpActivity.class))));

        login("13900000071");
        IndentRentingDetailsActivityKt theirs = start(IndentRentingDetailsActivityKt.class, "orderid", orderId);
        settle(() -> theirs.getBean() != null);
        HubsTest.scrollTo(theirs, "¥300.46  支付成功");
        // Paying the trade changes only that trade's row to 支付成功.
        assertTrue(HubsTest.shows(theirs, "¥300.46  支付成功"));
        assertEquals(0, theirs.getBean().getOrderDetails().getOrderStatus()); // the trade leaves the order open and its rent as it was
        // The rent's actual amount is still unset after the trade has been paid.
        assertNull(theirs.getBean().getOrderDetails().getRentActualAmount());
        HubsTest.scrollTo(theirs, "退还押金");
        HubsTest.tap(theirs, "退还押金");
        confirmDialog(); // the whole deposit (none here) goes back
        // Returning the deposit closes the order, and its status turns 3.
        settle(() -> theirs.getBean().getOrderDetails().getOrderStatus() == 3);
        OrderDetailsBean o = theirs.getBean().getOrderDetails();
        // The deposit pay status ends at 5, and the violation status set earlier stays at 2.
        assertEquals(5, o.getDepositPayStatus());
        assertEquals(2, o.getViolationStatus());
    }

    /** From the order the owner adds a handover (交车: no amount, date or days) and a cleaning fee (清洁费: an amount only), each with its photo, and saves them. */
    @Test
    public void ownerSavesAHandoverAndACleaningFeeOnTheTradeScreen() throws Exception {
        login("13900000073");
        int rv = publishRv();
        login("13900000074");
        // The booking is made as the renter, for 2099-06-10 to 2099-06-12.
        Integer orderId = call((ok, fail) -> new StartIndentModel().saveRvrentOrder(rv, "2099-06-10", "2099-06-12", new StartIndentModel.InfoHint0() { public void success(Integer id) { ok.accept(id); } public void fail(String m) { fail.accept(m); } }));
        login("13900000073");
        IndentRentingDetailsActivityKt details = start(IndentRentingDetailsActivityKt.class, "orderid", orderId);
        settle(() -> details.getBean() != null);
        IndentRentingDetailsViewModel vm = new ViewModelProvider(details).get(IndentRentingDetailsViewModel.class);
        // Each round opens a new trade from the order and saves it: first a handover, then a
        // cleaning fee.
        for (String label : new String[]{"交车", "清洁费"}) {
            HubsTest.scrollTo(details, "附加订单");
            // The Add icon next to 附加订单 starts TradeDataActivity, and next() returns the started
            // intent so open() can build that screen.
            HubsTest.tapIcon(details, "Add");
            TradeDataActivity trade = open(TradeDataActivity.class, next(details, TradeDataActivity.class));
            HubsTest.tap(trade, "续租"); // shows every field: on a phone the form scrolls to its photo button
            HubsTest.scrollTo(trade, "上传图片");
            HubsTest.tap(trade, label);
            // Only the cleaning fee gets an amount. The 50 typed here is stored as 5000.
            if (label.equals("清洁费")) HubsTest.type(trade, "金额", "50");
            HubsTest.tap(trade, "上传图片");
            // The request started by 上传图片 is answered with RESULT_OK and a local photo file Uri,
            // standing in for the image picker.
            shadowOf(trade).receiveResult(shadowOf(trade).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo())));
            HubsTest.tapIcon(trade, "保存");
            // After the first save one trade is expected, and after the second save two.
            int saved = label.equals("交车") ? 1 : 2;
            // The save gives no signal, so the trades are reloaded until the expected count
            // arrives.
            settle(() -> { vm.loadTradeList(orderId); return vm.getTradeList().getValue().size() == saved; });
        }
        List<WalletOrderRvrentTrade> trades = vm.getTradeList().getValue();
        assertEquals("交车", trades.get(0).getPaymentName());
        // The handover is stored without an amount (null). The cleaning fee's 50 comes back as
        // 5000.
        assertNull(trades.get(0).getAmount());
        assertEquals("清洁费", trades.get(1).getPaymentName());
        assertEquals(Integer.valueOf(5000), trades.get(1).getAmount());
    }

    /** The paid repair order gets its shipment on the logistics screen; the owner sees it and the fee lines, then confirms it done. */
    @Test
    public void repairOrderShowsShipmentAndFeesAndIsConfirmedDone() {
        int carOwner = login("13900000082").getUserTag();
        login("13900000081");
        // The shop account creates the repair order for the car owner's user tag.
        int orderId = repairOrder(carOwner);
        login("13900000082");
        // The car owner pays the repair, and the payment is confirmed at once.
        payAndConfirm(call((ok, fail) -> new UserMoneyModel().payRepairRepair(orderId, 3, null, new UserMoneyModel.InfoHint4() { public void success(PayAllBean b) { ok.accept(b); } public void fail(String m) { fail.accept(m); } })));

        login("13900000081");
        indentMaintainDetailsActivity shop = start(indentMaintainDetailsActivity.class, "orderRepairId", orderId);
        View ship = shop.findViewById(R.id.activity_indent_maintain_details_up_logistics);
        // The shipment button becomes visible only after the order's details have loaded for the
        // paid order.
        await(() -> ship.getVisibility() == View.VISIBLE);
        click(shop, R.id.activity_indent_maintain_details_up_logistics);
        UpLogisticsActivity up = open(UpLogisticsActivity.class, next(shop, UpLogisticsActivity.class));
        type(up, R.id.activity_up_logistics_name, "顺丰");
        type(up, R.id.activity_up_logistics_number, "SF1234567890");
        // Submitting the carrier and tracking number is expected to end in the 物流信息已更新 toast.
        click(up, R.id.btn_next);
        toast("物流信息已更新");

        login("13900000082");
        indentMaintainDetailsActivity mine = start(indentMaintainDetailsActivity.class, "orderRepairId", orderId);
        TextView express = mine.findViewById(R.id.activity_indent_maintain_details_fix_express_data);
        // The car owner's page shows the tracking number the shop entered.
        await(() -> "SF1234567890".contentEquals(express.getText()));
        click(mine, R.id.maintain_ll_6);
        indentMaintainDetailsDetailActivity fees = open(indentMaintainDetailsDetailActivity.class, next(mine, indentMaintainDetailsDetailActivity.class));
        // The fee detail screen, opened from maintain_ll_6, must show the order total label and
        // 450.
        assertTrue(shows(fees.getWindow().getDecorView(), "订单总额") && shows(fees.getWindow().getDecorView(), "450"));
        // The confirm-done tap goes to the car owner's details screen, not the fee screen, and the
        // status then turns 已完成.
        click(mine, R.id.activity_indent_maintain_details_ok_maintain);
        confirmDialog();
        TextView status = mine.findViewById(R.id.activity_indent_maintain_details_status);
        await(() -> "已完成".contentEquals(status.getText()));
        // The hub's repair orders list it with the car's plate.
        Fragment repairs = HubsTest.page(start(shopsHomeActivity.class, "pindex", 2), 2);
        // The repairs page loads asynchronously; MeAreaTest.get reads its private fields until
        // bean3 is set.
        await(() -> MeAreaTest.get(repairs, "bean3") != null);
        RecyclerView.Adapter<RecyclerView.ViewHolder> rows = MeAreaTest.get(repairs, "mAdapter");
        // The row is created and bound by hand from the adapter, so no layout pass is needed to
        // read it.
        RecyclerView.ViewHolder row = rows.createViewHolder(MeAreaTest.get(repairs, "recyclerView"), rows.getItemViewType(0));
        rows.bindViewHolder(row, 0);
        assertEquals("车牌号码:浙A88888", ((TextView) row.itemView.findViewById(R.id.list_indent_site_car_data)).getText().toString());
    }

    /**
     * Saves a campsite under the given account's phone and returns the saved bean, which carries
     * its site id.
     */
    static updataSiteBean camp(String name, String phone) {
        return call((ok, fail) -> new UpdataCampsiteModel().saveCamp(null, name, "营地", place(), phone, null, "全天", "100", null, null, null, null, null, null,
                new String[]{"/img/camp.jpg"}, "<p>营地</p>", null, null, new Integer[0], new String[0], new UpdataCampsiteModel.InfoHint() { public void successInfo(updataSiteBean b) { ok.accept(b); } public void failInfo(String m) { fail.accept(m); } }));
    }

    /** The owner's campsite list shows only the campsites the server holds for him; tapping one opens its trailer-group management. */
    @Test
    public void ownerCampsiteListShowsHisCampsitesAndOpensTheirManagement() {
        login("13900000072");
        // A campsite of another account, which must not appear in the owner's list.
        camp("别人的营地", "13900000072");
        login("13900000071");
        updataSiteBean mine = camp("千岛湖营地", "13900000071");
        CampsiteManageListActivity list = start(CampsiteManageListActivity.class);
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        // The adapter is set only once the list has loaded, so it is awaited before measuring.
        await(() -> rows.getAdapter() != null);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        assertEquals(2, rows.getAdapter().getItemCount()); // his one campsite, then the load-more footer
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("千岛湖营地", ((TextView) row.findViewById(R.id.list_campsite_manage_list_name)).getText().toString());
        // A new campsite has no trailers, so its count reads 0.
        assertEquals("营地托挂数量：0", ((TextView) row.findViewById(R.id.list_campsite_manage_list_count)).getText().toString());
        row.performClick();
        Intent manage = next(list, TuoguaGroupingManageActivity.class);
        // The row tap starts trailer-group management with the site id as a string extra,
        // resortId.
        assertEquals("" + mine.getSiteId(), manage.getStringExtra("resortId"));
    }
}
