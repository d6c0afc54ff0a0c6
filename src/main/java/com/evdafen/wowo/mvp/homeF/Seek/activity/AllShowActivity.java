/*
 * Shows the combined search results for a query passed in the launching intent, in three sections:
 * yueban items, wowo and resort items merged into one list, and users. initData runs twice in each
 * cycle. With no bean it hides the sections and starts a request through the presenter; once
 * SuccessAll stores the response, it runs again to size the sections, write the totals and build
 * any adapter that is null. Two boolean flags allow only one search request and one follow request
 * at a time, and the success and failure callbacks reset them. Tapping a section header opens a
 * per-category screen with the same query.
 */
package com.evdafen.wowo.mvp.homeF.Seek.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evdafen.wowo.R;
import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.MyF.CustomizationPublic.MeCustomization;
import com.evdafen.wowo.mvp.MyF.bean.addAttentionBean;
import com.evdafen.wowo.mvp.homeF.Seek.adapter.AllShowUserAdapter;
import com.evdafen.wowo.mvp.homeF.Seek.adapter.AllShowWoYdAdapter;
import com.evdafen.wowo.mvp.homeF.Seek.adapter.AllShowYuebanAdapter;
import com.evdafen.wowo.mvp.homeF.Seek.bean.SeekAllBean;
import com.evdafen.wowo.mvp.homeF.Seek.contract.AllShowContract;
import com.evdafen.wowo.mvp.homeF.Seek.presenter.AllShowPresenter;
import com.evdafen.wowo.mvp.homeF.WoWo.adapter.getOne.FullyLinearLayoutManager;
import com.evdafen.wowo.mvp.mvp.base.BaseActivity;
import com.evdafen.wowo.mvp.utils.L;
import com.evdafen.wowo.mvp.utils.SpUtils;
import com.evdafen.wowo.mvp.utils.customization.Customization;
import com.evdafen.wowo.mvp.utils.customization.SwipeRefreshLayoutUtil;

/**
 * 全部结果的展示Activity
 */

public class AllShowActivity extends BaseActivity<AllShowPresenter> implements AllShowContract.AllShowView {

