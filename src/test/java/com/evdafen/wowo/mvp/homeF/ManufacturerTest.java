/*
 * Seeds one manufacturer profile and one published RV model through the app's models, then walks
 * the screens that show them. One path runs from the maker list through the model list to the
 * model's details. Another runs from a model comment to its reply form, and a third from the
 * maker's map marker to the navigation chooser. One test sends a model-list response without
 * models straight to the screen's success callback. Shared helpers come from OrdersTest by static
 * import, and hosting and marker taps come from LeftOutScreensTest.
 */
package com.evdafen.wowo.mvp.homeF;

import static com.evdafen.wowo.mvp.homeF.OrdersTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evdafen.wowo.AppTest;
import com.evdafen.wowo.R;
import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.MyF.model.Setingt.Attestation.ComplementChangjiaModel;
import com.evdafen.wowo.mvp.chooser.YueBan.popNavigation;
import com.evdafen.wowo.mvp.homeF.Changjia.activity.ChangjiaCarDetailsActivity;
import com.evdafen.wowo.mvp.homeF.Changjia.activity.ChangjiaListActivity;
import com.evdafen.wowo.mvp.homeF.Changjia.activity.ChangjiaPinpaiListActivity;
import com.evdafen.wowo.mvp.homeF.Changjia.activity.QueryChangjiaMapFragment;
import com.evdafen.wowo.mvp.homeF.Changjia.activity.SaveUpFangCheCommentActivity;
import com.evdafen.wowo.mvp.homeF.Changjia.activity.replyComments.fangcheCommentsActivity;
import com.evdafen.wowo.mvp.homeF.Changjia.activity.replyComments.fangcheReplyActivity;
import com.evdafen.wowo.mvp.homeF.Changjia.bean.ChangjiaPinpaiListBean;
import com.evdafen.wowo.mvp.homeF.Changjia.bean.SaveUpChangjiafangcheBean;
import com.evdafen.wowo.mvp.homeF.Changjia.model.SaveUpChangjiafangcheModel;
import com.evdafen.wowo.mvp.homeF.Changjia.model.SaveUpFangCheCommentModel;
import com.evdafen.wowo.mvp.homeF.WoWo.bean.getOne.statusBean;
import com.evdafen.wowo.mvp.utils.SpUtils;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.List;

/** Manufacturers, their RV models and a model's details. */
public class ManufacturerTest extends AppTest {

    /** Logs in as a manufacturer who fills in its maker profile and publishes one RV model through the app's models. */
    SaveUpChangjiafangcheBean publishModel(String phone) throws Exception {
        // The maker profile is saved before the model is published, and the model's values come
        // back on screen. "35" becomes "35.0万起", while "1", "4" and "C" show as "自动/准驾C/床位X4".
        login(phone);
        File logo = photo();
        call((ok, fail) -> new ComplementChangjiaModel().manuInfo(logo, "途居房车", "1", null, "王经理", "", phone, "120.15", "30.25", "杭州", "", "", "0",
                new ComplementChangjiaModel.InfoHint() { public void success(statusBean b) { ok.accept(b); } public void fail(String m) { fail.accept(m); } }));
        // The returned bean carries the model whose id callers pass as the modelId extra.
        return call((ok, fail) -> new SaveUpChangjiafangcheModel().publishMfrsRv(List.of(logo), logo, logo, logo, "", "", "途居T7", "35", "32", "1", "4", "C",
                new SaveUpChangjiafangcheModel.InfoHint() { public void success(SaveUpChangjiafangcheBean b) { ok.accept(b); } public void fail(String m) { fail.accept(m); } }));
    }

    /** A manufacturer's published model is reached from the manufacturer list through its model list and opens its details. */
    @Test
    public void manufacturerModelOpensFromTheList() throws Exception {
        SaveUpChangjiafangcheBean rv = publishModel("13900000071");
        ChangjiaListActivity list = open(ChangjiaListActivity.class, null);
        RecyclerView makers = list.findViewById(R.id.recycler_view);
        settle(() -> shows(makers, "途居房车"));
        // Opens the first maker row, the one seeded above.
        makers.findViewById(R.id.list_changjia_list).performClick();
        ChangjiaPinpaiListActivity models = open(ChangjiaPinpaiListActivity.class, next(list, ChangjiaPinpaiListActivity.class));
        RecyclerView rows = models.findViewById(R.id.recycler_view);
        // At least two items are needed because position 0 is the maker's header and the model
        // comes after it.
        settle(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 1);
        rows.scrollToPosition(1); // under the maker's header
        settle(() -> shows(rows, "途居T7"));
        assertTrue(shows(rows, "自动/准驾C/床位X4"));
        rows.findViewById(R.id.list_changjia_pinpai_list).performClick();
        // The details screen is started for a result, so the intent is taken from the for-result
        // record.
        Intent i = shadowOf(models).getNextStartedActivityForResult().intent;
        assertEquals("" + rv.getMfrsModel().getId(), i.getStringExtra("modelId"));
        ChangjiaCarDetailsActivity car = open(ChangjiaCarDetailsActivity.class, i);
        settle(() -> "途居T7".contentEquals(((TextView) car.findViewById(R.id.activity_changjia_car_details_name)).getText()));
        assertEquals("35.0万起", ((TextView) car.findViewById(R.id.activity_changjia_car_details_price)).getText().toString());
    }

