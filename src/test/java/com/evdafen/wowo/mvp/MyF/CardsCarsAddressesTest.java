/*
 * Drives the business-card, directory, want-to-buy, RV, address and certification screens as a
 * user would, on Robolectric, against the test backend. Each test signs a user in with login,
 * opens the real activity, fills its fields and clicks, then reads the screen's private fields
 * through get to check what it loaded. The order of calls matters: data is written under one login
 * and then read under another. A child screen started for a result is opened by hand from the
 * recorded intent, and its result is handed back with receiveResult. tick replaces await wherever
 * a screen advances through delayed main-looper posts.
 */
package com.evdafen.wowo.mvp.MyF;

import static com.evdafen.wowo.mvp.MyF.MeAreaTest.get;
import static com.evdafen.wowo.mvp.MyF.MeAreaTest.click;
import static com.evdafen.wowo.mvp.MyF.MeAreaTest.next;
import static com.evdafen.wowo.mvp.MyF.MeAreaTest.open;
import static com.evdafen.wowo.mvp.MyF.MeAreaTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.evdafen.wowo.AppTest;
import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.MyF.activity.Cardcase.CardcaseActivity;
import com.evdafen.wowo.mvp.MyF.activity.SetingtActivity.Attestation.AttestationListActivity;
import com.evdafen.wowo.mvp.MyF.activity.SetingtActivity.Attestation.ChangjiaSetActivity;
import com.evdafen.wowo.mvp.MyF.activity.SetingtActivity.Attestation.WeChatPaymentCertificationActivity;
import com.evdafen.wowo.mvp.MyF.activity.SettingActivity;
import com.evdafen.wowo.mvp.MyF.activity.address.AddressListActivity;
import com.evdafen.wowo.mvp.MyF.activity.address.UpAddressActivity;
import com.evdafen.wowo.mvp.MyF.activity.myCar.MyCarListActivity;
import com.evdafen.wowo.mvp.MyF.activity.myCar.SaveUpCarActivity;
import com.evdafen.wowo.mvp.MyF.bean.Cardcase.CardcaseBean;
import com.evdafen.wowo.mvp.MyF.bean.myCar.MyCarListBean;
import com.evdafen.wowo.mvp.MyF.model.Cardcase.CardcaseModel;
import com.evdafen.wowo.mvp.homeF.TangXunLu.activity.QueryMyQiugouActivity;
import com.evdafen.wowo.mvp.homeF.TangXunLu.activity.QueryTangXunLuActivity;
import com.evdafen.wowo.mvp.homeF.TangXunLu.bean.QueryQiugouBean;
import com.evdafen.wowo.mvp.homeF.TangXunLu.bean.QueryTangXunLuBean;
import com.evdafen.wowo.mvp.homeF.TangXunLu.model.UpQiugouModel;
import com.evdafen.wowo.mvp.homeF.WoWo.bean.getOne.statusBean;
import com.evdafen.wowo.mvp.homePage.bean.UpDataFileImgList;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Business cards, my RVs, addresses and identity certification. */
public class CardsCarsAddressesTest extends AppTest {

