/*
 * Shows one paged, pull-to-refresh list of VOSite rows loaded through SiteListPresenter. The query
 * it runs depends on acType and siteType, both read from the fragment arguments, and its filters
 * come from the static SiteAllActivity.doSearch, which other screens share. initView reads the
 * arguments once and registers on EventBus. initData either sends the first request or builds the
 * adapter and wires the recycler view. Results come back to activityListSuccess or
 * activityListFail, which replace or append rows and advance page. isAddLast keeps only one list
 * request in flight, and isAddLast2 keeps only one swipe-menu action in flight.
 */
package com.evdafen.wowo.mvp.homeF.Core.activity.SiteF;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.evdafen.wowo.R;
import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.MyF.CustomizationPublic.MeCustomization;
import com.evdafen.wowo.mvp.homeF.Activity.activity.ActivityDetailsActivity;
import com.evdafen.wowo.mvp.homeF.Core.activity.SiteAllActivity;
import com.evdafen.wowo.mvp.homeF.Core.adapter.SiteF.SiteListAdapter;
import com.evdafen.wowo.mvp.homeF.Core.bean.DOSearch;
import com.evdafen.wowo.mvp.homeF.Core.bean.PathPointList;
import com.evdafen.wowo.mvp.homeF.Core.bean.VOSite;
import com.evdafen.wowo.mvp.homeF.Core.contract.SiteF.SiteListContract;
import com.evdafen.wowo.mvp.homeF.Core.presenter.SiteF.SiteListPresenter;
import com.evdafen.wowo.mvp.homeF.MaintenancePoint.activity.MaintenanceDetailActivity;
import com.evdafen.wowo.mvp.homeF.Renting.activity.DetailsRentingActivity;
import com.evdafen.wowo.mvp.homeF.UsedCar.activity.QueryUserFangCheDetailsActivity;
import com.evdafen.wowo.mvp.homeF.WoWo.activity.getCampsiteOneActivity;
import com.evdafen.wowo.mvp.homeF.WoWo.activity.getWoWoOneActivity;
import com.evdafen.wowo.mvp.homeF.Yueban.activity.yuebanDetailsActivity;
import com.evdafen.wowo.mvp.homeF.forum.details.ForumDetailsActivity;
import com.evdafen.wowo.mvp.homeF.strategy.detail.StrategyDetailActivity;
import com.evdafen.wowo.mvp.homePage.bean.AdIndexNewerBean;
import com.evdafen.wowo.mvp.homePage.fragment.HomeFragment;
import com.evdafen.wowo.mvp.mvp.base.BaseFragment;
import com.evdafen.wowo.mvp.homeF.strategy.GodSwipeRecyclerView;
import com.evdafen.wowo.mvp.utils.SpUtils;
import com.evdafen.wowo.mvp.utils.ToastUtil;
import com.evdafen.wowo.mvp.utils.customization.Customization;
import com.evdafen.wowo.mvp.utils.customization.SwipeRefreshLayoutUtil;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SiteListFragment extends BaseFragment<SiteListPresenter> implements SiteListContract.View {
    /**
     * Refresh spinner: it is turned on for page-1 requests and turned off in both list callbacks.
     */
    @BindView(R.id.hot_discuss)
    SwipeRefreshLayout hotDiscuss;
    /**
     * Empty-result hint: it is shown only when acType is under 1000, siteType is 0 to 4 and the
     * first page came back short.
     */
    @BindView(R.id.a_model_list_no)
    TextView aModelListNo;
    @BindView(R.id.a_model_list_delete_no)
    LinearLayout aModelListDeleteNo;
    @BindView(R.id.activity_main)
    LinearLayout activityMain;
    /**
     * Set to null on every first-page result, so that initData builds a new adapter around the new
     * list.
     */
    private SiteListAdapter mAdapter;
    /**
     * Host activity captured in initView; the swipe menu items are built with it.
     */
    private Activity mContext;
    private String queryTime;
    /**
     * Request gate: true means no list request is pending. initHttp closes it, and
     * activityListSuccess or activityListFail opens it again.
     */
    private boolean isAddLast = true;
    /**
     * Action gate for the swipe menu. It is reopened by the success and fail callbacks of
     * updateHidden, deleteById and collect, so a second tap is ignored until the server answers.
     */
    private boolean isAddLast2 = true;
    /**
     * Row to remove once updateHidden succeeds; it is removed only after that success.
     */
    private int ListPosition;
    /**
     * True only when the last page came back full. For example, with limit 10, a page of 10 rows
     * sets it true, while 7 rows, an empty list or null sets it false, which ends load-more.
     */
    private boolean chargement_Interrupteur = true;
    /**
     * First-page rows. While it is null, initData sends a request instead of building the adapter.
     */
    private List<VOSite> bean;
    /**
     * 1000 to 1003 select the lists of one user (by otherUserId), and 1 to 4 and 1004 select the
     * general listings. Values under 1000 also enable the empty hint.
     */
    private int acType;
    private int siteType;
    /**
     * Signed-in user id, read once when the fragment is constructed from SpUtils key
     * "loginUserTag" with default 0. Swipe menus appear only when otherUserId equals it.
     */
    Integer UserId = Integer.valueOf(SpUtils.get("loginUserTag", 0).toString());
    /**
     * Stays null unless acType is 1000 to 1003. When it is null or 0, the swipe menu creator adds
     * nothing.
     */
    private Integer otherUserId = null;
    /**
     * Default 0; only acType 1002 overwrites it from the arguments. It is sent with most queries,
     * but setrList passes its own isHide value instead.
     */
    private Integer isHide = 0;
    /**
     * Never changed in this class; it is sent as false with every query that takes it.
     */
    private boolean type = false;
    /**
     * Read from the "id" argument only when acType is 3; otherwise it stays 0.
     */
    private int provinceId;
    private String sort;
    /**
     * Status filter. acType 1001 replaces it from the "status" argument, and initHttp recomputes
     * it for acType 1 to 4 and 1004.
     */
    private Integer status[] = new Integer[]{1, 3};
    /**
     * 排 序参数
     */
    private String order;
    /**
     * One-based page index. It increases after each successful response and is reset to 1 by
     * pull-to-refresh and by a DOSearch event.
     */
    private int page = 1;
    //每頁数
    private int limit = 10;
    /**
     * Makes the initView setup, including the EventBus registration, run only once per fragment
     * instance.
     */
    private boolean isOneinitView = true;
    /**
     * Makes the recycler-view wiring in initData run only once, while the adapter is still
     * replaced on each first page.
     */
    private boolean isOneinitData = true;


    /**
     * Copied from the app-wide manual location on each initHttp call. Some queries and the adapter
     * use these values, while others use the coordinates in doSearch.
     */
    private Double latitude;
    private Double longitude;

    private LinearLayoutManager mLinearLayoutManager;
    @BindView(R.id.recycler_view)
    GodSwipeRecyclerView recyclerView;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_query_pinpai;
    }

    /**
     * Reads the arguments on the first call only. getArguments must not be null, or the first
     * getInt throws.
     */
    @Override
    public void initView() {
        if (isOneinitView) {
            isOneinitView = false;
            // Lets onShowMessageEvent receive DOSearch posts; onDestroy must unregister it.
            EventBus.getDefault().register(this);
            Bundle bundle = getArguments();
            acType = bundle.getInt("acType");
            siteType = bundle.getInt("siteType");
            mContext = getActivity();
            // Creates the shared search object only if no other screen has created it yet. An
            // existing object keeps its own siteType, which can differ from this fragment's.
            if (SiteAllActivity.doSearch == null) {
                SiteAllActivity.doSearch = new DOSearch();
                SiteAllActivity.doSearch.setSiteType(siteType);
            }
            // siteType 7 forces sort type 1 on the shared search.
            if (SiteAllActivity.doSearch.getSiteType() == 7) {
                SiteAllActivity.doSearch.setSortType(1);
            }
            switch (acType) {
                case 1000:
                    // Bundle.getInt returns 0 when the key is absent, and 0 makes the swipe menu
                    // creator skip its menu.
                    otherUserId = bundle.getInt("otherUserId");
                    break;
                case 1001:
                    otherUserId = bundle.getInt("otherUserId");
                    // acType 1001 needs a "status" int array argument; its values are boxed into
                    // status, replacing the default {1, 3}.
                    int[] iiii = bundle.getIntArray("status");
                    status = null;
                    status = new Integer[iiii.length];
                    for (int i = 0; i < iiii.length; i++) {
                        status[i] = (Integer) iiii[i];
                    }
                    break;
                case 1002:
                    otherUserId = bundle.getInt("otherUserId");
                    isHide = bundle.getInt("isHide");
                    break;
                case 1003:
                    otherUserId = bundle.getInt("otherUserId");
                    break;
                case 1:
                    // Puts the manually chosen city location into doSearch, so that queries
                    // reading the doSearch coordinates use it.
                    SiteAllActivity.doSearch.setLatitude(WoxingApplication.MANUAL_CHANGE_LOCATION_CITY_LATITUDE_MAP);
                    SiteAllActivity.doSearch.setLongitude(WoxingApplication.MANUAL_CHANGE_LOCATION_CITY_LONGITUDE_MAP);
                    break;
                case 3:
                    provinceId = bundle.getInt("id");
                    break;
                default:
                    break;
            }

            // Without a view the swipe layout is not set up, and a toast is shown instead.
            if (getView() == null) {
                ToastUtil.setToastContextShort("空！", getContext());
                return;
            }

            SwipeRefreshLayoutUtil.initSwipeRefreshLayout(hotDiscuss);
        }
    }

    @Override
    public SiteListPresenter loadPresenter() {
        return new SiteListPresenter();
    }

    @Override
    public void findByGroupIdSuccess(List<AdIndexNewerBean.ADBean> bean) {

    }

    @Override
    public void findByGroupIdFail(String msg) {

    }

    /**
     * Handles one page of results. Page 1 replaces the list and rebuilds the adapter through
     * initData; later pages are appended.
     */
    @Override
    public void activityListSuccess(List<VOSite> bean) {
        hotDiscuss.setRefreshing(false);
        isAddLast = true;
        if (bean == null)
            chargement_Interrupteur = false;
        else if (bean.size() <= 0)
            chargement_Interrupteur = false;
        else
            chargement_Interrupteur = true;
        if (bean != null) {
            if (bean.size() >= limit)
                ;
            else
                chargement_Interrupteur = false;
        }

        // loadMoreFinish takes (dataEmpty, hasMore): 10 rows give (false, true), 4 rows give
        // (false, false) and null gives (true, false).
        recyclerView.loadMoreFinish((bean == null || bean.size() <= 0), chargement_Interrupteur);
        recyclerView.setALL(isAddLast, chargement_Interrupteur);
        if (page > 1) {
            if (bean != null) mAdapter.AddFooterItem(bean);
        } else {
            // Dropping the adapter makes initData build a new one around the new first page.
            mAdapter = null;
            // The previous first-page list is emptied before the field points at the new list.
            if (this.bean != null)
                this.bean.clear();
            this.bean = bean;
            initData();
            if (acType < 1000) {
                if (chargement_Interrupteur) {
                    aModelListNo.setVisibility(View.GONE);
                } else {
                    switch (siteType) {
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 0:
                            aModelListNo.setVisibility(View.VISIBLE);
                            aModelListNo.setText("数据太少了，增加筛选范围试试");
                            break;
                        default:
                            break;
                    }
                }
            }
        }
        if (acType < 1000) {
            if (chargement_Interrupteur) {
                initNativeExpressAD();
            }
        }
        // Increases after both append and replace, so the next load-more asks for the following
        // page.
        page++;
    }

    /**
     * Leaves page unchanged, so a retry asks for the same page again.
     */
    @Override
    public void activityListFail(String msg) {
        ToastUtil.setToastContextShort("" + msg, getContext());
        hotDiscuss.setRefreshing(false);
        isAddLast = true;
        // Passes the message to the load-more footer with error code 0.
        recyclerView.loadMoreError(0, msg);
        recyclerView.setALL(isAddLast, chargement_Interrupteur);
    }

    /**
     * The siteType parameter shadows the field, and the switch below uses the parameter. If
     * isAddLast is false a request is already pending, and the call does nothing.
     */
    public void initHttp(int siteType) {
        try {
            if (isAddLast) {
                isAddLast = false;
                if (page == 1)
                    hotDiscuss.setRefreshing(true);

                Bundle bundle = getArguments();
                {
                    latitude = WoxingApplication.MANUAL_CHANGE_LOCATION_CITY_LATITUDE_MAP;
                    longitude = WoxingApplication.MANUAL_CHANGE_LOCATION_CITY_LONGITUDE_MAP;
                }
                // A route search set by SiteMapFragment overrides acType and siteType; it always
                // queries types {1, 2, 3, 4, 10} along the stored path points.
                if (SiteMapFragment.isluXianSearch) {
                    initHttp_findBasicAllByPath(new Integer[]{1, 2, 3, 4, 10}, SiteAllActivity.doSearch.getRange(), SiteAllActivity.doSearch.getPathPointList());
                } else
                    switch (acType) {
                        case 1000://自己的审核状态站点列表（0：草稿；1：审核中；2：驳回或软删除；3：已上线）；
                            // The owner sees every status including drafts, while anyone else sees
                            // only {1, 3, 10}. otherUserId must be non-null here, which initView
                            // ensures for acType 1000.
                            Integer[] siteStatus = new Integer[]{0, 1, 2, 3, 10};
                            if (!otherUserId.equals(Integer.valueOf(SpUtils.get("loginUserTag", 0).toString()))) {
                                siteStatus = new Integer[]{1, 3, 10};
                            }
                            setrList(siteType, bundle, siteStatus, 0);
                            break;
                        case 1001://自己的审核状态站点列表（0：草稿；1：审核中；2：驳回或软删除；3：已上线）；
                            setrList(siteType, bundle, new Integer[]{2}, 0);
                            break;
                        case 1002://先自己的 0：公开可见；1：主动隐藏
                            // The last argument, 1, is sent as isHide in place of the field.
                            setrList(siteType, bundle, new Integer[]{0, 1, 2, 3, 10}, 1);
                            break;
                        case 1003://自己的 1:收藏；0：取消收藏；
                            otherUserId = bundle.getInt("otherUserId");
                            // Collected items of the user, with isCollect 0 and all statuses {0,
                            // 1, 2, 3, 10}.
                            initHttp_findUserCollect(getIntegers(siteType, null), new Integer[]{0, 1, 2, 3, 10}, 0);
                            break;
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 1004:
                            // Recomputed on every call. For example, siteType 2 gives {0, 1, 3},
                            // siteType 6 gives {1, 3}, and siteType 8 gives {1, 3, 10} below.
                            status = new Integer[]{1, 3};
                            if (siteType <= 4 || siteType == 10) {
                                status = new Integer[]{0, 1, 3};
                            }
                            switch (siteType) {
                                case 0:
                                    initHttp_findBasicAll(new Integer[]{1, 2, 3, 4, 10}, SiteAllActivity.doSearch.getRange());
                                    break;
                                case 1:
                                    initHttp_findBasicWoWo();
                                    break;
                                case 2:
                                    initHttp_findBasicMs();
                                    break;
                                case 3:
                                    initHttp_findBasicJd();
                                    break;
                                case 4:
                                    initHttp_findBasicXq();
                                    break;
                                case 5:
                                    initHttp_findYueban();
                                    break;
                                case 6:
                                    initHttp_findActivityList();
                                    break;
                                case 7:
                                case 11:
                                    initHttp_findRvsellList();
                                    break;
                                case 8:
                                    status = new Integer[]{1, 3, 10};
                                    initHttp_findRvrentList();
                                    break;
                                case 9:
                                    initHttp_findRepairList();
                                    break;
                                case 10:
                                    initHttp_findBasicYd();
                                    break;
                                case 13:
                                    initHttp_findStrategy();
                                    break;
                                case 14:
                                    initHttp_findForum();
                                    break;
                                case 15:
                                    initHttp_findBedCar();
                                    break;
                            }
                            break;
                    }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Uses latitude and longitude from the app location rather than from doSearch.
     */
    private void initHttp_findRepairList() {
        mPresenter.findRepairList(
                SiteAllActivity.doSearch.getSortType()
                , queryTime
                , SiteAllActivity.doSearch.getLimitTime()
                , otherUserId
                , type
                , SiteAllActivity.doSearch.getSearch()
                , latitude
                , longitude
                , provinceId
                , SiteAllActivity.doSearch.getOpeningHoursStart()
                , SiteAllActivity.doSearch.getOpeningHoursEnd()
                , SiteAllActivity.doSearch.getIconList()
                , SiteAllActivity.doSearch.getRange()
                , isHide
                , status
                , page
                , limit
                , sort
                , order
        );
    }

    /**
     * Companion query: unlike most list queries it takes no status, isHide, sort or order, and it
     * adds companion type and travel-time range.
     */
    private void initHttp_findYueban() {
        mPresenter.findYueban(
                SiteAllActivity.doSearch.getSortType()
                , type
                , SiteAllActivity.doSearch.getSearch()
                , latitude
                , longitude
                , provinceId
                , SiteAllActivity.doSearch.getYbType()
                , SiteAllActivity.doSearch.getTravelTimeStart()
                , SiteAllActivity.doSearch.getTravelTimeEnd()
                , SiteAllActivity.doSearch.getRange()
                , page
                , limit
        );
    }

    /**
     * Unlike most queries, keywordType and range come from the caller; the coordinates come from
     * doSearch.
     */
    private void initHttp_findBasicAll(Integer[] keywordType, Integer range) {
        mPresenter.findBasicAll(
                SiteAllActivity.doSearch.getSortType()
                , queryTime
                , SiteAllActivity.doSearch.getLimitTime()
                , otherUserId
                , type
                , SiteAllActivity.doSearch.getSearch()
                , SiteAllActivity.doSearch.getIconList()
                , SiteAllActivity.doSearch.getAverageScore()
                , SiteAllActivity.doSearch.getLatitude()
                , SiteAllActivity.doSearch.getLongitude()
                , provinceId
                , keywordType
                , range
                , isHide
                , status
                , page
                , limit
                , sort
                , order
        );
    }


    /**
     * Route search. A range of null or above 20 falls back to 10, so 15 stays 15 while 50 and null
     * both become 10.
     */
    private void initHttp_findBasicAllByPath(Integer[] keywordType, Integer range, PathPointList pathPointList) {
        mPresenter.findBasicAllByPath(
                SiteAllActivity.doSearch.getSortType()
                , queryTime
                , SiteAllActivity.doSearch.getLimitTime()
                , otherUserId
                , type
                , SiteAllActivity.doSearch.getSearch()
                , SiteAllActivity.doSearch.getIconList()
                , SiteAllActivity.doSearch.getAverageScore()
                , SiteAllActivity.doSearch.getLatitude()
                , SiteAllActivity.doSearch.getLongitude()
                , provinceId
                , keywordType
                , (range != null && range <= 20) ? range : 10
                , isHide
                , status
                , page
                , limit
                , sort
                , order
                , pathPointList
        );
    }

    /**
     * This call and initHttp_findBedCar call the same presenter method and differ only in the
     * leading boolean.
     */
    private void initHttp_findForum() {
        mPresenter.findForum(true, SiteAllActivity.doSearch.getSearch(), null, latitude, longitude, false, page, limit);
    }

    private void initHttp_findBedCar() {
        mPresenter.findForum(false, SiteAllActivity.doSearch.getSearch(), null, latitude, longitude, false, page, limit);
    }

    /**
     * The array named siteType is forwarded after isCollect; from initHttp it carries the status
     * set {0, 1, 2, 3, 10}.
     */
    private void initHttp_findUserCollect(Integer[] keywordType, Integer[] siteType, int isCollect) {
        mPresenter.findUserCollect(
                queryTime
                , SiteAllActivity.doSearch.getLimitTime()
                , otherUserId
                , type
                , SiteAllActivity.doSearch.getSearch()
                , SiteAllActivity.doSearch.getUniqueToken()
                , latitude
                , longitude
                , provinceId
                , keywordType
                , SiteAllActivity.doSearch.getRange()
                , isCollect/*0：取消收藏；1:收藏；*/
                , siteType
                , page
                , limit
                , sort
                , order
        );
    }


    /**
     * Ticket prices are scaled by 100 before sending: intValue drops any fraction first, so 35
     * becomes 3500 and null stays null.
     */
    private void initHttp_findBasicJd() {
        mPresenter.findBasicJd(
                SiteAllActivity.doSearch.getSortType()
                , queryTime
                , SiteAllActivity.doSearch.getLimitTime()
                , otherUserId
                , type
                , SiteAllActivity.doSearch.getSearch()
                , SiteAllActivity.doSearch.getAverageScore()
                , SiteAllActivity.doSearch.getLatitude()
                , SiteAllActivity.doSearch.getLongitude()
                , provinceId
                , SiteAllActivity.doSearch.getOpeningHoursStart()
                , SiteAllActivity.doSearch.getOpeningHoursEnd()
                , SiteAllActivity.doSearch.getTicketPriceStart() == null ? null : (Integer) (SiteAllActivity.doSearch.getTicketPriceStart().intValue() * 100)
                , SiteAllActivity.doSearch.getTicketPriceEnd() == null ? null : (Integer) (SiteAllActivity.doSearch.getTicketPriceEnd().intValue() * 100)
                , SiteAllActivity.doSearch.getRecommendSeasonList()
                , SiteAllActivity.doSearch.getFacilitiesList()
                , SiteAllActivity.doSearch.getRange()
                , isHide
                , status
                , page
                , limit
                , sort
                , order
        );
    }


    /**
     * Consumption bounds are scaled by 100 in the same way as ticket prices, so 80 is sent as
     * 8000.
     */
    private void initHttp_findBasicMs() {
        mPresenter.findBasicMs(
                SiteAllActivity.doSearch.getSortType()
                , queryTime
                , SiteAllActivity.doSearch.getLimitTime()
                , otherUserId
                , type
                , SiteAllActivity.doSearch.getSearch()
                , SiteAllActivity.doSearch.getAverageScore()
                , SiteAllActivity.doSearch.getLatitude()
                , SiteAllActivity.doSearch.getLongitude()
                , provinceId
                , SiteAllActivity.doSearch.getConsumeStart() == null ? null : (Integer) (SiteAllActivity.doSearch.getConsumeStart().intValue() * 100)
                , SiteAllActivity.doSearch.getConsumeEnd() == null ? null : (Integer) (SiteAllActivity.doSearch.getConsumeEnd().intValue() * 100)
                , SiteAllActivity.doSearch.getImpressionList()
                , SiteAllActivity.doSearch.getRange()
                , isHide
                , status
                , page
                , limit
                , sort
                , order
        );
    }

    /**
     * Rental prices are scaled by 100. The coordinates come from the app location, and the rent
     * and return dates from doSearch.
     */
    private void initHttp_findRvrentList() {
        mPresenter.findRvrent(
                SiteAllActivity.doSearch.getSortType()
                , queryTime
                , SiteAllActivity.doSearch.getLimitTime()
                , otherUserId
                , type
                , SiteAllActivity.doSearch.getSearch()
                , latitude
                , longitude
                , provinceId
                , SiteAllActivity.doSearch.getRentDate()
                , SiteAllActivity.doSearch.getReturnDate()
                , SiteAllActivity.doSearch.getPriceStart() == null ? null : (Integer) (SiteAllActivity.doSearch.getPriceStart().intValue() * 100)
                , SiteAllActivity.doSearch.getPriceEnd() == null ? null : (Integer) (SiteAllActivity.doSearch.getPriceEnd().intValue() * 100)
                , SiteAllActivity.doSearch.getFuelType()
                , SiteAllActivity.doSearch.getTransmissionType()
                , SiteAllActivity.doSearch.getLicenceType()
                , SiteAllActivity.doSearch.getRange()
                , isHide
                , status
                , page
                , limit
                , sort
                , order
        );
    }

    /**
     * Sends the icon, score and style filters with the doSearch coordinates.
     */
    private void initHttp_findBasicYd() {
        mPresenter.findBasicYd(
                SiteAllActivity.doSearch.getSortType()
                , queryTime
                , SiteAllActivity.doSearch.getLimitTime()
                , otherUserId
                , type
                , SiteAllActivity.doSearch.getSearch()
                , SiteAllActivity.doSearch.getLatitude()
                , SiteAllActivity.doSearch.getLongitude()
                , provinceId
                , SiteAllActivity.doSearch.getIconList()
                , SiteAllActivity.doSearch.getAverageScore()
                , SiteAllActivity.doSearch.getStyle()
                , SiteAllActivity.doSearch.getRange()
                , isHide
                , status
                , page
                , limit
                , sort
                , order
        );
    }

    /**
     * Unlike the other price filters, these prices are sent unscaled, and no status or paging
     * filters beyond page and limit are sent.
     */
    private void initHttp_findStrategy() {
        mPresenter.findGuide(
                SiteAllActivity.doSearch.getSearch()
                , SiteAllActivity.doSearch.getPriceStart()
                , SiteAllActivity.doSearch.getPriceEnd()
                , SiteAllActivity.doSearch.getLatitude()
                , SiteAllActivity.doSearch.getLongitude()
                , page
                , limit
        );
    }

    /**
     * Registration fees are scaled by 100; the deadline range is sent as stored.
     */
    private void initHttp_findActivityList() {
        mPresenter.findActivityList(
                SiteAllActivity.doSearch.getSortType()
                , queryTime
                , SiteAllActivity.doSearch.getLimitTime()
                , otherUserId
                , type
                , SiteAllActivity.doSearch.getSearch()
                , latitude
                , longitude
                , provinceId
                , SiteAllActivity.doSearch.getRegistrationFeeStart() == null ? null : (Integer) (SiteAllActivity.doSearch.getRegistrationFeeStart().intValue() * 100)
                , SiteAllActivity.doSearch.getRegistrationFeeEnd() == null ? null : (Integer) (SiteAllActivity.doSearch.getRegistrationFeeEnd().intValue() * 100)
                , SiteAllActivity.doSearch.getRegistrationDeadlineStart()
                , SiteAllActivity.doSearch.getRegistrationDeadlineEnd()
                , SiteAllActivity.doSearch.getRange()
                , isHide
                , status
                , page
                , limit
                , sort
                , order
        );
    }

    /**
     * The second integer is 2 for siteType 7 and 1 otherwise, so 11 sends 1. Reference prices are
     * sent unscaled.
     */
    private void initHttp_findRvsellList() {
        mPresenter.findRvsellList(
                SiteAllActivity.doSearch.getSortType()
                , queryTime
                , SiteAllActivity.doSearch.getLimitTime()
                , otherUserId
                , type
                , SiteAllActivity.doSearch.getSearch()
                , latitude
                , longitude
                , provinceId
                , SiteAllActivity.doSearch.getRvModel()
                , siteType == 7 ? 2 : 1
                , SiteAllActivity.doSearch.getReferencePriceStart()
                , SiteAllActivity.doSearch.getReferencePriceEnd()
                , SiteAllActivity.doSearch.getEmissionStandard()
                , SiteAllActivity.doSearch.getTransmissionType()
                , SiteAllActivity.doSearch.getLicenceType()
                , SiteAllActivity.doSearch.getRange()
                , isHide
                , status
                , page
                , limit
                , sort
                , order
        );
    }

    private void initHttp_findBasicXq() {
        mPresenter.findBasicXq(
                SiteAllActivity.doSearch.getSortType()
                , queryTime
                , SiteAllActivity.doSearch.getLimitTime()
                , otherUserId
                , type
                , SiteAllActivity.doSearch.getSearch()
                , SiteAllActivity.doSearch.getAverageScore()
                , SiteAllActivity.doSearch.getLatitude()
                , SiteAllActivity.doSearch.getLongitude()
                , provinceId
                , SiteAllActivity.doSearch.getStyle()
                , SiteAllActivity.doSearch.getRange()
                , isHide
                , status
                , page
                , limit
                , sort
                , order
        );
    }

    private void initHttp_findBasicWoWo() {

        mPresenter.findBasicWoWo(
                SiteAllActivity.doSearch.getSortType()
                , queryTime
                , SiteAllActivity.doSearch.getLimitTime()
                , otherUserId
                , type
                , SiteAllActivity.doSearch.getSearch()
                , SiteAllActivity.doSearch.getLatitude()
                , SiteAllActivity.doSearch.getLongitude()
                , provinceId
                , SiteAllActivity.doSearch.getIconList()
                , SiteAllActivity.doSearch.getAverageScore()
                , SiteAllActivity.doSearch.getStyle()
                , SiteAllActivity.doSearch.getRange()
                , isHide
                , status
                , page
                , limit
                , sort
                , order
        );
    }


    /**
     * Used by acType 1000 to 1002. The siteType array carries the status set, and the isHide
     * parameter shadows the field.
     */
    private void initHttp_findBasicWo(Integer[] keywordType, Integer range, Integer[] siteType, Integer isHide) {

        mPresenter.findBasicWo(
                queryTime
                , SiteAllActivity.doSearch.getLimitTime()
                , otherUserId
                , type
                , SiteAllActivity.doSearch.getSearch()
                , SiteAllActivity.doSearch.getUniqueToken()
                , latitude
                , longitude
                , provinceId
                , keywordType
                , range
                , isHide
                , siteType
                , page
                , limit
                , sort
                , order
        );
    }

    /**
     * Reloads otherUserId from the arguments on every call, and sends a null range so that no
     * distance filter is applied.
     */
    private void setrList(int siteType, Bundle bundle, Integer[] ints, int isHide) {
        otherUserId = bundle.getInt("otherUserId");
        initHttp_findBasicWo(getIntegers(siteType, null), null, ints, isHide);
    }

    /**
     * Restricts the query to a single type when siteType is 1 to 999. For example, 3 gives {3},
     * while 0 or 1004 returns the passed array unchanged, here null, meaning no type filter.
     */
    private Integer[] getIntegers(int siteType, Integer[] keywordType) {
        if (siteType != 0 && siteType < 1000)
            keywordType = new Integer[]{siteType};
        return keywordType;
    }

    /**
     * Two roles. With no rows yet it starts the first request and installs pull-to-refresh; once
     * rows exist it builds the adapter if needed.
     */
    @Override
    public void initData() {
        if (bean == null) {
            hotDiscuss.setRefreshing(true);
            initHttp(siteType);
            initSf();
        } else {
            if (bean == null)
                return;
            if (mAdapter == null) {
                mAdapter = new SiteListAdapter(getActivity(), bean, siteType, acType, latitude, longitude, new SiteListAdapter.InfoHint() {
                    @Override
                    public void setOnClickListener(int position) {
                        // Each row's own site type chooses the detail screen, so mixed lists
                        // (siteType 0) open the right one per row.
                        if (getBean5(SiteListFragment.this).get(position) != null)
                            openSiteDetail(SiteListFragment.this, getActivity()
                                    , ((VOSite) getAdapter(SiteListFragment.this).getBean().get(position)).getSiteType()
                                    , ((VOSite) getAdapter(SiteListFragment.this).getBean().get(position)).getSiteId()
                                    , ((VOSite) getAdapter(SiteListFragment.this).getBean().get(position))
                                    , position);
                    }

                    @Override
                    public void setOnClickListenerAttention(int position) {

                    }
                });

                // Layout manager, swipe menus and load-more are wired once. setAdapter below runs
                // on every rebuild.
                if (isOneinitData) {
                    isOneinitData = false;
                    mLinearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                    recyclerView.setLayoutManager(mLinearLayoutManager);

                    recyclerView.setSwipeMenuCreator(swipeMenuCreator);
                    recyclerView.setOnItemMenuClickListener(mMenuItemClickListener);
                    recyclerView.useDefaultLoadMore();
                    recyclerView.setLoadMoreListener(mLoadMoreListener);
                    recyclerView.setALL(isAddLast, chargement_Interrupteur);

                    {
                        // This scroll callback and mLoadMoreListener both call initHttp; the
                        // isAddLast gate keeps them from sending overlapping requests.
                        recyclerView.GodOnScrollListener(3, new MeCustomization.InfoHint() {
                            @Override
                            public void setNoScrollGridView() {
                                initHttp(siteType);
                            }
                        });
                    }
                }

                recyclerView.setAdapter(mAdapter);
            }
        }
    }

    /**
     * 加载更多
     */
    private SwipeRecyclerView.LoadMoreListener mLoadMoreListener = new SwipeRecyclerView.LoadMoreListener() {
        @Override
        public void onLoadMore() {
            initHttp(siteType);
        }

    };
    /**
     * Builds a single right-side item only when the signed-in user is viewing their own list
     * (otherUserId equals UserId). The label depends on acType, and other acType values get no
     * menu.
     */
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
            int width = getResources().getDimensionPixelSize(R.dimen.Sitem_height2);
            if (otherUserId == null || otherUserId == 0)
                return;
            else if (!otherUserId.equals(UserId))
                return;
            switch (acType) {
                case 1000:
                    SwipeMenuItem deleteItem = new SwipeMenuItem(getHostActivity(SiteListFragment.this))
                            .setBackground(R.drawable.selector_red)
                            .setText("隐藏")
                            .setTextColor(Color.WHITE)
                            .setWidth(width)
                            .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                    rightMenu.addMenuItem(deleteItem);// 在Item右侧添加一个菜单。
                    break;
                case 1001:
                    deleteItem = new SwipeMenuItem(getHostActivity(SiteListFragment.this))
                            .setBackground(R.drawable.selector_red)
                            .setText("删除")
                            .setTextColor(Color.WHITE)
                            .setWidth(width)
                            .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                    rightMenu.addMenuItem(deleteItem);// 在Item右侧添加一个菜单。
                    break;
                case 1002:
                    deleteItem = new SwipeMenuItem(getHostActivity(SiteListFragment.this))
                            .setBackground(R.drawable.selector_red)
                            .setText("取消隐藏")
                            .setTextColor(Color.WHITE)
                            .setWidth(width)
                            .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                    rightMenu.addMenuItem(deleteItem);// 在Item右侧添加一个菜单。
                    break;
                case 1003:
                    deleteItem = new SwipeMenuItem(getHostActivity(SiteListFragment.this))
                            .setBackground(R.drawable.selector_red)
                            .setText("取消收藏")
                            .setTextColor(Color.WHITE)
                            .setWidth(width)
                            .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                    rightMenu.addMenuItem(deleteItem);// 在Item右侧添加一个菜单。
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * Runs the action for acType on the tapped row, one at a time under isAddLast2.
     */
    private OnItemMenuClickListener mMenuItemClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
            menuBridge.closeMenu();
            int direction = menuBridge.getDirection(); // 左侧还是右侧菜单。
            int mAdapterPosition = menuBridge.getPosition(); // RecyclerView的Item的position。
            // Acts only when getPosition() is 0; each menu built above has one item, and
            // adapterPosition selects the row.
            if (mAdapterPosition == 0) {
                switch (acType) {
                    case 1000:
                        if (isAddLast2) {
                            isAddLast2 = false;
                            // Hiding removes the row only after updateHiddenSuccess, using
                            // ListPosition.
                            mPresenter.updateHidden(((VOSite) getAdapter(SiteListFragment.this).getBean().get(adapterPosition)).getSiteId(), true);
                            ListPosition = adapterPosition;
                        }
                        break;
                    case 1001:
                        if (isAddLast2) {
                            isAddLast2 = false;
                            // The row is removed at once, before the server answers; the fail
                            // callback only reopens the gate and shows a toast.
                            mPresenter.deleteById(((VOSite) getAdapter(SiteListFragment.this).getBean().get(adapterPosition)).getSiteId());
                            removeBeanAt(SiteListFragment.this, adapterPosition);
                        }
                        break;
                    case 1002:
                        if (isAddLast2) {
                            isAddLast2 = false;
                            mPresenter.updateHidden(((VOSite) getAdapter(SiteListFragment.this).getBean().get(adapterPosition)).getSiteId(), false);
                            ListPosition = adapterPosition;
                        }
                        break;
                    case 1003:
                        if (isAddLast2) {
                            isAddLast2 = false;
                            // The collect call is sent, and the row is removed at once from the
                            // collected list, as with deletion.
                            mPresenter.collect(((VOSite) getAdapter(SiteListFragment.this).getBean().get(adapterPosition)).getSiteId());
                            removeBeanAt(SiteListFragment.this, adapterPosition);
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    };

    private void initNativeExpressAD() {
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void otherViewClick(View view) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Clears the inherited isVisibleTf flag each time the view is created.
        isVisibleTf = false;
        return view;
    }

    /**
     * A posted DOSearch resets the list to page 1; a null event is ignored.
     */
    @Subscribe
    public void onShowMessageEvent(DOSearch doSearch) {
        if (doSearch != null) {
            page = 1;
            if (SiteMapFragment.isluXianSearch) {
                // The route search calls the presenter directly, skipping the isAddLast gate and
                // the spinner.
                initHttp_findBasicAllByPath(new Integer[]{1, 2, 3, 4, 10}, SiteAllActivity.doSearch.getRange(), SiteAllActivity.doSearch.getPathPointList());
                return;
            }
            // acType 1004 keeps its own siteType; every other acType adopts and stores the event's
            // siteType before reloading. A pending request makes initHttp drop this reload.
            initHttp(siteType = acType == 1004 ? siteType : doSearch.getSiteType());
        }
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Detail screens are started with request code REFRESH; only a matching REFRESH result
        // reloads the list.
        if (requestCode == WoxingApplication.REFRESH && resultCode == WoxingApplication.REFRESH) {
            hotDiscuss.setRefreshing(true);
            initHttp(siteType);
        }
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in initView, so that the destroyed fragment no longer
        // receives events.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void deleteByIdSuccess(Object bean) {
        isAddLast2 = true;
    }

    @Override
    public void deleteByIdFail(String msg) {
        isAddLast2 = true;
        Customization.CustomizationToastError(msg);
    }

    @Override
    public void collectSuccess(Boolean bean) {
        isAddLast2 = true;
    }

    @Override
    public void collectFail(String msg) {
        isAddLast2 = true;
        Customization.CustomizationToastError(msg);
    }

    /**
     * Removes the row from the adapter's list and animates it out; position must still be within
     * that list.
     */
    private void removeDraftsBean(int position) {
        mAdapter.getBean().remove(position);
        mAdapter.notifyItemRemoved(position);
    }

    @Override
    public void updateHiddenSuccess(Boolean bean) {
        // Reopens the action gate and drops the row that was hidden or unhidden.
        isAddLast2 = true;
        removeDraftsBean(ListPosition);
    }

    @Override
    public void updateHiddenFail(String msg) {
        isAddLast2 = true;
        Customization.CustomizationToastError(msg);
    }

    /**
     * Pull-to-refresh restarts at page 1 and bypasses initHttp for route searches, as the event
     * handler does.
     */
    private void initSf() {
        hotDiscuss.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                if (SiteMapFragment.isluXianSearch) {
                    initHttp_findBasicAllByPath(new Integer[]{1, 2, 3, 4, 10}, SiteAllActivity.doSearch.getRange(), SiteAllActivity.doSearch.getPathPointList());
                    return;
                }
                initHttp(siteType);
            }
        });
    }

    /**
     * Static accessors let the anonymous listeners reach private state through an explicit
     * fragment reference.
     */
    private static List getBean5(SiteListFragment siteListFragment) {
        return siteListFragment.bean;
    }

    private static Activity getHostActivity(SiteListFragment siteListFragment) {
        return siteListFragment.mContext;
    }

    private static SiteListAdapter getAdapter(SiteListFragment siteListFragment) {
        return siteListFragment.mAdapter;
    }

    private static void removeBeanAt(SiteListFragment siteListFragment, int adapterPosition) {
        siteListFragment.removeDraftsBean(adapterPosition);
    }

    /**
     * * 站点类型：
     * * 101：广告；
     * * 5：约伴；
     * * 6：活动；
     * * 7：房车个人出售；
     * * 8：房车租赁；
     * * 9：维修点；
     * * 10：露营地；
     * * 11：房车商家出售；
     */
    private static void openSiteDetail(SiteListFragment siteListFragment, Activity activity, int siteType, int siteId, VOSite voSite, int position) {
        // Delegates to the instance method, which needs the fragment to call
        // startActivityForResult.
        siteListFragment.startSite(activity, siteType, siteId, voSite, position);
    }

    private void startSite(Activity activity, int siteType, int siteId, VOSite voSite, int position) {
        // Ads open regardless of id; every other type needs a valid site id
        if (siteType != 101 && siteId <= 0)
            return;
        // Screens started with startActivityForResult and REFRESH can trigger a reload on return;
        // cases 5, 13, 14 and 15 use static starters, so returning from them does not reload.
        switch (siteType) {
            case 0:
                break;
            case 1:
            case 2:
            case 3:
            case 4:
                {
                    // Types 1 to 4 share one detail screen, which receives the type and the row
                    // position together with the id.
                    Intent intent = new Intent(activity, getWoWoOneActivity.class);
                    intent.putExtra("site_id", siteId);
                    intent.putExtra("siteType", siteType);
                    intent.putExtra("position", position);
                    startActivityForResult(intent, WoxingApplication.REFRESH);
                }
                break;
            case 5:
                yuebanDetailsActivity.startyuebanDetailsActivity(activity, siteId);
                break;
            case 6:
                {
                    Intent intent = new Intent(activity, ActivityDetailsActivity.class);
                    intent.putExtra("site_id", siteId);
                    startActivityForResult(intent, WoxingApplication.REFRESH);
                }
                break;
            case 7:
            case 11:
            {
                Intent intent = new Intent(activity, QueryUserFangCheDetailsActivity.class);
                intent.putExtra("site_id", siteId);
                startActivityForResult(intent, WoxingApplication.REFRESH);
            }
            break;
            case 8:
            {
                Intent intent = new Intent(activity, DetailsRentingActivity.class);
                intent.putExtra("site_id", siteId);
                // The rental detail gets the rent and return dates chosen in the shared search.
                intent.putExtra("rentStartTime", SiteAllActivity.doSearch.getRentDate());
                intent.putExtra("rentEndTime", SiteAllActivity.doSearch.getReturnDate());
                startActivityForResult(intent, WoxingApplication.REFRESH);
            }
            break;
            case 9:
            {
                Intent intent = new Intent(activity, MaintenanceDetailActivity.class);
                intent.putExtra("site_id", siteId);
                intent.putExtra("name", "");
                startActivityForResult(intent, WoxingApplication.REFRESH);
            }
            break;
            case 10:
            {
                Intent intent = new Intent(activity, getCampsiteOneActivity.class);
                intent.putExtra("site_id", siteId);
                intent.putExtra("position", position);
                startActivityForResult(intent, WoxingApplication.REFRESH);
            }
            break;
            case 13:
                StrategyDetailActivity.start(activity, siteId);
                break;
            case 14:
            case 15:
                ForumDetailsActivity.startActivity(activity, siteId);
                break;
            case 101:
                // For ads, voSite.getAd() must be non-null. When HomeFragment.isTravelhubHost
                // accepts the target, the user's unique token is appended after "?"; otherwise the
                // target opens unchanged.
                MeCustomization.setSkipDetailsHtml(HomeFragment.isTravelhubHost(voSite.getAd().getJumpTarget()) ? voSite.getAd().getJumpTarget() + "?" + WoxingApplication.getUserUniqueToken() : voSite.getAd().getJumpTarget(), activity);
                break;
            default:
                break;
        }
    }
}
