/*
 * Shows the preset facilities as a checklist and hands the final picks back to the screen that
 * opened it. The caller passes a type and the ids already chosen; initView reads both, initData
 * asks the presenter for the list, and systemPresettingSuccess builds the adapter with matching
 * rows pre-checked. Confirming reads ids and names straight from the adapter, so a result exists
 * only once the list has loaded.
 */
package com.evdafen.wowo.mvp.homeF.CampsiteManage.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdafen.wowo.R;
import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.homeF.CampsiteManage.adapter.SelectTuoguaFacilityAdapter;
import com.evdafen.wowo.mvp.homeF.CampsiteManage.bean.systemPresettingBean;
import com.evdafen.wowo.mvp.homeF.CampsiteManage.contract.QueryTuoguaFacilityContract;
import com.evdafen.wowo.mvp.homeF.CampsiteManage.presenter.QueryTuoguaFacilityPresenter;
import com.evdafen.wowo.mvp.mvp.base.BaseActivity;
import com.evdafen.wowo.mvp.utils.customization.Customization;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Picks the bedroom (type 1) or bathroom (type 2) facilities of a trailer room from the preset
 * list; "add" returns the chosen ids and names to SaveUpTuoguaManageActivity.
 */
public class QueryTuoguaFacilityActivity extends BaseActivity<QueryTuoguaFacilityPresenter> implements QueryTuoguaFacilityContract.View {
    ImageButton out;
    TextView title;
    TextView add;
    TextView aModelListNo;
    LinearLayout activityLl;
    SwipeMenuRecyclerView recyclerView;
    LinearLayout aModelListDeleteNoNo;
    LinearLayout activitySelectTuoguaFacility;

    private int type;
    private String selected;
    private SelectTuoguaFacilityAdapter mAdapter;

    /**
     * Opens the picker for a result under WoxingApplication.REFRESH; selectedIds is
     * comma-separated id text from an earlier pick and may be null when nothing is chosen yet.
     */
    public static void startQueryTuoguaFacilityActivity(Activity activity, int type, String selectedIds) {
        Intent intent = new Intent(activity, QueryTuoguaFacilityActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("data", selectedIds);
        activity.startActivityForResult(intent, WoxingApplication.REFRESH);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_tuogua_facility;
    }

    @Override
    protected QueryTuoguaFacilityPresenter loadPresenter() {
        return new QueryTuoguaFacilityPresenter();
    }

    @Override
    protected void initView() {
        // A missing type falls back to 1, and every value other than 1 is treated as bathroom
        // here, in initData and in the result.
        type = getIntent().getIntExtra("type", 1);
        selected = getIntent().getStringExtra("data");
        title.setText(type == 1 ? "卧室设施" : "卫生间设施");
        add.setText("确定");
        add.setVisibility(View.VISIBLE);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void initData() {
        mPresenter.systemPresetting(type == 1 ? "suite" : "bathroom");
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.out) {
            onBackPressed();
        } else if (view.getId() == R.id.add && mAdapter != null) {
            Intent intent = new Intent();
            // The category goes back as the same key string used for the query, not as the int
            // type.
            intent.putExtra("type", type == 1 ? "suite" : "bathroom");
            intent.putExtra("state", "1");
            intent.putExtra("data", mAdapter.getdata());
            intent.putExtra("dataName", mAdapter.getdataName());
            setResult(SaveUpTuoguaManageActivity.SELECTTUOGUAFACILITY_RESULT, intent);
            finish();
        }
    }

    @Override
    public void systemPresettingSuccess(systemPresettingBean bean) {
        if (bean == null || bean.getPresetting() == null) return;
        // Matching is exact text: with selected "3,7" the ids are "3" and "7", so a preset with id
        // 7 becomes "7" and starts checked while id 37 does not.
        List<String> ids = selected == null ? new ArrayList<>() : Arrays.asList(selected.split(","));
        List<Boolean> checked = new ArrayList<>();
        // checked runs parallel to bean.getPresetting(): flag i belongs to preset i, so both must
        // keep the same order.
        for (systemPresettingBean.PresettingBean p : bean.getPresetting()) checked.add(ids.contains("" + p.getId()));
        // Both click callbacks are left empty; the choice is read back from the adapter only on
        // confirm.
        mAdapter = new SelectTuoguaFacilityAdapter(this, bean, checked, new SelectTuoguaFacilityAdapter.InfoHint() {
            @Override
            public void setOnClickListener(int p) {
            }

            @Override
            public void setOnClickListenerAttention(int p) {
            }
        });
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void systemPresettingFail(String msg) {
        Customization.CustomizationToastError(msg);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }
}
