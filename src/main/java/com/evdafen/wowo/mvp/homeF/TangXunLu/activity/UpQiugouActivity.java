/*
 * Screen for publishing a purchase request: the user enters a contact and a description, isOK
 * validates them, and the presenter's publishwanbuy sends them with the stored user id. The
 * presenter answers through Success or Fail, and both release the isAddLast guard, so this screen
 * has at most one request in flight at a time.
 */
package com.evdafen.wowo.mvp.homeF.TangXunLu.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.homeF.TangXunLu.contract.UpQiugouContract;
import com.evdafen.wowo.mvp.homeF.TangXunLu.presenter.UpQiugouPresenter;
import com.evdafen.wowo.mvp.homeF.WoWo.bean.getOne.statusBean;
import com.evdafen.wowo.mvp.mvp.base.BaseActivity;
import com.evdafen.wowo.mvp.utils.SpUtils;
import com.evdafen.wowo.mvp.utils.ToastUtil;
import com.evdafen.wowo.mvp.utils.customization.Customization;

public class UpQiugouActivity extends BaseActivity<UpQiugouPresenter> implements UpQiugouContract.UpQiugouView {

    @BindView(R.id.activity_up_qiugou)
    LinearLayout activityUpQiugou;
    @BindView(R.id.out)
    ImageButton out;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.add)
    TextView add;
    @BindView(R.id.activity_up_qiugou_phone)
    EditText activityUpQiugouPhone;
    @BindView(R.id.activity_up_qiugou_data)
    EditText activityUpQiugouData;
    @BindView(R.id.btn_next)
    Button btnNext;


    /**
     * Read once when the activity object is created, with 0 as the default, so a running instance
     * never sees a later change to the stored id.
     */
    private String userId = SpUtils.get("id", 0).toString();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_up_qiugou;
    }

    @Override
    protected UpQiugouPresenter loadPresenter() {
        return new UpQiugouPresenter();
    }

    @Override
    protected void initView() {
        title.setText("发布求购");
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {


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

    // Prevents submitting again while a publish request is pending
    boolean isAddLast = true;
    /**
     * Only a status of "OK" shows the success toast and closes the screen. Any other status leaves
     * the form open, and because the guard is already reset the user can submit again.
     */
    @Override
    public void Success(statusBean isData) {
        isAddLast = true;
        if(isData.getStatus().equals("OK")){

            ToastUtil.setToast("发布成功");
            finish();
        }
    }

    @Override
    public void Fail(String Msg) {
        // Resetting the guard before the error toast lets the user retry.
        isAddLast = true;
        Customization.CustomizationToastError(Msg);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @BindView fields stay null until this bind runs.
        ButterKnife.bind(this);
    }


    @OnClick({R.id.btn_next, R.id.out})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                isOK();
                break;
            case R.id.out:
                finish();
                break;
        }
    }

    public void isOK() {

        // The checks run in order and stop at the first empty field: with an empty phone only the
        // contact message appears and the description is not checked. Text made only of spaces
        // counts as non-empty.
        if (TextUtils.isEmpty(activityUpQiugouPhone.getText().toString())) {

            ToastUtil.setToast("联系方式不能为空！");

        } else if (TextUtils.isEmpty( activityUpQiugouData.getText().toString())) {

            ToastUtil.setToast("描述不能为空！");
        } else {

            // Taps while a request is pending are ignored silently; only Success or Fail clears
            // the guard.
            if (isAddLast) {
                isAddLast = false;
                mPresenter.publishwanbuy(userId, activityUpQiugouPhone.getText().toString(), activityUpQiugouData.getText().toString());
            }
        }
    }


}