    /** Like await, but also lets the screens' delayed polls (upload loops) run. */
    private static void tick(BooleanSupplier done) {
        // Each poll first moves the main looper's clock forward by 100 ms, so work posted with a
        // delay runs between checks. A condition that needs n delayed steps is met after about n
        // polls.
        await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return done.getAsBoolean();
        });
    }

    /** A photo file as the picker hands it over. */
    private static File photo(String name) throws IOException {
        // The file goes in the app's cache directory as name + ".jpg", so calling this twice with
        // the same name rewrites the same file. addsTwoRvs passes the plate number, which gives
        // each RV its own file.
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".jpg");
        try (FileOutputStream out = new FileOutputStream(f)) {
            // A few fixed bytes, enough for a non-empty file that the screens can read by path.
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE0, 1, 2, 3, (byte) 0xFF, (byte) 0xD9});
        }
        return f;
    }

    /**
     * Throws ClassCastException if the id is not an EditText, and NullPointerException if the
     * activity has no view with that id.
     */
    private static void fill(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void savesABusinessCardThatTheDirectoryLists() {
        // The user tag is passed as friendId, so the card screen opens on the signed-in user's own
        // card.
        int me = login("13800000021").getUserTag();
        CardcaseActivity card = open(CardcaseActivity.class, new Intent().putExtra("friendId", me));
        fill(card, R.id.activity_cardcase_name, "王师傅");
        fill(card, R.id.activity_cardcase_corporation, "远方房车");
        fill(card, R.id.activity_cardcase_trade, "房车租赁");
        fill(card, R.id.activity_cardcase_zhiye, "店长");
        fill(card, R.id.activity_cardcase_phone, "13800000021");
        // Submitting only after the screen has raised its isAddLast flag keeps the click from
        // racing the screen's own setup on opening.
        tick(() -> Boolean.TRUE.equals(get(card, "isAddLast")));
        click(card.findViewById(R.id.btn_next));
        // The save button shows a popup. Its first option, child 0 of pop_ll_data, confirms the
        // save, and the latest-toast text then confirms the server answered.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((LinearLayout) pop.getContentView().findViewById(R.id.pop_ll_data)).getChildAt(0).performClick();
        tick(() -> "修改成功".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));

        // A second user reads the directory, so the card must come from the server and not from
        // the first user's screen state.
        login("13800000022");
        QueryTangXunLuActivity directory = open(QueryTangXunLuActivity.class, null);
        await(() -> get(directory, "bean") != null);
        List<QueryTangXunLuBean> cards = get(directory, "bean");
        // Exactly one entry, so the directory holds the single card saved above and nothing else.
        assertEquals(1, cards.size());
        assertEquals("王师傅", cards.get(0).getName());
        assertEquals("远方房车", cards.get(0).getCompany());
        RecyclerView rows = directory.findViewById(R.id.recycler_view);
        // The bottom of the first row must fit inside the list's height after the images load, so
        // the search header may not push the card off screen.
        await(() -> rows.getChildCount() > 0); // the card list has room under the search header
        awaitPictures(rows);
        assertTrue(rows.getChildAt(0).getBottom() <= rows.getHeight()); // the card shows whole, its pictures loaded
    }

    @Test
    public void directoryChipsSitSideBySideAndFilter() {
        // Two other users each save a card straight through CardcaseModel, with trades 配件 and 旅游.
        // A third user then views the directory.
        for (String[] c : new String[][]{{"13800000025", "李老板", "配件"}, {"13800000026", "赵导游", "旅游"}}) {
            login(c[0]);
            HubsTest.call((ok, fail) -> new CardcaseModel().saveCard(null, null, c[1], c[0], "远方房车", "店长", c[2], "", false,
                    new CardcaseModel.InfoHint() { public void success(CardcaseBean b) { ok.accept(b); } public void fail(String m) { fail.accept(m); } }));
        }
        login("13800000027");
        QueryTangXunLuActivity directory = open(QueryTangXunLuActivity.class, null);
        RecyclerView chips = directory.findViewById(R.id.a_model_seek_card_header_rv);
        // Waits for at least four chips and both cards. The chip loop below reads children 0 to 3,
        // so fewer chips would fail there.
        await(() -> chips.getChildCount() >= 4 && ((List<?>) get(directory, "bean")).size() == 2);
        // For i = 1..3, chip i must start at or right of chip i-1's right edge and end inside the
        // list. Stacked or wrapped chips fail the first check, and chips running off screen fail
        // the second.
        for (int i = 1; i < 4; i++) // 全部, 配件, 销售, 锂电池 side by side on the screen
            assertTrue(chips.getChildAt(i).getLeft() >= chips.getChildAt(i - 1).getRight() && chips.getChildAt(i).getRight() <= chips.getWidth());
        assertEquals("配件", ((android.widget.TextView) chips.getChildAt(1)).getText().toString());
        // Chip 1 is 配件. Clicking it must narrow the list from 2 cards to the one whose trade is
        // 配件, which belongs to 李老板.
        click(chips.getChildAt(1));
        await(() -> ((List<?>) get(directory, "bean")).size() == 1);
        assertEquals("李老板", ((List<QueryTangXunLuBean>) get(directory, "bean")).get(0).getName());
    }

    /** My want-to-buy list, scrolled past a full first page (twenty), brings the next page instead of the first one again. */
    @Test
    public void myWantToBuyListScrolledPastAFullPageBringsTheNextPage() {
        int me = login("13800000028").getUserTag();
        // Twenty-one posts are one more than a first page of twenty, so the second page holds
        // exactly one.
        for (int i = 1; i <= 21; i++) {
            String text = "求购房车配件" + i;
            HubsTest.call((ok, fail) -> new UpQiugouModel().publishwanbuy("" + me, "13800000028", text,
                    new UpQiugouModel.InfoHint() { public void success(statusBean b) { ok.accept(b); } public void fail(String m) { fail.accept(m); } }));
        }
        QueryMyQiugouActivity mine = open(QueryMyQiugouActivity.class, null);
        await(() -> get(mine, "bean") != null && Boolean.TRUE.equals(get(mine, "isAddLast")));
        ((SwipeMenuRecyclerView.LoadMoreListener) get(mine, "mLoadMoreListener")).onLoadMore();
        await(() -> Boolean.TRUE.equals(get(mine, "isAddLast")));
        // With the second page added, there are 20 + 1 = 21 entries and 21 distinct descriptions.
        // Loading the first page again would give 40 entries with only 20 distinct ones, failing
        // both checks.
        java.util.Set<String> shown = new java.util.HashSet<>();
        for (QueryQiugouBean.WbBean w : ((QueryQiugouBean) get(mine, "bean")).getWb()) shown.add(w.getDescription());
        assertEquals(21, ((QueryQiugouBean) get(mine, "bean")).getWb().size());
        assertEquals(21, shown.size());
    }

    @Test
    public void addsTwoRvs() throws IOException {
        login("13800000023");
        // The extra type=true is the one the Me screen passes when it opens this list.
        MyCarListActivity list = open(MyCarListActivity.class, new Intent().putExtra("type", true)); // as the Me screen opens it
        for (String[] rv : new String[][]{{"大通RV80", "京A12345", "V80"}, {"上汽MAXUS", "沪B67890", "G10"}}) {
            click(list.findViewById(R.id.add));
            // Clicking add starts SaveUpCarActivity for a result. The test opens that screen
            // itself from the recorded intent.
            Intent started = shadowOf(list).getNextStartedActivityForResult().intent;
            SaveUpCarActivity save = open(SaveUpCarActivity.class, started);
            // The picked image is added straight into the screen's imageList with fileType 0, in
            // place of a real picker result.
            UpDataFileImgList picked = new UpDataFileImgList(); // what the picker's result adds
            picked.setUrl(photo(rv[1]).getPath());
            picked.setIds(rv[1]);
            picked.setFileType(0);
            List<UpDataFileImgList> images = get(save, "imageList");
            images.add(picked);
            fill(save, R.id.activity_save_up_car_car_name, rv[0]);
            fill(save, R.id.activity_save_up_car_plate_number, rv[1]);
            fill(save, R.id.activity_save_up_car_rvin, rv[2]);
            click(save.findViewById(R.id.add_percent));
            // Uploading the picture and saving the RV go through delayed polls, so tick (not
            // await) runs them until the screen finishes.
            tick(save::isFinishing);
            // Robolectric does not pass results between activities, so the save screen's code and
            // intent are delivered to the list by hand.
            shadowOf(list).receiveResult(started, shadowOf(save).getResultCode(), shadowOf(save).getResultIntent());
        }
        // After both results, the list reloads with two cars, in the order they were added.
        tick(() -> get(list, "bean") != null && ((List<?>) get(list, "bean")).size() == 2);
        List<MyCarListBean> cars = get(list, "bean");
        assertEquals("京A12345", cars.get(0).getPlateNumber());
        assertEquals("沪B67890", cars.get(1).getPlateNumber());
    }

    @Test
    public void addsTwoAddresses() {
        login("13800000024");
        AddressListActivity list = open(AddressListActivity.class, null);
        // The list's content is the last child of its root view. Inside it, child 0 is the add
        // control and child 1 the RecyclerView, so a change in layout order breaks these lookups.
        ViewGroup root = (ViewGroup) ((ViewGroup) list.getView()).getChildAt(((ViewGroup) list.getView()).getChildCount() - 1);
        RecyclerView rows = (RecyclerView) root.getChildAt(1);
        for (String[] a : new String[][]{{"张三", "13900000001", "幸福路1号"}, {"李四", "13900000002", "长安街2号"}}) {
            root.getChildAt(0).performClick();
            Intent started = shadowOf(list).getNextStartedActivityForResult().intent;
            UpAddressActivity up = open(UpAddressActivity.class, started);
            LinearLayout form = up.findViewById(R.id.activity_up_address);
            // The fields are located as the form's last seven children. With 10 children, first =
            // 3, and name, phone and street sit at 3, 4 and 8.
            int first = form.getChildCount() - 7;
            ((EditText) form.getChildAt(first)).setText(a[0]);
            ((EditText) form.getChildAt(first + 1)).setText(a[1]);
            ((EditText) form.getChildAt(first + 5)).setText(a[2]);
            click(up.findViewById(R.id.add));
            await(up::isFinishing);
            // The address screen's result is passed back with no data intent; the list only needs
            // the result code to reload.
            shadowOf(list).receiveResult(started, shadowOf(up).getResultCode(), null);
        }
        await(() -> rows.getAdapter().getItemCount() == 2);
    }

    @Test
    public void submitsCertificationAndAPendingOneBlocksAnother() throws Exception {
        login("13800000025");
        // The settings entry setting_set_manufacturers_set leads to the certification list, and
        // next picks up the activity it started.
        SettingActivity settings = open(SettingActivity.class, new Intent());
        click(settings.findViewById(R.id.setting_set_manufacturers_set));
        AttestationListActivity list = next(settings, AttestationListActivity.class);
        await(() -> get(list, "bean") != null);
        click(list.findViewById(R.id.add));
        AlertDialog types = ShadowAlertDialog.getLatestAlertDialog();
        // Item 0 of the type dialog (personal) starts the certification form for a result.
        shadowOf(types).clickOnItem(0); // personal
        Intent started = shadowOf(list).getNextStartedActivityForResult().intent;
        ChangjiaSetActivity form = open(ChangjiaSetActivity.class, started);
        fill(form, R.id.activity_changjia_set_authName, "王小明");
        click(form.findViewById(R.id.activity_changjia_set_identityType));
        // Item 0 of the identity-type dialog is chosen before the identity number is filled.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        fill(form, R.id.activity_changjia_set_identityNo, "110101199001011234");
        // For each of slots 1 to 3, the presenter's create(File, String) is invoked through
        // reflection, as a picker result would, with the slot number at the end of the label.
        Object presenter = get(form, "mPresenter");
        for (int slot = 1; slot <= 3; slot++) // what the picker's result does for each photo
            presenter.getClass().getMethod("create", File.class, String.class).invoke(presenter, photo("id" + slot), "《单》图片处理=" + slot);
        // Waits until every image has fileType 3 and an http URL, meaning each upload finished. On
        // an empty list, allMatch is true at once.
        tick(() -> ((List<UpDataFileImgList>) get(form, "listImgDatas")).stream().allMatch(i -> i.getFileType() == 3 && i.getUrl() != null && i.getUrl().startsWith("http")));
        click(form.findViewById(R.id.btn_next));
        // The toast text confirms the submission was accepted for review.
        tick(() -> "上传成功，请等待审核结果！".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        shadowOf(list).receiveResult(started, shadowOf(form).getResultCode(), null);
        // Once the form's result is handed back, the list reloads and shows the one pending
        // certification.
        await(() -> ((List<?>) get(list, "bean")).size() == 1);

        // With that certification still pending, choosing enterprise (item 1) ends in a refusal
        // toast instead of a form.
        click(list.findViewById(R.id.add));
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1); // enterprise
        toast("有认证还在审核中无法添加认证！！");
        // Item 2 is not blocked by the pending one and still opens
        // WeChatPaymentCertificationActivity.
        click(list.findViewById(R.id.add));
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        next(list, WeChatPaymentCertificationActivity.class);
    }
}
