/*
 * Opens screens directly by intent or by hosting their fragment, after seeding the backend through
 * the app's own model classes. Each seeding call adapts a model's InfoHint success and failure
 * callbacks to call's ok and fail consumers, so a setup step ends with the model's own result. A
 * test usually logs in as a publisher, seeds data, then logs in as another user and checks list
 * rows, map markers and marker panels. Waiting is done with settle on a condition, never on a
 * fixed delay. The map helpers and host are static so that ManufacturerTest can reuse them.
 */
package com.evdafen.wowo.mvp.homeF;

import static com.evdafen.wowo.mvp.homeF.OrdersTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.evdafen.wowo.AppTest;
import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.MyF.model.Setingt.Attestation.ComplementChangjiaModel;
import com.evdafen.wowo.mvp.homeF.CampsiteManage.activity.QueryTuoguaDetailsActivity;
import com.evdafen.wowo.mvp.homeF.CampsiteManage.activity.QueryTuoguaListShowActivity;
import com.evdafen.wowo.mvp.homeF.CampsiteManage.activity.TuoguaDateSelectActivity;
import com.evdafen.wowo.mvp.homeF.Changjia.activity.QueryChangjiaFragment;
import com.evdafen.wowo.mvp.homeF.Changjia.activity.QueryChangjiaMapFragment;
import com.evdafen.wowo.mvp.homeF.Changjia.activity.QueryUserFangCheDetailsActivity;
import com.evdafen.wowo.mvp.homeF.Changjia.activity.SaveUpChangjiaCarActivity;
import com.evdafen.wowo.mvp.homeF.Changjia.activity.UserFangCheListActivity;
import com.evdafen.wowo.mvp.homeF.Changjia.bean.SaveUpChangjiaCarBean;
import com.evdafen.wowo.mvp.homeF.Changjia.model.SaveUpChangjiaCarModel;
import com.evdafen.wowo.mvp.homeF.MaintenancePoint.activity.MaintenanceHomeActivity;
import com.evdafen.wowo.mvp.homeF.MaintenancePoint.activity.MaintenanceListActivity;
import com.evdafen.wowo.mvp.homeF.MaintenancePoint.model.SaveUpMaintenanceModel;
import com.evdafen.wowo.mvp.homeF.Renting.activity.IndentDetailActivity;
import com.evdafen.wowo.mvp.homeF.Renting.activity.MapRentingActivity;
import com.evdafen.wowo.mvp.homeF.Renting.activity.RentingListActivity;
import com.evdafen.wowo.mvp.homeF.Seek.activity.AllShowActivity;
import com.evdafen.wowo.mvp.homeF.Seek.activity.UserShowActivity;
import com.evdafen.wowo.mvp.homeF.Seek.activity.WoShowActivity;
import com.evdafen.wowo.mvp.homeF.Seek.activity.YuebanShowActivity;
import com.evdafen.wowo.mvp.homeF.WoWo.bean.getOne.statusBean;
import com.evdafen.wowo.mvp.homeF.WoWo.model.UpdataWoWo1Model;
import com.evdafen.wowo.mvp.homeF.Yueban.activity.NearbyActivity;
import com.evdafen.wowo.mvp.homeF.Yueban.bean.updataSiteBean;
import com.evdafen.wowo.mvp.homeF.Yueban.model.UpdataYuebanModel;
import com.evdafen.wowo.mvp.homePage.model.UploadLatLonModel;
import com.evdafen.wowo.mvp.utils.SpUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.Calendar;
import java.util.List;

/** The old screens brought into the build, opened directly with what the backend replacement holds for them. */
public class LeftOutScreensTest extends AppTest {

    /**
     * Every map screen checked here must use the id m_map_View for its MapView.
     */
    static BaiduMap map(View root) {
        return ((MapView) root.findViewById(R.id.m_map_View)).getMap();
    }

    /** Taps the first marker of a map screen once its markers are drawn. */
    static void tapMarker(View root) {
        // Waits until something is drawn; the cast then requires the first overlay to be a Marker.
        settle(() -> !map(root).getOverlays().isEmpty());
        map(root).performMarkerClick((Marker) map(root).getOverlays().get(0));
    }

