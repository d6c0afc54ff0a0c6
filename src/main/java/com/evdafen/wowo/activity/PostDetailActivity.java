/*
 * Opens a detail screen that passes a post id from the launching Intent to a CampDetailFragment
 * constructed with true.
 */
package com.evdafen.wowo.activity;

import android.os.Bundle;

import com.evdafen.wowo.R;
import com.evdafen.wowo.fragment.campsite.CampDetailFragment;

public class PostDetailActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity);

        // The id is read under the "campsite_id" key and defaults to 0 when the extra is missing.
        int post_id = getIntent().getIntExtra("campsite_id", 0);
        replaceContent(new CampDetailFragment(post_id, true), true);
    }
}
