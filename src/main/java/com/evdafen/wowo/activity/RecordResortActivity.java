/*
 * Opens a screen that places a RecordResort1Fragment, constructed with true, into the shared
 * activity layout.
 */
package com.evdafen.wowo.activity;

import android.os.Bundle;

import com.evdafen.wowo.R;
import com.evdafen.wowo.fragment.campsite.RecordResort1Fragment;

public class RecordResortActivity extends BaseActivity{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity);
        replaceContent(new RecordResort1Fragment(true), true);

    }

}