    /**
     * Set in initView to this activity; the adapter click callbacks use it to launch detail
     * screens.
     */
    private Activity mContext;
    @BindView(R.id.out)
    ImageButton out;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.add)
    TextView add;
    @BindView(R.id.seek_ll_01_tv_01)
    TextView seekLl01Tv01;
    @BindView(R.id.seek_ll_01)
    LinearLayout seekLl01;
    @BindView(R.id.seek_rv01)
    RecyclerView seekRv01;
    @BindView(R.id.seek_rvll_01)
    LinearLayout seekRvll01;
    @BindView(R.id.seek_ll_02_tv_01)
    TextView seekLl02Tv01;
    @BindView(R.id.seek_ll_02)
    LinearLayout seekLl02;
    @BindView(R.id.seek_rv02)
    RecyclerView seekRv02;
    @BindView(R.id.seek_rvll_02)
    LinearLayout seekRvll02;
    @BindView(R.id.seek_ll_03_tv_01)
    TextView seekLl03Tv01;
    @BindView(R.id.seek_ll_03)
    LinearLayout seekLl03;
    @BindView(R.id.seek_rv03)
    RecyclerView seekRv03;
    @BindView(R.id.seek_rvll_03)
    LinearLayout seekRvll03;
    @BindView(R.id.hot_discuss)
    SwipeRefreshLayout hotDiscuss;
    @BindView(R.id.activity_all_show)
    LinearLayout activityAllShow;
    private String SeekData;
    /**
     * Read once at construction from preferences under "id", falling back to 0, and turned into a
     * string; every search and follow request sends it.
     */
    private String userId = SpUtils.get("id", 0).toString();
    private String query = "";
    private int pageNum = 1;
    /**
     * Each search sends a page size of 3, while the header counts come from the totals in the
     * response rather than from list sizes.
     */
    private int pageSize = 3;
    /**
     * True when no search request is pending; initHttp clears it and SuccessAll or Fail sets it
     * back, so refreshes made while a request is pending are ignored.
     */
    boolean isAddLast = true;
    /**
     * Same guard for follow toggles: the user adapter callback clears it, and SuccessAddModel or
     * FailAddModel restores it.
     */
    boolean isAddLast2 = true;
    private String Mylatitude = "39.9";//我选中的城市的纬度
    private String Mylongitude = "116.4";//我选中的城市的经度
    /**
     * Stored as the decimal string of the position, e.g. "2", and parsed with Integer.valueOf in
     * SuccessAddModel to find the item to update.
     */
    private String addModelfriendId; //关注状态变更的用户在列表中的位置

    private AllShowYuebanAdapter mAdapter1;//约伴
    private AllShowWoYdAdapter mAdapter2;//我+营地
    private AllShowUserAdapter mAdapter3;//用户

    @Override
    protected int getLayoutId() {
        return R.layout.activity_all_show;
    }

    @Override
    protected AllShowPresenter loadPresenter() {
        return new AllShowPresenter();
    }

    @Override
    protected void initView() {
        query = getIntent().getStringExtra("query");
        // Falls back to latitude 39.9 and longitude 116.4 when no manually chosen city longitude
        // is stored; otherwise both stored coordinates become strings by concatenation with an
        // empty string.
        if (WoxingApplication.MANUAL_CHANGE_LOCATION_CITY_LONGITUDE_MAP == null) {
            Mylatitude = "39.9";
            Mylongitude = "116.4";
        } else {
            Mylongitude = WoxingApplication.MANUAL_CHANGE_LOCATION_CITY_LONGITUDE_MAP + "";
            Mylatitude = WoxingApplication.MANUAL_CHANGE_LOCATION_CITY_LATITUDE_MAP + "";
        }
        L.e(getClass(), query, "" + pageNum, "" + pageSize, userId);
        SwipeRefreshLayoutUtil.initSwipeRefreshLayout(hotDiscuss);
        title.setText("搜索：" + query);
        this.mContext = AllShowActivity.this;
    }

    @Override
    protected void initListener() {
    }

    /**
     * Sends one combined search for the current page and location; when isAddLast is false the
     * call does nothing, so repeated refreshes don't stack requests.
     */
    private void initHttp() {
        if (isAddLast) {
            isAddLast = false;
            mPresenter.all(query, "" + pageNum, "" + pageSize, userId,
                    Mylatitude, Mylongitude);
            L.i(getClass(), query, "" + pageNum, "" + pageSize, userId,
                    Mylatitude, Mylongitude);
        }
    }

    @Override
    protected void initData() {
        // First pass: no response yet, so the sections stay hidden and the spinner shows while the
        // request runs; the refresh listener is attached only on this pass.
        if (bean == null) {
            seekRvll01.setVisibility(View.GONE);
            seekRvll02.setVisibility(View.GONE);
            seekRvll03.setVisibility(View.GONE);
            hotDiscuss.setRefreshing(true);
            initHttp();
            initSf();
        } else {
            // A section shows only when its list has items; the second section counts the wowo and
            // resort lists together, e.g. 0 wowo and 2 resorts gives 2, so it is shown.
            if (bean.getPageinfo().getYueban().getList().size() > 0) {
                seekRvll01.setVisibility(View.VISIBLE);
            } else {
                seekRvll01.setVisibility(View.GONE);
            }
            if ((bean.getPageinfo().getWowo().getList().size() + bean.getPageinfo().getResort().getList().size()) > 0) {
                seekRvll02.setVisibility(View.VISIBLE);
            } else {
                seekRvll02.setVisibility(View.GONE);
            }
            if (bean.getPageinfo().getUser().getList().size() > 0) {
                seekRvll03.setVisibility(View.VISIBLE);
            } else {
                seekRvll03.setVisibility(View.GONE);
            }
            seekLl01Tv01.setText("" + bean.getPageinfo().getYueban().getTotal());
            // The label is the sum of both server totals, e.g. 5 wowo and 7 resorts shows 12.
            seekLl02Tv01.setText("" + (bean.getPageinfo().getWowo().getTotal() + bean.getPageinfo().getResort().getTotal()));
            seekLl03Tv01.setText("" + bean.getPageinfo().getUser().getTotal());

            // Adapters are built only when null; SuccessAll nulls them before calling back here,
            // so each successful search builds new ones over the new lists.
            if (mAdapter1 == null) {
                mAdapter1 = new AllShowYuebanAdapter(getView(), this, bean.getPageinfo().getYueban().getList(), new AllShowYuebanAdapter.InfoHint() {
                    @Override
                    public void setOnClickListenerNoScrollGridView(int position) {
                    }

                    @Override
                    public void setOnClickListener(int position) {
                        //具体详情界面
                        MeCustomization.setSkipDetailsYueban(mContext, bean.getPageinfo().getYueban().getList().get(position).getId());
                    }
                });
                FullyLinearLayoutManager FullyLinearLayoutManager1 = new FullyLinearLayoutManager(this);
                                                  /*2.设置布局样式*/
                seekRv01.setNestedScrollingEnabled(false);
                seekRv01.setLayoutManager(FullyLinearLayoutManager1);
                seekRv01.setAdapter(mAdapter1);
            }
            if (mAdapter2 == null) {
                mAdapter2 = new AllShowWoYdAdapter(this, bean.getPageinfo().getWowo().getList(), bean.getPageinfo().getResort().getList(), new AllShowWoYdAdapter.InfoHint() {

                    @Override
                    public void setOnClickListenerAttention(int position) {
                    }

                    @Override
                    public void setOnClickListener(int position, int type) {
                        // type picks the list that position indexes: 1 uses the wowo list, 2 the
                        // resort list, and any other value does nothing.
                        if (type == 1) { //1Wo 2营地
                            //跳转WO的信息详情
                            MeCustomization.setSkipDetailsWoWo(mContext, bean.getPageinfo().getWowo().getList().get(position).getId(), bean.getPageinfo().getWowo().getList().get(position).getType());
                        } else if (type == 2) {
                            //跳营地的信息详情
                            MeCustomization.setSkipDetailsCampsite(mContext, bean.getPageinfo().getResort().getList().get(position).getId(), 20, bean.getPageinfo().getResort().getList().get(position).getName());
                        }
                    }
                });
                FullyLinearLayoutManager FullyLinearLayoutManager2 = new FullyLinearLayoutManager(this);
                /*2.设置布局样式*/
                seekRv02.setNestedScrollingEnabled(false);
                seekRv02.setLayoutManager(FullyLinearLayoutManager2);
                seekRv02.setAdapter(mAdapter2);
            }
            if (mAdapter3 == null) {
                mAdapter3 = new AllShowUserAdapter(this, bean.getPageinfo().getUser(), new AllShowUserAdapter.InfoHint() {
                    @Override
                    public void setOnClickListenerAttention(int position) {
                        //添加和取消关注
                        if (isAddLast2) {
                            // Clicks while a follow request is pending are dropped; the position
                            // is saved so SuccessAddModel knows which user to update.
                            isAddLast2 = false;
                            mPresenter.addModel(userId, bean.getPageinfo().getUser().getList().get(position).getId() + "");
                            addModelfriendId = position + "";
                        }
                    }

                    @Override
                    public void setOnClickListener(int position) {
                        //进入用户信息详情
                        MeCustomization.setSkipDetailsMyUser(bean.getPageinfo().getUser().getList().get(position).getId(), mContext);
                    }
                });
                FullyLinearLayoutManager FullyLinearLayoutManager3 = new FullyLinearLayoutManager(this);
								  /*2.设置布局样式*/
                seekRv03.setNestedScrollingEnabled(false);
                seekRv03.setLayoutManager(FullyLinearLayoutManager3);
                seekRv03.setAdapter(mAdapter3);
            }
        }
    }

    /**
     * Pulling down resets to page 1 and goes through the guarded initHttp, so a pull during a
     * pending search sends nothing and the spinner stays until that search returns.
     */
    private void initSf() {//界面刷新
        hotDiscuss.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;//刷新
                initHttp();
            }
        });

    }

    @Override
    protected void otherViewClick(View view) {
    }

    /**
     * Last successful response; it stays null until the first one arrives, and initData branches
     * on that.
     */
    private SeekAllBean bean;

    @Override
    public void SuccessAll(SeekAllBean isData) {
        hotDiscuss.setRefreshing(false);
        isAddLast = true;
        // On a non-OK status the old bean and adapters stay as they were, and only an error toast
        // is shown.
        if (isData.getStatus().equals("OK")) {
            // All three adapters are cleared, so every list is rebuilt from the new bean.
            mAdapter1 = null;
            mAdapter2 = null;
            mAdapter3 = null;
            // The click callbacks read positions through this field, so after a refresh they index
            // into the new bean, the same lists the rebuilt adapters show.
            bean = isData;
            initData();
        } else {
            Customization.CustomizationToastError(isData.getError_msg());
        }
    }

    @Override
    public void SuccessAddModel(addAttentionBean isData) {
        isAddLast2 = true;
        if (isData.getStatus().equals("OK")) {
            // Writes the returned follow state onto the user at the saved position, then redraws
            // the whole user list.
            bean.getPageinfo().getUser().getList().get(Integer.valueOf(addModelfriendId)).setModel(isData.getModel());
            mAdapter3.notifyDataSetChanged();
            L.e("00000");
        } else {
            Customization.CustomizationToastError(isData.getError_msg());
        }
    }

    @Override
    public void Fail(String Msg) {
        // Resetting the flag lets the next pull retry; nothing else changes, so results from an
        // earlier search stay on screen.
        hotDiscuss.setRefreshing(false);
        isAddLast = true;
        Customization.CustomizationToastError(Msg);
    }

    @Override
    public void FailAddModel(String Msg) {
        isAddLast2 = true;
        Customization.CustomizationToastError(Msg);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife fills the @BindView fields here and wires onViewClicked to the five views
        // listed on it.
        ButterKnife.bind(this);
    }

    /**
     * Reused by each header click to build the intent for the next screen.
     */
    Intent intent;

    @OnClick({R.id.out, R.id.add, R.id.seek_ll_01, R.id.seek_ll_02, R.id.seek_ll_03})
    public void onViewClicked(View view) {
        // The three headers open a category screen carrying the same query; out closes this
        // screen, and add has no action.
        switch (view.getId()) {
            case R.id.add:
                break;
            case R.id.seek_ll_01://约伴
                intent = new Intent(this, YuebanShowActivity.class);
                intent.putExtra("query", query);
                startActivity(intent);
                break;
            case R.id.seek_ll_02://Wo+营地
                intent = new Intent(this, WoShowActivity.class);
                intent.putExtra("query", query);
                startActivity(intent);
                break;
            case R.id.seek_ll_03://用户
                intent = new Intent(this, UserShowActivity.class);
                intent.putExtra("query", query);
                startActivity(intent);
                break;
            case R.id.out:
                finish();
                break;
        }
    }
}
