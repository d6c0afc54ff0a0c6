/*
 * Builds its layout in code: a vertical root with a weighted fragment container above a row of
 * five equal-width tab buttons. Each button calls show with its index. show creates a new fragment
 * for that tab, clears the stacked fragments and swaps the new one into the container. The first
 * tab is shown on creation.
 */
package com.evdafen.wowo.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.evdafen.wowo.R;
import com.evdafen.wowo.entity.Friend;
import com.evdafen.wowo.fragment.FriendFragment;
import com.evdafen.wowo.fragment.LookForWowoFragment;
import com.evdafen.wowo.fragment.NoticeFragment;
import com.evdafen.wowo.fragment.SearchFragment;
import com.evdafen.wowo.fragment.mypage.MypageFragment;

import java.util.List;

/**
 * Main screen of the v1 app after login: nearby wowos, search, friends, notices and the own page
 * as tabs over one fragment container.
 */
public class MainActivity extends BaseActivity {
    /** The mutual friends last loaded by FriendFragment. */
    public List<Friend> mUsers;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setId(R.id.main);
        root.setOrientation(LinearLayout.VERTICAL);
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.container);
        // Height 0 with weight 1 lets the container take all the space the tab row leaves.
        root.addView(container, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout tabs = new LinearLayout(this);
        String[] names = {"附近", "搜索", "好友", "通知", "我的"};
        for (int i = 0; i < names.length; i++) {
            Button b = new Button(this);
            b.setText(names[i]);
            // A copy of i is made for the lambda, because the loop variable is not effectively
            // final and cannot be captured.
            int tab = i;
            b.setOnClickListener(v -> show(tab));
            tabs.addView(b, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(tabs);
        setContentView(root);
        // A fresh fragment is created on every tap, so a tab's state is not kept between switches.
        show(0);
    }

    private void show(int tab) {
        Fragment f;
        // Any index other than 1 to 4, including 0, falls to the nearby-wowo fragment.
        switch (tab) {
            case 1: f = new SearchFragment(); break;
            case 2: f = new FriendFragment(); break;
            case 3: f = new NoticeFragment(); break;
            case 4: f = new MypageFragment(); break;
            default: f = new LookForWowoFragment(); break;
        }
        removeAllStackFragment();
        replaceContent(f, false);
    }
}
