// Stand-in for JPush's JCommonService: the app's declared push service; there is no push connection to keep, so it binds nothing.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override public IBinder onBind(Intent intent) { return null; }
}
