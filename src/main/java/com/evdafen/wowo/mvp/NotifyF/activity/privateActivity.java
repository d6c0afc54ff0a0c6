/*
 * Shows a private-message conversation with one friend and sends new messages to it. initView
 * reads the friend id from the launching Intent. initData first requests messages and installs
 * pull-to-refresh; findMessageSuccess then stores the reply, drops the adapter and reruns
 * initData, which builds a reversed list. The isAddLast flag is shared by loading and sending: it
 * is cleared when a find or save starts and set again by each find or save callback, so no new one
 * starts while one is pending. A global layout listener lifts the input bar by the keyboard
 * height.
 */
package com.evdafen.wowo.mvp.NotifyF.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.MyF.activity.vip.VipUtils;
import com.evdafen.wowo.mvp.MyF.activity.vip.mVipUserActivity;
import com.evdafen.wowo.mvp.NotifyF.adapter.privateAdapter;
import com.evdafen.wowo.mvp.NotifyF.bean.PrivateMessageInfoBean;
import com.evdafen.wowo.mvp.NotifyF.contract.privateContract;
import com.evdafen.wowo.mvp.NotifyF.presenter.privatePresenter;
import com.evdafen.wowo.mvp.mvp.base.BaseActivity;
import com.evdafen.wowo.mvp.utils.KeypadTools;
import com.evdafen.wowo.mvp.utils.SpUtils;
import com.evdafen.wowo.mvp.utils.ToastUtil;
import com.evdafen.wowo.mvp.utils.customization.Customization;
import com.evdafen.wowo.mvp.utils.customization.SwipeRefreshLayoutUtil;

public class privateActivity extends BaseActivity<privatePresenter> implements privateContract.privateView {

