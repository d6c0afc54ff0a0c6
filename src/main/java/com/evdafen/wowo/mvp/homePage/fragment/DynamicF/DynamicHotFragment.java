/*
 * Shows one type of community feed as a paged list with pull-to-refresh, backed by a presenter
 * that loads pages of VOSite items and carries out collect and follow actions. On first display
 * initData reads the list cached under a per-type key, shows it, and then requests page 1.
 * findSuccess and findFail receive the results: a page-1 result rewrites the cache and later pages
 * are appended. Pull-to-refresh, the footer load-more listener and a scroll listener all go
 * through initHttp, which a flag limits to one request at a time; collect and follow have their
 * own flags and remember the row index until their callback arrives. EventBus messages patch the
 * counts of rows changed on detail screens.
 */
package com.evdafen.wowo.mvp.homePage.fragment.DynamicF;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.evdafen.wowo.R;
import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.MyF.CustomizationPublic.MeCustomization;
import com.evdafen.wowo.mvp.homeF.Activity.activity.ActivityDetailsActivity;
import com.evdafen.wowo.mvp.homeF.Core.activity.PopComment;
import com.evdafen.wowo.mvp.homeF.Core.activity.SiteUtilsF.CommentRewardFragment;
import com.evdafen.wowo.mvp.homeF.Core.bean.VOSite;
import com.evdafen.wowo.mvp.homeF.Core.utils.Site.MessageSietBean;
import com.evdafen.wowo.mvp.homeF.MaintenancePoint.activity.MaintenanceDetailActivity;
import com.evdafen.wowo.mvp.homeF.Renting.activity.DetailsRentingActivity;
import com.evdafen.wowo.mvp.homeF.UsedCar.activity.QueryUserFangCheDetailsActivity;
import com.evdafen.wowo.mvp.homeF.WoWo.activity.getCampsiteOneActivity;
import com.evdafen.wowo.mvp.homeF.WoWo.activity.getWoWoOneActivity;
import com.evdafen.wowo.mvp.homeF.Yueban.activity.yuebanDetailsActivity;
import com.evdafen.wowo.mvp.homeF.forum.details.ForumDetailsActivity;
import com.evdafen.wowo.mvp.homeF.strategy.detail.StrategyDetailActivity;
import com.evdafen.wowo.mvp.homePage.adapter.Dynamic3xAdapter;
import com.evdafen.wowo.mvp.homePage.bean.DynamicF.CommunityListBean;
import com.evdafen.wowo.mvp.homePage.contract.F.DynamicF.FDynamicContract;
import com.evdafen.wowo.mvp.homePage.presenter.F.DynamicF.FDynamicHotPresenter;
import com.evdafen.wowo.mvp.mvp.base.BaseFragment;
import com.evdafen.wowo.mvp.mvp.db.DbDatafromJson;
import com.evdafen.wowo.mvp.utils.SpUtils;
import com.evdafen.wowo.mvp.utils.Time;
import com.evdafen.wowo.mvp.utils.customization.Customization;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.xutils.common.util.DensityUtil;

/**
 * Acts as the view of the feed contract. Each presenter callback first reopens the flag its
 * request closed, so until that callback arrives, further requests of the same kind are dropped.
 */
public class DynamicHotFragment extends BaseFragment<FDynamicHotPresenter> implements FDynamicContract.View {
    /**
     * Root layout, passed to the share helper as its anchor view.
     */
    @BindView(R.id.activity_dynamic)
    LinearLayout activityDynamic;
    /**
     * Feed type read from the fragment arguments; it is sent with every list request and appended
     * to the cache key.
     */
    private Integer type = 0;

