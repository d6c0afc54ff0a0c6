// Stand-in for OpenSet's OSETRewardAd: a loaded reward video.
package com.kc.openset.ad.reward;

import android.app.Activity;
import com.kc.openset.ad.listener.OSETRewardListener;

public interface OSETRewardAd { void showAd(Activity a, OSETRewardListener l); }
