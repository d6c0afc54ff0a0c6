/*
 * Acts as a launcher screen whose buttons either open other screens or send one broadcast, and
 * that hands a refresh result back to its caller when the user presses back. ButterKnife connects
 * the layout's buttons to the single click handler, which dispatches on the view id.
 */
package com.evdafen.wowo.mvp.aTxt;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evdafen.wowo.R;
import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.aTxt.t.TextListActivity;
import com.evdafen.wowo.mvp.aTxt.t2.TextActivity;
import com.evdafen.wowo.mvp.aTxt.t3.fxActivity;
import com.evdafen.wowo.mvp.utils.L;

public class TActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_t);

        // Runs after setContentView so the bound button ids already exist in the inflated layout.
        ButterKnife.bind(this);


    }


    @Override
    public void onBackPressed() {
        Intent i = new Intent();
        i.putExtra("rent", "rent");
        // setResult has to come before finish for the caller to receive REFRESH and the extra.
        setResult(WoxingApplication.REFRESH, i);
        finish();
    }

    @OnClick({R.id.b_2, R.id.b_3, R.id.b_4, R.id.b_5, R.id.b_6})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.b_2:
                startActivity(new Intent(this, TextActivity.class));
                break;
            case R.id.b_3:
                startActivity(new Intent(this, fxActivity.class));
                break;
            // b_4 opens the same screen as b_3.
            case R.id.b_4:
                startActivity(new Intent(this, fxActivity.class));
                break;
            case R.id.b_5:
                // Sent by action string, so any receiver registered for this action gets the three
                // extras.
                Intent i = new Intent("com.evdafen.wowo.intent.action.MyBC");
                i.putExtra("FileDataId", 1212);
                i.putExtra("x1", 11);
                i.putExtra("pant", "ASA");
                L.i(this.getClass(), "sendBroadcast");
                sendBroadcast(i);

                break;
            case R.id.b_6:
                startActivity(new Intent(this, TextListActivity.class));
                break;
        }
    }
}
