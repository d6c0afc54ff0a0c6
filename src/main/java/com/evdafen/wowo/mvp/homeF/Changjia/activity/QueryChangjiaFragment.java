/*
 * Shows the list of manufacturer brands fetched through the presenter, with pull-to-refresh to
 * fetch it again. initData has two roles: with no data yet it starts the first request and
 * installs the refresh listener, and after a successful reply has stored the data it builds a
 * fresh adapter and attaches it. Tapping an item opens ChangjiaPinpaiListActivity for that
 * manufacturer. A flag keeps at most one request in flight, and both reply callbacks stop the
 * refresh spinner and clear that flag.
 */
package com.evdafen.wowo.mvp.homeF.Changjia.activity;

import android.content.Intent;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.evdafen.wowo.R;
import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.homeF.Changjia.adapter.QueryChangjiaAdapter;
import com.evdafen.wowo.mvp.homeF.Changjia.bean.QueryPinpaiHomeBean;
import com.evdafen.wowo.mvp.homeF.Changjia.contract.QueryChangjiaContract;
import com.evdafen.wowo.mvp.homeF.Changjia.presenter.QueryChangjiaPresenter;
import com.evdafen.wowo.mvp.mvp.base.BaseFragment;
import com.evdafen.wowo.mvp.utils.customization.Customization;
import com.evdafen.wowo.mvp.utils.customization.SwipeRefreshLayoutUtil;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class QueryChangjiaFragment extends BaseFragment<QueryChangjiaPresenter>
    implements QueryChangjiaContract.QueryChangjiaView {

  /**
   * Cleared by initHttp and set again by both reply callbacks, so a pull to refresh while a
   * request is pending sends nothing.
   */
  boolean isAddLast = true;//是否可以点击无刷新
  @BindView(R.id.recycler_view)
  SwipeRecyclerView recyclerView;
  @BindView(R.id.activity_ll)
  LinearLayout activityLl;
  @BindView(R.id.a_model_list_delete_no)
  LinearLayout aModelListDeleteNo;
  @BindView(R.id.activity_main)
  LinearLayout activityMain;
  @BindView(R.id.a_model_list_no)
  TextView aModelListNo;
  @BindView(R.id.hot_discuss)
  SwipeRefreshLayout hotDiscuss;
  Unbinder unbinder;
  private LinearLayoutManager mLinearLayoutManager;
  private QueryPinpaiHomeBean bean;//实体
  private QueryChangjiaAdapter mAdapter;//adapter适配器
  private int offsetpage =1;//请求的页码
  private int pagesize = 20;//每页最多多少条数据

  private String Seek_Data = "";//全局参数全局回调搜索关键字


  public QueryChangjiaFragment() {
    // Required empty public constructor
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_query_pinpai;
  }

  @Override
  protected QueryChangjiaPresenter loadPresenter() {
    return new QueryChangjiaPresenter();
  }

  @Override
  protected void initView() {
    //初始化SwipeRefreshLayout工具
    SwipeRefreshLayoutUtil.initSwipeRefreshLayout(hotDiscuss);
  }

  @Override
  protected void initListener() {

  }

  private void initHttp() {
    if (isAddLast) {
      isAddLast = false;
      mPresenter.allMfrsBrand();
    }
  }

  /**
   * Makes the layout manager be created and set only on the first adapter build; later builds only
   * swap the adapter.
   */
  private boolean isOneinitData  = true;
  @Override
  protected void initData() {
    // A null bean means there has been no successful reply yet, so this branch fetches instead of
    // building the list.
    if (bean == null) {
      hotDiscuss.setRefreshing(true);
      initHttp();
      initSf();
    } else {
      if (mAdapter == null) {
        mAdapter = new QueryChangjiaAdapter(getActivity(), bean, new QueryChangjiaAdapter.InfoHint() {
          @Override
          public void setOnClickListenerAttention(int position) {

          }

          @Override
          public void setOnClickListener(int position) {
            // Both values are joined with an empty string, so a null id or name is passed as the
            // text null rather than as a null reference.
            ChangjiaPinpaiListActivity.startChangjiaPinpaiListActivity(getActivity(),
                bean.getAllMfrsBrand().get(position).getUserid() + "",bean.getAllMfrsBrand().get(position).getMfrsName() + "" );
          }
        });


        if (isOneinitData) {
          isOneinitData = false;
          mLinearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
      recyclerView.setLayoutManager(mLinearLayoutManager);
        }
          recyclerView.setAdapter(mAdapter);   //设置适配器
      }
    }

  }

  /**
   * 添加下拉刷新
   */
  private void initSf() {
    //下拉刷新
    hotDiscuss.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override
      public void onRefresh() {
        initHttp();
      }
    });
  }


  @Override
  protected void otherViewClick(View view) {
  }

  @Override
  public void showLoading() {
  }

  @Override
  public void hideLoading() {
  }

  @Override
  public void allMfrsBrandSuccess(QueryPinpaiHomeBean isData) {
    hotDiscuss.setRefreshing(false);
    isAddLast = true;
    if (isData.getStatus().equals("OK")) {
      // The old adapter is dropped so that initData takes its build branch and binds the new data.
      // Otherwise it would see a non-null adapter and skip the rebuild.
      mAdapter = null;
      bean = null;
      bean = isData;
      initData();
    } else {
      Customization.CustomizationToastError(isData.getError_msg());
    }
  }

  @Override
  public void allMfrsBrandFail(String Msg) {
    hotDiscuss.setRefreshing(false);
    isAddLast = true;
    Customization.CustomizationToastError(Msg);
  }


  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // 接收回调值
    if (requestCode == WoxingApplication.RETURN_CODE && resultCode == WoxingApplication.RETURN_CODE) {
      Seek_Data = data.getStringExtra("return");
        if (TextUtils.isEmpty(Seek_Data)){
        }else {
        }
      }
    }
  }
