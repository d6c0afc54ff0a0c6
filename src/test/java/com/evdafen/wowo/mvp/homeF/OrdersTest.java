/*
 * Drives the app's screens and model calls end to end for events, RV rentals, repair orders, used
 * RVs, trailer-room prices, brand upload and the body editor, and checks each outcome against the
 * test server that AppTest holds. The helpers open activities from intents and read the intent
 * each screen started next. They type and click, then poll with await until an asynchronous
 * answer, toast or view state appears. call turns a model's success/fail callback pair into a
 * blocking return value or an AssertionError. Tests switch users with login between steps, so
 * every screen and model call acts as whoever logged in last, while server.confirmPayment and
 * server.approveCertification settle payments and certifications on the server side.
 */
package com.evdafen.wowo.mvp.homeF;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.evdafen.wowo.mvp.MyF.activity.indent.maintainCar.indentMaintainDetailsActivity;
import com.evdafen.wowo.mvp.MyF.activity.indent.rentCar.IndentRentingDetailsActivityKt;
import com.evdafen.wowo.mvp.MyF.activity.indent.rentCar.WalletOrderRvrentTrade;
import com.evdafen.wowo.mvp.MyF.bean.indent.OrderDetailsBean;
import com.evdafen.wowo.mvp.MyF.bean.indent.indentMaintainDetailsBean;
import com.evdafen.wowo.mvp.MyF.bean.indent.maintainCar.MyIndentListBean;
import com.evdafen.wowo.mvp.MyF.bean.money.payAll.PayAllBean;
import com.evdafen.wowo.mvp.MyF.model.Setingt.Attestation.ChangjiaSetModel;
import com.evdafen.wowo.mvp.MyF.model.indent.indentMaintainDetailsModel;
import com.evdafen.wowo.mvp.MyF.model.indent.indentRentingDetailsModel;
import com.evdafen.wowo.mvp.MyF.model.indent.indentRentingHomeModel;
import com.evdafen.wowo.mvp.homeF.CampsiteManage.activity.SetTuoguaPriceActivity;
import com.evdafen.wowo.mvp.homeF.CampsiteManage.bean.PricesBean;
import com.evdafen.wowo.mvp.homeF.CampsiteManage.bean.TuoguaGroupingManageBean;
import com.evdafen.wowo.mvp.homeF.CampsiteManage.bean.TuoguaManageBean;
import com.evdafen.wowo.mvp.homeF.CampsiteManage.model.SaveUpTuoguaManageModel;
import com.evdafen.wowo.mvp.homeF.CampsiteManage.model.TuoguaGroupingManageModel;
import com.evdafen.wowo.mvp.homeF.CampsiteManage.model.TuoguaManageModel;
import com.evdafen.wowo.mvp.homeF.Changjia.activity.UpPinpaiActivity;
import com.evdafen.wowo.mvp.homeF.Core.activity.CarRange.CarMultiActivity;
import com.evdafen.wowo.mvp.homeF.Core.activity.CarRange.CarRangeActivity;
import com.evdafen.wowo.mvp.homeF.MaintenancePoint.activity.MaintenanceDetailActivity;
import com.evdafen.wowo.mvp.homeF.MaintenancePoint.activity.SaveUpMaintenanceActivity;
import com.evdafen.wowo.mvp.homeF.MaintenancePoint.activity.SaveIndent.SaveUpMaintenanceIndentActivity;
import com.evdafen.wowo.mvp.homeF.MaintenancePoint.activity.SaveIndent.SelectCarMaintainActivity;
import com.evdafen.wowo.mvp.homeF.MaintenancePoint.activity.SaveIndent.SelectUpMountingsActivity;
import com.evdafen.wowo.mvp.homeF.MaintenancePoint.bean.SaveIndent.SelectCarMaintainBean;
import com.evdafen.wowo.mvp.homeF.MaintenancePoint.model.SaveUpMaintenanceModel;
import com.evdafen.wowo.mvp.homeF.Renting.activity.StartIndentActivity;
import com.evdafen.wowo.mvp.homeF.Rich_Text.activity.RichText222Activity;
import com.evdafen.wowo.mvp.homeF.Renting.model.StartIndentModel;
import com.evdafen.wowo.mvp.homeF.Renting.model.UpRentingModel;
import com.evdafen.wowo.mvp.homeF.Core.activity.SiteAllActivity;
import com.evdafen.wowo.mvp.homeF.Core.bean.VOSite;
import com.evdafen.wowo.mvp.homeF.Core.model.CoreModel;
import com.evdafen.wowo.mvp.homeF.UsedCar.activity.SaveConsultActivity;
import com.evdafen.wowo.mvp.homeF.UsedCar.model.SaveUpChangjiaCarModel;
import com.evdafen.wowo.mvp.homeF.WoWo.bean.getOne.statusBean;
import com.evdafen.wowo.mvp.homeF.WoWo.model.UpdataCampsiteModel;
import com.evdafen.wowo.mvp.homeF.Yueban.bean.updataSiteBean;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Calendar;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import com.alipay.sdk.app.PayTask;
import com.evdafen.wowo.AppTest;
import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.MyF.HubsTest;
import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.MyF.activity.indent.ActivityOrder.MyActivity.ZzMyActivityOrderDetailsActivity;
import com.evdafen.wowo.mvp.MyF.activity.indent.ActivityOrder.OriginatorActivity.OriginatorActivityTicketActivity;
import com.evdafen.wowo.mvp.MyF.activity.money.TopUpActivity;
import com.evdafen.wowo.mvp.MyF.model.money.UserMoneyModel;
import com.evdafen.wowo.mvp.homeF.Activity.activity.ActivityDetailsActivity;
import com.evdafen.wowo.mvp.homeF.Activity.activity.GetSignInfoActivity;
import com.evdafen.wowo.mvp.homeF.Activity.activity.SponsorActivityActivity;
import com.evdafen.wowo.mvp.homeF.Activity.activity.UpdataActivityActivity;
import com.evdafen.wowo.mvp.homeF.Core.utils.positioning.PositioningSelectUtils;
import com.evdafen.wowo.mvp.homePage.activity.HomeActivity;
import com.evdafen.wowo.mvp.homeF.WoWo.activity.addwowo.SearchAddressActivity;
import com.evdafen.wowo.mvp.utils.MD5JM;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Events, RV rental, repairs, used RVs, campsite prices, brands. */
public class OrdersTest extends AppTest {

