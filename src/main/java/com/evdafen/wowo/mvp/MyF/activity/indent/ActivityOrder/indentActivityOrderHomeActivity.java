/*
 * Shows one of three lists in a single RecyclerView that is added to the layout at runtime and
 * chosen by a radio group: sign-ups, sponsorships, or the user's published events. The shared tab
 * field drives everything. A radio change sets it and calls initData, initData picks the presenter
 * request, and each success callback draws only if tab still names its list, so a late reply for a
 * tab the user has left is dropped. show stamps the list with its type and builds a new adapter
 * whose row clicks open the screen for that type.
 */
package com.evdafen.wowo.mvp.MyF.activity.indent.ActivityOrder;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdafen.wowo.R;
import com.evdafen.wowo.databinding.ActivityIndentOrderHomeBinding;
import com.evdafen.wowo.mvp.MyF.activity.indent.ActivityOrder.MyActivity.MyActivityOrderDetailsActivity;
import com.evdafen.wowo.mvp.MyF.activity.indent.ActivityOrder.MyActivity.ZzMyActivityOrderDetailsActivity;
import com.evdafen.wowo.mvp.MyF.adapter.indent.indentActivityOrderHomeAdapter;
import com.evdafen.wowo.mvp.MyF.bean.indent.indentActivityOrderHomeBean;
import com.evdafen.wowo.mvp.MyF.contract.indent.indentActivityOrderHomeContract;
import com.evdafen.wowo.mvp.MyF.presenter.indent.indentActivityOrderHomePresenter;
import com.evdafen.wowo.mvp.homeF.Activity.activity.ActivityDetailsActivity;
import com.evdafen.wowo.mvp.homeF.Core.bean.VOSite;
import com.evdafen.wowo.mvp.mvp.base.BaseActivity;
import com.evdafen.wowo.mvp.utils.SpUtils;
import com.evdafen.wowo.mvp.utils.customization.Customization;

import java.util.List;

/**
 * Event orders hub: tab 1 my sign-ups, tab 2 my sponsorships, tab 3 the events I published.
 * A row opens the order (or the event).
 */
public class indentActivityOrderHomeActivity extends BaseActivity<indentActivityOrderHomePresenter> implements indentActivityOrderHomeContract.View {
    private ActivityIndentOrderHomeBinding binding;
    private RecyclerView list;
    private indentActivityOrderHomeBean bean;
    /**
     * Starts at 1 to match head 01, which initView checks.
     */
    private int tab = 1;

    public static void startindentActivityOrderHomeActivity(Context context) {
        context.startActivity(new Intent(context, indentActivityOrderHomeActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_indent_order_home;
    }

    @Override
    protected indentActivityOrderHomePresenter loadPresenter() {
        return new indentActivityOrderHomePresenter();
    }

    @Override
    protected void initView() {
        setTitle("活动订单");
        binding = ActivityIndentOrderHomeBinding.bind(getView());
        binding.listIndentHomeHead01.setText("我的报名");
        binding.listIndentHomeHead02.setText("我的赞助");
        binding.listIndentHomeHead03.setText("我的活动");
        list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        binding.activityIndentOrderHome.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Checked before the listener is attached, so it does not call initData through the
        // listener.
        binding.listIndentHomeHead01.setChecked(true);
        binding.nestRg.setOnCheckedChangeListener((group, id) -> {
            // Any id other than heads 02 and 03 maps to tab 1.
            tab = id == R.id.list_indent_home_head_02 ? 2 : id == R.id.list_indent_home_head_03 ? 3 : 1;
            initData();
        });
    }

    @Override
    protected void initData() {
        if (tab == 1) {
            // Every request asks for page 1 with 50 rows; nothing here loads later pages.
            mPresenter.findActivityRegistration(null, false, 1, 50);
        } else if (tab == 2) {
            mPresenter.findActivitySponsor(null, false, 1, 50);
        } else {
            // 0 is the fallback when no login id is stored; a stored value that is not an integer
            // string makes valueOf throw NumberFormatException.
            Integer userId = Integer.valueOf(SpUtils.get("loginUserTag", 0).toString());
            mPresenter.findBasicWo(null, null, userId, false, null, null, null, null, null, new Integer[]{6}, null, null, null, 1, 50, null, null);
        }
    }

    private void show(indentActivityOrderHomeBean data, int orleType) {
        // A null reply leaves the current list and its adapter on screen.
        if (data == null) return;
        data.setOrleType(orleType);
        bean = data;
        list.setAdapter(new indentActivityOrderHomeAdapter(this, bean, new indentActivityOrderHomeAdapter.InfoHint() {
            @Override
            public void setOnClickListener(int position) {
                if (bean.getOrleType() == 3) {
                    // Event rows index into getVoSites and order rows into getItems, so the
                    // position must come from the list that matches orleType.
                    ActivityDetailsActivity.startActivityDetailsActivity(indentActivityOrderHomeActivity.this, bean.getVoSites().get(position).getSiteId());
                } else if (bean.getOrleType() == 2) {
                    ZzMyActivityOrderDetailsActivity.startZzMyActivityOrderDetailsActivity(indentActivityOrderHomeActivity.this, bean.getItems().get(position).getId());
                } else {
                    MyActivityOrderDetailsActivity.startMyActivityOrderDetailsActivity(indentActivityOrderHomeActivity.this, bean.getItems().get(position).getId());
                }
            }

            @Override
            public void setOnClickListenerPraise(int position, int view) {
            }
        }));
    }

    @Override
    public void findActivityRegistrationSuccess(indentActivityOrderHomeBean data) {
        if (tab == 1) show(data, 1);
    }

    @Override
    public void findActivityRegistrationFail(String msg) {
        // Errors are shown whatever tab is selected, unlike successes.
        Customization.CustomizationToastError(msg);
    }

    @Override
    public void findActivitySponsorSuccess(indentActivityOrderHomeBean data) {
        if (tab == 2) show(data, 2);
    }

    @Override
    public void findActivitySponsorFail(String msg) {
        Customization.CustomizationToastError(msg);
    }

    @Override
    public void activityListSuccess(List<VOSite> voSites) {
        if (tab != 3) return;
        // The event list arrives as bare VOSite objects and is wrapped in a bean so that show and
        // the adapter handle all three tabs alike.
        indentActivityOrderHomeBean data = new indentActivityOrderHomeBean();
        data.setVoSites(voSites);
        show(data, 3);
    }

    @Override
    public void activityListFail(String msg) {
        Customization.CustomizationToastError(msg);
    }

    /**
     * Both loading hooks are empty, so this screen shows no loading state.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }
}
