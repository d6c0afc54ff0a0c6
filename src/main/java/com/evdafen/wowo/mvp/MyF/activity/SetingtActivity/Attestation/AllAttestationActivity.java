/*
 * Shows a menu screen with two entries that lead to other screens; the back button closes it. The
 * first entry opens AttestationListActivity through its static starter with a true flag, and the
 * second starts ChangjiaSetActivity with a plain intent. Views are bound through ButterKnife
 * annotations, and of the BaseActivityNo hooks only initView does any work, by setting the title
 * from a string resource.
 */
package com.evdafen.wowo.mvp.MyF.activity.SetingtActivity.Attestation;

import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.MyF.activity.SetingtActivity.ChangjiaSetActivity;
import com.evdafen.wowo.mvp.mvp.base.BaseActivityNo;

public class AllAttestationActivity extends BaseActivityNo {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.add)
    TextView add;
    @BindView(R.id.out)
    ImageButton out;
    @BindView(R.id.activity_all_attestation_1)
    TextView activityAllAttestation1;
    @BindView(R.id.activity_all_attestation_2)
    TextView activityAllAttestation2;
    @BindView(R.id.activity_all_attestation)
    LinearLayout activityAllAttestation;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_all_attestation;
    }

    @Override
    protected void initView() {
        title.setText(getResources().getString(R.string.identification_person_title));
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void showLoading() {

    }

    @Override
    protected void hideLoading() {

    }


    /**
     * A single handler serves every bound view and dispatches on the clicked view's id; the add id
     * is listed here but has no case, so a tap on it falls through the switch.
     */
    @OnClick({R.id.add, R.id.out, R.id.activity_all_attestation_1, R.id.activity_all_attestation_2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.out:
                onBackPressed();
                break;
            case R.id.activity_all_attestation_1:
                // The list screen is started by its own static helper rather than a raw intent, so
                // any extras it needs are set there.
                AttestationListActivity.startAttestationListActivity(AllAttestationActivity.this, true);
                break;
            case R.id.activity_all_attestation_2:
                startActivity(new Intent(AllAttestationActivity.this, ChangjiaSetActivity.class));
                break;
        }
    }
}