    static FragmentActivity host(Fragment f) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its views can be looked up as soon as
        // host returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        return host;
    }

    /** A search's results: all kinds at once, then the wowos, buddy trips and users of the query, and following a found user. */
    @Test
    public void searchResultsShowSitesTripsAndUsers() {
        login("13900000201");
        // One wowo and one buddy trip both contain the query text, so the combined search should
        // find both kinds.
        call((ok, fail) -> new UpdataWoWo1Model().saveWowo(null, "湖畔窝窝", place(), "湖边停车过夜", null, false, new Integer[0], new String[0],
                new UpdataWoWo1Model.InfoHint() { public void successInfo(updataSiteBean b) { ok.accept(b); } public void failInfo(String m) { fail.accept(m); } }));
        // The model's parameters are positional: description, type, phone, qq, wechat, from, to, start, end, car status, people, resources, skills, images.
        call((ok, fail) -> new UpdataYuebanModel().savePartner(null, "湖畔自驾", place(), "湖畔出发去川西", "自驾", null, null, null, "杭州", "康定",
                "2030-05-01 08:00:00", "2030-05-07 08:00:00", "1", 3, null, null, new String[0], new UpdataYuebanModel.InfoHint() { public void success(updataSiteBean b) { ok.accept(b); } public void fail(String m) { fail.accept(m); } }));
        // A second account does the searching, so the results and the follow button are for
        // someone else's content.
        login("13900000202");
        AllShowActivity all = start(AllShowActivity.class, "query", "湖畔");
        // The wowo section of the combined results shows a count of exactly 1, matching the single
        // wowo seeded above.
        settle(() -> "1".contentEquals(((TextView) all.findViewById(R.id.seek_ll_02_tv_01)).getText()));
        settle(() -> shows(all.findViewById(R.id.seek_rv01), "湖畔出发去川西"));
        click(all, R.id.seek_ll_02);
        WoShowActivity wo = open(WoShowActivity.class, next(all, WoShowActivity.class));
        settle(() -> shows(wo.findViewById(R.id.recycler_view), "湖畔窝窝"));
        // The trip and user result screens are opened straight from the query extra, without the
        // combined screen.
        YuebanShowActivity trips = start(YuebanShowActivity.class, "query", "湖畔");
        settle(() -> shows(trips.findViewById(R.id.recycler_view), "湖畔出发去川西"));
        UserShowActivity users = start(UserShowActivity.class, "query", "用户0201");
        settle(() -> shows(users.findViewById(R.id.recycler_view), "用户0201"));
        // Taps the follow control of the found user's row; the row's label then changes to the
        // followed state.
        users.findViewById(R.id.i_tv_03).performClick();
        settle(() -> shows(users.findViewById(R.id.recycler_view), "已关注"));
    }

    /** Pulling a search's wowo results to refresh shows each result once. */
    @Test
    public void refreshedWowoResultsShowOnce() {
        login("13900000269");
        call((ok, fail) -> new UpdataWoWo1Model().saveWowo(null, "河畔窝窝", place(), "河边停车过夜", null, false, new Integer[0], new String[0],
                new UpdataWoWo1Model.InfoHint() { public void successInfo(updataSiteBean b) { ok.accept(b); } public void failInfo(String m) { fail.accept(m); } }));
        WoShowActivity wo = start(WoShowActivity.class, "query", "河畔");
        RecyclerView rows = wo.findViewById(R.id.recycler_view);
        settle(() -> shows(rows, "河畔窝窝"));
        // The count is taken before the refresh; an equal count afterwards shows that the refresh
        // replaced the rows rather than appending a second copy.
        int count = rows.getAdapter().getItemCount();
        SwipeRefreshLayout pull = wo.findViewById(R.id.hot_discuss);
        pull.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(pull, "mListener")).onRefresh();
        settle(() -> !pull.isRefreshing());
        assertEquals(count, rows.getAdapter().getItemCount());
    }

    /** People near me, nearest first, and following one from the list. */
    @Test
    public void nearbyPeopleAreListedAndFollowed() {
        login("13900000211");
        // The first user's position is saved on the backend; the viewer's own stored position
        // below is placed close to it, so that user appears in the nearby list.
        call((ok, fail) -> new UploadLatLonModel().saveLocation(30.25, 120.16, 0, new UploadLatLonModel.InfoHint() { public void success(Object o) { ok.accept(o); } public void fail(String m) { fail.accept(m); } }));
        login("13900000212");
        SpUtils.put("Latitude", "30.2");
        SpUtils.put("Longitude", "120.1");
        NearbyActivity near = open(NearbyActivity.class, null);
        View rows = near.findViewById(R.id.recycler_view);
        settle(() -> shows(rows, "用户0211"));
        rows.findViewById(R.id.i_tv_03).performClick();
        settle(() -> shows(rows, "已关注"));
    }

    /** Rental publishers on the list and the map, and a rental order's price lines for the priced days. */
    @Test
    public void rentalPublishersAndPriceLinesShow() {
        login("13900000221");
        // The published RV's id is used twice: priceDays sets its prices, and the order screen
        // receives it as rentId.
        int rv = publishRv();
        Calendar month = priceDays(rv);
        login("13900000222");
        RentingListActivity list = open(RentingListActivity.class, null);
        settle(() -> shows(list.findViewById(R.id.recycler_view), "用户0221"));
        assertTrue(shows(list.findViewById(R.id.recycler_view), "300起"));
        // Days 10 to 12 of the priced month are requested, and the marker's panel is expected to
        // show an average of 300 a day.
        MapRentingActivity onMap = start(MapRentingActivity.class, "rentStartTime", day(month, 10), "rentEndTime", day(month, 12));
        tapMarker(onMap.getWindow().getDecorView());
        settle(() -> "日均价:300¥".contentEquals(((TextView) onMap.findViewById(R.id.p_w_tv_2)).getText()));
        IndentDetailActivity lines = start(IndentDetailActivity.class, "orderAmount", "1", "rentId", "" + rv, "rentStartTime", day(month, 10), "rentEndTime", day(month, 12));
        RecyclerView rows = lines.findViewById(R.id.recycler_view);
        settle(() -> rows.getAdapter() != null);
        rows.scrollToPosition(2); // rows: the car-fee head, one per day, the car-fee total head and its line, …
        // Position 2 is the second day row, day 11 of the month, following the head row and the
        // day-10 row.
        settle(() -> shows(rows, day(month, 11)));
        // Positions 3 and 4 are the car-fee total head and its line; two priced days at 300 each
        // give 600.
        rows.scrollToPosition(4);
        settle(() -> shows(rows, "600"));
    }

    /** Repair shops on the list and the map, with the shop's card. */
    @Test
    public void repairShopsShowOnTheListAndTheMap() {
        login("13900000231");
        // The opening and closing hours passed here come back on the list as one "08:00-18:00"
        // range, and the contact name passed here appears on the map card.
        call((ok, fail) -> new SaveUpMaintenanceModel().saveRepair(null, "老王房车维修", place(), "王师傅", "13900000231", "专修房车电路", new Integer[0], "08:00", "18:00", false,
                new String[]{"/img/shop.jpg"}, new SaveUpMaintenanceModel.InfoHint() { public void success(updataSiteBean b) { ok.accept(b); } public void fail(String m) { fail.accept(m); } }));
        MaintenanceListActivity list = open(MaintenanceListActivity.class, null);
        settle(() -> shows(list.findViewById(R.id.recycler_view), "营业时间 08:00-18:00"));
        MaintenanceHomeActivity home = open(MaintenanceHomeActivity.class, null);
        tapMarker(home.getWindow().getDecorView());
        settle(() -> "老王房车维修".contentEquals(((TextView) home.findViewById(R.id.p_w_tv_title)).getText()));
        assertEquals("联系人:王师傅", ((TextView) home.findViewById(R.id.p_w_tv_1)).getText().toString());
    }

    /** A guest picks a day for a campsite's trailer-room type, finds the free room and opens it. */
    @Test
    public void trailerRoomIsFoundForAPickedDay() throws Exception {
        login("13900000241");
        // The returned pair is the campsite's resort id followed by the room type, and both feed
        // the date screen's extras.
        String[] camp = trailerRoom("13900000241");
        login("13900000242");
        TuoguaDateSelectActivity dates = start(TuoguaDateSelectActivity.class, "type", -1, "roomImage", "", "resortId", camp[0], "resortUserId", "", "roomType", camp[1], "roomTypeName", "湖景拖挂");
        View cv = dates.findViewById(R.id.calendarView);
        // The tap position is computed from the calendar's size, so the calendar must be laid out
        // first.
        settle(() -> cv.getHeight() > 0);
        Calendar first = Calendar.getInstance();
        first.set(Calendar.DAY_OF_MONTH, 1);
        // Finds today's cell in a month grid whose weeks start on Sunday: the first of the month's
        // DAY_OF_WEEK minus 1 gives the leading blank cells, and today's day of the month minus 1
        // is added to that. For example, a month starting on a Wednesday (4) with today the 10th
        // gives 3 + 9 = 12.
        int cell = first.get(Calendar.DAY_OF_WEEK) - 1 + Calendar.getInstance().get(Calendar.DAY_OF_MONTH) - 1;
        // Aims at the centre of that cell in a grid of seven columns and seven equal rows, with
        // the first row skipped as the header. Cell 12 lands in column 5 and week row 1, which is
        // drawn in grid row 2. Only an ACTION_UP is sent.
        cv.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, (cell % 7 + 0.5f) * cv.getWidth() / 7f, (cell / 7 + 1.5f) * cv.getHeight() / 7f, 0));
        click(dates, R.id.setAll);
        QueryTuoguaListShowActivity rooms = open(QueryTuoguaListShowActivity.class, next(dates, QueryTuoguaListShowActivity.class));
        View rows = rooms.findViewById(R.id.recycler_view);
        // The room list must show room A01 and mark it as bookable for the chosen day.
        settle(() -> shows(rows, "房间号：A01") && shows(rows, "可预订"));
        rows.findViewById(R.id.list_query_tuogua_list_show).performClick();
        QueryTuoguaDetailsActivity room = open(QueryTuoguaDetailsActivity.class, next(rooms, QueryTuoguaDetailsActivity.class));
        settle(() -> "湖景拖挂（房号A01）".contentEquals(((TextView) room.findViewById(R.id.activity_select_tuogua_details_name)).getText()));
    }

    /** The manufacturer list and map, and a user's used RVs. */
    @Test
    public void manufacturersAndUsedRvsShow() throws Exception {
        login("13900000251");
        // The same photo serves as the maker's logo and as the used car's picture.
        File logo = photo();
        call((ok, fail) -> new ComplementChangjiaModel().manuInfo(logo, "途居房车", "1", null, "王经理", "", "13900000251", "120.15", "30.25", "杭州西湖", "", "", "0",
                new ComplementChangjiaModel.InfoHint() { public void success(statusBean b) { ok.accept(b); } public void fail(String m) { fail.accept(m); } }));
        // The values "5900" and "18" come back on the details screen as "5900mm" and "¥18万", which
        // the combined assertion below checks.
        call((ok, fail) -> new SaveUpChangjiaCarModel().publishUsedcars(List.of(logo), null, "王先生", "大通V80", "5900", "2100", "2800", "1", "1", "6", "2", "C", "1", "18", "国六", "13900000251",
                new SaveUpChangjiaCarModel.InfoHint() { public void success(SaveUpChangjiaCarBean b) { ok.accept(b); } public void fail(String m) { fail.accept(m); } }));
        UserFangCheListActivity used = open(UserFangCheListActivity.class, null);
        settle(() -> shows(used.findViewById(R.id.recycler_view), "大通V80"));
        used.findViewById(R.id.list_look_vehicle_vertical).performClick();
        Activity details = Robolectric.buildActivity(QueryUserFangCheDetailsActivity.class, next(used, QueryUserFangCheDetailsActivity.class)).setup().get();
        settle(() -> "大通V80".contentEquals(((TextView) details.findViewById(R.id.activity_query_user_fang_che_details_name)).getText()));
        // Three views are joined with single spaces, so a single assertion covers the price, the
        // body length and the owner's name together.
        assertEquals("¥18万 5900mm 用户0251", ((TextView) details.findViewById(R.id.activity_query_user_fang_che_details_btn)).getText() + " "
                + ((TextView) details.findViewById(R.id.activity_query_user_fang_che_details_bodyLength)).getText() + " "
                + ((TextView) details.findViewById(R.id.activity_query_user_fang_che_details_myname)).getText());
        // The owner's menu: 编辑 opens the edit form with the car in it.
        details.findViewById(R.id.add).performClick();
        // Looks up the 编辑 entry by its text inside the most recently shown popup's content.
        com.evdafen.wowo.mvp.homePage.HomeTabsTest.find(org.robolectric.Shadows.shadowOf(details.getApplication()).getLatestPopupWindow().getContentView(), "编辑").performClick();
        Activity edit = open(SaveUpChangjiaCarActivity.class, next(details, SaveUpChangjiaCarActivity.class));
        assertEquals("大通V80", ((TextView) edit.findViewById(R.id.activity_changjiacar_saveup_rvName)).getText().toString());
        // These two screens are fragments, so they are hosted in a bare activity instead of being
        // started.
        Activity makers = host(new QueryChangjiaFragment());
        settle(() -> shows(makers.findViewById(R.id.recycler_view), "途居房车"));
        Activity onMap = host(new QueryChangjiaMapFragment());
        tapMarker(onMap.getWindow().getDecorView());
        settle(() -> "途居房车".contentEquals(((TextView) onMap.findViewById(R.id.p_w_tv_title)).getText()));
        // The panel's site line shows the address given in the maker profile above.
        assertEquals("杭州西湖", ((TextView) onMap.findViewById(R.id.p_w_tv_site)).getText().toString());
    }
}
