/*
 * Shows a HelpDetailFragment for the woyou_id extra, which defaults to 0 when missing, inside the
 * shared activity layout.
 */
package com.evdafen.wowo.activity;

import android.os.Bundle;

import com.evdafen.wowo.R;
import com.evdafen.wowo.fragment.woyouhome.HelpDetailFragment;

/**
 * 帮助详细页面
 */
public class HelpDetailActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity);

		int woyouId = getIntent().getIntExtra("woyou_id", 0);

		replaceContent(new HelpDetailFragment(woyouId, true), true);

	}

}