    /**
     * 1 means a fresh list; findFail rolls it back by one when a later page fails.
     */
    private int page = 1;// 页码
    /**
     * The returned count is never compared with this value, so the end of the data is decided by
     * empty pages instead.
     */
    private int limit = 10;// 每页条数
    /**
     * Current rows; null means nothing has been shown yet, which sends initData down its
     * cache-and-placeholder branch.
     */
    private List<VOSite> bean;
    /**
     * Null until the first list arrives, and set to null again by every page-1 result so that
     * initData builds a fresh adapter.
     */
    private Dynamic3xAdapter mAdapter;
    /**
     * Base key for the local cache; initView appends the type, e.g. type 2 gives
     * "DynamicHotFragment3.x2", so each feed type caches its own list.
     */
    private String DYNAMICFRAGMENT_CACHE_NAME = "DynamicHotFragment3.x";
    /**
     * True while no list request is in flight; initHttp clears it and findSuccess or findFail sets
     * it again.
     */
    private boolean isAddLast = true;
    /**
     * Same gate for collect requests; collectSuccess and collectFail reopen it.
     */
    private boolean isAddLast_collect = true;
    /**
     * 是否还有更多数据可加载
     */
    boolean chargement_Interrupteur = true;
    /**
     * 获取屏幕宽度
     */
    private int w_w = Integer.valueOf(SpUtils.get("width", 0).toString());
    /**
     * 图片大小
     */
    private int ic_w_boundary = 3;
    /**
     * 其他大小
     */
    private int ic_w_else = 0;
    private Bundle bundle;

    /**
     * Index of the row whose follow or unfollow request is in flight, read back by the follow
     * callbacks.
     */
    private int addModelfriendId;

    private LinearLayoutManager mLinearLayoutManager;
    private boolean OneinitView = true;//避免重复调用
    private boolean isOneinitData = true;//初始化一次recyclerview,
    private boolean isOneDbDatafromJson = true;//初始化一次本地数据localData，
    private boolean isOneinitDatainitSf = true;//初始化一次刷新进度条，

    @BindView(R.id.hot_discuss)
    SwipeRefreshLayout hotDiscuss;
    @BindView(R.id.recycler_view)
    SwipeRecyclerView recyclerView;

    /**
     * Gate for follow and unfollow requests, so only one of them can be in flight.
     */
    private boolean isAddLast2 = true;



    @BindView(R.id.activity_ll)
    LinearLayout activityLl;
    @BindView(R.id.a_model_list_no)
    TextView aModelListNo;

