/*
 * Shows a site's photos as a three-column staggered grid. initView reads the VOSite passed in the
 * starting Intent. While no photos are loaded, initData asks the presenter for the site's photo
 * wall, and the success callback stores the list and calls initData again to build the adapter.
 * isAddLast keeps a second request from going out while one is pending. The comment icon opens
 * PopComment for the site, and a REFRESH_COMMENT result that comes back is kept in setResult and
 * handed to the caller when the user leaves.
 */
package com.evdafen.wowo.mvp.homeF.WoWo.activity.photo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evdafen.wowo.R;
import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.homeF.Core.activity.PopComment;
import com.evdafen.wowo.mvp.homeF.Core.bean.VOSite;
import com.evdafen.wowo.mvp.homeF.WoWo.adapter.MyRecyclerViewAdapter;
import com.evdafen.wowo.mvp.homeF.WoWo.contract.GetPhotosContract;
import com.evdafen.wowo.mvp.homeF.WoWo.presenter.GetPhotosPresenter;
import com.evdafen.wowo.mvp.homePage.activity.photo.MyPhotoviewActivity;
import com.evdafen.wowo.mvp.mvp.base.BaseActivity;
import com.evdafen.wowo.mvp.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class WoWoRecyclerViewActivity extends BaseActivity<GetPhotosPresenter> implements GetPhotosContract.GetPhotosView {

    @BindView(R.id.out)
    ImageButton out;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.add)
    TextView add;
    @BindView(R.id.grid_view)
    RecyclerView gridView;
    @BindView(R.id.activity_wowo_recycler_view_ic)
    ImageView activityWowoRecyclerViewIc;
    @BindView(R.id.activity_wowo_recycler_view)
    RelativeLayout activityWowoRecyclerView;
    /**
     * True when no photo request is pending. It is cleared just before photoWall is called and set
     * back by both the success and the failure callback.
     */
    private boolean isAddLast = true;
    private VOSite voSite;
    private List<String> bean;
    private MyRecyclerViewAdapter adapter;

    public static List getBean(WoWoRecyclerViewActivity wo) {
        return wo.bean;
    }

    /**
     * Result code returned on back. It stays 0 (RESULT_CANCELED) unless a comment refresh was
     * reported.
     */
    int setResult = 0;

    @Override
    public void initData() {
        // Needs voSite from initView first, since the request uses its site id. A null bean means
        // nothing has loaded yet.
        if (bean == null) {
            if (isAddLast) {
                isAddLast = false;
                mPresenter.photoWall(voSite.getSiteId());
            }
        } else {
            //瀑布流
            gridView.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
            // Each pass with a loaded list builds a new adapter over the same list, replacing any
            // earlier one.
            adapter = new MyRecyclerViewAdapter(getApplicationContext(), bean, 3);
            gridView.setAdapter(adapter);
            adapter.setOnItemClickLitener(new MyRecyclerViewAdapter.OnItemClickLitener() {

                @Override
                public void onItemClick(View view, int position) {
                    Intent intent = new Intent(getApplicationContext(), MyPhotoviewActivity.class);
                    Bundle mBundle = new Bundle();
                    mBundle.putInt("pos", position);
                    // The list from the presenter must be an ArrayList for this cast. The viewer
                    // gets the tapped position and the whole list.
                    mBundle.putStringArrayList("imgList", (ArrayList<String>) getBean(WoWoRecyclerViewActivity.this));
                    intent.putExtras(mBundle);
                    WoWoRecyclerViewActivity.this.startActivity(intent);
                }
            });
        }
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView() {
        // Reads the extra only once per instance. The starting Intent must carry extras with a
        // Serializable VOSite under voSite, or getExtras() or the later site id lookup fails.
        if (voSite == null) {
            voSite = (VOSite) getIntent().getExtras().getSerializable("voSite");
            title.setText("照片墙");
        }
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public GetPhotosPresenter loadPresenter() {
        return new GetPhotosPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wowo_recycler_view;
    }

    @Override
    public void otherViewClick(View v) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result is kept only when both request and result code equal REFRESH_COMMENT; any other
        // result leaves setResult unchanged.
        if (requestCode == WoxingApplication.REFRESH_COMMENT && resultCode == WoxingApplication.REFRESH_COMMENT) {
            setResult = WoxingApplication.REFRESH_COMMENT;
        }
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        // The result has to be set before super.onBackPressed finishes the activity, or the caller
        // would not receive it.
        setResult(setResult, intent);
        super.onBackPressed();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding looks up the annotated views in the content view, so it follows super.onCreate.
        // Those views stay null until this runs.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.activity_wowo_recycler_view_ic, R.id.out})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_wowo_recycler_view_ic:
                // The comment popup opens only when the site and its user info are both present.
                // The hint callback passed to it does nothing.
                if (voSite != null && voSite.getUserInfo() != null) {
                    PopComment.startPopComment(this, null, 1, voSite,
                            -1, voSite.getSiteId(), 0, 0, 0, voSite.getUserInfo().getId(),
                            voSite.getUserInfo().getName(), new PopComment.InfoHint() {
                                @Override
                                public void setOnClickListener(String vlude, int id) {
                                }
                            });
                }
                break;
            case R.id.out:
                // The back button goes through onBackPressed so the stored result code is still
                // returned.
                onBackPressed();
                break;
        }
    }

    @Override
    public void photoWallSuccess(List<String> list) {
        // Clears the pending flag, keeps the list and reruns initData, which now takes the
        // grid-building branch.
        isAddLast =true;
        bean = list;
        initData();
    }

    @Override
    public void photoWallFail(String pars) {
        // Re-arming the flag lets a later initData call send the request again. The message is
        // shown as a short toast.
        isAddLast =true;
        ToastUtil.setToastContextShort(pars,WoWoRecyclerViewActivity.this);
    }
}
