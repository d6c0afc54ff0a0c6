/*
 * Hosts one MypageFragment in the generic activity layout. It passes the two extras as given, each
 * null when absent, and true as the third argument.
 */
package com.evdafen.wowo.activity;

import android.os.Bundle;

import com.evdafen.wowo.R;
import com.evdafen.wowo.fragment.mypage.MypageFragment;

/**
 * Shows the page of the user named by the "user_id" and "name" extras.
 */
public class MypageActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity);
        replaceContent(new MypageFragment(getIntent().getStringExtra("user_id"), getIntent().getStringExtra("name"), true), false);
    }
}
