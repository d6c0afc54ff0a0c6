/*
 * Tests the buyer's and the merchant's order hubs, the promotion list and the Compose-built WeChat
 * Pay merchant form. Data is seeded through the app's own model classes via call, which turns
 * their success and fail callbacks into a blocking return. The hubs are then opened and their
 * pager pages read by index through page. For Compose screens, composeRoot finds the Compose root
 * in the window's view tree, nodes flattens its semantics tree, and action finds a node by text or
 * content description and returns its click, set-text or scroll action. frames advances the looper
 * so recomposition and delayed work happen between steps.
 */
package com.evdafen.wowo.mvp.MyF;

import static com.evdafen.wowo.mvp.MyF.MeAreaTest.get;
import static com.evdafen.wowo.mvp.MyF.MeAreaTest.next;
import static com.evdafen.wowo.mvp.MyF.MeAreaTest.open;
import static com.evdafen.wowo.mvp.homeF.OrdersTest.openRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.text.AnnotatedString;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evdafen.wowo.AppTest;
import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.MyF.activity.SetingtActivity.Attestation.WeChatPaymentCertificationActivity;
import com.evdafen.wowo.mvp.MyF.activity.discounts.QueryDiscountsListActivity;
import com.evdafen.wowo.mvp.MyF.activity.indent.indentHomeActivity;
import com.evdafen.wowo.mvp.MyF.activity.indent.rentCar.CarOrderListActivity;
import com.evdafen.wowo.mvp.MyF.activity.indent.rentCar.IndentRentingDetailsActivityKt;
import com.evdafen.wowo.mvp.MyF.activity.indent.shopsHomeActivity;
import com.evdafen.wowo.mvp.MyF.bean.discounts.QueryDiscountsListBean;
import com.evdafen.wowo.mvp.MyF.bean.indent.OrderDetailsBean;
import com.evdafen.wowo.mvp.MyF.bean.indent.maintainCar.MyIndentListBean;
import com.evdafen.wowo.mvp.homeF.Activity.model.UpdataActivityModel;
import com.evdafen.wowo.mvp.homeF.Core.bean.VOSite;
import com.evdafen.wowo.mvp.homeF.Core.utils.positioning.PositioningSelectUtils;
import com.evdafen.wowo.mvp.homeF.Renting.model.StartIndentModel;
import com.evdafen.wowo.mvp.homeF.Renting.model.UpRentingModel;
import com.evdafen.wowo.mvp.homeF.Yueban.bean.updataSiteBean;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The buyer's and the merchant's order hubs, WeChat Pay merchant onboarding and promotions. */
public class HubsTest extends AppTest {

    /** Runs an app model call that answers through a success/fail pair; returns the success value. */
    static <T> T call(BiConsumer<Consumer<T>, Consumer<String>> c) {
        // out[0] holds the success value and out[1] the failure message. A null success is stored
        // as "" and a null message as "?", so either answer leaves a non-null slot and await can
        // stop.
        Object[] out = new Object[2];
        c.accept(v -> out[0] = v == null ? "" : v, m -> out[1] = m == null ? "?" : m);
        await(() -> out[0] != null || out[1] != null);
        // A failure wins even when a success also arrived, and it surfaces as an AssertionError
        // carrying the message.
        if (out[1] != null) throw new AssertionError(out[1]);
        // The cast is unchecked. A null success comes back as "", so a caller assigning it to a
        // bean type gets a ClassCastException at that assignment.
        @SuppressWarnings("unchecked") T t = (T) out[0];
        return t;
    }

