/*
 * Opens a screen for recording a post by placing a RecordCampFragment, constructed with true, into
 * the shared activity layout.
 */
package com.evdafen.wowo.activity;

import android.os.Bundle;

import com.evdafen.wowo.R;
import com.evdafen.wowo.fragment.campsite.RecordCampFragment;

/**
 * 功能 : 记录帖
 */
public class RecordPostActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity);
        replaceContent(new RecordCampFragment(true), true);
    }

}
