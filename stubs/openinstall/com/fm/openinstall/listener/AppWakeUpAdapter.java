// Stand-in for OpenInstall's AppWakeUpAdapter.
package com.fm.openinstall.listener;

import com.fm.openinstall.model.AppData;

public abstract class AppWakeUpAdapter { public abstract void onWakeUp(AppData data); }