    /**
     * setup runs the activity through its lifecycle to resumed and visible before it is returned.
     * With a null intent, an explicit intent for the class is built, so the screen starts with no
     * extras.
     */
    static <T extends Activity> T open(Class<T> c, Intent i) {
        return Robolectric.buildActivity(c, i == null ? new Intent(RuntimeEnvironment.getApplication(), c) : i).setup().get();
    }

    /** The screen started with its extras, as its start method puts them. */
    static <T extends Activity> T start(Class<T> c, Object... kv) {
        // The varargs alternate key, value, key, value. A key that is not a String, or a value
        // that is not Serializable, throws ClassCastException. An odd count throws
        // ArrayIndexOutOfBoundsException on the last key. Boxed Integer and Boolean values go
        // through the Serializable overload of putExtra because of the cast.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), c);
        for (int k = 0; k < kv.length; k += 2) i.putExtra((String) kv[k], (java.io.Serializable) kv[k + 1]);
        return open(c, i);
    }

    /**
     * Each call removes one intent from the shadow's queue of started activities. When a screen
     * starts several, the calls must follow the order in which it started them, as the ad page and
     * the shop page after the repair form do. The class is compared by name against the intent's
     * component.
     */
    static Intent next(Activity a, Class<?> expected) {
        Intent i = shadowOf(a).getNextStartedActivity();
        assertNotNull("nothing started from " + a.getClass().getSimpleName(), i);
        assertEquals(expected.getName(), i.getComponent().getClassName());
        return i;
    }

    /**
     * Sets the text directly, with no key events. Text watchers on the view still see the change.
     */
    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** Clicks a view, then lets ButterKnife's click guard re-open. */
    static void click(Activity a, int id) {
        // The click may post work to the main looper, so idle runs it before the next step reads
        // the screen.
        a.findViewById(id).performClick();
        idle();
    }

    /**
     * Every site these tests publish uses this one point, which matches the city coordinates that
     * fromHome pins.
     */
    static PositioningSelectUtils place() {
        PositioningSelectUtils p = new PositioningSelectUtils();
        p.setLatitude(30.25);
        p.setLongitude(120.15);
        p.setAddress("杭州西湖");
        return p;
    }

    /**
     * Only the latest toast is compared, so a later toast hides an earlier one. On timeout,
     * await's AssertionError is replaced by one that names the toast actually last shown.
     */
    static void toast(String text) {
        try {
            await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        } catch (AssertionError e) {
            throw new AssertionError("expected toast " + text + ", last was " + ShadowToast.getTextOfLatestToast());
        }
    }

    /** Pays on the app's pay screen with Alipay; the provider stand-in leaves it unpaid until the server hears the notice. */
    static String payByAlipay(Intent topUp) {
        // Cleared first, so the wait below can only be satisfied by the order info of this payment
        // and not a previous one.
        PayTask.lastOrderInfo = null;
        TopUpActivity pay = open(TopUpActivity.class, topUp);
        click(pay, R.id.activity_select_pay_l3);
        click(pay, R.id.activity_top_up_ok);
        await(() -> PayTask.lastOrderInfo != null);
        // Keeps only the value of out_trade_no from the order string. For example,
        // "a=1&out_trade_no=SN42&b=2" gives "SN42". If the parameter is absent, replaceAll finds
        // no match and the whole string comes back unchanged.
        return PayTask.lastOrderInfo.replaceAll(".*out_trade_no=([^&]*).*", "$1");
    }

    static void setPayPassword() {
        // Gives the logged-in user a wallet with a pay password hashed through MD5JM. The event
        // test sets it for the signing-up user before that user pays.
        call((ok, fail) -> new UserMoneyModel().initWallet(MD5JM.MD5AppJM("123456", 1), false, new UserMoneyModel.InfoHint2() {
            public void success(Object o) { ok.accept(o); } public void fail(String m) { fail.accept(m); } }));
    }

    /** The logged-in user's personal certification, as its form sends it; the operator approves it. */
    void certified(int user) {
        // Submits the personal certification through the same model call its form uses, as the
        // current user.
        call((ok, fail) -> new ChangjiaSetModel().saveUserIdentity(null, "0", "王小明", "0", "110101199001011234", "/img/id1.jpg", "/img/id2.jpg", null, null, null, null, null,
                new ChangjiaSetModel.InfoHint() { public void success(Object o) { ok.accept(o); } public void fail(String m) { fail.accept(m); } }));
        // Exactly one pending certification of this user must be approved, or the test fails here.
        assertEquals(1, server.approveCertification(user));
    }

    /** Taps a home grid entry and opens the site list it starts. */
    static SiteAllActivity fromHome(int entry) {
        // Pins the manually chosen city to the same point as place(), so the home screen's lists
        // are centred where the test sites are published.
        WoxingApplication.MANUAL_CHANGE_LOCATION_CITY_LATITUDE_MAP = 30.25;
        WoxingApplication.MANUAL_CHANGE_LOCATION_CITY_LONGITUDE_MAP = 120.15;
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The grid entry may not exist right after setup, so the tap waits until findViewById
        // finds it.
        await(() -> home.findViewById(entry) != null);
        click(home, entry);
        // The list screen is built from the exact intent home started, so it keeps whatever extras
        // home put in it.
        return open(SiteAllActivity.class, next(home, SiteAllActivity.class));
    }

