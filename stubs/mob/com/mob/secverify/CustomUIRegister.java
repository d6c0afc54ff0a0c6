// Stand-in for SecVerify's CustomUIRegister: keeps the custom views meant for the login page.
package com.mob.secverify;

import android.view.View;
import java.util.ArrayList;
import java.util.List;

public class CustomUIRegister {
    public static final List<View> views = new ArrayList<>(), titleBarViews = new ArrayList<>();

    public static void addCustomizedUi(View v, CustomViewClickListener l) { if (v != null) { views.add(v); if (l != null) v.setOnClickListener(l::onClick); } }

    public static void addTitleBarCustomizedUi(List<View> list, CustomViewClickListener l) { if (list != null) for (View v : list) { titleBarViews.add(v); if (l != null) v.setOnClickListener(l::onClick); } }
}
