/*
 * Binds nine ForumUploadActivity fields to views found by id and sends clicks on three of them
 * (out, add and updataForumFraud) to the activity's onClick. The one-argument constructor searches
 * the window's decor view. The two-argument constructor does the lookups and casts and keeps
 * references to the clickable views. unbind clears every field, removes those three listeners and
 * fails if it is called twice.
 */
package com.evdafen.wowo.mvp.homeF.forum;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdafen.wowo.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Butter Knife 注入 id（绑定控件 id ）
 */
public class ForumUploadActivity_ViewBinding implements Unbinder {
    private ForumUploadActivity target;

    /**
     * Kept only so that unbind can remove the listeners; views bound without a click listener are
     * not stored.
     */
    private View viewOut;
    private View viewAdd;
    private View viewUpdataForumFraud;

    @UiThread
    public ForumUploadActivity_ViewBinding(ForumUploadActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ForumUploadActivity_ViewBinding(final ForumUploadActivity target, View source) {
        this.target = target;

        View view;
        // A missing id or a wrong view type makes the lookup fail, with the quoted field and
        // method named in the error.
        view = Utils.findRequiredView(source, R.id.out, "field 'out' and method 'onClick'");
        target.out = Utils.castView(view, R.id.out, "field 'out'", ImageButton.class);
        viewOut = view;
        // Debounced, so a click that arrives while the previous one is still being handled is
        // ignored.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.add, "field 'add' and method 'onClick'");
        target.add = Utils.castView(view, R.id.add, "field 'add'", TextView.class);
        viewAdd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.wEtDescription = Utils.findRequiredViewAsType(source, R.id.w_et_description, "field 'wEtDescription'", EditText.class);
        target.gvTypeIcon = Utils.findRequiredViewAsType(source, R.id.gv_type_icon, "field 'gvTypeIcon'", SwipeRecyclerView.class);
        target.tvDeleteText = Utils.findRequiredViewAsType(source, R.id.tv_delete_text, "field 'tvDeleteText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.updata_forum_fraud, "field 'updataForumFraud' and method 'onClick'");
        target.updataForumFraud = Utils.castView(view, R.id.updata_forum_fraud, "field 'updataForumFraud'", LinearLayout.class);
        viewUpdataForumFraud = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.updataForumFraudTv = Utils.findRequiredViewAsType(source, R.id.updata_forum_fraud_tv, "field 'updataForumFraudTv'", TextView.class);
        // Bound only as a field; clicks on it are not sent to onClick.
        target.updataYuebanFraud = Utils.findRequiredViewAsType(source, R.id.updata_yueban_fraud, "field 'updataYuebanFraud'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ForumUploadActivity target = this.target;
        // Guards against a second call, which would otherwise reach the listener views that the
        // first call nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.out = null;
        target.title = null;
        target.add = null;
        target.wEtDescription = null;
        target.gvTypeIcon = null;
        target.tvDeleteText = null;
        target.updataForumFraud = null;
        target.updataForumFraudTv = null;
        target.updataYuebanFraud = null;

        viewOut.setOnClickListener(null);
        viewOut = null;
        viewAdd.setOnClickListener(null);
        viewAdd = null;
        viewUpdataForumFraud.setOnClickListener(null);
        viewUpdataForumFraud = null;
    }
}