    /** Lays the screen out at a phone's size until a row (the view with this id) shows the text, then taps it. */
    public static void openRow(Activity a, int id, String text) {
        // Each poll measures and lays out the whole window at 1080×1920. Rows exist only after
        // layout, and the data may still be loading, so the layout is repeated until a matching
        // row appears.
        View root = a.getWindow().getDecorView();
        View[] row = new View[1];
        await(() -> {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            // The match is stored in the array because the lambda cannot assign a local variable.
            return (row[0] = find(root, id, text)) != null;
        });
        row[0].performClick();
    }

    /** Scrolls the view on screen as a finger would, then checks it shows there with a size. */
    public static void assertInReach(View v) {
        // With immediate set to true, scrolling ancestors jump to bring the view's whole rectangle
        // in at once, without animation.
        v.requestRectangleOnScreen(new android.graphics.Rect(0, 0, v.getWidth(), v.getHeight()), true);
        idle();
        android.graphics.Rect seen = new android.graphics.Rect();
        // isShown needs the view and all its ancestors visible. The visible rectangle must also be
        // non-empty with a positive height, so a view scrolled fully off screen or with zero size
        // fails.
        assertTrue(v.isShown() && v.getGlobalVisibleRect(seen) && seen.height() > 0);
    }

    /**
     * Pre-order depth-first search that skips any view that is not VISIBLE, together with its
     * whole subtree. It returns the first view, in child order, that has the id and whose subtree
     * contains the text.
     */
    static View find(View v, int id, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v.getId() == id && shows(v, text)) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), id, text);
            if (f != null) return f;
        }
        return null;
    }

    /** Publish, detail, sign-up and sponsor of an event; the organiser accepts the sponsor and passes the sign-up. */
    @Test
    public void organiserPublishesEventUserSignsUpAndSponsorsOrganiserAccepts() throws Exception {
        // The organiser is certified before publishing, since the event is published as this user.
        certified(login("13900000001").getUserTag());
        SiteAllActivity events = fromHome(R.id.home_click_31);
        // Waits until the list has loaded the user's authStatus, so the upload tap below runs
        // after that status is known.
        await(() -> ReflectionHelpers.getField(events, "authStatus") != null);
        click(events, R.id.site_all_up);
        UpdataActivityActivity up = open(UpdataActivityActivity.class, next(events, UpdataActivityActivity.class));
        type(up, R.id.activity_updata_activity_title, "湖边露营节");
        // Feeds the address pick back as the search screen's result would, under the extra key
        // "positioningSelectUtils".
        up.onActivityResult(SearchAddressActivity.SEARCH_ADDRESS_REQUEST_CODE, Activity.RESULT_OK, new Intent().putExtra("positioningSelectUtils", place()));
        // Feeds the edited body back as the editor returns it, with REFRESH as both request and
        // result code.
        up.onActivityResult(WoxingApplication.REFRESH, WoxingApplication.REFRESH, new Intent().putExtra("html", "<p>篝火晚会</p>"));
        type(up, R.id.time_tv_start, "2099-05-01 09:00:00");
        type(up, R.id.time_tv_close, "2099-05-03 18:00:00");
        type(up, R.id.time_tv_close2, "2099-04-30 18:00:00");
        type(up, R.id.activity_updata_activity_phone, "13900000001");
        type(up, R.id.activity_updata_activity_rmb, "20");
        type(up, R.id.activity_updata_activity_size, "30");
        // The first submit has no photo yet and must be refused with the photo toast. Only then is
        // one photo added and the form sent again.
        click(up, R.id.add);
        toast("请至少选择一张图片上传！");
        SitesTest.photos(up, 1);
        click(up, R.id.add);
        SitesTest.awaitToast("活动发布成功");
        // The id of the new event is read from the detail page that the form opens on success.
        int siteId = next(up, ActivityDetailsActivity.class).getIntExtra("site_id", 0);

        login("13900000002");
        setPayPassword();
        SiteAllActivity found = fromHome(R.id.home_click_31);
        openRow(found, R.id.list_site_all, "报名中");
        assertEquals(siteId, next(found, ActivityDetailsActivity.class).getIntExtra("site_id", 0));
        // The event page cannot attach here (its comment list needs the old design AppBarLayout); start its screens from a plain host.
        Activity details = Robolectric.buildActivity(Activity.class).setup().get();
        VOSite event = site(siteId);
        GetSignInfoActivity.startGetSignInfoActivity(details, event);
        GetSignInfoActivity sign = open(GetSignInfoActivity.class, next(details, GetSignInfoActivity.class));
        click(sign, R.id.activity_get_sign_info_ok);
        Intent topUp = next(sign, TopUpActivity.class);
        // Sign-up sends the user to the pay screen with type 4. The amount is 2000 for the fee
        // typed as 20 above, which is a factor of 100 between the typed price and the amount
        // passed.
        assertEquals(4, topUp.getIntExtra("type", 0));
        assertEquals(2000, topUp.getIntExtra("wocash", 0));
        String signSn = payByAlipay(topUp);
        // The server's payment notice for that trade number must succeed before the sponsorship
        // step.
        assertTrue(server.confirmPayment(signSn));

        SponsorActivityActivity.startSponsorActivityActivity(details, event);
        SponsorActivityActivity sponsor = open(SponsorActivityActivity.class, next(details, SponsorActivityActivity.class));
        type(sponsor, R.id.activity_sponsor_activity_l1, "横幅挂我们的标志");
        type(sponsor, R.id.activity_sponsor_activity_l2, "13900000002");
        // This tap submits the sponsor form and leads to the pay screen.
        click(sponsor, R.id.activity_sponsor_activity_tv_02);
        String sponsorSn = payByAlipay(next(sponsor, TopUpActivity.class));
        assertTrue(server.confirmPayment(sponsorSn));

        login("13900000001");
        VOSite mine = site(siteId);
        // After the paid sign-up, the organiser's view of the event counts exactly one
        // registration.
        assertEquals(Integer.valueOf(1), mine.getCountRegistration());
        // The sponsorship's id comes from the event's map and opens the organiser's order page for
        // it.
        int sponsorId = mine.getMap().getSponsor().getId();
        ZzMyActivityOrderDetailsActivity order = start(ZzMyActivityOrderDetailsActivity.class, "orderId", sponsorId);
        await(() -> ZzMyActivityOrderDetailsActivity.getBean(order) != null);
        click(order, R.id.order_details_activity_sponsor_ok);
        // Accepting asks for confirmation, so the latest dialog's positive button is pressed.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TextView ok = order.findViewById(R.id.order_details_activity_sponsor_ok);
        // The accept button's text changes once the server has accepted the sponsorship.
        await(() -> "已经接受".contentEquals(ok.getText()));

        OriginatorActivityTicketActivity tickets = start(OriginatorActivityTicketActivity.class, "activityId", siteId);
        await(() -> OriginatorActivityTicketActivity.getBean2(tickets) != null);
        // The list's row is not laid out here. Instead, a view holder for item 0 is created and
        // bound by hand through the adapter, and its button is tapped.
        RecyclerView list = tickets.findViewById(R.id.recycler_view);
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(0));
        adapter.bindViewHolder(row, 0);
        row.itemView.findViewById(R.id.list_originator_activity_ticket_ty).performClick();
        // Passing the sign-up sets the first ticket's audit status to 1 in the reloaded data.
        await(() -> OriginatorActivityTicketActivity.getBean2(tickets).getItems().get(0).getAuditStatus() == 1);
    }

    /** Like await, but lets the clock run so Compose frames are drawn. */
    static void settle(BooleanSupplier done) {
        // Bounded in real time (through await), so slow network answers still land.
        await(() -> {
            // Each poll moves the main looper's clock 20 ms forward, so delayed tasks and frame
            // callbacks that wait on time run between checks.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return done.getAsBoolean();
        });
    }

    /**
     * A substring match on any TextView in the subtree, found depth first. A ViewGroup only counts
     * through its children.
     */
    static boolean shows(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return true;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }

    /** Taps a day cell of the month shown in the calendar view (six rows of 56dp under a half-row head). */
    static void tapDay(View cv, Calendar month, int day) {
        // Works out the cell on the assumption that the grid's first column is Sunday. For
        // example, if the 1st falls on a Wednesday, DAY_OF_WEEK is 4, and day 10 lands in cell 3 +
        // 9 = 12, which is column 5, row 1.
        Calendar first = (Calendar) month.clone();
        first.set(Calendar.DAY_OF_MONTH, 1);
        int cell = first.get(Calendar.DAY_OF_WEEK) - 1 + day - 1;
        // The cell height is 56dp turned into pixels by the screen density. The cell width is a
        // seventh of the view's current width, so the view must already be laid out.
        float item = 56 * cv.getResources().getDisplayMetrics().density, w = cv.getWidth() / 7f;
        // Taps the cell centre. For cell 12 at density 3, where a row is 168 px, this is x = 5.5
        // columns and y = 84 + 1.5 × 168 = 336 px. A single ACTION_UP event is passed straight to
        // onTouchEvent.
        MotionEvent e = MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, (cell % 7 + 0.5f) * w, item / 2 + (cell / 7 + 0.5f) * item, 0);
        cv.onTouchEvent(e);
    }

    /**
     * The two consumers adapt any model's success and fail callbacks to the call helper.
     */
    interface Call<T> {
        void run(java.util.function.Consumer<T> ok, java.util.function.Consumer<String> fail);
    }

    /** Runs one of the app's model calls and waits for its answer. */
    static <T> T call(Call<T> c) {
        // The arrays let the callback lambdas record the value, the failure message and
        // completion, which local variables could not.
        Object[] out = new Object[2];
        boolean[] done = new boolean[1];
        c.run(v -> { out[0] = v; done[0] = true; }, m -> { out[1] = m; done[0] = true; });
        await(() -> done[0]);
        // A failure message always wins, even if success was also reported. It fails the test with
        // the server's message as its text.
        if (out[1] != null) throw new AssertionError(out[1]);
        // Unchecked cast, so a success value of another type surfaces as ClassCastException where
        // the caller uses it. A null success value is returned as null.
        @SuppressWarnings("unchecked") T t = (T) out[0];
        return t;
    }

    /**
     * Writes only the four bytes 0x89, 'P', 'N', 'G', the opening of the PNG signature, not a
     * decodable image. Tests that need real pixels use photo(width, height).
     */
    public static File photo() throws java.io.IOException {
        File f = File.createTempFile("photo", ".png");
        Files.write(f.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        return f;
    }

    /** A real picture of that size, as a phone's photo (1080×810) is. */
    static File photo(int width, int height) throws java.io.IOException {
        File f = File.createTempFile("photo", ".png");
        // A new BufferedImage is all black, and ImageIO writes it as a complete PNG file of that
        // size.
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(width, height, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", f);
        return f;
    }

    /** A site as its detail pages load it. */
    static VOSite site(int id) {
        // Loads the site through the same model call and callback that the detail pages use, as
        // the current user.
        return call((ok, fail) -> new CoreModel().get(id, new CoreModel.InfoHint3() { public void success(VOSite v) { ok.accept(v); } public void fail(String m) { fail.accept(m); } }));
    }

    static int publishRv() {
        // Publishes an RV through the rental model as the logged-in user, with one image path and
        // a fixed location.
        updataSiteBean b = call((ok, fail) -> new UpRentingModel().saveRvrent(null, "依维柯C型房车", null, place(), 6, 2, 3, 4, 2, 50.0, 50.0, 20.0, 20.0,
                100.0, 2.0, 1.0, 1.0, 120.0, 60.0, -10.0, 0, 0, 0, 0, 0, 0, true, true, true, true, true, true, true, true, true, true, true, true,
                "13900000011", "浙A12345", "VIN0001", "ENG0001", "<p>带卫浴</p>", false, new String[]{"/img/rv.jpg"}, new UpRentingModel.InfoHint2() { public void success(updataSiteBean data) { ok.accept(data); } public void fail(String m) { fail.accept(m); } }));
        // The returned site id is the RV's id in the price calendar and order screens.
        return b.getSiteId();
    }

    /** The owner prices days 10 and 12 of next month at 300 on the price calendar; answers that month. */
    static Calendar priceDays(int rv) {
        // The price calendar opens on the current month. Tapping next shows the following month,
        // and the Calendar below is advanced by one month to match it.
        CarMultiActivity prices = start(CarMultiActivity.class, "siteId", rv);
        await(() -> true);
        click(prices, R.id.renting_tv_next);
        Calendar month = Calendar.getInstance();
        month.add(Calendar.MONTH, 1);
        View cv = prices.findViewById(R.id.calendarView);
        tapDay(cv, month, 10);
        tapDay(cv, month, 12);
        // Both tapped days get the same price of 300 in one commit, confirmed by the success
        // toast.
        type(prices, R.id.car_price, "300");
        click(prices, R.id.tv_commit);
        toast("价格设置成功");
        return month;
    }

    static String day(Calendar month, int d) {
        // Formats a day as year, two-digit month and two-digit day joined by hyphens; day 7 ends
        // in "-07". Locale.US keeps the digits ASCII.
        return String.format(Locale.US, "%tY-%<tm-%02d", month, d);
    }

    /** Publish an RV, owner prices and the renter's order for chosen dates, the order's trades and states on the Compose screen. */
    @Test
    public void ownerRentsOutRvForChosenDatesAndTheOrderMovesThroughItsStates() {
        login("13900000011");
        int rv = publishRv();
        Calendar month = priceDays(rv);

        login("13900000012");
        // The renter arrives with days 10 to 12 already chosen, as the RV's page would pass them.
        StartIndentActivity order = start(StartIndentActivity.class, "isRent", true, "rentId", rv, "rentStartTime", day(month, 10), "rentEndTime", day(month, 12));
        TextView total = order.findViewById(R.id.activity_start_indent_rmb);
        // With days 10 and 12 priced at 300, the screen must total ¥600 for this range.
        await(() -> "¥600".contentEquals(total.getText()));
        // The order itself is then placed through the model rather than the screen's submit
        // button.
        call((ok, fail) -> new StartIndentModel().saveRvrentOrder(rv, day(month, 10), day(month, 12), new StartIndentModel.InfoHint0() { public void success(Integer id) { ok.accept(id); } public void fail(String m) { fail.accept(m); } }));
        MyIndentListBean mine = call((ok, fail) -> new indentRentingHomeModel().findRvrentOrder(null, 1, 10, new indentRentingHomeModel.InfoHint() { public void success(MyIndentListBean b) { ok.accept(b); } public void fail(String m) { fail.accept(m); } }));
        OrderDetailsBean placed = mine.getItems().get(0);
        assertEquals(day(month, 10), placed.getRentDate());
        // A new order starts with order status 0 and its rent date equal to the first chosen day.
        assertEquals(0, placed.getOrderStatus());

        login("13900000011");
        WalletOrderRvrentTrade trade = new WalletOrderRvrentTrade();
        trade.setOrderId(placed.getId());
        // An amount of 60000 for ¥600 follows the same factor of 100 seen in the event fee.
        trade.setAmount(60000);
        trade.setPaymentName("租车费");
        Object tradeId = call((ok, fail) -> new indentRentingDetailsModel().updateTrade(trade, new indentRentingDetailsModel.InfoHint3() { public void success(Object t) { ok.accept(t); } public void fail(String m) { fail.accept(m); } }));

        login("13900000012");
        // The renter pays the owner's trade through the wallet model. The returned Alipay order
        // string carries the trade number that the server is told about below.
        PayAllBean pay = call((ok, fail) -> new UserMoneyModel().payRvrentTrade(placed.getId(), ((Number) tradeId).intValue(), 3, null, new UserMoneyModel.InfoHint4() { public void success(PayAllBean b) { ok.accept(b); } public void fail(String m) { fail.accept(m); } }));
        IndentRentingDetailsActivityKt details = start(IndentRentingDetailsActivityKt.class, "orderid", placed.getId());
        settle(() -> details.getBean() != null);
        // Before the server hears of the payment, the rent pay status is still 0.
        assertEquals(0, details.getBean().getOrderDetails().getRentPayStatus());
        assertTrue(server.confirmPayment(pay.getAlipay().replaceAll(".*out_trade_no=([^&]*).*", "$1")));
        // A fresh screen is started so that it loads the order after the payment notice.
        IndentRentingDetailsActivityKt after = start(IndentRentingDetailsActivityKt.class, "orderid", placed.getId());
        settle(() -> after.getBean() != null);
        // The payment row lies below the fold of the Compose screen, so it is scrolled into view
        // before being checked.
        HubsTest.scrollTo(after, "¥600.00  支付成功");
        assertTrue(HubsTest.shows(after, "¥600.00  支付成功"));
        assertEquals(0, after.getBean().getOrderDetails().getOrderStatus()); // a trade's payment changes only the trade
        assertEquals(0, after.getBean().getOrderDetails().getRentPayStatus());
    }

    /** Without chosen dates the order screen sends the renter to the date picker and refuses to submit. */
    @Test
    public void rentalOrderWithoutDatesIsRefused() {
        login("13900000011");
        int rv = publishRv();
        login("13900000012");
        // Started without chosen dates and without isRent, the order screen at once sends the
        // renter to the date range picker.
        StartIndentActivity order = start(StartIndentActivity.class, "isRent", false, "rentId", rv);
        next(order, CarRangeActivity.class);
        click(order, R.id.activity_start_indent_up);
        // The submit tap is refused with the date toast, and the check below confirms that no
        // order was created.
        assertEquals("请选择租赁日期", ShadowToast.getTextOfLatestToast());
        // Booked from the RV's page before any dates were picked: the empty pick-up date shows its hint.
        TextView pickUp = start(StartIndentActivity.class, "isRent", true, "rentId", rv, "rentStartTime", "", "rentEndTime", "").findViewById(R.id.activity_select_renting_time1);
        // Empty strings for both dates leave the pick-up field empty, so its hint shows.
        assertEquals("", pickUp.getText().toString());
        assertEquals("取车日期", pickUp.getHint().toString());
        MyIndentListBean mine = call((ok, fail) -> new indentRentingHomeModel().findRvrentOrder(null, 1, 10, new indentRentingHomeModel.InfoHint() { public void success(MyIndentListBean b) { ok.accept(b); } public void fail(String m) { fail.accept(m); } }));
        // The renter's order list is either absent or empty, depending on how the server answers
        // an empty list.
        assertTrue(mine.getItems() == null || mine.getItems().isEmpty());
    }

    /** The last priced day is picked with the day after it, which has no price, as the return date. */
    @Test
    public void lastPricedDayIsPickedWithTheNextDayAsReturn() {
        login("13900000013");
        int rv = publishRv();
        Calendar month = priceDays(rv);
        login("13900000014");
        CarRangeActivity range = start(CarRangeActivity.class, "siteId", rv);
        // Waits until the picker has loaded its price map, so the tap below meets a priced
        // calendar.
        await(() -> ReflectionHelpers.getField(range, "map") != null);
        click(range, R.id.renting_tv_next);
        // Only day 12 is tapped. It is the last priced day, and day 13 has no price.
        tapDay(range.findViewById(R.id.calendarView), month, 12);
        click(range, R.id.tv_commit);
        // The picker hands its choice back as its result intent, not as a new screen.
        Intent back = shadowOf(range).getResultIntent();
        assertNotNull(back);
        assertEquals(day(month, 12), back.getStringExtra("rentStartTime"));
        assertEquals(day(month, 13), back.getStringExtra("rentEndTime"));
    }

    /** A sponsor amount typed as only a decimal point is refused with the minimum-amount toast. */
    @Test
    public void sponsorAmountOfOnlyAPointIsRefused() {
        login("13900000003");
        // An empty VOSite is enough here, because the amount is refused before submission.
        SponsorActivityActivity sponsor = start(SponsorActivityActivity.class, "voSite", new VOSite());
        click(sponsor, R.id.activity_sponsor_activity_ll_tv_02);
        // Only a decimal point is typed in the custom amount field opened by the previous tap.
        type(sponsor, R.id.activity_sponsor_activity_ll_et, ".");
        click(sponsor, R.id.activity_sponsor_activity_ll_tv_01);
        assertTrue(ShadowToast.showedToast("金额不能小于1元！"));
    }

    /** The logged-in user publishes a repair shop and writes a repair order for the car owner on the order screen; answers its id. */
    static int repairOrder(int carOwner) {
        // Publishes the shop through the model, with an empty service-tag array and one image, and
        // then writes the order for it.
        updataSiteBean shop = call((ok, fail) -> new SaveUpMaintenanceModel().saveRepair(null, "老王房车维修", place(), "王师傅", "13900000021", "专修房车电路",
                new Integer[0], "08:00", "18:00", false, new String[]{"/img/shop.jpg"}, new SaveUpMaintenanceModel.InfoHint() { public void success(updataSiteBean b) { ok.accept(b); } public void fail(String m) { fail.accept(m); } }));
        return repairOrder(carOwner, shop.getSiteId());
    }

    /** The logged-in user publishes a repair shop on its form, located by the device, with three service tags and three photos; answers its id. */
    static int repairShopOnForm() throws Exception {
        // Location permissions are granted and the location client's position is set before the
        // form starts, so it can fill in the address from the device.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        com.baidu.location.LocationClient.setMockLocation(30.25, 120.15, "浙江省", "杭州市", "西湖区", "北山街", "1号");
        SaveUpMaintenanceActivity form = start(SaveUpMaintenanceActivity.class, "type", -1);
        // The form's address field fills in asynchronously from the location, so the test waits
        // until it is no longer empty.
        await(() -> ((TextView) form.findViewById(R.id.w_tv_address)).getText().length() > 0);
        type(form, R.id.activity_save_up_maintenance_name, "老王房车维修");
        type(form, R.id.activity_save_up_maintenance_linkman, "王师傅");
        type(form, R.id.activity_save_up_maintenance_phone, "13900000021");
        type(form, R.id.activity_save_up_maintenance_description, "专修房车电路");
        type(form, R.id.time_tv_start, "08:00");
        type(form, R.id.time_tv_close, "18:00");
        SitesTest.tapIcons(form, R.id.recycler_view, 3);
        assertInReach(form.findViewById(R.id.recycler_view)); // the service tags, under the form in its scroll view
        // Three photos are added through the shared helper after the service tags have been
        // checked to be reachable.
        SitesTest.photos(form, 3);
        click(form, R.id.add);
        SitesTest.awaitToast("维修点上传成功");
        next(form, com.evdafen.wowo.mvp.ad.adPopUpActivity.class); // the ad page, opened over the shop's page
        // This must follow the ad page's next call, since the shop page was started after the ad
        // page.
        return next(form, MaintenanceDetailActivity.class).getIntExtra("site_id", 0);
    }

    /** As repairOrder(carOwner), for the given shop. */
    static int repairOrder(int carOwner, int shopId) {
        // Type -1 with the shop's id opens the order form for creating a new order.
        SaveUpMaintenanceIndentActivity create = start(SaveUpMaintenanceIndentActivity.class, "type", -1, "siteId", shopId);
        SelectCarMaintainBean car = new SelectCarMaintainBean();
        car.setData(new SelectCarMaintainBean.DataBean());
        car.getData().setCarName("大通房车");
        car.getData().setPlateNumber("浙A88888");
        car.getData().setUser(new SelectCarMaintainBean.UserBean());
        car.getData().getUser().setId(carOwner);
        // Feeds the chosen car back as the car picker's result. The car's user id makes the order
        // belong to the given car owner.
        create.onActivityResult(SelectCarMaintainActivity.SelectCarMaintainActivity_return, Activity.RESULT_OK, new Intent().putExtra("type", 1).putExtra("bean", car));
        indentMaintainDetailsBean.PartsListBean part = new indentMaintainDetailsBean.PartsListBean();
        part.setPartsName("刹车片");
        part.setPartsImage("/img/part.jpg");
        // One part at 20000 × 2 plus 5000 for the work gives the order amount of 45000 checked in
        // the payment test.
        part.setPartsPrice(20000);
        part.setPartsNum(2);
        part.setMaintenancePrice(5000);
        create.onActivityResult(SelectUpMountingsActivity.SelectMountingsActivity_return, Activity.RESULT_OK, new Intent().putExtra("partsListBean", part));
        type(create, R.id.activity_save_up_maintenance_indent_description, "更换前后刹车片");
        click(create, R.id.activity_save_up_maintenance_indent_add);
        toast("维修订单创建成功");
        // The new order's id is read from the detail page that the form opens.
        return next(create, indentMaintainDetailsActivity.class).getIntExtra("orderRepairId", 0);
    }

    /** A repair shop published on its form and its repair order; the owner pays and confirms the repair done. */
    @Test
    public void repairShopIsPublishedAndItsRepairOrderPaidAndConfirmed() throws Exception {
        // The car owner's tag is taken before the shop owner logs in, because the order is created
        // as the shop owner on the car owner's behalf.
        int carOwner = login("13900000022").getUserTag();
        login("13900000021");
        int orderId = repairOrder(carOwner, repairShopOnForm());

        login("13900000022");
        SiteAllActivity shops = fromHome(R.id.home_click_21);
        click(shops, R.id.site_rl_right);
        openRow(shops, R.id.list_site_all, "老王房车维修");
        // The shop's page must show the description typed on the form, which proves that the
        // listed row is the published shop.
        SitesTest.awaitText(open(MaintenanceDetailActivity.class, next(shops, MaintenanceDetailActivity.class)), "专修房车电路");
        indentMaintainDetailsActivity details = start(indentMaintainDetailsActivity.class, "orderRepairId", orderId);
        await(() -> indentMaintainDetailsActivity.getBean(details) != null);
        // 20000 × 2 + 5000 = 45000, the amount worked out from the single part line.
        assertEquals(45000, (int) indentMaintainDetailsActivity.getBean(details).getOrderRepair().getOrderAmount());
        click(details, R.id.activity_indent_maintain_details_payment);
        assertTrue(server.confirmPayment(payByAlipay(next(details, TopUpActivity.class))));
        call((ok, fail) -> new indentMaintainDetailsModel().confirmCompletedRepair(orderId, new indentMaintainDetailsModel.InfoHint1() {
            public void success(Object o) { ok.accept(o); } public void fail(String m) { fail.accept(m); } }));
        indentMaintainDetailsActivity done = start(indentMaintainDetailsActivity.class, "orderRepairId", orderId);
        // After the owner confirms, the reloaded order must reach status 3.
        await(() -> indentMaintainDetailsActivity.getBean(done) != null && indentMaintainDetailsActivity.getBean(done).getOrderRepair().getOrderStatus() == 3);
    }

    /** A push that the repair order changed reloads its page after the announced 3 s, without holding the main thread meanwhile. */
    @Test
    public void orderChangePushReloadsTheRepairOrderLaterWithoutHoldingTheScreen() throws Exception {
        int carOwner = login("13900000024").getUserTag();
        login("13900000023");
        int orderId = repairOrder(carOwner, repairShopOnForm());
        indentMaintainDetailsActivity details = start(indentMaintainDetailsActivity.class, "orderRepairId", orderId);
        await(() -> indentMaintainDetailsActivity.getBean(details) != null);
        Object shown = indentMaintainDetailsActivity.getBean(details);
        long sent = System.currentTimeMillis();
        // A push with extras type 4 is posted to the EventBus subscriber of the open order page.
        org.greenrobot.eventbus.EventBus.getDefault().post(new com.evdafen.wowo.mvp.homePage.bean.MessageHomePage("刷新通知", "{\"extras\":{\"type\":4}}"));
        // post returns well under the announced 3 s delay, so the subscriber did not hold the
        // posting thread while waiting.
        assertTrue(System.currentTimeMillis() - sent < 3000);
        // Moving the main looper's clock 3 s forward runs the delayed reload, which replaces the
        // shown bean with a new object.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        await(() -> indentMaintainDetailsActivity.getBean(details) != shown);
    }

    /** The repair order page, reloaded after the order's images changed, shows the new images. */
    @Test
    public void repairOrderReloadedWithOtherImagesShowsThem() {
        int carOwner = login("13900000026").getUserTag();
        login("13900000025");
        indentMaintainDetailsActivity details = start(indentMaintainDetailsActivity.class, "orderRepairId", repairOrder(carOwner));
        await(() -> indentMaintainDetailsActivity.getBean(details) != null);
        indentMaintainDetailsBean edited = indentMaintainDetailsActivity.getBean(details);
        edited.getOrderRepair().setImageList(java.util.Arrays.asList("/img/a.jpg", "/img/b.jpg"));
        // The success callback is called directly with the edited bean, just as a reload would
        // deliver it.
        details.getByIdRepairSuccess(edited);
        assertEquals(2, ((android.widget.GridView) details.findViewById(R.id.gv_type_icon)).getAdapter().getCount());
    }

    /** A used RV is published and a buyer enquires about it with the site its page loads. */
    @Test
    public void usedRvIsPublishedAndEnquiredAbout() {
        login("13900000031");
        // Publishes the used RV through its model with one image path, as the logged-in seller.
        updataSiteBean rv = call((ok, fail) -> new SaveUpChangjiaCarModel().saveRvUsed(null, "二手上汽大通V90", null, place(), "13900000031", 6, 5, 2, 1, 4,
                2, 0, 0, 1, 158000.0, "4", "<p>一手车</p>", false, new String[]{"/img/used.jpg"}, new SaveUpChangjiaCarModel.InfoHint() { public void success(updataSiteBean b) { ok.accept(b); } public void fail(String m) { fail.accept(m); } }));
        login("13900000032");
        VOSite site = site(rv.getSiteId());
        // The buyer loads the site as its page does, and the name typed at publishing must come
        // back on the sub-site.
        assertEquals("二手上汽大通V90", site.getSubSite().getName());
        // The enquiry screen receives the loaded site under "bean", as the RV's page passes it.
        SaveConsultActivity ask = start(SaveConsultActivity.class, "bean", site);
        type(ask, R.id.activity_save_consult_name, "李先生");
        type(ask, R.id.activity_save_consult_phone, "13900000032");
        click(ask, R.id.activity_save_consult_ok);
        toast("提交成功！");
    }

    /** A brand is uploaded with its logo and handed back to the RV form. */
    @Test
    public void brandIsUploadedWithItsLogo() throws Exception {
        login("13900000041");
        UpPinpaiActivity brand = open(UpPinpaiActivity.class, null);
        type(brand, R.id.activity_up_pinpai_name, "途居");
        // The logo path is set through the screen's static helper instead of picking an image.
        UpPinpaiActivity.setIcPath(brand, photo().getPath());
        click(brand, R.id.btn_next);
        // The screen finishes on its own once the upload has answered.
        await(brand::isFinishing);
        Intent result = shadowOf(brand).getResultIntent();
        assertEquals("途居", result.getStringExtra("Pinpai_Name"));
        // The brand id comes back as a String and must parse to a positive number.
        assertTrue(Integer.parseInt(result.getStringExtra("Pinpai_id")) > 0);
    }

    /** The logged-in owner (phone) publishes a campsite with a trailer-room type "湖景拖挂" and room A01 in it; answers the campsite id and the type id. */
    static String[] trailerRoom(String phone) throws java.io.IOException {
        updataSiteBean camp = call((ok, fail) -> new UpdataCampsiteModel().saveCamp(null, "千岛湖营地", "湖景营地", place(), phone, null, "全天", "100",
                null, null, null, null, null, null, new String[]{"/img/camp.jpg"}, "<p>营地</p>", null, null, new Integer[0], new String[0], new UpdataCampsiteModel.InfoHint() { public void successInfo(updataSiteBean b) { ok.accept(b); } public void failInfo(String m) { fail.accept(m); } }));
        // The campsite's id, as text, is the resort id that every later room call takes.
        String resort = "" + camp.getSiteId();
        // Creates the room type group for the new campsite before the list is asked for it.
        call((ok, fail) -> new TuoguaGroupingManageModel().saveOrUpdateTrailerList(null, resort, "湖景拖挂", new TuoguaGroupingManageModel.InfoHint2() { public void success(statusBean b) { ok.accept(b); } public void fail(String m) { fail.accept(m); } }));
        TuoguaGroupingManageBean groups = call((ok, fail) -> new TuoguaGroupingManageModel().trailerList(resort, new TuoguaGroupingManageModel.InfoHint() { public void success(TuoguaGroupingManageBean b) { ok.accept(b); } public void fail(String m) { fail.accept(m); } }));
        // The campsite is new and has one type, so its first entry in the list is the type just
        // created.
        String roomType = "" + groups.getTrailerList().get(0).getRoomType();
        File pic = photo();
        // Adds room A01 of that type with a single photo file.
        call((ok, fail) -> new SaveUpTuoguaManageModel().saveOrUpdateTrailer(java.util.List.of(pic), null, resort, null, roomType, "A01", "30", "4", "2", "1", "1",
                "1", "1", "1", "1", "1", "", "", null, new SaveUpTuoguaManageModel.InfoHint() { public void success(statusBean b) { ok.accept(b); } public void fail(String m) { fail.accept(m); } }));
        return new String[]{resort, roomType};
    }

    /** A campsite owner sets a day price for a trailer-room type; the room list prices that day from it. */
    @Test
    public void campsiteOwnerSetsARoomTypePrice() throws Exception {
        login("13900000051");
        String[] room = trailerRoom("13900000051");
        String resort = room[0], roomType = room[1];
        PricesBean prices = new PricesBean();
        PricesBean.PriceBean day = new PricesBean.PriceBean();
        day.setDate("2099-07-01");
        day.setPrice("12800");
        prices.getPrice().add(day);
        // The prices reach the screen in the "data" extra, with one day priced at 12800.
        SetTuoguaPriceActivity set = start(SetTuoguaPriceActivity.class, "type", -1, "stype", -1, "data", prices, "resortId", resort, "roomType", roomType);
        click(set, R.id.add);
        View loading = set.findViewById(R.id.a_loading_all_ll2);
        // The loading view hides once the save request has answered.
        await(() -> loading.getVisibility() != View.VISIBLE);
        TuoguaManageBean rooms = call((ok, fail) -> new TuoguaManageModel().trailerRoomList(resort, null, roomType, "1", "10", "2099-07-01", new TuoguaManageModel.InfoHint() { public void success(TuoguaManageBean b) { ok.accept(b); } public void fail(String m) { fail.accept(m); } }));
        // The room list asked for that date prices the room at 12800, the value set for that day.
        assertEquals(12800, rooms.getTrailerRooms().get(0).getDailyPrice());
    }

    /** The body editor of the publishing forms: a confirmed discard hands no edited text back. */
    @Test
    public void discardedBodyEditIsNotHandedBack() {
        login("13900000099");
        RichText222Activity editor = start(RichText222Activity.class, "site_html", "<p>原文</p>");
        // Text is typed into the mirror view, so the screen holds an edit that the discard must
        // drop.
        type(editor, R.id.activity_rich_text222_tv, "改过的正文"); // the editor's mirror of what was typed
        click(editor, R.id.out);
        // Pressing the positive button of the exit dialog confirms the discard.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(editor.isFinishing());
        // A discarded edit finishes with RESULT_CANCELED, so the publishing form receives no body.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(editor).getResultCode());
    }
}
