/*
 * Opens a screen that shows only a PostActionFragment, placed through replaceContent into the
 * shared activity layout.
 */
package com.evdafen.wowo.activity;

import android.os.Bundle;

import com.evdafen.wowo.R;
import com.evdafen.wowo.fragment.woyouhome.PostActionFragment;

public class PostActionActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity);
        replaceContent(new PostActionFragment(), true);
    }
}
