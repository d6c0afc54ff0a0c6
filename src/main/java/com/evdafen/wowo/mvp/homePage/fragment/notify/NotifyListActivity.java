/*
 * Shows one category of notices in a paged, pull-to-refresh list with a swipe-to-delete action,
 * and opens the screen a notice concerns when it is tapped. initView reads type, typeString and
 * name from the launching intent. initData then requests data through the presenter. The presenter
 * answers through findByTypeSuccess or findByTypeFail, which hand the list back to initData to
 * build or refresh the adapter. The flags isAddLast and isAddLast3 keep list loads and deletes
 * from overlapping, and the matching callbacks reset them. Any read or delete sets setResult, and
 * onBackPressed reports it.
 */
package com.evdafen.wowo.mvp.homePage.fragment.notify;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.BaseBundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.evdafen.wowo.R;
import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.MyF.CustomizationPublic.MeCustomization;
import com.evdafen.wowo.mvp.MyF.activity.SetingtActivity.Attestation.AttestationListActivity;
import com.evdafen.wowo.mvp.MyF.activity.indent.ActivityOrder.MyActivity.MyActivityOrderDetailsActivity;
import com.evdafen.wowo.mvp.MyF.activity.indent.ActivityOrder.MyActivity.WalletOrderType;
import com.evdafen.wowo.mvp.MyF.activity.indent.ActivityOrder.MyActivity.ZzMyActivityOrderDetailsActivity;
import com.evdafen.wowo.mvp.MyF.activity.indent.CampsiteBuy.CampsiteBuyDetailActivity;
import com.evdafen.wowo.mvp.MyF.activity.indent.maintainCar.indentMaintainDetailsActivity;
import com.evdafen.wowo.mvp.MyF.activity.indent.rentCar.IndentRentingDetailsActivityKt;
import com.evdafen.wowo.mvp.MyF.activity.money.MoneyBillActivity;
import com.evdafen.wowo.mvp.MyF.activity.money.MoneyBillDetailsActivity;
import com.evdafen.wowo.mvp.NotifyF.activity.privateActivity;
import com.evdafen.wowo.mvp.chooser.popModel1;
import com.evdafen.wowo.mvp.homePage.adapter.notify.NotifyListAdapter;
import com.evdafen.wowo.mvp.homePage.bean.MessageHomePage;
import com.evdafen.wowo.mvp.homePage.bean.notify.VoPpushBean;
import com.evdafen.wowo.mvp.homePage.bean.notify.countUnreadBean;
import com.evdafen.wowo.mvp.homePage.bean.notify.noticeType;
import com.evdafen.wowo.mvp.homePage.contract.F.notify.NotifyListContract;
import com.evdafen.wowo.mvp.homePage.fragment.NotifyActivity;
import com.evdafen.wowo.mvp.homePage.fragment.startSiteUtils;
import com.evdafen.wowo.mvp.homePage.presenter.F.notify.NotifyListPresenter;
import com.evdafen.wowo.mvp.mvp.base.BaseActivity;
import com.evdafen.wowo.mvp.mvp.db.DbDatafromJson;
import com.evdafen.wowo.mvp.utils.Dialog.DialogUtil;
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