    @BindView(R.id.out)
    ImageButton out;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.add)
    TextView add;
    @BindView(R.id.activity_private_rv_data)
    RecyclerView activityPrivateRvData;
    @BindView(R.id.activity_private_srl)
    SwipeRefreshLayout activityPrivateSrl;
    @BindView(R.id.activity_private_et_data)
    EditText activityPrivateEtData;
    @BindView(R.id.activity_private_btn_data)
    Button activityPrivateBtnData;
    @BindView(R.id.activity_private_l2)
    LinearLayout activityPrivateL2;
    @BindView(R.id.activity_private)
    RelativeLayout activityPrivate;
    private privateAdapter mAdapter;

    /**
     * Read in initView with getInt, so it is 0 when the extra is absent. Passed to every find and
     * save request.
     */
    private Integer friendId;
    /**
     * Latest reply from findMessage. It stays null until the first successful load, and initData
     * branches on it.
     */
    private PrivateMessageInfoBean ListData;

    /**
     * Does nothing while a request is pending. page and limit stay at 1 and 200, so each load asks
     * for the first page of up to 200 messages.
     */
    private void initHttp() {
        if (isAddLast) {
            isAddLast = false;
            mPresenter.findMessage(friendId, page, limit, null, null);
        }
    }

    private void initSf() {
        activityPrivateSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshMessages(privateActivity.this);
            }
        });
    }

    /**
     * Called by the refresh listener. A pull during a pending request does nothing here, and the
     * spinner is stopped by that pending request's callback.
     */
    public static void refreshMessages(privateActivity act) {
        act.initHttp();
    }

    private LinearLayoutManager mLinearLayoutManager;


    private void onKeyboardHidden() {
        activityPrivateL2.setTranslationY(0);//键盘隐藏时，输入栏恢复原位
    }

    private void onKeyboardShown(int keyboardHeight) {
        activityPrivateL2.setTranslationY(-keyboardHeight);//键盘弹出时，将输入栏顶起
    }

    private void registerKeyboardListener() {
        // Runs on every layout pass of the tree, so the input bar's offset is recomputed whenever
        // the layout changes.
        activityPrivate.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect rect = new Rect();
            activityPrivate.getWindowVisibleDisplayFrame(rect);
            // Example: a root height of 2000 with a visible bottom of 1200 gives 800, which
            // exceeds 300 (15%), so the bar rises 800 px. A visible bottom of 1950 gives 50, which
            // counts as hidden.
            int keyboardHeight = activityPrivate.getRootView().getHeight() - rect.bottom;
            if (keyboardHeight > activityPrivate.getRootView().getHeight() * 0.15) {
                // 说明键盘是弹出状态
                onKeyboardShown(keyboardHeight);
            } else {
                // 键盘是收起状态
                onKeyboardHidden();
            }

        });
    }

    /**
     * putInt unboxes friendId, so passing null throws NullPointerException. The "friendId" key
     * must match the one initView reads.
     */
    public static void  startprivateActivity(Context context ,Integer friendId,String userName,String Icon){
        Intent  intent = new Intent(context,privateActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("friendId",friendId);
        bundle.putString("userName",userName);
        bundle.putString("Icon",Icon);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // The listener reads the bound activityPrivate field, so it is registered after
        // ButterKnife.bind.
        registerKeyboardListener();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_private;
    }

    @Override
    public privatePresenter loadPresenter() {
        return new privatePresenter();
    }

    @Override
    public void initView() {
        // getExtras() returns null if the activity was started without extras, which would make
        // this line throw.
        friendId = getIntent().getExtras().getInt("friendId");
        title.setText("私信");
        SwipeRefreshLayoutUtil.initSwipeRefreshLayout(activityPrivateSrl);
    }

    @Override
    public void initData() {
        // First pass with no data: start the load and attach the refresh listener. Later passes
        // run only after ListData is set, so the listener is attached once.
        if (ListData == null) {
            initHttp();
            initSf();
        } else {
            // The title changes from the default "私信" to the other user's name only when that name
            // is non-empty.
            if (!TextUtils.isEmpty(ListData.getVoOtherUserInfo().getName())) {
                title.setText(ListData.getVoOtherUserInfo().getName());
            }

            // findMessageSuccess nulls mAdapter before calling initData, so each successful load
            // builds a new adapter and layout manager here instead of updating the old ones.
            if (mAdapter == null) {
                // The stored "loginUserTag" value, defaulting to 0, is converted through toString
                // and Integer.valueOf before it reaches the adapter.
                mAdapter = new privateAdapter(this, ListData, Integer.valueOf(SpUtils.get("loginUserTag", 0).toString())
                        , new privateAdapter.InfoHint() {
                    @Override
                    public void setOnClickListener(int pos) {

                    }

                    @Override
                    public void setOnClickListenerNoScrollGridView(int pos) {

                    }
                });
                mLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
                mLinearLayoutManager.setStackFromEnd(true);
                // Reverse layout draws adapter position 0 at the bottom edge. Scrolling to
                // position 0 with offset 0 opens the list at that bottom item.
                mLinearLayoutManager.setReverseLayout(true);
                activityPrivateRvData.setLayoutManager(mLinearLayoutManager);
                mLinearLayoutManager.scrollToPositionWithOffset(0, 0);
                activityPrivateRvData.setAdapter(mAdapter);
            }
        }
    }

    @Override
    public void initListener() {


        // hasFocus is not checked, so for non-VIP users both gaining and losing focus send
        // NoVipMessageMax(2). The reply arrives in NoVipMessageSuccess.
        activityPrivateEtData.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(!VipUtils.isVip()){
                    mPresenter.NoVipMessageMax(2);
                }
            }
        });

        activityPrivateEtData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!VipUtils.isVip()){
                    mPresenter.NoVipMessageMax(2);
                }
            }
        });

    }

    private int page = 1;
    int limit = 200;
    /**
     * Starts true so the first initHttp call can issue a request.
     */
    private boolean isAddLast = true;

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void otherViewClick(View v) {

    }


    @Override
    public void findMessageSuccess(PrivateMessageInfoBean listData) {
        isAddLast = true;
        activityPrivateSrl.setRefreshing(false);
        // A reply with null items leaves ListData and the adapter as they were. The flag and
        // spinner are already reset above, so the next refresh can still run.
        if(listData.getItems()==null){ return;}

        mAdapter = null;
        ListData = listData;
        initData();
    }

    @Override
    public void findMessageFail(String  error) {
        activityPrivateSrl.setRefreshing(false);
        isAddLast = true;
        Customization.CustomizationToastError(error);
    }

    @Override
    public void saveMessageSuccess(Object listData) {
        // The flag is reset before initHttp so that the reload after a send is not blocked. The
        // input is cleared after the reload request is issued.
        isAddLast = true;
        activityPrivateSrl.setRefreshing(false);
        initHttp();
        activityPrivateEtData.setText("");

    }

    @Override
    public void saveMessageFail(String error) {
        activityPrivateSrl.setRefreshing(false);
        isAddLast = true;
        Customization.CustomizationToastError(error);
    }

    @Override
    public void deleteMessageSuccess(Integer messageId) {

    }

    @Override
    public void deleteMessageFail(String error) {

    }

    @Override
    public void NoVipMessageSuccess(int data) {
        // On a reply of 0, a toast is shown and mVipUserActivity opens with extra "type" set to 1.
        // Any other value does nothing.
        if (data == 0) {
            ToastUtil.setToast("私信数量已达免费上线,请购买VIP");
            Intent stz = new Intent(this, mVipUserActivity.class);
            stz.putExtra("type", 1);
            startActivity(stz);

        }
    }

    @Override
    public void NoVipMessageFail(String error) {

    }

    @OnClick({R.id.activity_private_btn_data, R.id.out})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_private_btn_data:
                // Sends only when there is text and no request is pending. Clearing the flag
                // before saveMessage makes repeat taps ignored until a save callback sets it back.
                if (!TextUtils.isEmpty(activityPrivateEtData.getText().toString()) && isAddLast) {
                    KeypadTools.hideKeyBord(this);
                    isAddLast = false;
                    mPresenter.saveMessage(friendId, activityPrivateEtData.getText().toString());
                }
                break;
            case R.id.out:
                finish();
                break;
        }
    }

}