    /** A maker's model list answered without its list of models shows no model rows. */
    @Test
    public void modelListAnsweredWithoutModelsShowsNoRows() {
        login("13900000074");
        ChangjiaPinpaiListActivity models = start(ChangjiaPinpaiListActivity.class, "friendId", "1", "name_data", "途居房车");
        RecyclerView rows = models.findViewById(R.id.recycler_view);
        settle(() -> rows.getAdapter() != null);
        // The response has the maker's info but no model list, and it is given to the success
        // callback directly. The adapter must then hold no rows, so a missing list counts as
        // empty.
        models.allMfrsRvProductSuccess(WoxingApplication.fromJson("{\"status\":\"OK\",\"allMfrsRvProduct\":{\"mfrsInfo\":{\"mfrsName\":\"途居房车\"}}}", ChangjiaPinpaiListBean.class));
        settle(() -> rows.getAdapter() != null);
        // The adapter is read from the activity's field, so the count covers the screen's own
        // adapter even though the RecyclerView was checked above.
        assertEquals(0, ReflectionHelpers.<RecyclerView.Adapter<?>>getField(models, "mAdapter").getItemCount());
    }

    /** A comment with a photo on a model shows in the model's comment list; it opens its own screen, whose reply goes to that comment. */
    @Test
    public void modelCommentOpensItsReplyScreen() throws Exception {
        String id = "" + publishModel("13900000072").getMfrsModel().getId();
        File picture = photo(1080, 810);
        // The comment is posted with type "2" on the model, and the commenter id is read from the
        // stored id, which falls back to 0.
        call((ok, fail) -> new SaveUpFangCheCommentModel().rvComment(List.of(picture), id, "2", "空间很宽敞", "" + SpUtils.get("id", 0),
                new SaveUpFangCheCommentModel.InfoHint() { public void success(statusBean b) { ok.accept(b); } public void fail(String m) { fail.accept(m); } }));
        fangcheCommentsActivity all = start(fangcheCommentsActivity.class, "modelId", id, "type", "2");
        RecyclerView rows = all.findViewById(R.id.recycler_view);
        settle(() -> shows(rows, "空间很宽敞"));
        awaitPictures(rows); // its photo, loaded, leaves the row on the screen
        // After the photo loads, the first row's bottom must still lie within the list's height.
        assertTrue(rows.getChildAt(0).getBottom() <= rows.getHeight());
        rows.findViewById(R.id.list_user_fangche_details_comment_ll_02).performClick();
        Intent i = next(all, fangcheReplyActivity.class);
        fangcheReplyActivity one = open(fangcheReplyActivity.class, i);
        settle(() -> shows(one.findViewById(R.id.recycler_view), "空间很宽敞"));
        click(one, R.id.add);
        Intent reply = next(one, SaveUpFangCheCommentActivity.class);
        // A reply from this screen is aimed at the opened comment: its topicId is the commentId
        // that opened the screen, and its topicType is "3".
        assertEquals(i.getStringExtra("commentId"), reply.getStringExtra("topicId"));
        assertEquals("3", reply.getStringExtra("topicType"));
    }

    /** A maker's marker on the map opens its panel, whose finger-sized 导航 offers the navigation apps. */
    @Test
    public void mapMarkerPanelNavigates() throws Exception {
        publishModel("13900000073");
        Activity onMap = LeftOutScreensTest.host(new QueryChangjiaMapFragment());
        LeftOutScreensTest.tapMarker(onMap.getWindow().getDecorView());
        View gps = onMap.findViewById(R.id.p_w_ll_gps);
        settle(() -> gps.isShown() && gps.getHeight() > 0);
        // At least 40dp tall, converted to pixels with the display density; at a density of 2 that
        // is 80 pixels.
        assertTrue(shows(gps, "导航") && gps.getHeight() >= 40 * gps.getResources().getDisplayMetrics().density);
        assertInReach(gps);
        gps.performClick();
        // Tapping 导航 must show a popNavigation popup, and that popup must be open.
        assertTrue(shadowOf(onMap.getApplication()).getLatestPopupWindow() instanceof popNavigation);
        assertTrue(shadowOf(onMap.getApplication()).getLatestPopupWindow().isShowing());
    }
}
