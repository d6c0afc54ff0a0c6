/*
 * Thin subclass of popShareApp that passes context and data straight through and relays each
 * clicked string to its own InfoHint, so callers depend only on this type's interface.
 */
package com.evdafen.wowo.mvp.chooser.Share;

import android.content.Context;

import com.evdafen.wowo.mvp.chooser.bean.shareData;

/**
 * Share panel for an RV page; same targets as popShareApp.
 */
public class popShareFangChe extends popShareApp {

    public interface InfoHint {
        void setOnClickListener(String name);
    }

    public popShareFangChe(Context context, shareData data, final InfoHint infoHint) {
        super(context, data, new popShareApp.InfoHint() {
            @Override
            public void setOnClickListener(String s) {
                infoHint.setOnClickListener(s);
            }
        });
    }
}
