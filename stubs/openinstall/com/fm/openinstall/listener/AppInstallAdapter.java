// Stand-in for OpenInstall's AppInstallAdapter.
package com.fm.openinstall.listener;

import com.fm.openinstall.model.AppData;

public abstract class AppInstallAdapter { public abstract void onInstall(AppData data); }