    /**
     * Sends a list request for the current page unless one is already running. Callers set page
     * first: a refresh sets it to 1 and load-more increments it.
     */
    private void initHttp() {
        if (isAddLast) {

            isAddLast = false;

            // The query time is taken only for page 1 and then reused for every following page, so
            // all pages of one list are requested against the same time value.
            if (page == 1) {
                queryTime = Time.getsj();
            }
            // Coordinates are read from application-wide fields at call time.
            mPresenter.find(WoxingApplication.MANUAL_CHANGE_LOCATION_CITY_LATITUDE_MAP,
                    WoxingApplication.MANUAL_CHANGE_LOCATION_CITY_LONGITUDE_MAP,
                    type, page, limit, queryTime);
        }


    }


    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    /**
     * Installs the refresh and scroll listeners; each of them only changes page and then calls
     * initHttp.
     */
    private void initSf() {
        hotDiscuss.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh during a running request is refused, because initHttp would send
                // nothing; the spinner is dismissed so it does not keep spinning with no request
                // behind it.
                if (!isAddLast) {
                    hotDiscuss.setRefreshing(false);
                    return;
                }
                page = 1;
                initHttp();
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            boolean isSlidingToLast = false;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // MeCustomization.isSx gets the in-flight flag and the has-more switch and calls
                // back to fetch the next page, a second paging path next to the footer load-more
                // listener.
                MeCustomization.isSx(recyclerView, newState, DynamicHotFragment.this.isAddLast, chargement_Interrupteur,
                        new MeCustomization.InfoHint() {
                            @Override
                            public void setNoScrollGridView() {
                                page++;
                                initHttp();
                            }
                        });

                // Image loading pauses while the finger drags the list and resumes in every other
                // scroll state.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING)
                    Glide.with(getContext()).pauseRequests();

                else
                    Glide.with(getContext()).resumeRequests();


            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //dx用来判断横向滑动方向，dy用来判断纵向滑动方向
                if (dx > 0) {
                    //大于0表示右滑,正在向右滚动
                    isSlidingToLast = true;
                } else {
                    //小于等于0表示左滑或停止不动，正在向左滚动
                    isSlidingToLast = false;
                }
            }
        });
    }


    /**
     * Follows or unfollows the author of row n according to its focus status: 2 or 3 sends
     * unfollow and any other value sends follow. The row index is stored so the success callback
     * can find the author again. Nothing happens while another follow request is pending.
     */
    private void isDeleteFollowOrSaveFollow(int n) {

        if (mAdapter.getBean().get(n).getFocusStatus() == 2 || mAdapter.getBean().get(n).getFocusStatus() == 3) {
            if (isAddLast2 == true) {
                isAddLast2 = false;
                mPresenter.deleteFollow(mAdapter.getBean().get(n).getUserInfo().getId());
                this.addModelfriendId = n;
            }
        } else {
            if (isAddLast2 == true) {
                isAddLast2 = false;
                mPresenter.saveFollow(mAdapter.getBean().get(n).getUserInfo().getId());
                this.addModelfriendId = n;
            }
        }
    }

    /**
     * Opens the detail screen for a post according to its site type. Ids of zero or less, type 0
     * and unlisted types such as 12 do nothing. Most screens are started for a result with the
     * REFRESH request code, and types 1 to 4 and 10 also receive the row position.
     */
    private void startSite(final Activity mActivity, int siteType, int siteId, int position) {
        if (siteId <= 0) {
            return;
        }
        switch (siteType) {
            case 0:
                break;
            case 1:
            case 2:
            case 3:
            case 4:
                Intent site = new Intent(mActivity, getWoWoOneActivity.class);
                site.putExtra("site_id", siteId);
                site.putExtra("siteType", siteType);
                site.putExtra("position", position);
                startActivityForResult(site, WoxingApplication.REFRESH);
                break;
            case 5:
                yuebanDetailsActivity.startyuebanDetailsActivity(mActivity, siteId);
                break;
            case 6:
                Intent activity = new Intent(mActivity, ActivityDetailsActivity.class);
                activity.putExtra("site_id", siteId);
                startActivityForResult(activity, WoxingApplication.REFRESH);
                break;
            case 7:
            case 11:
                Intent site_sm = new Intent(mActivity, QueryUserFangCheDetailsActivity.class);
                site_sm.putExtra("site_id", siteId);
                startActivityForResult(site_sm, WoxingApplication.REFRESH);
                break;
            case 8:
                Intent goods = new Intent(mActivity, DetailsRentingActivity.class);
                goods.putExtra("site_id", siteId);
                goods.putExtra("rentStartTime", "");
                goods.putExtra("rentEndTime", "");
                startActivityForResult(goods, WoxingApplication.REFRESH);
                break;
            case 9:
                Intent nvYangFang = new Intent(mActivity, MaintenanceDetailActivity.class);
                nvYangFang.putExtra("site_id", siteId);
                nvYangFang.putExtra("name", "");
                startActivityForResult(nvYangFang, WoxingApplication.REFRESH);
                break;
            case 10:
                Intent campsite = new Intent(mActivity, getCampsiteOneActivity.class);
                campsite.putExtra("site_id", siteId);
                campsite.putExtra("position", position);
                startActivityForResult(campsite, WoxingApplication.REFRESH);
                break;
            case 13:
                StrategyDetailActivity.start(mActivity, siteId);
                break;
            case 14:
            case 15:
                ForumDetailsActivity.startActivity(mActivity, siteId);
                break;
            default:
                break;
        }
    }

    /**
     * Writes the new focus status to every row by the same author as the row at addModelfriendId,
     * since one user can appear in several posts. Rows that are null or lack a subsite or user
     * info are skipped. Any exception, such as an index beyond the current list, is printed and
     * the list is not redrawn.
     */
    private void updateFocusStatus(int focusStatus) {
        try {
            if (mAdapter == null || mAdapter.getBean() == null) {
                return;
            }
            int id = mAdapter.getBean().get(addModelfriendId).getUserInfo().getId();
            for (int j = 0; j < mAdapter.getBean().size(); j++) {
                if (mAdapter.getBean().get(j) == null
                        || mAdapter.getBean().get(j).getSubSite() == null
                        || mAdapter.getBean().get(j).getUserInfo() == null
                        || mAdapter.getBean().get(j).getUserInfo().getId() != id) {
                    continue;
                }
                if (mAdapter.getBean().get(j).getFocusStatus() == 1) {
                    mAdapter.getBean().get(j).setFocusStatus(focusStatus);
                } else {
                    mAdapter.getBean().get(j).setFocusStatus(focusStatus);
                }
            }
            mAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dynamic;
    }

    @Override
    public FDynamicHotPresenter loadPresenter() {
        return new FDynamicHotPresenter();
    }


    /**
     * Its body runs only once. It registers for EventBus, which onDestroy undoes, and reads the
     * type from the arguments; getInt gives 0 when the key is absent.
     */
    @Override
    public void initView() {
        if (OneinitView == true) {
            OneinitView = false;

            EventBus.getDefault().register(this);
            type = getArguments().getInt("type");

            // The suffix has to be in place before the cache is read or written, since both use
            // this field.
            DYNAMICFRAGMENT_CACHE_NAME = DYNAMICFRAGMENT_CACHE_NAME + type;

            hotDiscuss.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light, android.R.color.holo_orange_light, android.R.color.holo_red_light);
            hotDiscuss.setProgressBackgroundColor(R.color.bjs);
        }
    }

    @Override
    public void initListener() {
    }

    @Override
    public void otherViewClick(View view) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Pairs with the register call in initView.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    /**
     * Time stamp of the page-1 request, reused for the later pages of the same list.
     */
    private String queryTime;
    /**
     * Row index of the pending collect request.
     */
    private int position1;

    /**
     * Count of empty pages since the last page-1 result; used to close load-more.
     */
    private int insd = 0;



    @Override
    public void findSuccess(List<VOSite> bean) {
        isAddLast = true;
        hotDiscuss.setRefreshing(false);

        // Drops rows that are null or have no subsite; i-- revisits the same index after a removal
        // shifts the list left. The list passed in is changed in place.
        for (int i = 0; i < bean.size(); i++) {
            if (bean.get(i) == null || bean.get(i).getSubSite() == null) {
                bean.remove(i);
                i--;
            }
        }
        // A page-1 result replaces everything: the adapter is discarded so initData builds a new
        // one, and the filtered list is saved to the cache as JSON for the next start.
        if (page == 1) {
            insd = 0;
            mAdapter = null;
            this.bean = bean;
            CommunityListBean communityListBean = new CommunityListBean();
            communityListBean.setList(bean);
            DbDatafromJson.setDataString(DYNAMICFRAGMENT_CACHE_NAME, communityListBean, db);

            initData();
        } else {
            // Later pages are appended to the adapter's rows.
            mAdapter.AddFooterItem(bean);
        }
        // Load-more stays open until two empty pages arrive. E.g. page 2 returns 0 rows, so insd
        // is 1 and more is still allowed; page 3 returns 0, so insd is 2 and the switch turns off.
        // Only a page-1 result resets the counter.
        chargement_Interrupteur = true;
        if (bean.size() == 0) {
            insd++;
            if (insd > 1) {
                chargement_Interrupteur = false;
            }
        }
        // Tells the footer whether this page was empty and whether more may follow.
        recyclerView.loadMoreFinish(bean.size() > 0 ? false : true, chargement_Interrupteur);
    }

    /**
     * Reopens the gate and undoes the page increment so the next load-more asks for the same page
     * again; page 1 stays 1. The footer then shows the error message.
     */
    @Override
    public void findFail(String throwable) {
        hotDiscuss.setRefreshing(false);
        isAddLast = true;
        if (page > 1) {
            page--;
        }
        recyclerView.loadMoreError(0, throwable);

    }

    /**
     * With no rows it shows the spinner and the empty placeholder, installs the listeners and
     * tries the cache once. With rows it builds the adapter or swaps the rows into the existing
     * one.
     */
    @Override
    public void initData() {
        recyclerView.setFocusable(false);
        recyclerView.setFocusableInTouchMode(false);
        if (bean == null) {
            hotDiscuss.setRefreshing(true);
            activityLl.setVisibility(View.VISIBLE);
            aModelListNo.setText("暂无动态");
            initSf();
            if (isOneDbDatafromJson == true) {
                isOneDbDatafromJson = false;
                // With no cached entry the first page is requested directly; otherwise the cached
                // list is shown first and then refreshed from the server.
                DbDatafromJson dbDatafromJson = DbDatafromJson.getDataString(DYNAMICFRAGMENT_CACHE_NAME, db);
                if (dbDatafromJson == null) {
                    initHttp();
                } else {
                    try {
                        // If parsing fails, bean stays null and the recursive initData lands in
                        // this branch again. The cache flag is already cleared, so it recurses no
                        // further, and the page-1 request below still goes out.
                        bean = WoxingApplication.fromJson(dbDatafromJson.getData(), CommunityListBean.class).getList();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Recursing with bean set builds the adapter from the cached rows.
                    initData();
                    recyclerView.loadMoreFinish(bean == null || bean.size() <= 0 ? true : false, chargement_Interrupteur);
                    if (isOneinitDatainitSf == true) {
                        isOneinitDatainitSf = false;
                        hotDiscuss.setRefreshing(true);
                        page = 1;
                        initHttp();
                    }
                }


            }
        } else {
            hotDiscuss.setRefreshing(false);
            // An empty list keeps the placeholder visible.
            if (bean!=null&&bean.size()>0){
                activityLl.setVisibility(View.GONE);
            }
            if (mAdapter == null) {

                // 3 dp * 2 + 99 = 105 dp of horizontal space is reserved. The adapter gets the
                // stored screen width in pixels minus that amount, and the 3 dp spacing converted
                // to pixels.
                ic_w_else = ic_w_boundary * 2 + 99;
                mAdapter = new Dynamic3xAdapter(false, getView(), getActivity(), bean,
                        w_w - DensityUtil.dip2px(ic_w_else), DensityUtil.dip2px(ic_w_boundary),
                        new Dynamic3xAdapter.InfoHint() {
                            @Override
                            public void setOnClickListenerNoScrollGridView(int position) {
                                startSite(getActivity(), mAdapter.getBean().get(position).getSiteType(), mAdapter.getBean().get(position).getSiteId(), position);

                            }

                            @Override
                            public void setOnClickListenerShareComment(int position, int viewId) {
                                switch (viewId) {
                                    case 0://分享
                                        CommentRewardFragment.MyShare(position, mAdapter.getBean().get(position), getContext(), activityDynamic);

                                        break;
                                    case 1://评论
                                        // A post that already has comments opens its detail
                                        // screen; a post without comments opens the comment popup
                                        // directly, hosted by this fragment.
                                        if (mAdapter.getBean().get(position).getCountComment() > 0) {
                                            startSite(getActivity(), mAdapter.getBean().get(position).getSiteType(), mAdapter.getBean().get(position).getSiteId(), position);
                                        } else {
                                            PopComment.startPopComment(null, DynamicHotFragment.this, 1, mAdapter.getBean().get(position), position,
                                                    mAdapter.getBean().get(position).getSiteId(), 0, 0, 0,
                                                    mAdapter.getBean().get(position).getUserInfo().getId(),
                                                    mAdapter.getBean().get(position).getUserInfo().getName(),
                                                    new PopComment.InfoHint() {
                                                        @Override
                                                        public void setOnClickListener(String msg, int type) {
                                                        }
                                                    });
                                        }

                                        break;
                                    case 2://收藏
                                        // Only one collect request at a time; the index is kept
                                        // for collectSuccess.
                                        if (isAddLast_collect == true) {
                                            isAddLast_collect = false;
                                            mPresenter.collect(mAdapter.getBean().get(position).getSiteId());
                                            position1 = position;
                                        }
                                        break;
                                    case 3://关注
                                        isDeleteFollowOrSaveFollow(position);
                                        break;
                                    default:
                                        break;
                                }

                            }

                            @Override
                            public void setOnClickListenerPop(int position, String title) {

                            }

                            @Override
                            public void setOnClickListener(int position) {
                                startSite(getActivity(), mAdapter.getBean().get(position).getSiteType(), mAdapter.getBean().get(position).getSiteId(), position);
                            }
                        });
                // The layout manager and load-more footer are set up once, while a new adapter is
                // attached after every page-1 result.
                if (isOneinitData) {
                    isOneinitData = false;
                    mLinearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                    recyclerView.setLayoutManager(mLinearLayoutManager);
                    recyclerView.useDefaultLoadMore();
                    recyclerView.setLoadMoreListener(mLoadMoreListener);
                }
                recyclerView.setAdapter(mAdapter);
            } else {
                // When an adapter exists, the rows are swapped in and the whole list is redrawn.
                mAdapter.setBean(bean);
                mAdapter.notifyDataSetChanged();
            }
        }
    }


    /**
     * Footer load-more advances page only when no request is running, so the page number does not
     * run ahead while a response is pending.
     */
    private SwipeRecyclerView.LoadMoreListener mLoadMoreListener = new SwipeRecyclerView.LoadMoreListener() {
        @Override
        public void onLoadMore() {

            if (isAddLast) {
                page++;
                initHttp();
            }

        }
    };

    /**
     * bean is the new collected state; the count moves by one in the matching direction, then only
     * that row is redrawn.
     */
    @Override
    public void collectSuccess(Boolean bean) {
        isAddLast_collect = true;
        this.mAdapter.getBean().get(position1).setIsCollect(bean);
        if (bean) {
            this.mAdapter.getBean().get(position1).setCountCollect(mAdapter.getBean().get(position1).getCountCollect() + 1);
        } else {
            this.mAdapter.getBean().get(position1).setCountCollect(mAdapter.getBean().get(position1).getCountCollect() - 1);
        }
        mAdapter.notifyItemChanged(position1);
    }

    @Override
    public void collectFail(String throwable) {
        isAddLast_collect = true;
        Customization.CustomizationToastError(throwable);

    }

    /**
     * Following from status 1 gives 3, and from any other status gives 2.
     */
    @Override
    public void saveFollowSuccess(Object bean) {
        isAddLast2 = true;
        updateFocusStatus(mAdapter.getBean().get(addModelfriendId).getFocusStatus() == 1 ? 3 : 2);
    }

    /**
     * The focus status stays unchanged; only the gate reopens and the error is shown.
     */
    @Override
    public void saveFollowFail(String throwable) {
        isAddLast2 = true;
        Customization.CustomizationToastError(throwable);
    }

    /**
     * Unfollowing from status 2 gives 0, and from any other status gives 1, e.g. 3 becomes 1.
     */
    @Override
    public void deleteFollowSuccess(Object bean) {
        isAddLast2 = true;
        updateFocusStatus(mAdapter.getBean().get(addModelfriendId).getFocusStatus() == 2 ? 0 : 1);
    }

    @Override
    public void deleteFollowFail(String throwable) {
        isAddLast2 = true;
        Customization.CustomizationToastError(throwable);
    }

    /**
     * Both recognised message types leave the list unchanged.
     */
    @Subscribe
    public void onShowMessageEvent(MessageDynamicBean bean) {
        switch (bean.getType() + "") {
            case "刷新通知":


                break;
            case "获取新通知数量":
                break;
        }
    }

    /**
     * Applies count changes reported by detail screens to the row at the given position.
     */
    @Subscribe
    public void onShowMessageEvent(MessageSietBean bean) {
        // Null or negative positions are ignored.
        if (bean.getPosition() == null || (bean.getPosition() != null && bean.getPosition() < 0)) {
            return;
        }
        // Comparing the site id keeps the change from landing on a different post that now sits at
        // that index.
        if (mAdapter.getBean().get(bean.getPosition()).getSiteId() != bean.getVoSite().getSiteId()) {
            return;
        }
        // 21 copies the collected state and count, 1 the comment count and 11 the share count; any
        // other type only redraws the row.
        switch (bean.getType()) {
            case 21://收藏相关
                mAdapter.getBean().get(bean.getPosition()).setIsCollect(bean.getVoSite().getIsCollect());
                mAdapter.getBean().get(bean.getPosition()).setCountCollect(bean.getVoSite().getCountCollect());
                break;
            case 1://评论
                mAdapter.getBean().get(bean.getPosition()).setCountComment(bean.getVoSite().getCountComment());
                break;
            case 11://分享
                mAdapter.getBean().get(bean.getPosition()).setCountShare(bean.getVoSite().getCountShare());
                break;
            default:
                break;
        }

        mAdapter.notifyItemChanged(bean.getPosition());
    }
}
