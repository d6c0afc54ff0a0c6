/*
 * Shows the authentication screen by placing an AuthFragment, built with true, into the shared
 * container and recording it on the back stack.
 */
package com.evdafen.wowo.activity;

import android.os.Bundle;

import com.evdafen.wowo.R;
import com.evdafen.wowo.fragment.campsite.AuthFragment;

/**
 * Activity for Authentication
 * 
 */
public class AuthActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity);
		replaceContent(new AuthFragment(true), true);
	}
}
