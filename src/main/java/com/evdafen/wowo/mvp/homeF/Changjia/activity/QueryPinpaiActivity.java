/*
 * Lets the user pick an RV brand by searching. initView builds the adapter over the brands list,
 * adds a RecyclerView beside the search field and wires the search button to initData. initData
 * asks the presenter for brands matching the typed name, and the presenter answers through
 * findBrandSuccess or findBrandFail. The isAddLast flag allows only one request at a time: it is
 * cleared when a request goes out and set again by either callback.
 */
package com.evdafen.wowo.mvp.homeF.Changjia.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdafen.wowo.R;
import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.databinding.ActivityQueryPinpaiBinding;
import com.evdafen.wowo.mvp.homeF.Changjia.adapter.QueryPinpaiAdapter;
import com.evdafen.wowo.mvp.homeF.Changjia.bean.QueryPinpaiBean;
import com.evdafen.wowo.mvp.homeF.Changjia.contract.QueryPinpaiContract;
import com.evdafen.wowo.mvp.homeF.Changjia.presenter.QueryPinpaiPresenter;
import com.evdafen.wowo.mvp.mvp.base.BaseActivity;
import com.evdafen.wowo.mvp.utils.KeypadTools;
import com.evdafen.wowo.mvp.utils.customization.Customization;

import java.util.ArrayList;
import java.util.List;

/**
 * Brand picker: search brands by name; a tap returns REFRESH with brandName, brandId and
 * brandType (the id as text).
 */
public class QueryPinpaiActivity extends BaseActivity<QueryPinpaiPresenter> implements QueryPinpaiContract.View {
    private ActivityQueryPinpaiBinding binding;
    /**
     * The same list object is given to the adapter in initView and is only refilled in place,
     * never replaced.
     */
    private final List<QueryPinpaiBean> brands = new ArrayList<>();
    private QueryPinpaiAdapter adapter;
    /**
     * True while no search is pending; initData clears it and both callbacks set it again.
     */
    private boolean isAddLast = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_query_pinpai;
    }

    @Override
    protected QueryPinpaiPresenter loadPresenter() {
        return new QueryPinpaiPresenter();
    }

    @Override
    protected void initView() {
        setTitle("选择品牌");
        binding = ActivityQueryPinpaiBinding.bind(getView());
        adapter = new QueryPinpaiAdapter(this, brands, new QueryPinpaiAdapter.InfoHint() {
            @Override
            public void setOnClickListener(int position) {
                QueryPinpaiBean b = brands.get(position);
                Intent intent = new Intent();
                intent.putExtra("brandName", b.getName());
                // brandId goes out as an int with 0 for a missing id. brandType comes from
                // String.valueOf on the boxed id, which yields the text "null" in that case; an id
                // of 42 gives 42 and "42".
                intent.putExtra("brandId", b.getId() == null ? 0 : b.getId());
                intent.putExtra("brandType", String.valueOf(b.getId()));
                setResult(WoxingApplication.REFRESH, intent);
                finish();
            }

            @Override
            public void setOnClickListenerAttention(int position) {
            }
        });
        // The list is created in code and added to the parent of the search field, filling that
        // parent.
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        ((ViewGroup) binding.activitySelectName.getParent()).addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        binding.activitySelectClick.setText("搜索");
        binding.activitySelectClick.setOnClickListener(v -> {
            // The keyboard is hidden first so it does not stay over the results.
            KeypadTools.hideKeyBord(this);
            initData();
        });
    }

    @Override
    protected void initData() {
        if (isAddLast) {
            isAddLast = false;
            String name = binding.activitySelectName.getText().toString();
            // An empty search box is sent as null rather than as an empty string; the other
            // arguments are fixed.
            mPresenter.findBrand(TextUtils.isEmpty(name) ? null : name, null, 1, 100, null, null);
        }
    }

    @Override
    public void findBrandSuccess(List<QueryPinpaiBean> bean) {
        isAddLast = true;
        // Old results are dropped before the new ones are added, and a null answer leaves an empty
        // list.
        brands.clear();
        if (bean != null) brands.addAll(bean);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void findBrandFail(String msg) {
        // Reopening the flag on failure lets the user search again after the error toast.
        isAddLast = true;
        Customization.CustomizationToastError(msg);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }
}
