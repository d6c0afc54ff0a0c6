// Stand-in for SecVerify's CustomViewClickListener.
package com.mob.secverify;

import android.view.View;

public interface CustomViewClickListener { void onClick(View v); }
