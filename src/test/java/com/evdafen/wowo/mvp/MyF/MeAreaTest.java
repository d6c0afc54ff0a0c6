/*
 * Drives the Me area's screens under Robolectric: each test calls login with one or more phone
 * numbers, then opens activities directly or follows the intent a tap started, and waits with
 * await until the server's answer reaches a screen's private fields. The helpers get, open, next,
 * click and toast are shared by every test, and page, follow, wowo and editForm build on them.
 * Several tests log in as one user and then again as another before opening screens, so the order
 * of the login calls decides whose screens and requests are used. Private fields and views are
 * read by name through reflection, so renaming such a field breaks the test that reads it.
 */
package com.evdafen.wowo.mvp.MyF;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evdafen.wowo.AppTest;
import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.MyF.activity.Attention.AttentionGroupActivity;
import com.evdafen.wowo.mvp.MyF.activity.ProfileEditActivity;
import com.evdafen.wowo.mvp.MyF.activity.SetingtActivity.BlacklistActivity;
import com.evdafen.wowo.mvp.MyF.activity.SetingtActivity.ChangePwdActivity;
import com.evdafen.wowo.mvp.MyF.activity.SetingtActivity.informSetActivity;
import com.evdafen.wowo.mvp.MyF.activity.SettingActivity;
import com.evdafen.wowo.mvp.MyF.activity.fansActivity;
import com.evdafen.wowo.mvp.MyF.activity.userDataActivity;
import com.evdafen.wowo.mvp.MyF.activity.wowoRankingListActivity;
import com.evdafen.wowo.mvp.MyF.bean.Attention.attentionGroupBean;
import com.evdafen.wowo.mvp.MyF.bean.wowoRankingListBean;
import com.evdafen.wowo.mvp.NotifyF.activity.privateActivity;
import com.evdafen.wowo.mvp.NotifyF.bean.PrivateMessageInfoBean;
import com.evdafen.wowo.mvp.NotifyF.model.privateModel;
import com.evdafen.wowo.mvp.homeF.Core.bean.VOSite;
import com.evdafen.wowo.mvp.homeF.Core.utils.positioning.PositioningSelectUtils;
import com.evdafen.wowo.mvp.homeF.WoWo.model.UpdataWoWo1Model;
import com.evdafen.wowo.mvp.homeF.Yueban.bean.updataSiteBean;
import com.evdafen.wowo.mvp.homePage.activity.HomeActivity;
import com.evdafen.wowo.mvp.homePage.bean.MeFBean3_x;
import com.evdafen.wowo.mvp.homePage.fragment.MeFragment;
import com.evdafen.wowo.mvp.utils.MD5JM;
import com.evdafen.wowo.mvp.utils.SpUtils;
import com.evdafen.wowo.mvp.welcome.activity.LoginActivity;
import com.evdafen.wowo.mvp.welcome.bean.LoginBean3_x;
import com.evdafen.wowo.mvp.welcome.model.LoginModel;

import org.junit.Test;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;

/** The Me area's people screens and settings, each through the app's own screens against the backend replacement. */
public class MeAreaTest extends AppTest {

