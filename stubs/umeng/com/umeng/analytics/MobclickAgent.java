// Stand-in for Umeng's MobclickAgent: counts the page resumes and pauses it is told about (nothing is sent).
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {
    public static int resumes, pauses;

    public static void onResume(Context c) { resumes++; }
    public static void onPause(Context c) { pauses++; }
}
