package com.evdafen.wowo.mvp.homePage.fragment;

import android.content.Intent;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evdafen.wowo.R;
import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.MyF.activity.SetingtActivity.informSetActivity;
import com.evdafen.wowo.mvp.homePage.adapter.notify.notifyListObjectAdapter;
import com.evdafen.wowo.mvp.homePage.bean.MessageHomePage;
import com.evdafen.wowo.mvp.homePage.bean.notify.VoPpushBean;
import com.evdafen.wowo.mvp.homePage.bean.notify.countUnreadBean;
import com.evdafen.wowo.mvp.homePage.bean.notify.noticeType;
import com.evdafen.wowo.mvp.homePage.bean.notify.notifyListObject;
import com.evdafen.wowo.mvp.homePage.contract.F.FNotifyContract;
import com.evdafen.wowo.mvp.homePage.fragment.notify.NotifyListActivity;
import com.evdafen.wowo.mvp.homePage.presenter.F.FNotifyPresenter;
import com.evdafen.wowo.mvp.mvp.base.BaseFragment;
import com.evdafen.wowo.mvp.mvp.db.DbDatafromJson;
import com.evdafen.wowo.mvp.utils.SpUtils;
import com.evdafen.wowo.mvp.utils.customization.Customization;
import com.evdafen.wowo.mvp.utils.customization.SwipeRefreshLayoutUtil;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NotifyFragment extends BaseFragment<com.evdafen.wowo.mvp.homePage.presenter.F.FNotifyPresenter> implements FNotifyContract.FNotifyView {


    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.hot_discuss)
    SwipeRefreshLayout hotDiscuss;
    @BindView(R.id.add)
    TextView add;
    private String userId = SpUtils.get("id", 0).toString();
    @BindView(R.id.out)
    ImageButton out;
    @BindView(R.id.recycler_view)
    SwipeMenuRecyclerView recyclerView;
    @BindView(R.id.fragment_notice_rv)
    RecyclerView fragmentNoticeRv;
    @BindView(R.id.activity_ll)
    LinearLayout activityLl;
    @BindView(R.id.fragment_notice)
    LinearLayout fragmentNotice;

    public final static String ACTION_REFRESH ="cn.etzmico.broadcastreceiverregister.NotifyFragmentRefresh";//自己本地发送的广播
    private notifyListObjectAdapter mAdapter;
    public static String NOTIFYFRAGMENT_GET_NOTIFYCOUNT = "NotifyFragment_get_notifycount";
    public static int NotifyFragment_refresh = 0;
    private List<notifyListObject> notifyListObjectList;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_notice;
    }

    @Override
    protected FNotifyPresenter loadPresenter() {
        return new FNotifyPresenter();
    }

    boolean isAddLast = true;

    /**
     * 获取新通知数量成功
     */
    @Override
    public void countUnreadSuccess(countUnreadBean isData) {
        hotDiscuss.setRefreshing(false);
        isAddLast = true;
        //保存到缓存中
        DbDatafromJson.setDataString(NOTIFYFRAGMENT_GET_NOTIFYCOUNT, isData, db);
        //刷新中心发通知缓存
        EventBus.getDefault().post(new MessageHomePage("获取新通知数量", ""));
        notifyListObjectList=null;
        mAdapter=null;
        bean = isData;
        initData();
    }
    /**
     * 获取新通知数量失败
     */
    @Override
    public void countUnreadFail(String Msg) {
        hotDiscuss.setRefreshing(false);
        isAddLast = true;
        Customization.CustomizationToastError(Msg);
    }
    boolean isAddLast2 = true;
    /**
     * 通知已读，网络修改成功
     */
    @Override
    public void updateReadStatusSuccess(Object isData) {
        EventBus.getDefault().post(new MessageHomePage("获取新通知数量", ""));
        isAddLast2 = true;
    }
    /**
     * 通知已读，网络修改失败
     */
    @Override
    public void updateReadStatusFail(String Msg) {
        isAddLast2 = true;
    }

    @Override
    public void findByTypeSuccess(List<VoPpushBean> records) {
    }

    @Override
    public void findByTypeFail(String msg) {
    }

    @Override
    public void deleteNoticeSuccess(Object bean) {
    }

    @Override
    public void deleteNoticeFail(String msg) {
    }
    private boolean isOneinitView=true;
    @Override
    protected void initView() {
        if (isOneinitView) {
            isOneinitView = false;
            title.setText("通知中心");
            SwipeRefreshLayoutUtil.initSwipeRefreshLayout(hotDiscuss);
            add.setVisibility(View.VISIBLE);
            add.setText("设置");
        }

    }

    @Override
    protected void initListener() {

    }

    private void initHttp() {
        if (isAddLast) {
            isAddLast = false;
            mPresenter.countUnread();
        }
    }

    private void initnotifyListObjectList(countUnreadBean notifycount) {
        if (notifyListObjectList == null) {
            notifyListObjectList = new ArrayList<>();
        } else {
            //清空
            notifyListObjectList=null;
            notifyListObjectList =new ArrayList<>();
        }
        if (notifycount==null){
            notifyListObjectList.add( new notifyListObject("2130903342","关注","1",0));
            notifyListObjectList.add( new notifyListObject("2130903343","私信","2",0));
            notifyListObjectList.add( new notifyListObject("2130903345","评论与回复","3",0));
            notifyListObjectList.add( new notifyListObject("2130903346","钱包","4",0));
            notifyListObjectList.add( new notifyListObject("2130903344","审核与认证","5",0));
            notifyListObjectList.add( new notifyListObject("2130903347","通知","6",0));
        }else {
            notifyListObjectList.add( new notifyListObject("2130903342","关注","1",notifycount.getFollow()));
            notifyListObjectList.add( new notifyListObject("2130903343","私信","2",notifycount.getMessage()));
            notifyListObjectList.add( new notifyListObject("2130903345","评论与回复","3",notifycount.getComment()));
            notifyListObjectList.add( new notifyListObject("2130903346","钱包","4",notifycount.getWallet()));
            notifyListObjectList.add( new notifyListObject("2130903344","审核与认证","5",notifycount.getAudit()));
            notifyListObjectList.add( new notifyListObject("2130903347","通知","6",notifycount.getSystem()));
        }

    }

    private countUnreadBean bean;

    @Override
    protected void initData() {
        if (notifyListObjectList == null) {
            DbDatafromJson dbDatafromJson1 = DbDatafromJson.getDataString(NOTIFYFRAGMENT_GET_NOTIFYCOUNT, db);
            if (dbDatafromJson1 == null) {
                initnotifyListObjectList(null);

            } else {
                bean = WoxingApplication.fromJson(dbDatafromJson1.getData(), countUnreadBean.class);
                initnotifyListObjectList(bean);

            }
        }
        if (bean == null) {
            initSf();
            initHttp();
        }else {
            initnotifyListObjectList(bean);
        }

        if (mAdapter == null) {
            mAdapter = new notifyListObjectAdapter(getContext(), notifyListObjectList, new notifyListObjectAdapter.InfoHint() {
                @Override
                public void setOnClickListener01(int position) {
                    if (!notifyListObjectList.get(position).getType().equals("2")){
                        setRead(position);
                    }

                }

                @Override
                public void setOnClickListener(int position) {
                    setOnClickListener01(position);
                    int type = Integer.parseInt(notifyListObjectList.get(position).getType());
                    NotifyListActivity.startNotifyListActivity(getActivity(), type, noticeType.typeString(type), notifyListObjectList.get(position).getName());
                }
            });
            if (isOneinitData){
                isOneinitData=false;
            fragmentNoticeRv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            fragmentNoticeRv.addItemDecoration(new DividerItemDecoration(getActivity(),LinearLayoutManager.VERTICAL));
            }
            fragmentNoticeRv.setAdapter(mAdapter);
        }
        else {
            mAdapter.setBean(notifyListObjectList);
            mAdapter.notifyDataSetChanged();
        }

    }
    /**
     * 设置已读某通知
     */
    public void setRead(int position){
        //获取消息bean，设置position已读
        bean.setInRead(position);
        //保存到缓存中
        DbDatafromJson.setDataString(NOTIFYFRAGMENT_GET_NOTIFYCOUNT, bean, db);
        notifyListObjectList=null;
        //刷新ui
        initData();
        if (isAddLast2) {
            mPresenter.updateReadStatus(noticeType.typeString(Integer.parseInt(notifyListObjectList.get(position).getType())), null);
        }

    }

    @Override
    protected void otherViewClick(View view) {

    }

    private void initSf() {
        //下拉刷新事件
        hotDiscuss.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                initHttp();
            }
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @OnClick({R.id.add, R.id.out})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add:
                startActivity(new Intent(getActivity(), informSetActivity.class));
                break;
            case R.id.out:
                //退出
                getActivity().onBackPressed();
                break;
            default:
                break;
        }
    }

    private boolean isOneinitData =true;


}
