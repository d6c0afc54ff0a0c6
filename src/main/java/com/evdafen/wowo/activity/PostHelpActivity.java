/*
 * Opens a screen that shows only a PostHelpFragment, placed through replaceContent into the shared
 * activity layout.
 */
package com.evdafen.wowo.activity;

import android.os.Bundle;

import com.evdafen.wowo.R;
import com.evdafen.wowo.fragment.woyouhome.PostHelpFragment;

public class PostHelpActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity);
        replaceContent(new PostHelpFragment(),true);
    }
}