    /** An RV for rent, as the rental form saves it. */
    static int publishRv() {
        // Fixed coordinates and an address serve as the RV's place.
        PositioningSelectUtils p = new PositioningSelectUtils();
        p.setLatitude(30.25);
        p.setLongitude(120.15);
        p.setAddress("杭州西湖");
        // The arguments follow saveRvrent's parameter order. The plate 浙A12345 is what the owner's
        // hub row later shows as 车牌号码:浙A12345.
        updataSiteBean b = call((ok, fail) -> new UpRentingModel().saveRvrent(null, "依维柯C型房车", null, p, 6, 2, 3, 4, 2, 50.0, 50.0, 20.0, 20.0,
                100.0, 2.0, 1.0, 1.0, 120.0, 60.0, -10.0, 0, 0, 0, 0, 0, 0, true, true, true, true, true, true, true, true, true, true, true, true,
                "13900000011", "浙A12345", "VIN0001", "ENG0001", "<p>带卫浴</p>", false, new String[]{"/img/rv.jpg"}, new UpRentingModel.InfoHint2() { public void success(updataSiteBean d) { ok.accept(d); } public void fail(String m) { fail.accept(m); } }));
        // Only the site id is returned. Tests compare it with the VOSite entries the merchant hub
        // loads.
        return b.getSiteId();
    }

    /** The page the hub's pager shows, once it has been created. */
    public static Fragment page(Activity hub, int index) {
        // mFragments is indexed by pager position, so index 0 is the first tab. The list is read
        // as it stands, and a shorter list throws IndexOutOfBoundsException.
        return ((List<Fragment>) get(hub, "mFragments")).get(index);
    }

    /**
     * The renter books the owner's RV from 2031-05-10 to 2031-05-12, counted as 2 rent days. The
     * renter's hub must list it with the owner as publisher. The owner's hub must list the RV, and
     * its order with the renter as user.
     */
    @Test
    public void renterSeesTheOrderInTheOrderHubAndTheOwnerUnderTheRv() {
        int owner = login("13900000031").getUserTag();
        int rv = publishRv();
        int renter = login("13900000032").getUserTag();
        Object orderId = call((ok, fail) -> new StartIndentModel().saveRvrentOrder(rv, "2031-05-10", "2031-05-12", new StartIndentModel.InfoHint0() { public void success(Integer id) { ok.accept(id); } public void fail(String m) { fail.accept(m); } }));

        // pindex 0 opens the hub on its first page, whose fragment page(hub, 0) then reads.
        indentHomeActivity hub = open(indentHomeActivity.class, new Intent().putExtra("pindex", 0));
        Fragment rentals = page(hub, 0);
        // mBean0 holds the rental page's loaded orders. Its first item must be the order just
        // created.
        await(() -> get(rentals, "mBean0") != null);
        OrderDetailsBean mine = ((MyIndentListBean) get(rentals, "mBean0")).getItems().get(0);
        assertEquals(orderId, mine.getId());
        assertEquals(owner, (int) mine.getPublisherUserId());
        assertEquals(2, (int) mine.getRentDays());
        // openRow clicks the row showing 共2天, and next picks up the details screen that the click
        // started.
        openRow(hub, R.id.list_indent_order_list, "共2天");
        IndentRentingDetailsActivityKt details = next(hub, IndentRentingDetailsActivityKt.class);
        // frames runs the details screen's Compose frames and callbacks between checks of getBean.
        await(() -> { frames(); return details.getBean() != null; });
        assertEquals(orderId, details.getBean().getOrderDetails().getId());

        login("13900000031");
        // After switching back to the owner, pindex 1 opens the merchant hub on its RV page.
        shopsHomeActivity shop = open(shopsHomeActivity.class, new Intent().putExtra("pindex", 1));
        Fragment rvs = page(shop, 1);
        await(() -> get(rvs, "voSites") != null && !((List<?>) get(rvs, "voSites")).isEmpty());
        assertEquals(rv, ((List<VOSite>) get(rvs, "voSites")).get(0).getSiteId());
        // The row is chosen by its count text, which reads one unfinished and zero finished
        // orders.
        openRow(shop, R.id.list_indent_order_list, "订单：未完成1个/完成0个");
        // The rental row shows the RV's plate and its order counts.
        TextView plate = rvs.getView().findViewById(R.id.list_indent_site_car_data), counts = rvs.getView().findViewById(R.id.list_indent_site_car_data1);
        assertEquals("车牌号码:浙A12345", plate.getText().toString());
        // isShown together with a positive height means the plate and counts are visibly laid out,
        // not merely set as text.
        assertTrue(plate.isShown() && plate.getHeight() > 0 && counts.isShown() && counts.getHeight() > 0);
        CarOrderListActivity orders = next(shop, CarOrderListActivity.class);
        await(() -> get(orders, "bean") != null);
        OrderDetailsBean theirs = ((MyIndentListBean) get(orders, "bean")).getItems().get(0);
        assertEquals(orderId, theirs.getId());
        // The owner's order item carries the renter's user tag as userId.
        assertEquals(renter, (int) theirs.getUserId());
    }

