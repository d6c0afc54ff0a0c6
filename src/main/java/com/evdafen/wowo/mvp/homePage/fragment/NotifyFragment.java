package com.evdafen.wowo.mvp.homePage.fragment;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evdafen.wowo.R;
import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.MyF.activity.SetingtActivity.informSetActivity;
import com.evdafen.wowo.mvp.homeF.WoWo.bean.getOne.statusBean;
import com.evdafen.wowo.mvp.homePage.adapter.notify.notifyListObjectAdapter;
import com.evdafen.wowo.mvp.homePage.bean.MessageHomePage;
import com.evdafen.wowo.mvp.homePage.bean.notify.getnotifycountBean;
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
    public void getnotifycount_newSuccess(getnotifycountBean isData) {
        hotDiscuss.setRefreshing(false);
        isAddLast = true;
        if (isData.getStatus().equals("OK")) {
            //保存到缓存中
            DbDatafromJson.setDataString(NOTIFYFRAGMENT_GET_NOTIFYCOUNT, isData, db);
            //刷新中心发通知缓存
            EventBus.getDefault().post(new MessageHomePage("获取新通知数量", ""));
            notifyListObjectList=null;
            bean=null;
            mAdapter=null;
            bean = isData;
            initData();


        }
    }
    /**
     * 获取新通知数量失败
     */
    @Override
    public void getnotifycount_newFail(String Msg) {
        hotDiscuss.setRefreshing(false);
        isAddLast = true;
        Customization.CustomizationToastError(Msg);
    }
    boolean isAddLast2 = true;
    /**
     * 通知已读，网络修改成功
     */
    @Override
    public void updateNotifyStatusSuccess(statusBean isData) {
        EventBus.getDefault().post(new MessageHomePage("获取新通知数量", ""));
        isAddLast2 = true;
        if (isData.getStatus().equals("OK")) {

        }
    }
    /**
     * 通知已读，网络修改失败
     */
    @Override
    public void updateNotifyStatusFail(String Msg) {
        isAddLast2 = true;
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
            mPresenter.getnotifycount_new(userId);
        }
    }

    private void initnotifyListObjectList(getnotifycountBean.NotifycountBean notifycount) {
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
            notifyListObjectList.add( new notifyListObject("2130903342","关注","1",notifycount.getAttentionNotify()));
            notifyListObjectList.add( new notifyListObject("2130903343","私信","2",notifycount.getPrivateMsgNotify()));
            notifyListObjectList.add( new notifyListObject("2130903345","评论与回复","3",notifycount.getCommentNotify()));
            notifyListObjectList.add( new notifyListObject("2130903346","钱包","4",notifycount.getWalletNotify()));
            notifyListObjectList.add( new notifyListObject("2130903344","审核与认证","5",notifycount.getCertificationNotify()));
            notifyListObjectList.add( new notifyListObject("2130903347","通知","6",notifycount.getCommonNotify()));
        }

    }

    private getnotifycountBean bean;

    @Override
    protected void initData() {
        if (notifyListObjectList == null) {
            DbDatafromJson dbDatafromJson1 = DbDatafromJson.getDataString(NOTIFYFRAGMENT_GET_NOTIFYCOUNT, db);
            if (dbDatafromJson1 == null) {
                initnotifyListObjectList(null);

            } else {
                bean = WoxingApplication.fromJson(dbDatafromJson1.getData(), getnotifycountBean.class);
                initnotifyListObjectList(bean.getNotifycount());

            }
        }
        if (bean == null) {
            initSf();
            initHttp();
        }else {
            initnotifyListObjectList(bean.getNotifycount());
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
                    NotifyListActivity.startNotifyListActivity(getActivity(),notifyListObjectList.get(position).getType(),notifyListObjectList.get(position).getName());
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
        bean.getNotifycount().setInRead(position);
        //保存到缓存中
        DbDatafromJson.setDataString(NOTIFYFRAGMENT_GET_NOTIFYCOUNT, bean, db);
        notifyListObjectList=null;
        //刷新ui
        initData();
        if (isAddLast2) {
            mPresenter.updateNotifyStatus(userId, "", notifyListObjectList.get(position).getType());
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