public class NotifyListActivity extends BaseActivity<NotifyListPresenter> implements NotifyListContract.View {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.add)
    TextView add;
    @BindView(R.id.out)
    ImageButton out;
    @BindView(R.id.a_model_list_delete)
    LinearLayout aModelListDelete;
    @BindView(R.id.a_model_list_no)
    TextView aModelListNo;
    @BindView(R.id.activity_ll)
    LinearLayout activityLl;
    @BindView(R.id.recycler_view)
    SwipeRecyclerView recyclerView;
    @BindView(R.id.hot_discuss)
    SwipeRefreshLayout hotDiscuss;
    @BindView(R.id.a_loading_all_ll1_pb)
    ProgressBar aLoadingAllLl1Pb;
    @BindView(R.id.a_loading_all_ll1_tv)
    TextView aLoadingAllLl1Tv;
    @BindView(R.id.a_loading_all_ll1)
    LinearLayout aLoadingAllLl1;
    @BindView(R.id.a_loading_all_ll2_pb)
    ProgressBar aLoadingAllLl2Pb;
    @BindView(R.id.a_loading_all_ll2_tv)
    TextView aLoadingAllLl2Tv;
    @BindView(R.id.a_loading_all_ll2)
    LinearLayout aLoadingAllLl2;
    @BindView(R.id.a_loading_all_ll0_tv)
    TextView aLoadingAllLl0Tv;
    @BindView(R.id.a_loading_all_ll0)
    LinearLayout aLoadingAllLl0;
    @BindView(R.id.a_loading_all)
    RelativeLayout aLoadingAll;
    @BindView(R.id.activity_notify_list)
    RelativeLayout activityNotifyList;
    /**
     * Current rows, passed to the adapter and changed in place by delete and read. Until a first
     * page arrives it is null, and then initData requests data instead of building an adapter.
     */
    private List<VoPpushBean> bean;
    /**
     * Reset to null on each first-page result, so that initData builds a new adapter for the new
     * list instead of only notifying the old one.
     */
    private NotifyListAdapter mAdapter;
    /**
     * Assigned in initView; the swipe menu creator builds its items with it.
     */
    private Activity mContext;
    private String name = "";
    /**
     * True while no list request is pending; initHttp clears it and both findByType callbacks set
     * it back.
     */
    private boolean isAddLast = true;
    /**
     * Checked by setRead before sending a read-status update; both update callbacks set it to
     * true.
     */
    private boolean isAddLast2 = true;
    /**
     * True while no delete is pending. Sending a single delete or a full delete clears it, and
     * both deleteNotice callbacks reset it.
     */
    private boolean isAddLast3 = true;
    //是否有下一页数据
    boolean chargement_Interrupteur = true;
    /**
     * 页数
     */
    private int page = 1;
    //容量
    private int limit = 20;
    /**
     * 跳转页面
     */
    private int type;
    /**
     * 是否第一次init*
     */
    private boolean isOneinitView=true;
    /**
     * Category key sent to findByType, updateReadStatus and the delete-all request; the value
     * "message" makes setRead send the sender's user id instead of the notice id.
     */
    private String typeString="";
    /**
     * Ensures the layout manager, divider, swipe menu and load-more listener are attached once,
     * although every refresh builds a new adapter.
     */
    private boolean isOneinitData=true;

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void otherViewClick(View v) {

    }

    @Override
    public void initListener() {

    }

    /**
     * A request made while another is pending is dropped; callers change page only when none is
     * pending.
     */
    private void initHttp() {
        if (isAddLast) {
            isAddLast = false;
            // page must already be set by the caller: refresh sets it to 1 and load-more
            // increments it.
            mPresenter.findByType(typeString, page, limit, null,null);
        }
    }

    /**
     * A pull restarts from page 1. A pull made while a request is pending does nothing, and the
     * spinner is stopped by that request's own callback.
     */
    private void initSf() {
        hotDiscuss.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (isAddLast) {
                    page=1;
                    initHttp();
                }
            }
        });
    }

    /**
     * For page 1, a non-null list replaces bean and rebuilds the adapter through initData, while
     * null keeps the old rows and turns load-more off. For later pages a non-null list is appended
     * with AddFooterItem. A result shorter than limit also turns load-more off; for example, 7
     * rows with limit 20 means no further page. loadMoreFinish then receives "empty" when the
     * result is null or has no rows, and "has more" from chargement_Interrupteur.
     */
    @Override
    public void findByTypeSuccess(List<VoPpushBean> bean) {
        hotDiscuss.setRefreshing(false);
        isAddLast = true;
        if (page > 1) {//加载更多
            if (bean != null) {
                mAdapter.AddFooterItem(bean);
            } else {
                chargement_Interrupteur = false;
            }
        } else {
            // Cleared first so that a null first page leaves load-more off; it is set back to true
            // only once a list is present.
            chargement_Interrupteur = false;
            if(bean==null){
                return ;
            }
            chargement_Interrupteur = true;
            mAdapter = null;
            this.bean = bean;
            initData();
        }
        if (bean!=null&&bean.size() < limit) {
            chargement_Interrupteur = false;
        }
        recyclerView.loadMoreFinish(bean != null && bean.size() > 0 ? false : true, chargement_Interrupteur);
    }

    /**
     * After a failed load-more, page is rolled back so that the next attempt asks for the same
     * page. For example, a failure on page 3 returns page to 2, and the next scroll requests 3
     * again. A failure on page 1 leaves page at 1.
     */
    @Override
    public void findByTypeFail(String msg) {
        hotDiscuss.setRefreshing(false);
        isAddLast = true;
        if (page > 1) {
            page--;
        }
        Customization.CustomizationToastError(msg);
        // Shows the error in the load-more footer, so scrolling can retry.
        recyclerView.loadMoreError(0, msg);
    }

    /**
     * While bean is still null, sets the spinner, starts the first request and installs
     * pull-to-refresh. Once findByTypeSuccess has stored a list, builds and attaches a new adapter
     * when mAdapter is null, and otherwise only notifies the existing one.
     */
    @Override
    public void initData() {
        if(bean==null){
            hotDiscuss.setRefreshing(true);
            initHttp();
            initSf();
        }else{
            if(mAdapter==null){
                // A tap first marks the row read and flags a result for the caller, then opens its
                // target. Exceptions from jumpNotifyPush, such as extras that fail to parse, are
                // printed and the list stays open.
                mAdapter=new NotifyListAdapter(this, bean, type, true, new NotifyListAdapter.InfoHint() {
                    @Override
                    public void setOnClickListener(int position) {
                        setOnClickListener01(position);
                        try {
                            jumpNotifyPush(NotifyListActivity.this, bean.get(position), type);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void setOnClickListener01(int position) {
                        setResult=WoxingApplication.REFRESH;
                        setRead(position);
                    }
                });

                if(isOneinitData){
                    isOneinitData=false;
                    LinearLayoutManager ms1 = new LinearLayoutManager(this);
                    ms1.setOrientation(LinearLayoutManager.VERTICAL);
                    recyclerView.setLayoutManager(ms1);
                    DividerItemDecoration decoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
                    recyclerView.addItemDecoration(decoration);
                    recyclerView.setSwipeMenuCreator(swipeMenuCreator);
                    recyclerView.setOnItemMenuClickListener(mMenuItemClickListener);
                    // The library's default footer is what loadMoreFinish and loadMoreError update
                    // later.
                    recyclerView.useDefaultLoadMore();
                    recyclerView.setLoadMoreListener(mLoadMoreListener);
                }
                // Runs each time a new adapter is built, replacing the one shown before.
                recyclerView.setAdapter(mAdapter);
            }else{
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Chooses the target from the list's type. Type 1 uses the fan's user id, 2 the sender's id, 3
     * the site type and id, 4 the order type, 5 the subtable type, and 6 the notice type with its
     * extras. Any other value does nothing. It takes an Activity because one branch starts a
     * screen for a result, and parse failures are left to the caller.
     */
    static public void jumpNotifyPush(Activity mContext,VoPpushBean b, int type) throws Exception {
        Intent intent;
       switch (type) {
            case 1:
                MeCustomization.setSkipDetailsMyUser(b.getFansUserId(), mContext);
                break;
            case 2:
               privateActivity.startprivateActivity(mContext,b.getSenderUserId(),"","");
                break;
            case 3:
               startSiteUtils.startSite(mContext, b.getSiteType(), b.getSiteId(), -1);
                break;
            case 4://订单
                // Order types are compared as bytes, so each WalletOrderType code is narrowed with
                // byteValue first. A code matching none of the branches falls through to the bill
                // list.
                byte orderType = b.getOrderType();
                if (orderType == (WalletOrderType.ACTIVITY_REGISTRATION.getCode().byteValue())) {
                    MyActivityOrderDetailsActivity.startMyActivityOrderDetailsActivity(mContext, b.getOrderId());
                } else if (orderType == (WalletOrderType.ACTIVITY_SPONSOR.getCode().byteValue())) {
                    ZzMyActivityOrderDetailsActivity.startZzMyActivityOrderDetailsActivity(mContext, b.getOrderId());
                } else if (orderType == (WalletOrderType.RVRENT.getCode().byteValue()) || orderType == (WalletOrderType.RVRENT_DEPOSIT.getCode().byteValue())) {
                    // Started for a result with WoxingApplication.REFRESH as the request code,
                    // which needs the Activity form of mContext.
                    intent = new Intent(mContext, IndentRentingDetailsActivityKt.class);
                    intent.putExtra("orderid",b.getOrderId());
                    mContext.startActivityForResult(intent, WoxingApplication.REFRESH);
                } else if (orderType == (WalletOrderType.REPAIR.getCode().byteValue())) {
                    indentMaintainDetailsActivity.startindentMaintainDetailsActivity(mContext, mContext, b.getOrderId(), false);
                } else if (orderType == (WalletOrderType.TIP.getCode().byteValue()) || orderType == (WalletOrderType.GUIDE.getCode().byteValue())) {
                    // Tip and guide orders open a site, using the notice's subtable type as the
                    // site type.
                    startSiteUtils.startSite(mContext, b.getSubtableType().byteValue(), b.getSiteId(), -1);
                } else if (orderType == (WalletOrderType.CAMP.getCode().byteValue())) {
                    CampsiteBuyDetailActivity.startCampsiteBuyDetailActivity(mContext, b.getOrderId(), null);
                } else if (orderType == (WalletOrderType.RECHARGE.getCode().byteValue()) || orderType == (WalletOrderType.REFUND.getCode().byteValue())
                        || orderType == (WalletOrderType.WITHDRAW.getCode().byteValue()) || orderType == (WalletOrderType.SHOP.getCode().byteValue())) {
                    MoneyBillDetailsActivity.startMoneyBillDetailsActivity(mContext, b.getOrderId());
                } else {
                    //跳转是我的账单
                    mContext.startActivity(new Intent(mContext, MoneyBillActivity.class));
                }
                break;
            case 5://认证
                // Subtable types 1 to 11 and 13 open the matching site by subtable id; 12 and
                // every other value go to the attestation list instead.
                switch (b.getSubtableType().byteValue()) {
                    case 1:
                    case 4:
                    case 2:
                    case 3:
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                    case 10:
                    case 11:

                    case 13:
                        startSiteUtils.startSite(mContext, b.getSubtableType().byteValue(), b.getSubtableId(), -1);
                        break;
                    default:
                        AttestationListActivity.startAttestationListActivity(mContext, true);
                        break;
                }
                break;
            case 6:
                // Notice type 2 expects extras of the form "siteId,siteType"; for example, "15,3"
                // opens site 15 with type 3. A missing comma or a non-numeric part throws to the
                // caller. Type 3 passes the extras on whole, and other notice types do nothing.
                switch (b.getType()){
                    case 2:
                        String[] split = b.getExtras().split(",");
                        startSiteUtils.startSite(mContext, Integer.valueOf(split[1]), Integer.valueOf(split[0]), -1);
                        break;
                    case 3:
                        MeCustomization.setSkipDetailsHtml(b.getExtras(), mContext);
                        break;
                }
                break;
            default:
                break;
        }
    }

    /**
     * The three extras written here are exactly the ones initView reads. NEW_TASK allows starting
     * from a non-Activity context, and CLEAR_TOP removes any screens above an existing instance in
     * the task.
     */
    public static void startNotifyListActivity(Context mContext, int type,String typeString,String name) {
        Intent intent = new Intent(mContext, NotifyListActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("type", type);
        intent.putExtra("typeString", typeString);
        intent.putExtra("name", name);
        mContext.startActivity(intent);
    }

    /**
     * Gives every row one right-side action, as wide as the Sitem_height dimension and as tall as
     * the row. Because it is the only item, it sits at menu position 0, which is the position
     * mMenuItemClickListener acts on.
     */
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {

            int width = getResources().getDimensionPixelSize(R.dimen.Sitem_height);
            // 1. MATCH_PARENT 自适应高度，保持和Item一样高;
            // 2. 指定具体的高，比如80;
            // 3. WRAP_CONTENT，自身高度，不推荐;
            SwipeMenuItem item = new SwipeMenuItem(mContext)
                    .setBackground(R.drawable.selector_red)
                    .setImage(R.mipmap.ic_action_delete)
                    .setText("删除")
                    .setTextColor(Color.WHITE)
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            rightMenu.addMenuItem(item); // 在Item右侧添加一个菜单。
        }
    };
    private OnItemMenuClickListener mMenuItemClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
            menuBridge.closeMenu();

            int direction = menuBridge.getDirection(); // 左侧还是右侧菜单。
            int menuPosition = menuBridge.getPosition(); // 菜单在RecyclerView的Item中的Position。

            if (menuPosition == 0) {
                // The size check tells whether a row was actually removed. removeDraftsBean
                // returns without removing when the type is unknown or another delete is pending,
                // and then nothing is notified.
                int sizeBefore = bean.size();
                removeDraftsBean(adapterPosition);
                if (bean.size() < sizeBefore) {
                    mAdapter.notifyItemRemoved(adapterPosition);
                }
            }
        }
    };
    /**
     * Row index of the pending single delete; it is set when the request is sent and cleared on
     * success.
     */
    private Integer adapterPosition=null;

    /**
     * 删除记录
     */
    private void removeDraftsBean(int position){
        // This local shadows the field, so the list's numeric type is read as this.type and mapped
        // to the string key of the matching noticeType constant. A type matching none of the five
        // leaves the key empty, and nothing is deleted.
        String type="";
        if(this.type==noticeType.关注.getType().intValue()){
            type=noticeType.关注.getTypeString();
        }else if(this.type==noticeType.私信.getType().intValue()){
            type=noticeType.私信.getTypeString();
        }else if(this.type==noticeType.评论与回复.getType().intValue()){
            type=noticeType.评论与回复.getTypeString();
        }else if(this.type==noticeType.订单消息.getType().intValue()){
            type=noticeType.订单消息.getTypeString();
        }else if(this.type==noticeType.审核与认证.getType().intValue()){
            type=noticeType.审核与认证.getTypeString();
        }

        if(TextUtils.isEmpty(type)){
            return;
        }
        if(isAddLast3){
            isAddLast3=false;
            // The row is removed from bean as soon as the request is sent, before the server
            // answers, and setResult is flagged so the caller refreshes.
            adapterPosition=position;
            setResult=WoxingApplication.REFRESH;
            mPresenter.deleteNotice(type, bean.get(position).getId());
            bean.remove(position);
        }
    }

    /**
     * 刷新UI功能
     */
    private void setRead(int position) {
        // The row changes locally first, so it shows as read with a zero count whatever the server
        // answers.
        bean.get(position).setIsRead(true);
        bean.get(position).setTotal(0);
        mAdapter.notifyItemChanged(position);
        if(isAddLast2){
            int id=bean.get(position).getId();
            // For the "message" category the server is told by sender user id; every other
            // category uses the notice id.
            if(typeString.equals("message")){
                id=bean.get(position).getSenderUserId();
            }
            mPresenter.updateReadStatus(typeString, id);
        }
    }



    /**
     * 加载更多
     */
    private SwipeRecyclerView.LoadMoreListener mLoadMoreListener = new SwipeRecyclerView.LoadMoreListener() {
        // page advances only when no request is pending, so a scroll during a load does not skip a
        // page; findByTypeFail moves it back if the load fails.
        @Override
        public void onLoadMore() {
            if (isAddLast) {
                page++;
                initHttp();
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_notify_list;
    }

    @Override
    public void initView() {
        // getExtras must be non-null here; startNotifyListActivity always writes all three extras.
        if(isOneinitView){
            isOneinitView=false;
            BaseBundle extras = getIntent().getExtras();
            type = extras.getInt("type");
            typeString = extras.getString("typeString");
            name = extras.getString("name");
            title.setText(name);
            mContext=this;
            SwipeRefreshLayoutUtil.initSwipeRefreshLayout(hotDiscuss);
        }
    }

    /**
     * Zero until a read or delete happens; then it holds WoxingApplication.REFRESH, which
     * onBackPressed returns as the result code.
     */
    int setResult=0;
    @Override
    public void onBackPressed() {
        // The event is posted and the result set only when something changed. Both must happen
        // before super.onBackPressed finishes the activity, or the caller would not receive the
        // result.
        if(setResult>0){
            EventBus.getDefault().post(new MessageHomePage("获取新通知数量",""));
            Intent intent = new Intent();
            setResult(setResult, intent);
        }
        super.onBackPressed();
    }

    /**
     * The add button opens a popup built from the pop_notify_delete array. Choosing the delete-all
     * entry asks for confirmation first. The out button goes through onBackPressed, so the result
     * and the event are still delivered.
     */
    @OnClick({R.id.add, R.id.out})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add:
                //删除全部
                popModel1 popModel1 = new popModel1(getResources().getStringArray(R.array.pop_notify_delete), this, new popModel1.InfoHint() {
                    @Override
                    public void setOnClickListener(String item, int index) {
                        if (!TextUtils.isEmpty(item)) {
                            switch (item) {
                                case "删除全部":
                                    DialogUtil.getAlertDialog_Pay(NotifyListActivity.this, "是否删除全部", new DialogUtil.AlertDialogListener() {
                                        @Override
                                        public void positiveButtonClick(DialogInterface dialog, int which) {
                                            // No notice id: the server deletes every notice of this type.
                                            if(isAddLast3){
                                                isAddLast3=false;
                                                setResult=WoxingApplication.REFRESH;
                                                // Sent with typeString, and the local rows are
                                                // cleared at once without waiting for the answer.
                                                mPresenter.deleteNotice(typeString, null);
                                                // bean is still null when no page has loaded, and
                                                // then there are no local rows to clear.
                                                if(bean!=null){
                                                    bean.clear();
                                                    mAdapter.notifyDataSetChanged();
                                                }
                                            }
                                        }

                                        @Override
                                        public void negativeButtonClick(DialogInterface dialog, int which) {

                                        }
                                    });
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                });
                popModel1.showAtLocation(view, Gravity.NO_GRAVITY, 0, 0);
                break;
            case R.id.out:
                onBackPressed();
                break;
        }
    }

    /**
     * 更新已读状态
     */
    @Override
    public void updateReadStatusFail(String msg) {
        // Only re-enables read updates; the row stays marked read locally.
        isAddLast2=true;
    }

    /**
     * 更新已读状态
     */
    @Override
    public void updateReadStatusSuccess(Object msg) {
        // Lowers the cached unread message count by one by parsing the stored JSON, decrementing
        // it and writing it back; for example, 5 becomes 4. When nothing is cached, only the flag
        // is reset.
        DbDatafromJson data = DbDatafromJson.getDataString(NotifyActivity.NOTIFYFRAGMENT_GET_NOTIFYCOUNT,db);
        if (data!=null) {
           countUnreadBean countUnreadBean =  WoxingApplication.fromJson(data.getData(), com.evdafen.wowo.mvp.homePage.bean.notify.countUnreadBean.class);
            countUnreadBean.setMessage(countUnreadBean.getMessage()-1);
            DbDatafromJson.setDataString(NotifyActivity.NOTIFYFRAGMENT_GET_NOTIFYCOUNT,countUnreadBean ,db);
        }
        isAddLast2=true;
    }

    /**
     * 删除
     */
    @Override
    public void deleteNoticeFail(String msg) {
        // Re-enables deleting and shows the error; rows already removed locally stay removed.
        isAddLast3=true;
        Customization.CustomizationToastError(msg);
    }

    /**
     * 删除
     */
    @Override
    public void deleteNoticeSuccess(Object msg) {
        // Re-enables deleting and forgets the row index of the finished request.
        isAddLast3=true;
        if(adapterPosition!=null){
           adapterPosition=null;
        }
    }

    @Override
    public NotifyListPresenter loadPresenter() {
        return new NotifyListPresenter();
    }
}
