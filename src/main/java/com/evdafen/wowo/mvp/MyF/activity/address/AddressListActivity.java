/*
 * Shows the user's delivery addresses and lets them add, edit or delete one. initData asks the
 * presenter for the list, and the answer comes back through userAddressFindSuccess or
 * userAddressFindFail. Adding and editing open UpAddressActivity for a result, and a REFRESH
 * result code triggers a fresh load. A delete is confirmed in a dialog first and reloads the list
 * once it succeeds.
 */
package com.evdafen.wowo.mvp.MyF.activity.address;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdafen.wowo.R;
import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.MyF.adapter.address.AddressListAdapter;
import com.evdafen.wowo.mvp.MyF.bean.address.AddressListBean;
import com.evdafen.wowo.mvp.MyF.contract.address.AddressListContract;
import com.evdafen.wowo.mvp.MyF.presenter.address.AddressListPresenter;
import com.evdafen.wowo.mvp.mvp.base.BaseActivity;
import com.evdafen.wowo.mvp.utils.Dialog.DialogUtil;
import com.evdafen.wowo.mvp.utils.ToastUtil;
import com.evdafen.wowo.mvp.utils.customization.Customization;

import java.util.ArrayList;
import java.util.List;

/**
 * 收货地址列表：新增、编辑、删除
 */
public class AddressListActivity extends BaseActivity<AddressListPresenter> implements AddressListContract.View {

    /**
     * Created with the activity and handed to the adapter once in initView. It is only ever
     * cleared and refilled in place, so the adapter always reads this same instance.
     */
    private final List<AddressListBean> bean = new ArrayList<>();
    private AddressListAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address_list;
    }

    @Override
    protected AddressListPresenter loadPresenter() {
        return new AddressListPresenter();
    }

    @Override
    protected void initView() {
        setTitle("收货地址");
        // The screen is built in code as a vertical column, with the add row on top and the list
        // filling the rest. The column is attached to the view returned by getView(), which must
        // be a ViewGroup.
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView add = new TextView(this);
        add.setText("新增收货地址");
        add.setPadding(32, 32, 32, 32);
        add.setOnClickListener(v -> UpAddressActivity.startUpAddressActivity(this, null));
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter reports a row index and an action type. Type 2 asks for confirmation and
        // then deletes by that row's id; any other type opens the editor with that row's address.
        mAdapter = new AddressListAdapter(this, bean, (index, type) -> {
            if (type == 2) {
                DialogUtil.getAlertDialog_Pay(this, "是否删除该地址",
                        (dialog, which) -> mPresenter.userAddressDeleteById(bean.get(index).getId()));
            } else {
                UpAddressActivity.startUpAddressActivity(this, bean.get(index));
            }
        });
        recyclerView.setAdapter(mAdapter);
        root.addView(add);
        root.addView(recyclerView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ((ViewGroup) getView()).addView(root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    protected void initData() {
        mPresenter.userAddressFind();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked. UpAddressActivity sets REFRESH only after a successful
        // save, so leaving the editor without saving does not reload the list.
        if (resultCode == WoxingApplication.REFRESH) {
            mPresenter.userAddressFind();
        }
    }

    @Override
    public void userAddressFindSuccess(List<AddressListBean> addressListBeans) {
        bean.clear();
        // A null list from the presenter leaves the screen empty rather than failing.
        if (addressListBeans != null) {
            bean.addAll(addressListBeans);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void userAddressFindFail(String msg) {
        Customization.CustomizationToastError(msg);
    }

    @Override
    public void userAddressDeleteByIdSuccess(Object object) {
        ToastUtil.setToastContextShort("删除成功", this);
        // Reloads from the presenter instead of removing the row locally, so the list shows what
        // the presenter returns after the delete.
        mPresenter.userAddressFind();
    }

    @Override
    public void userAddressDeleteByIdFail(String msg) {
        Customization.CustomizationToastError(msg);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }
}
