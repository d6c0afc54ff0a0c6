/*
 * Lets the user pick one ticket type of an activity and a quantity, then moves on to
 * GetSignInfoActivity. It is started for result with an activityId extra, which initView reads
 * once. initData then fetches the ticket list and, once getTicketListSuccess stores the bean,
 * builds the adapter. A row click fills the hint labels, zeroes every row's count and records
 * mPosition. The plus and minus buttons move the quantity within the smaller of remaining and
 * per-person limit, writing it into that row. When GetSignInfoActivity returns RESULT_OK, this
 * screen closes as well.
 */
package com.evdafen.wowo.mvp.homeF.Activity.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.homeF.Activity.adapter.GetCouponAdapter;
import com.evdafen.wowo.mvp.homeF.Activity.bean.GetCouponBean;
import com.evdafen.wowo.mvp.homeF.Activity.contract.GetCouponContract;
import com.evdafen.wowo.mvp.homeF.Activity.presenter.GetCouponPresenter;
import com.evdafen.wowo.mvp.mvp.base.BaseActivity;
import com.evdafen.wowo.mvp.utils.SpUtils;
import com.evdafen.wowo.mvp.utils.ToastUtil;
import com.evdafen.wowo.mvp.utils.customization.Customization;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class GetCouponActivity extends BaseActivity<GetCouponPresenter> implements GetCouponContract.View {

	/**
	 * True while no ticket-list request is pending.
	 */
	private boolean isAddLast = true;
	private LinearLayoutManager mLinearLayoutManager;
	private GetCouponAdapter mAdapter;
	private GetCouponBean bean;
	private String userId = SpUtils.get("id", 0).toString();
	/**
	 * Request code used by startGetCouponActivity, so the caller can match this screen's result.
	 */
	public static int GetCouponActivity_return = 11131;
	private String activityId = "";

	@BindView(R.id.out)
	ImageButton out;
	@BindView(R.id.title)
	TextView title;
	@BindView(R.id.add)
	TextView add;
	@BindView(R.id.a_model_list_no)
	TextView aModelListNo;
	@BindView(R.id.activity_ll)
	LinearLayout activityLl;
	@BindView(R.id.recycler_view)
	SwipeMenuRecyclerView recyclerView;
	@BindView(R.id.a_model_list_delete_no_no)
	LinearLayout aModelListDeleteNoNo;
	@BindView(R.id.activity_get_coupon)
	LinearLayout activityGetCoupon;
	@BindView(R.id.activity_get_coupon_hint)
	TextView activityGetCouponHint;
	@BindView(R.id.activity_get_coupon_ok)
	TextView activityGetCouponOk;
	@BindView(R.id.activity_get_coupon_data)
	TextView activityGetCouponData;
	@BindView(R.id.activity_get_coupon_size)
	TextView activityGetCouponSize;
	@BindView(R.id.activity_get_coupon_subtract)
	TextView activityGetCouponSubtract;
	@BindView(R.id.activity_get_coupon_add)
	TextView activityGetCouponAdd;
	@BindView(R.id.activity_get_coupon_purchasedNum)
	TextView activityGetCouponPurchasedNum;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_get_coupon;
	}

	@Override
	protected GetCouponPresenter loadPresenter() {
		return new GetCouponPresenter();
	}

	/**
	 * startActivityForResult requires an Activity rather than a plain Context.
	 */
	public static void startGetCouponActivity(Activity activity, String activityId) {
		Intent intent = new Intent(activity, GetCouponActivity.class);
		intent.putExtra("activityId", activityId);
		activity.startActivityForResult(intent, GetCouponActivity_return);
	}

	private boolean isOneinitView = true;

	@Override
	protected void initView() {
		if (isOneinitView) {
			isOneinitView = false;
			Intent intent = getIntent();
			Bundle bundle = intent.getExtras();
			title.setText("票种选择");

			// Set by startGetCouponActivity under the key "activityId".
			activityId = bundle.getString("activityId");
		}
	}

	@Override
	protected void initListener() {

	}

	private void initHttp() {
		if (isAddLast) {
			isAddLast = false;

			mPresenter.getTicketList(userId, activityId);
		}
	}

	private boolean isOneinitData = true;

	@Override
	protected void initData() {

		if (bean == null) {
			initHttp();
		} else {
			// mAdapter is null only until a successful response, because getTicketListSuccess
			// clears it before calling initData again.
			if (mAdapter == null) {
				mAdapter = new GetCouponAdapter(this, new GetCouponAdapter.InfoHint() {
					@Override
					public void setOnClickListener(int position) {
						try {
							// Shows the chosen type's per-person limit, remaining count and the
							// user's purchased count, and resets the quantity label to "0".
							activityGetCouponHint.setText("每人限购" + bean.getData().get(position).getLimitNum() + "张");
							activityGetCouponSize.setText("余票~" + bean.getData().get(position).getRestNum() + "张");
							activityGetCouponPurchasedNum.setVisibility(View.VISIBLE);
							activityGetCouponPurchasedNum.setText("您已购买" + bean.getData().get(position).getPurchasedNum() + "张");
							activityGetCouponData.setText("0");
							// Zeroing every row means only the newly chosen row can carry a count
							// in the bean passed on later.
							for (int i = 0; i < mAdapter.getBean().getData().size(); i++) {
								mAdapter.getBean().getData().get(i).setSsize(0);
							}
							mPosition = position;
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				});
				if (isOneinitData) {
					mAdapter.setBean(bean);
					isOneinitData = false;
					// The layout manager and divider are attached only once, so later rebuilds do
					// not stack dividers.
					mLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
					recyclerView.setLayoutManager(mLinearLayoutManager);
					recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
				}
				recyclerView.setAdapter(mAdapter);
			} else {
				mAdapter.notifyDataSetChanged();
			}
		}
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
	public void getTicketListSuccess(GetCouponBean isData) {
		// Clears the pending flag on both outcomes so initHttp can run again.
		isAddLast = true;
		if (isData.getStatus().equals("OK")) {
			mAdapter = null;
			bean = null;
			bean = isData;
			initData();
		} else {
			Customization.CustomizationToastError(isData.getError_msg());

		}
	}

	@Override
	public void getTicketListFail(String Msg) {
		isAddLast = true;
		Customization.CustomizationToastError(Msg);
	}

	/**
	 * Result code sent back on back press. No shown code changes it from 0, which is
	 * Activity.RESULT_CANCELED.
	 */
	private int setResult = 0;

	@Override
	public void onBackPressed() {
		Intent intent = new Intent();

		setResult(setResult, intent);
		super.onBackPressed();
	}

	/**
	 * -1 means no ticket type is chosen yet. The plus and minus buttons do nothing and OK shows a
	 * warning.
	 */
	private int mPosition = -1;

	@OnClick({R.id.out, R.id.add, R.id.activity_get_coupon_subtract, R.id.activity_get_coupon_add, R.id.activity_get_coupon_ok})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			// 返回键
			case R.id.out:
				onBackPressed();
				break;
			// 票数减
			case R.id.activity_get_coupon_subtract:
				subtractAndAdd("-");
				break;
			// 票数加
			case R.id.activity_get_coupon_add:
				subtractAndAdd("+");
				break;
			// 确定
			case R.id.activity_get_coupon_ok:
				// A type must be chosen first, then a nonzero quantity.
				if (mPosition == -1) {
					ToastUtil.setToast("请先选择票券~~");
					return;
				}
				// Before any selection the label's content is unknown, but the mPosition check
				// above returns first. After a selection the label always holds digits.
				int de = Integer.valueOf(activityGetCouponData.getText().toString());

				if (de == 0) {
					ToastUtil.setToast("请选择票券数量~~");
					return;
				}

				// Passes the whole adapter bean onward. Only the chosen row's ssize is nonzero.
				GetSignInfoActivity.startGetSignInfoActivity(this, activityId, mAdapter.getBean());
				break;
		}
	}

	private void subtractAndAdd(String operator) {

		if (mPosition != -1) {

			int RestNum = bean.getData().get(mPosition).getRestNum();
			int LimitNum = bean.getData().get(mPosition).getLimitNum();
			int de = Integer.valueOf(activityGetCouponData.getText().toString());

			int maxde;
			// The cap is the smaller of remaining and limit, e.g. remaining 5 and limit 2 gives 2,
			// and remaining 1 and limit 3 gives 1.
			if (RestNum > LimitNum) {

				maxde = LimitNum;
			} else {

				maxde = RestNum;
			}
			if (operator.equals("+")) {

				// Plus raises the count from 0 up to the cap.
				if (de < maxde) {

					de++;
					activityGetCouponData.setText(de + "");

					mAdapter.getBean().getData().get(mPosition).setSsize(de);
				}
			} else {

				// Minus stops at 1, so only choosing a row again returns the quantity to 0.
				if (de > 1) {

					de--;
					activityGetCouponData.setText(de + "");
					mAdapter.getBean().getData().get(mPosition).setSsize(de);
				}
			}
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Closing through onBackPressed also hands this screen's result back to its own caller.
		if (resultCode == RESULT_OK && requestCode == GetSignInfoActivity.GetSignInfoActivity_return) {
			onBackPressed();
		}
	}
}
