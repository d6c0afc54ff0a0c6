// Stand-in for OpenSet's OSETSplashAd: a loaded splash ad.
package com.kc.openset.ad.splash;

import android.app.Activity;
import android.view.ViewGroup;
import com.kc.openset.ad.listener.OSETSplashListener;

public interface OSETSplashAd { void showAd(Activity a, ViewGroup container, OSETSplashListener l); }