    /** The organiser cancels an event from the events page of the merchant hub; the page loads its list again. */
    @Test
    public void organiserCancelsAnEventAndTheEventsPageReloads() {
        login("13900000039");
        PositioningSelectUtils p = new PositioningSelectUtils();
        p.setLatitude(30.25);
        p.setLongitude(120.15);
        p.setAddress("杭州西湖");
        // The event is posted with 2099 dates.
        call((ok, fail) -> new UpdataActivityModel().saveActivity(null, "湖边露营节", p, "13900000039", "<p>篝火</p>", "2099-05-01 09:00:00",
                "2099-05-03 18:00:00", 2000, "2099-04-30 18:00:00", 30, 1, null, new String[]{"/img/event.jpg"},
                new UpdataActivityModel.InfoHint() { public void successInfo(updataSiteBean b) { ok.accept(b); } public void failInfo(String m) { fail.accept(m); } }));
        shopsHomeActivity shop = open(shopsHomeActivity.class, new Intent().putExtra("pindex", 0));
        Fragment events = page(shop, 0);
        await(() -> get(events, "voSites") != null && !((List<?>) get(events, "voSites")).isEmpty());
        // The list is kept by identity. A reload is detected when voSites is replaced by a new
        // object, even if the new list holds equal entries.
        Object before = get(events, "voSites");
        openRow(shop, R.id.list_indent_site_cancel, "取消活动");
        // The cancel dialog is confirmed with its positive button.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(() -> get(events, "voSites") != before);
    }

    /**
     * Two promotions are added on server, one running until 2099 and one that ended in 2020. The
     * list must show the running one first with 进行中, and the ended one with 已结束 and its period.
     */
    @Test
    public void listsThePromotionsTheOperatorAddedWithTheirState() {
        login("13900000033");
        int running = server.addPromotion("露营装备八折", "/img/p1.jpg", "p1", "2020-01-01 00:00:00", "2099-12-31 23:59:59");
        server.addPromotion("房车保险立减", "/img/p2.jpg", "p2", "2020-01-01 00:00:00", "2020-02-01 00:00:00");
        QueryDiscountsListActivity promotions = open(QueryDiscountsListActivity.class, null);
        RecyclerView list = promotions.findViewById(R.id.recycler_view);
        await(() -> list.getChildCount() > 0);
        // The first bean entry must carry the id addPromotion returned for the running promotion.
        assertEquals(running, (int) ((List<QueryDiscountsListBean>) get(promotions, "bean")).get(0).getId());
        assertEquals("露营装备八折", text(list, 0, R.id.list_discounts_name));
        assertEquals("进行中", text(list, 0, R.id.list_discounts_status));
        assertEquals("已结束", text(list, 1, R.id.list_discounts_status));
        // The times 2020-01-01 00:00:00 and 2020-02-01 00:00:00 keep only their dates, formatted
        // as 年月日 and joined by ~.
        assertEquals("活动时间：2020年01月01日~2020年02月01日", text(list, 1, R.id.list_discounts_time));
    }

