/*
 * Receives a broadcast and logs its extras: the integers FileDataId and x1, which default to 0
 * when absent, and the string pant, which prints as "null" when missing.
 */
package com.evdafen.wowo.mvp.aTxt.t1;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.evdafen.wowo.mvp.utils.L;

public class MyBC extends BroadcastReceiver {

    public static final String ACTION = "com.evdafen.wowo.intent.action.MyBC";

    @Override
    public void onReceive(Context context, Intent intent) {

        L.i(getClass(),"MyBC");

        int FileDataId = intent.getIntExtra("FileDataId", 0);
        int x1 = intent.getIntExtra("x1", 0);
        String pant = intent.getStringExtra("pant");
        L.i(getClass(),pant+"上传="+FileDataId+"--"+x1);
    }
}
