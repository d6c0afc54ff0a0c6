/*
 * Opens further Me-area screens on Robolectric against the test backend and checks the text they
 * show. Data is first created through the app's own model classes, each run synchronously by call,
 * which waits for the callback. Users are switched with login between writing and reading, so
 * every screen reads server data. shows and showsSoon search a view tree for text. photo, place
 * and rentalRv build shared inputs, and rentalRv's RV name is the text that later tests look for.
 */
package com.evdafen.wowo.mvp.MyF;

import static com.evdafen.wowo.mvp.MyF.MeAreaTest.click;
import static com.evdafen.wowo.mvp.MyF.MeAreaTest.get;
import static com.evdafen.wowo.mvp.MyF.MeAreaTest.next;
import static com.evdafen.wowo.mvp.MyF.MeAreaTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.location.LocationClient;
import com.evdafen.wowo.AppTest;
import com.evdafen.wowo.R;
import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.activity.PostActionActivity;
import com.evdafen.wowo.http.HttpUtils;
import com.evdafen.wowo.mvp.MyF.activity.Attention.AttentionChildActivity;
import com.evdafen.wowo.mvp.MyF.activity.CarManagement.CarManagementActivity;
import com.evdafen.wowo.mvp.MyF.activity.InviteActivity;
import com.evdafen.wowo.mvp.MyF.activity.SetingtActivity.Attestation.AllAttestationActivity;
import com.evdafen.wowo.mvp.MyF.activity.SetingtActivity.Attestation.CompletionDataActivity;
import com.evdafen.wowo.mvp.MyF.activity.SetingtActivity.ChangjiaSetActivity;
import com.evdafen.wowo.mvp.MyF.activity.indent.ActivityOrder.MyActivity.MyActivityFocusActivity;
import com.evdafen.wowo.mvp.MyF.activity.indent.ActivityOrder.MyActivity.MyActivityOrderActivity;
import com.evdafen.wowo.mvp.MyF.activity.indent.ActivityOrder.MyActivity.MyActivityOrderDetailsActivity;
import com.evdafen.wowo.mvp.MyF.activity.indent.rentCar.indentRentingDetailsActivity;
import com.evdafen.wowo.mvp.MyF.activity.money.RentDepositsActivity;
import com.evdafen.wowo.mvp.MyF.bean.Setingt.ChangjiaSetBean;
import com.evdafen.wowo.mvp.MyF.bean.addAttentionBean;
import com.evdafen.wowo.mvp.MyF.bean.money.moneyHomeBean;
import com.evdafen.wowo.mvp.MyF.model.Setingt.Attestation.CompletionDataModel;
import com.evdafen.wowo.mvp.MyF.model.Setingt.ChangjiaSetModel;
import com.evdafen.wowo.mvp.MyF.model.addAttentionModel;
import com.evdafen.wowo.mvp.MyF.model.money.MoneyHomeModel;
import com.evdafen.wowo.mvp.MyF.model.money.UserMoneyModel;
import com.evdafen.wowo.mvp.homeF.Activity.model.UpdataActivityModel;
import com.evdafen.wowo.mvp.homeF.Core.utils.positioning.PositioningSelectUtils;
import com.evdafen.wowo.mvp.homeF.Renting.model.StartIndentModel;
import com.evdafen.wowo.mvp.homeF.Renting.model.UpRentingModel;
import com.evdafen.wowo.mvp.homeF.WoWo.bean.TFBean;
import com.evdafen.wowo.mvp.homeF.WoWo.bean.getOne.statusBean;
import com.evdafen.wowo.mvp.homeF.WoWo.model.UpdataWoWo1Model;
import com.evdafen.wowo.mvp.homeF.WoWo.model.UpdataWoWoCollectModel;
import com.evdafen.wowo.mvp.homeF.Yueban.bean.updataSiteBean;
import com.evdafen.wowo.mvp.homePage.activity.HomeActivity;
import com.evdafen.wowo.mvp.homePage.fragment.DynamicF.DynamicFragment;
import com.evdafen.wowo.mvp.MyF.bean.money.payAll.PayAllBean;
import com.evdafen.wowo.mvp.utils.SpUtils;
import com.evdafen.wowo.mvp.welcome.activity.RegisterActivity;
import com.evdafen.wowo.mvp.welcome.bean.LoginBean3_x;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

