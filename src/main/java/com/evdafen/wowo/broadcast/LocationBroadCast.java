/*
 * Declares a broadcast receiver whose onReceive takes no action on any intent.
 */
package com.evdafen.wowo.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class LocationBroadCast extends BroadcastReceiver{

	@Override
	public void onReceive(Context context, Intent intent) {
	}

}