    /**
     * Reads a field by name, starting at the object's own class and going up through each
     * superclass until one declares it. A NoSuchFieldException only moves the search one class up,
     * so a field declared in a base activity or adapter is still found. The cast to T is
     * unchecked, so a wrong expected type fails only where the caller uses the value.
     */
    @SuppressWarnings("unchecked")
    public static <T> T get(Object o, String name) {
        for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return (T) f.get(o);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                // A field that exists but can't be read fails the test instead of being skipped.
                throw new AssertionError(e);
            }
        }
        // Reached only when the loop has run past the top of the hierarchy and no class declared
        // the name.
        throw new AssertionError("no field " + name);
    }

    /**
     * setup() takes the activity through create, start and resume. A null intent becomes an empty
     * one, so screens opened without extras still get an intent.
     */
    static <T extends Activity> T open(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent == null ? new Intent() : intent).setup().get();
    }

    /**
     * Takes the intent that the given screen started most recently and not yet consumed, checks
     * that it targets cls, and builds that activity from it. This way the extras the app put in,
     * such as friendId, reach the new screen.
     */
    static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return open(cls, intent);
    }

    /**
     * Waits until the latest toast has exactly this text, so a toast raised by a callback after
     * the server answers is still caught. Only the latest toast is compared, so a test that
     * expects the same text a second time calls ShadowToast.reset() first; otherwise the earlier
     * toast would pass the wait at once.
     */
    static void toast(String text) {
        try {
            await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        } catch (AssertionError e) {
            throw new AssertionError("toast \"" + text + "\" expected, last: " + ShadowToast.getTextOfLatestToast());
        }
    }

    /** A tap after the previous one has settled (ButterKnife drops taps that come too soon after another). */
    static void click(View view) {
        idle();
        view.performClick();
    }

    /**
     * Opens a user's page with the friendId extra and returns once the page's bean is filled from
     * the server. Callers read the focus status and counts from that bean.
     */
    private userDataActivity page(int userId) {
        userDataActivity page = open(userDataActivity.class, new Intent().putExtra("friendId", userId));
        await(() -> get(page, "bean") != null);
        return page;
    }

    /** Follows a user from their page; the page shows the server's new focus status. */
    private userDataActivity follow(int userId) {
        userDataActivity page = page(userId);
        // The follow control is taken from the page's field rather than found by view id.
        click(get(page, "activity_user_top_my_gz"));
        // Waits for the focus status the server returns after the follow. The tests expect 2 here,
        // and 0 on a reloaded page after blacklisting.
        await(() -> ((MeFBean3_x) get(page, "bean")).getFocusStatus() == 2);
        return page;
    }

    /** A wowo (camp spot) published through the app's model, as the wowo form sends it. */
    private void wowo(String name) {
        // The place and text are fixed and only the name varies, so the ranking and paging tests
        // count wowos by owner, not by content.
        PositioningSelectUtils place = new PositioningSelectUtils();
        place.setLatitude(30.25);
        place.setLongitude(120.16);
        place.setAddress("西湖边停车场");
        // A one-element array lets the anonymous callback set a flag that the await lambda then
        // polls. The failure callback fails the test.
        boolean[] done = new boolean[1];
        new UpdataWoWo1Model().saveWowo(null, name, place, "平整好停车", "露营风格", false, new Integer[]{1}, new String[]{"a.jpg"}, new UpdataWoWo1Model.InfoHint() {
            public void successInfo(updataSiteBean s) { done[0] = true; }
            public void failInfo(String m) { throw new AssertionError(m); }
        });
        await(() -> done[0]);
    }

    @Test
    public void editsProfileAndFollowsAnotherUserWhoSeesTheNewFan() {
        // The second login leaves user …0001 as the one acting; user …0002's tag is kept so their
        // page can be visited.
        int other = login("13800000002").getUserTag();
        int me = login("13800000001").getUserTag();
        ProfileEditActivity edit = open(ProfileEditActivity.class, null);
        ((EditText) edit.findViewById(R.id.profile_edit_et_name)).setText("房车老王");
        click(edit.findViewById(R.id.add));
        // The save answers with a review notice, yet the fan list below already shows the new
        // name.
        toast("更新信息审核中！");

        userDataActivity page = follow(other);
        // Opens the followed user's fan list from their page's fans counter and waits until it is
        // non-empty.
        click(get(page, "activity_user_top_fs"));
        fansActivity fans = next(page, fansActivity.class);
        await(() -> get(fans, "bean") != null && !((List<?>) get(fans, "bean")).isEmpty());
        MeFBean3_x fan = ((List<MeFBean3_x>) get(fans, "bean")).get(0);
        // The first fan must be the acting user, showing the nickname just saved.
        assertEquals(me, (int) fan.getId());
        assertEquals("房车老王", fan.getName());
        // A freshly opened page for the same user still reads status 2, so the follow is stored on
        // the server and not only in the first page's bean.
        assertEquals(2, ((MeFBean3_x) get(page(other), "bean")).getFocusStatus());
    }

    @Test
    public void sendsAPrivateMessageFromAnotherUsersPage() {
        // Here user …0002 logs in last, so the message that saveMessage addresses to user …0001's
        // tag is sent by user …0002. User …0001 then logs in again to answer from user …0002's
        // page.
        int me = login("13800000001").getUserTag();
        int other = login("13800000002").getUserTag();
        boolean[] sent = new boolean[1];
        new privateModel().saveMessage(me, "你好，也去川西吗？", new privateModel.InfoHint() {
            public void success(Object o) { sent[0] = true; }
            public void fail(String e) { throw new AssertionError(e); }
        });
        await(() -> sent[0]);
        login("13800000001");
        userDataActivity page = page(other);
        // The chat entry on the page starts privateActivity, which next() then builds from that
        // intent.
        click(page.findViewById(R.id.activity_user_data_lt));
        privateActivity chat = next(page, privateActivity.class);
        // Sends are dropped while the conversation's first load is in flight (one guard for both).
        await(() -> get(chat, "ListData") != null);
        ((EditText) chat.findViewById(R.id.activity_private_et_data)).setText("周末一起去露营吗？");
        click(chat.findViewById(R.id.activity_private_btn_data));
        // Two items mean the earlier message plus the one just sent. The new one is item 0, so the
        // list is newest first.
        await(() -> ((PrivateMessageInfoBean) get(chat, "ListData")).getItems().size() == 2);
        assertEquals("周末一起去露营吗？", ((PrivateMessageInfoBean) get(chat, "ListData")).getItems().get(0).getContent());
        // Both messages show whole at a phone's size, avatars loaded.
        RecyclerView rows = chat.findViewById(R.id.activity_private_rv_data);
        awaitPictures(rows);
        // Each row must start at or below the list's top and end at or above its bottom, so
        // neither message is cut off.
        assertEquals(2, rows.getChildCount());
        for (int i = 0; i < 2; i++) assertTrue(rows.getChildAt(i).getTop() >= 0 && rows.getChildAt(i).getBottom() <= rows.getHeight());
    }

    /** The user's own edit form, opened from the Me tab's avatar once the tab has the profile from the server. */
    private ProfileEditActivity editForm() {
        // Goes through HomeActivity's Me tab rather than opening ProfileEditActivity directly, so
        // the form is built from the intent the tab starts, as it is when a user taps the avatar.
        HomeActivity home = open(HomeActivity.class, null);
        click(home.findViewById(R.id.bm_me));
        // Picks the Me tab out of the home screen's fragments by type; get() throws if the tab was
        // never added.
        MeFragment tab = (MeFragment) home.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof MeFragment).findFirst().get();
        // Waits for both the bean and the isAddLast flag, so the avatar tap happens only after the
        // tab holds the server's profile.
        await(() -> get(tab, "bean") != null && Boolean.TRUE.equals(get(tab, "isAddLast")));
        click(tab.requireView().findViewById(R.id.me_img_head));
        return next(home, ProfileEditActivity.class);
    }

    @Test
    public void editingOnlyTheNicknameKeepsTheStoredSex() {
        login("13800000001");
        ProfileEditActivity edit = editForm();
        click(edit.findViewById(R.id.profile_edit_ll_sex));
        // Picks item 1 of the sex list in the latest alert dialog.
        shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1); // 男
        click(edit.findViewById(R.id.add));
        toast("更新信息审核中！");
        // Reopening the form through the tab reads the sex back from the server, not from the
        // screen that saved it.
        edit = editForm();
        assertEquals("男", ((TextView) edit.findViewById(R.id.profile_edit_et_sex)).getText().toString());
        ((EditText) edit.findViewById(R.id.profile_edit_et_name)).setText("房车小李");
        // Without this reset, the success toast from the first save would satisfy the wait for the
        // second one.
        ShadowToast.reset();
        click(edit.findViewById(R.id.add));
        toast("更新信息审核中！");
        // Only the nickname was changed in the second save, yet the sex read back is still the one
        // stored by the first save.
        assertEquals("男", ((TextView) editForm().findViewById(R.id.profile_edit_et_sex)).getText().toString());
    }

    @Test
    public void contactIconsOnAnotherUsersPageFollowEachOfItsSettings() {
        // User …0002 saves a QQ number and makes only the phone public; the QQ and WeChat boxes
        // stay unchecked.
        int other = login("13800000002").getUserTag();
        ProfileEditActivity edit = editForm();
        ((EditText) edit.findViewById(R.id.profile_edit_et_qq)).setText("10001");
        ((CheckBox) edit.findViewById(R.id.profile_edit_cb_phone)).setChecked(true);
        click(edit.findViewById(R.id.add));
        toast("更新信息审核中！");
        // Only the phone public: QQ and WeChat say they are not.
        login("13800000001");
        userDataActivity page = page(other);
        int[] icons = {R.id.activity_user_top_my_phone, R.id.activity_user_top_my_qq, R.id.activity_user_top_my_wx};
        // Each of the three contact icons must be laid out at least 48 by 48 with a background,
        // whatever its privacy setting.
        awaitPictures(page.findViewById(icons[0]));
        for (int id : icons) {
            View icon = page.findViewById(id);
            assertTrue(icon.getWidth() >= 48 && icon.getHeight() >= 48 && icon.getBackground() != null);
        }
        // Tapping a non-public contact shows a toast naming it, and no dialog.
        click(page.findViewById(icons[1]));
        toast("对方没有公开QQ");
        click(page.findViewById(icons[2]));
        toast("对方没有公开微信");
        // The own form shows each box as saved; making QQ public there keeps the others.
        login("13800000002");
        edit = editForm();
        CheckBox qq = edit.findViewById(R.id.profile_edit_cb_qq);
        assertTrue(((CheckBox) edit.findViewById(R.id.profile_edit_cb_phone)).isChecked());
        // Neither the QQ box nor the WeChat box was saved as checked.
        assertFalse(qq.isChecked() || ((CheckBox) edit.findViewById(R.id.profile_edit_cb_wx)).isChecked());
        qq.setChecked(true);
        ShadowToast.reset();
        click(edit.findViewById(R.id.add));
        toast("更新信息审核中！");
        login("13800000001");
        page = page(other);
        click(page.findViewById(icons[2]));
        toast("对方没有公开微信");
        click(page.findViewById(icons[1]));
        // With QQ now public, the icon opens a dialog instead of a toast. Confirming it starts a
        // view intent whose data carries the saved QQ number 10001.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        idle();
        assertEquals("mqqwpa://im/chat?chat_type=wpa&uin=10001", shadowOf(page).getNextStartedActivity().getDataString());
    }

    @Test
    public void blacklistsAFollowedUserWhoThenShowsInTheBlacklist() {
        int other = login("13800000002").getUserTag();
        login("13800000001");
        userDataActivity page = follow(other);
        // Blacklisting from the page of a followed user both shows the success toast and drops the
        // follow, as the reloaded page's status 0 shows.
        click(page.findViewById(R.id.activity_user_data_pb));
        toast("拉黑成功");
        assertEquals(0, ((MeFBean3_x) get(page(other), "bean")).getFocusStatus());
        // SettingActivity receives the user's phone as an extra.
        SettingActivity settings = open(SettingActivity.class, new Intent().putExtra("phone", "13800000001"));
        click(settings.findViewById(R.id.setting_hmd));
        BlacklistActivity blacklist = next(settings, BlacklistActivity.class);
        // The list is read through BlacklistActivity's static getBean. The wait is for exactly one
        // entry, which must be the blacklisted user.
        await(() -> BlacklistActivity.getBean(blacklist) != null && BlacklistActivity.getBean(blacklist).size() == 1);
        assertEquals(other, (int) ((MeFBean3_x) BlacklistActivity.getBean(blacklist).get(0)).getId());
    }

    @Test
    public void rankingOrdersUsersByTheirWowosAndOpensTheirPage() {
        // User …0005 publishes one wowo and user …0006 two, so the ranking must put user …0006
        // first with count 2 and user …0005 second with count 1.
        int one = login("13800000005").getUserTag();
        wowo("湖边营地");
        int two = login("13800000006").getUserTag();
        wowo("山顶营地");
        wowo("林间营地");
        wowoRankingListActivity ranking = open(wowoRankingListActivity.class, null);
        RecyclerView list = get(ranking, "recyclerView");
        // Waits for an adapter and at least one laid-out row, because the tap below needs child
        // 0's view.
        await(() -> list.getAdapter() != null && list.getChildCount() > 0);
        List<wowoRankingListBean> rows = get(list.getAdapter(), "bean");
        assertEquals(two, (int) rows.get(0).getUserInfo().getId());
        assertEquals(2, rows.get(0).getCount());
        assertEquals(one, (int) rows.get(1).getUserInfo().getId());
        assertEquals(1, rows.get(1).getCount());
        click(list.getChildAt(0).findViewById(R.id.list_wowo_ranking_list));
        // The row opens the user's page and passes the id as friendId, the same extra page() uses.
        assertEquals(two, shadowOf(ranking).getNextStartedActivity().getIntExtra("friendId", 0));
    }

    /** A load-more that fails after the first page keeps the page, so the retry brings the next posts, not the shown ones again. */
    @Test
    public void aFailedLoadMoreOnAnotherUsersPageRetriesTheNextPostsWithoutRepeatingShownOnes() throws Exception {
        int other = login("13800000002").getUserTag();
        // Six wowos against a first page of five, so exactly one post is left for the load-more.
        for (int i = 1; i <= 6; i++) wowo("营地" + i);
        login("13800000001");
        userDataActivity page = page(other);
        await(() -> userDataActivity.getAdapter(page) != null && userDataActivity.getAdapter(page).getBean().size() == 5);
        int port = server.port();
        // With the server stopped, the first loadNextPage fails; isAddLast turning true marks that
        // the failed request has come back.
        server.stop();
        userDataActivity.loadNextPage(page);
        await(() -> Boolean.TRUE.equals(get(page, "isAddLast")));
        // Restarted on the same port, so the address the app already uses reaches it again.
        server.start(port);
        userDataActivity.loadNextPage(page);
        await(() -> Boolean.TRUE.equals(get(page, "isAddLast")));
        List<VOSite> posts = userDataActivity.getAdapter(page).getBean();
        // Six distinct ids and six entries mean the retry appended only the sixth post: nothing
        // was shown twice and nothing was skipped.
        assertEquals(6, posts.stream().map(VOSite::getSiteId).distinct().count());
        assertEquals(6, posts.size());
    }

    @Test
    public void invitedUserShowsInTheInvitersList() {
        LoginBean3_x inviter = login("13800000007");
        // The invitee registers with the inviter's unique token passed to login. The inviter then
        // logs in again to see their own page.
        int invitee = login("13800000008", inviter.getUniqueToken()).getUserTag();
        login("13800000007");
        userDataActivity page = page(inviter.getUserTag());
        // The invite counter shows one invited user.
        assertEquals("邀请好友 1", ((TextView) get(page, "activity_user_top_yqhy")).getText().toString());
        click(get(page, "activity_user_top_yqhy"));
        fansActivity invited = next(page, fansActivity.class);
        // The invite counter opens the same fansActivity screen, which here lists the invited
        // user.
        await(() -> get(invited, "bean") != null && ((List<?>) get(invited, "bean")).size() == 1);
        assertEquals(invitee, (int) ((List<MeFBean3_x>) get(invited, "bean")).get(0).getId());
    }

    @Test
    public void makesAFollowGroup() {
        int other = login("13800000002").getUserTag();
        login("13800000001");
        userDataActivity page = follow(other);
        // Opened after the follow, so the default group already holds one followed user.
        AttentionGroupActivity groups = open(AttentionGroupActivity.class, null);
        await(() -> get(groups, "bean") != null);
        // Two taps: the screen's add control first, then the group-add entry, which opens the
        // naming dialog.
        click(groups.findViewById(R.id.add));
        click(groups.findViewById(R.id.activity_attention_group_add));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) shadowOf(dialog).getView()).setText("自驾群");
        click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        // Two groups: the default one with the followed user, counted 1, and the new one, counted
        // 0.
        await(() -> ((List<?>) get(groups, "bean")).size() == 2);
        List<attentionGroupBean> list = get(groups, "bean");
        assertEquals("默认分组", list.get(0).getName());
        assertEquals(1, list.get(0).getCount());
        assertEquals("自驾群", list.get(1).getName());
        assertEquals(0, list.get(1).getCount());
    }

    @Test
    public void changesAPushSetting() {
        login("13800000003");
        SettingActivity settings = open(SettingActivity.class, new Intent().putExtra("phone", "13800000003"));
        click(settings.findViewById(R.id.setting_inform_set));
        informSetActivity inform = next(settings, informSetActivity.class);
        await(() -> informSetActivity.getBean(inform) != null);
        ((CheckBox) inform.findViewById(R.id.activity_inform_set_cb_3)).setChecked(false);
        click(inform.findViewById(R.id.add));
        toast("设置成功");
        // Opened directly, without extras, to read the saved settings back from the server.
        informSetActivity again = open(informSetActivity.class, null);
        await(() -> informSetActivity.getBean(again) != null);
        assertFalse(informSetActivity.getBean(again).isIsReceiveMessage());
        assertTrue(((CheckBox) again.findViewById(R.id.activity_inform_set_cb_1)).isChecked());
    }

    @Test
    public void setsALogInPasswordLogsOutAndLogsInWithIt() {
        login("13800000004");
        SettingActivity settings = open(SettingActivity.class, new Intent().putExtra("phone", "13800000004"));
        click(settings.findViewById(R.id.setting_pwd_set));
        ChangePwdActivity pwd = next(settings, ChangePwdActivity.class);
        ((EditText) pwd.findViewById(R.id.et_phone_number)).setText("13800000004");
        click(pwd.findViewById(R.id.btn_get_code));
        toast("验证码已发送，请设置新密码"); // no password yet: the original one is not asked for
        ((EditText) pwd.findViewById(R.id.et_code)).setText(server.lastSmsCode("13800000004"));
        ((EditText) pwd.findViewById(R.id.activity_settings_pwd_et_01)).setText("wowo2024");
        ((EditText) pwd.findViewById(R.id.activity_settings_pwd_et_02)).setText("wowo2024");
        click(pwd.findViewById(R.id.add));
        toast("密码修改成功");

        // Logs out from the same settings screen that started the password change.
        click(settings.findViewById(R.id.setting_btn_logout));
        // The logout clears the Login flag and the token but keeps BASE_URL at the test server, so
        // the login below still reaches it.
        await(() -> !Boolean.TRUE.equals(SpUtils.get("Login", false)));
        assertEquals("", SpUtils.get("token", ""));
        assertEquals(server.baseUrl(), SpUtils.get("BASE_URL", ""));
        assertEquals(LoginActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        LoginBean3_x[] back = new LoginBean3_x[1];
        // Logs in with the new password hashed through MD5AppJM. The failure callback fails the
        // test, so receiving a bean shows the password was stored.
        new LoginModel().login("13800000004", MD5JM.MD5AppJM("wowo2024", 1), new LoginModel.InfoHint() {
            public void successInfo(LoginBean3_x bean) { back[0] = bean; }
            public void failInfo(String message) { throw new AssertionError(message); }
        });
        await(() -> back[0] != null);
    }
}