    /** A text on row i of a list, scrolled into view. */
    static String text(RecyclerView list, int i, int id) {
        // Scrolling and idling make the RecyclerView bind row i. findViewHolderForAdapterPosition
        // returns null for an unbound row, and this line would then throw NullPointerException.
        list.scrollToPosition(i);
        idle();
        return ((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(id)).getText().toString();
    }

    // ---- Compose: find nodes by their text and use their semantics actions, as a user's tap or typing would.

    static void frames() {
        // The main looper clock advances by 100 ms, which runs delayed tasks and lets Compose
        // produce frames.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * This is a depth-first search for the first view implementing ViewRootForTest. The loop
     * condition stops at leaves that are not ViewGroups, and null comes back when no Compose root
     * exists.
     */
    static ViewRootForTest composeRoot(View v) {
        if (v instanceof ViewRootForTest) return (ViewRootForTest) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            ViewRootForTest r = composeRoot(((ViewGroup) v).getChildAt(i));
            if (r != null) return r;
        }
        return null;
    }

    static List<SemanticsNode> nodes(Activity a) {
        frames();
        // A screen without Compose content makes composeRoot return null, and the next line then
        // throws NullPointerException.
        ViewRootForTest root = composeRoot(a.getWindow().getDecorView());
        root.measureAndLayoutForTest(); // lazy lists place their items in a layout pass
        // The unmerged semantics tree is flattened breadth first. The list grows while it is
        // walked, so every appended child is itself visited, and the result runs root first, then
        // level by level.
        List<SemanticsNode> all = new ArrayList<>(List.of(root.getSemanticsOwner().getUnmergedRootSemanticsNode()));
        for (int i = 0; i < all.size(); i++) all.addAll(all.get(i).getChildren());
        return all;
    }

    static boolean has(SemanticsNode n, String text, boolean exact) {
        // Text is a list of AnnotatedString, and a node matches when any entry equals the text
        // (exact) or contains it. Nodes without a Text property never match.
        List<AnnotatedString> t = SemanticsConfigurationKt.getOrNull(n.getConfig(), SemanticsProperties.INSTANCE.getText());
        return t != null && t.stream().anyMatch(s -> exact ? s.getText().equals(text) : s.getText().contains(text));
    }

    public static boolean shows(Activity a, String text) {
        // Containment is enough here, so a fragment such as 状态：AUDITING matches a longer text.
        return nodes(a).stream().anyMatch(n -> has(n, text, false));
    }

    /** The action of the nearest node, from the one showing this text up, that has it. */
    static <T extends kotlin.Function<? extends Boolean>> T action(Activity a, String text, SemanticsPropertyKey<AccessibilityAction<T>> key) {
        // The match is exact, so a label must be given in full.
        return action(a, n -> has(n, text, true), "\"" + text + "\"", key);
    }

    /** The action of the nearest node, from the first that matches up, that has it. */
    static <T extends kotlin.Function<? extends Boolean>> T action(Activity a, Predicate<SemanticsNode> match, String what, SemanticsPropertyKey<AccessibilityAction<T>> key) {
        // Nodes are tried in breadth-first order. For each match, the walk climbs from that node
        // through its parents to the first one holding the key. A match whose whole chain lacks
        // the key is skipped, and the search goes on with later nodes.
        for (SemanticsNode n : nodes(a))
            for (SemanticsNode p = match.test(n) ? n : null; p != null; p = p.getParent())
                if (p.getConfig().contains(key)) return p.getConfig().get(key).getAction();
        // This is reached when no match has the action on itself or an ancestor, for example a
        // text with no clickable parent.
        throw new AssertionError("no " + what + " with " + key.getName());
    }

    /** Scrolls the screen's list down a little at a time, as a finger would, until the text shows whole in the window. */
    public static void scrollTo(Activity a, String text) {
        // The loop runs at most 30 steps. Each step asks the first node with ScrollBy to scroll by
        // 0 on x and 150 on y. If nothing scrolls, the loop simply runs out and the assert reports
        // the text as out of reach.
        for (int i = 0; i < 30 && !inWindow(a, text); i++)
            nodes(a).stream().filter(n -> n.getConfig().contains(SemanticsActions.INSTANCE.getScrollBy())).findFirst()
                    .ifPresent(n -> ((Function2<Float, Float, ?>) n.getConfig().get(SemanticsActions.INSTANCE.getScrollBy()).getAction()).invoke(0f, 150f));
        assertTrue("\"" + text + "\" out of reach", inWindow(a, text));
    }

    static boolean inWindow(Activity a, String text) {
        int height = a.getWindow().getDecorView().getHeight();
        // A node counts as in the window when it shows the text, has a positive height and its
        // bottom is at or above the decor view's height. Its top is not checked.
        return nodes(a).stream().anyMatch(n -> has(n, text, false) && n.getBoundsInWindow().getHeight() > 0 && n.getBoundsInWindow().getBottom() <= height);
    }

    /**
     * This invokes onClick on the nearest node, at or above the exactly matching text, that holds
     * that action.
     */
    public static void tap(Activity a, String text) {
        ((Function0<?>) action(a, text, SemanticsActions.INSTANCE.getOnClick())).invoke();
    }

    /** Taps the button around the icon that carries this description. */
    public static void tapIcon(Activity a, String description) {
        ((Function0<?>) action(a, n -> List.of(description).equals(SemanticsConfigurationKt.getOrNull(n.getConfig(), SemanticsProperties.INSTANCE.getContentDescription())),
                "icon \"" + description + "\"", SemanticsActions.INSTANCE.getOnClick())).invoke();
    }

    /**
     * SetText is looked up from the label text upward, so the label must sit inside or under the
     * editable node. The value replaces the field's text as an AnnotatedString with no spans.
     */
    public static void type(Activity a, String label, String value) {
        ((Function1<AnnotatedString, ?>) action(a, label, SemanticsActions.INSTANCE.getSetText())).invoke(new AnnotatedString(value, List.of(), List.of()));
    }

    /**
     * Step 1 is first sent with a ten-digit phone and must show 请输入11位手机号码. With eleven digits it
     * reaches step 2/3. The licence is picked and uploaded, and the submit must end in the
     * AUDITING state with an AP application number.
     */
    @Test
    public void merchantFillsTheThreeStepFormUploadsTheLicenceAndSubmits() throws Exception {
        login("13900000034");
        WeChatPaymentCertificationActivity form = open(WeChatPaymentCertificationActivity.class, null);
        type(form, "联系人姓名", "王建国");
        type(form, "联系人身份证号", "330102199001011234");
        type(form, "联系人手机号", "1390000003");
        type(form, "店铺名称", "西湖房车");
        tap(form, "下一步");
        assertTrue(shows(form, "请输入11位手机号码"));
        type(form, "联系人手机号", "13900000034");
        tap(form, "下一步");
        assertTrue(shows(form, "微信支付商户认证  第2/3步"));
        type(form, "营业执照号", "91330100MA2B3C4D5E");
        type(form, "商户名称", "杭州西湖房车有限公司");
        type(form, "法定代表人", "王建国");
        tap(form, "选择图片");
        // The licence is a temp file delivered as the picker's result through a file Uri.
        File licence = File.createTempFile("licence", ".jpg");
        Files.write(licence.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, (byte) 0xFF, (byte) 0xD9});
        Intent picker = shadowOf(form).getNextStartedActivityForResult().intent;
        shadowOf(form).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(licence)));
        // The label turns to 已上传 once the upload answers, and only then is the next step tapped.
        await(() -> shows(form, "营业执照照片（已上传）"));
        tap(form, "下一步");
        tap(form, "提交认证");
        // After submitting, the form must show the AUDITING state and an application number
        // starting with AP.
        await(() -> shows(form, "状态：AUDITING"));
        assertTrue(shows(form, "已提交，申请单号：AP"));
    }
}
