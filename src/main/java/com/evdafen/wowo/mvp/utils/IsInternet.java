/*
 * Checks connectivity through ConnectivityManager and, when none is found, shows a dialog whose
 * only button opens the system wireless settings.
 */
package com.evdafen.wowo.mvp.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

public class IsInternet {
	    /**
	     * 检查当前网络是否可用
	     * @param context
	     * @return
	     */
	    public static boolean isNetworkAvalible(Context context) {
	            // Returns true only when the service exists, an active network is reported and it
	            // is marked available; a missing service or no active network gives false.
	            ConnectivityManager conn = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
	            if(conn != null){
	                    NetworkInfo active = conn.getActiveNetworkInfo();
	                    if (active != null) {
	                            return active.isAvailable();//判断可能的网络连接
	                    }
	            }
	    	return false;
	    }

	    //检查网络连接的函数
	    public static void checkNetwork(final Activity activity) {
	            // The dialog is built only when the check fails; with a network present this
	            // method has no effect.
	            if (!IsInternet.isNetworkAvalible(activity)) {
	                    TextView msg = new TextView(activity);
	                    msg.setText("当前没有可以使用的网络，请设置网络！");
	                    msg.setGravity(4);
	                    // Uses the AndroidX AlertDialog, so the activity needs an AppCompat theme.
	                    new AlertDialog.Builder(activity)
	                                    .setTitle("网络状态提示!")
	                                    .setView(msg)
	                                    .setPositiveButton("确定",new DialogInterface.OnClickListener()
	                                    {
	                                            @Override
	                                            public void onClick(DialogInterface dialog, int which)
	                                            {
	                                                    Intent mIntent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
	                                                    // Request code 0 means the settings result comes
	                                                    // back to this activity's onActivityResult with
	                                                    // requestCode 0.
	                                                    activity.startActivityForResult(mIntent, 0);
	                                            }
	                                    }).create().show();
	            }
	    }
}
