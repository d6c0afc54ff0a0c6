/*
 * Opens a resort detail screen that passes an id from the launching Intent to a
 * ResortDetailFragment.
 */
package com.evdafen.wowo.activity;

import android.os.Bundle;

import com.evdafen.wowo.R;
import com.evdafen.wowo.fragment.campsite.ResortDetailFragment;

public class ResortDetailActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity);

        // Uses the same "campsite_id" key as PostDetailActivity and falls back to 0 when the extra
        // is absent.
        int resort_id = getIntent().getIntExtra("campsite_id", 0);
        replaceContent(new ResortDetailFragment(resort_id, true), true);
    }
}