/** The Me area's screens that were out of the build, each opened with what the backend replacement holds for it. */
public class LeftOutScreensMeTest extends AppTest {

    /** Runs one of the app's model calls (ok, fail) and waits for its answer. */
    static <T> T call(BiConsumer<Consumer<T>, Consumer<String>> c) {
        // Slot 0 holds the success value and slot 1 the failure message. A null success is stored
        // as "", so the await below can still tell that the callback ran.
        Object[] out = new Object[2];
        c.accept(v -> out[0] = v == null ? "" : v, m -> out[1] = m);
        await(() -> out[0] != null || out[1] != null);
        // A failure wins even if a value also arrived, and turns the model's message into a test
        // failure.
        if (out[1] != null) throw new AssertionError(out[1]);
        @SuppressWarnings("unchecked") T t = (T) out[0];
        return t;
    }

    /**
     * Depth-first search. Any TextView whose text contains the string, including EditText and
     * Button, counts. The search stops at the first match, and views that are neither text nor
     * group return false.
     */
    static boolean shows(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return true;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }

    static void showsSoon(View v, String text) {
        await(() -> shows(v, text));
    }

    /**
     * A temp file with a few fixed bytes, used wherever a model needs a picture file. The same
     * file can fill several picture arguments.
     */
    static File photo() throws Exception {
        File f = File.createTempFile("photo", ".png");
        Files.write(f.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        return f;
    }

    /**
     * One fixed place, 30.25 / 120.15. The v1 test below uses the same coordinates for its mock
     * location.
     */
    static PositioningSelectUtils place() {
        PositioningSelectUtils p = new PositioningSelectUtils();
        p.setLatitude(30.25);
        p.setLongitude(120.15);
        p.setAddress("杭州西湖");
        return p;
    }

    /** An RV for rent published through the app's model; its id. */
    static int rentalRv() {
        // Saves the RV for rent under the signed-in user. Its name 依维柯C型房车 is the text the
        // car-management and deposit tests look for, and the returned siteId is its id for orders.
        updataSiteBean b = call((ok, fail) -> new UpRentingModel().saveRvrent(null, "依维柯C型房车", null, place(), 6, 2, 3, 4, 2, 50.0, 50.0, 20.0, 20.0,
                100.0, 2.0, 1.0, 1.0, 120.0, 60.0, -10.0, 0, 0, 0, 0, 0, 0, true, true, true, true, true, true, true, true, true, true, true, true,
                "13900000011", "浙A12345", "VIN0001", "ENG0001", "<p>带卫浴</p>", false, new String[]{"/img/rv.jpg"}, new UpRentingModel.InfoHint2() { public void success(updataSiteBean d) { ok.accept(d); } public void fail(String m) { fail.accept(m); } }));
        return b.getSiteId();
    }

    /** A friend I invited shows on my invite list, is followed from there, and then shows in my default follow group. */
    @Test
    public void invitedFriendIsFollowedFromTheInviteListAndShowsInTheGroup() {
        // The second user signs in with the first user's unique token, which ties the two
        // together. The first user then signs in again so the invite screen opens as them.
        LoginBean3_x me = login("13800000011");
        login("13800000012", me.getUniqueToken());
        login("13800000011");
        InviteActivity invite = open(InviteActivity.class, new Intent().putExtra("friendId", "" + me.getUserTag()));
        RecyclerView list = invite.findViewById(R.id.recycler_view);
        showsSoon(list, "用户0012");
        // findViewById on the RecyclerView returns the first matching row's button, here the
        // invited friend's.
        TextView follow = list.findViewById(R.id.i_tv_03);
        assertEquals("关注", follow.getText().toString());
        follow.performClick();
        // The button is looked up again on every poll, because the row may be rebound with a new
        // view after the follow.
        await(() -> "已关注".contentEquals(((TextView) list.findViewById(R.id.i_tv_03)).getText()));

        // Group_id 0 with the name 默认分组 opens the default group. The title must show the name
        // passed in.
        AttentionChildActivity group = open(AttentionChildActivity.class, new Intent().putExtra("Group_id", 0).putExtra("Group_name", "默认分组"));
        assertEquals("默认分组", ((TextView) group.findViewById(R.id.title)).getText().toString());
        showsSoon(group.findViewById(R.id.recycler_view), "用户0012");
    }

    /** Leaving the invite list before its first page has answered closes the screen. */
    @Test
    public void inviteListLeftBeforeItAnswersCloses() {
        LoginBean3_x me = login("13800000011");
        // An answer that throws on the main looper reaches the thread's handler, which on a phone closes the app.
        Throwable[] crash = new Throwable[1];
        Thread.UncaughtExceptionHandler was = Thread.currentThread().getUncaughtExceptionHandler();
        Thread.currentThread().setUncaughtExceptionHandler((t, e) -> crash[0] = e);
        try {
            // The screen is created and destroyed at once, so its first-page request is still in
            // flight. idle then lets that answer arrive on a destroyed screen.
            InviteActivity invite = Robolectric.buildActivity(InviteActivity.class, new Intent().putExtra("friendId", "" + me.getUserTag())).create().destroy().get();
            idle();
            assertTrue(invite.isDestroyed());
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(was);
        }
        // Checked after the handler is restored, so a recorded crash fails the test without the
        // swapped handler still in place.
        assertNull(crash[0]);
    }

    /** My published RVs by kind; the RV for rent shows under its tab. */
    @Test
    public void myRvForRentShowsUnderItsTab() {
        login("13800000021");
        rentalRv();
        CarManagementActivity cars = open(CarManagementActivity.class, null);
        // head_03 is the tab under which the RV for rent is listed.
        click(cars.findViewById(R.id.activity_car_management_head_03));
        showsSoon(cars.findViewById(R.id.recycler_view), "依维柯C型房车");
    }

    /** The certification entry opens the manufacturer form, which shows what was certified; the owner's form shows the owner's identity. */
    @Test
    public void certificationFormsShowWhatWasSubmitted() throws Exception {
        login("13800000031");
        File f = photo();
        // The same file is sent for all four pictures. Status "OK" confirms the server stored the
        // certification before the form reads it.
        ChangjiaSetBean sent = call((ok, fail) -> new ChangjiaSetModel().mfrsAuthentication(f, f, f, f, "", "途居房车", "91330100X", "王五", "王五", "0", "330101199001011234",
                "1", "0", "王经理", "13800000031", "30.25", "120.15", "杭州", "", "", "房车制造", "", new ChangjiaSetModel.InfoHint() {
                    public void success(ChangjiaSetBean b) { ok.accept(b); } public void fail(String m) { fail.accept(m); } }));
        assertEquals("OK", sent.getStatus());
        AllAttestationActivity all = open(AllAttestationActivity.class, null);
        // Entry activity_all_attestation_2 opens the manufacturer form, which loads the saved data
        // into its fields.
        click(all.findViewById(R.id.activity_all_attestation_2));
        ChangjiaSetActivity form = next(all, ChangjiaSetActivity.class);
        await(() -> "途居房车".contentEquals(((EditText) form.findViewById(R.id.activity_changjia_set_name)).getText()));
        assertEquals("330101199001011234", ((EditText) form.findViewById(R.id.activity_changjia_set_identityNo)).getText().toString());

        // Owner data saved through rentInfo must come back in the owner form opened with type 0.
        call((ok, fail) -> new CompletionDataModel().rentInfo(f, "杭州市车管所", "120.15", "30.25", "杭州西湖", "房车出租", new CompletionDataModel.InfoHint() {
            public void success(statusBean b) { ok.accept(b); } public void fail(String m) { fail.accept(m); } }));
        CompletionDataActivity owner = open(CompletionDataActivity.class, new Intent().putExtra("type", 0));
        await(() -> "杭州市车管所".contentEquals(((EditText) owner.findViewById(R.id.activity_completion_data_name)).getText()));
        assertEquals("房车出租", ((EditText) owner.findViewById(R.id.activity_completion_data_majorDes)).getText().toString());
    }

    /** Sending the manufacturer form again while one of its stored pictures can't be downloaded tells the user so. */
    @Test
    public void manufacturerFormWhosePictureCantBeDownloadedSaysSo() throws Exception {
        login("13800000032");
        File f = photo();
        call((ok, fail) -> new ChangjiaSetModel().mfrsAuthentication(f, f, f, f, "", "途居房车", "91330100X", "王五", "王五", "0", "330101199001011234",
                "1", "0", "王经理", "13800000032", "30.25", "120.15", "杭州", "工作日", "", "房车制造", "", new ChangjiaSetModel.InfoHint() {
                    public void success(ChangjiaSetBean b) { ok.accept(b); } public void fail(String m) { fail.accept(m); } }));
        ChangjiaSetActivity form = open(ChangjiaSetActivity.class, null);
        await(() -> "途居房车".contentEquals(((EditText) form.findViewById(R.id.activity_changjia_set_name)).getText()));
        ((TextView) form.findViewById(R.id.activity_changjia_set_brandType)).setText("途居");
        for (int slot = 1; slot <= 4; slot++) // stored pictures that the server no longer has
            ReflectionHelpers.setField(form, "ic_0" + slot, server.baseUrl() + "gone" + slot + ".jpg");
        click(form.findViewById(R.id.btn_next));
        await(() -> "图片下载失败，请重试！".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** An event I follow shows on my followed events; my sign-up shows on my event orders and opens its order. */
    @Test
    public void followedEventAndMyEventOrderShowInTheirLists() {
        login("13800000041");
        // The event is created by user 41. User 42 then follows it and signs up, so both lists are
        // read as someone other than the organiser.
        updataSiteBean ev = call((ok, fail) -> new UpdataActivityModel().saveActivity(null, "湖边露营节", place(), "13800000041", "<p>篝火</p>", "2099-05-01 09:00:00",
                "2099-05-03 18:00:00", 2000, "2099-04-30 18:00:00", 30, 1, null, new String[]{"/img/event.jpg"},
                new UpdataActivityModel.InfoHint() { public void successInfo(updataSiteBean b) { ok.accept(b); } public void failInfo(String m) { fail.accept(m); } }));
        login("13800000042");
        call((ok, fail) -> new UpdataWoWoCollectModel().collect("", "" + ev.getSiteId(), "1", "6", new UpdataWoWoCollectModel.InfoHint() {
            public void successInfo(TFBean b) { ok.accept(b); } public void failInfo(String m) { fail.accept(m); } }));
        call((ok, fail) -> new UserMoneyModel().registration(ev.getSiteId(), 3, null, new UserMoneyModel.InfoHint4() { public void success(PayAllBean b) { ok.accept(b); } public void fail(String m) { fail.accept(m); } }));

        MyActivityFocusActivity focus = open(MyActivityFocusActivity.class, null);
        showsSoon(focus.findViewById(R.id.recycler_view), "湖边露营节");
        MyActivityOrderActivity orders = open(MyActivityOrderActivity.class, null);
        RecyclerView rows = orders.findViewById(R.id.recycler_view);
        // The row's price text marks the sign-up order as loaded.
        showsSoon(rows, "¥20.0");
        // findViewById gives the first row. Clicking it must start the details screen with a
        // positive orderId extra.
        rows.findViewById(R.id.list_indent_my_activity_order_home).performClick();
        Intent details = shadowOf(orders).getNextStartedActivity();
        assertEquals(MyActivityOrderDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertTrue(details.getIntExtra("orderId", 0) > 0);
    }

    /** A paid rental deposit shows on the deposit list from the wallet and opens its rental order. */
    @Test
    public void paidRentalDepositShowsAndOpensItsOrder() {
        login("13800000051");
        int rv = rentalRv();
        login("13800000052");
        // User 52 orders user 51's RV, pays, and reads the wallet. The wallet bean is then passed
        // whole as the deposit screen's extra.
        Integer orderId = call((ok, fail) -> new StartIndentModel().saveRvrentOrder(rv, "2099-06-10", "2099-06-12", new StartIndentModel.InfoHint0() { public void success(Integer id) { ok.accept(id); } public void fail(String m) { fail.accept(m); } }));
        call((ok, fail) -> new UserMoneyModel().payRvrent(orderId, 1, null, new UserMoneyModel.InfoHint4() { public void success(PayAllBean b) { ok.accept(b); } public void fail(String m) { fail.accept(m); } }));
        moneyHomeBean wallet = call((ok, fail) -> new MoneyHomeModel().query("", new MoneyHomeModel.InfoHint() { public void success(moneyHomeBean b) { ok.accept(b); } public void fail(String m) { fail.accept(m); } }));
        RentDepositsActivity deposits = open(RentDepositsActivity.class, new Intent().putExtra("moneyHomeBean", wallet));
        RecyclerView rows = deposits.findViewById(R.id.recycler_view);
        showsSoon(rows, "依维柯C型房车");
        rows.findViewById(R.id.list_rent_deposits).performClick();
        // The deposit row sends the order id under the key "orderid", in lower case, and it must
        // equal the id saved above.
        assertEquals(orderId.intValue(), shadowOf(deposits).getNextStartedActivity().getIntExtra("orderid", 0));
    }

    /** A new user registers with an SMS code and a password and lands on the home screen signed in. */
    @Test
    public void registersWithSmsCodeAndIsSignedIn() {
        RegisterActivity reg = open(RegisterActivity.class, null);
        ((EditText) reg.findViewById(R.id.et_phone_number)).setText("13800000061");
        click(reg.findViewById(R.id.btn_get_code));
        // The SMS code is read from the test server once it has recorded one for this number.
        await(() -> server.lastSmsCode("13800000061") != null);
        ((EditText) reg.findViewById(R.id.et_code)).setText(server.lastSmsCode("13800000061"));
        ((EditText) reg.findViewById(R.id.et_password)).setText("secret12");
        ((EditText) reg.findViewById(R.id.et_password1)).setText("secret12");
        click(reg.findViewById(R.id.btn_regist));
        await(reg::isFinishing);
        assertEquals(HomeActivity.class.getName(), shadowOf(reg).getNextStartedActivity().getComponent().getClassName());
        assertTrue(SpUtils.get("token", "").toString().length() > 0);
        // The defaults differ (-1 and 0), so the two stored values cannot match merely because
        // both are absent.
        assertEquals(SpUtils.get("loginUserTag", -1), SpUtils.get("id", 0));
    }

    /** The friends' feed shows what a followed user posted. */
    @Test
    public void friendsFeedShowsAFollowedUsersWowo() {
        int other = login("13800000071").getUserTag();
        call((ok, fail) -> new UpdataWoWo1Model().saveWowo(null, "西湖营地", place(), "平整好停车", "露营风格", false, new Integer[]{1}, new String[]{"a.jpg"},
                new UpdataWoWo1Model.InfoHint() { public void successInfo(updataSiteBean s) { ok.accept(s); } public void failInfo(String m) { fail.accept(m); } }));
        login("13800000072");
        addAttentionBean f = call((ok, fail) -> new addAttentionModel().addModel("", "" + other, new addAttentionModel.InfoHint() {
            public void success(addAttentionBean b) { ok.accept(b); } public void fail(String m) { fail.accept(m); } }));
        // The follow must answer with model "2" before the feed is checked.
        assertEquals("2", f.getModel());
        // The fragment is hosted in a plain FragmentActivity. commitNow attaches it at once, so
        // its views exist for the search that follows.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new DynamicFragment()).commitNow();
        showsSoon(host.findViewById(R.id.recycler_view), "平整好停车");
        assertTrue(shows(host.findViewById(R.id.recycler_view), "用户0071"));
    }

    /** The v1 event post: the form with its kind, place and phone is posted and the screen closes. */
    @Test
    public void v1EventPostIsSentAndCloses() {
        LoginBean3_x me = login("13800000081");
        // The v1 screen reads the session from these static fields and the base URL from SpUtils,
        // not from the current login. All three are set to the user and server above.
        WoxingApplication.userId = "" + me.getUserTag(); // the v1 session, as the v1 log-in keeps it
        WoxingApplication.accessToken = me.getToken();
        SpUtils.put(HttpUtils.BASE_URL_KEY, server.rootUrl());
        // A mock location with the same coordinates as place() is set before the post screen is
        // created.
        LocationClient.setMockLocation(30.25, 120.15, "浙江省", "杭州市", "西湖区", "北山街", "1号");
        PostActionActivity post = Robolectric.buildActivity(PostActionActivity.class).setup().get();
        idle();
        ((EditText) post.findViewById(R.id.et_title)).setText("周末篝火晚会");
        ((EditText) post.findViewById(R.id.et_desc)).setText("带上帐篷");
        ((EditText) post.findViewById(R.id.et_phone)).setText("13800000081");
        post.findViewById(R.id.rl_attribute).performClick();
        idle();
        ListView kinds = post.findViewById(R.id.lv_grade);
        // Choosing the first kind must put 车辆问题 in the attribute field.
        kinds.performItemClick(kinds.getChildAt(0), 0, 0);
        idle();
        assertEquals("车辆问题", ((TextView) post.findViewById(R.id.tv_attribute_content)).getText().toString());
        post.findViewById(R.id.btn_next).performClick();
        // The screen closes only after the post has been sent.
        await(post::isFinishing);
    }
}
