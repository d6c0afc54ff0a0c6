/*
 * Shows the activity_discuss_list layout and adds nothing beyond the standard AppCompatActivity
 * lifecycle.
 */
package com.evdafen.wowo.mvp.homeF.WoWo.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.evdafen.wowo.R;

public class DiscussListActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_discuss_list);
    }
}
