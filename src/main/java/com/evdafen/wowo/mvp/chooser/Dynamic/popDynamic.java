/*
 * Builds a one-entry popModel1 menu whose label depends on isMine, and adapts popModel1's
 * two-argument callback to this class's one-argument InfoHint by dropping the int.
 */
package com.evdafen.wowo.mvp.chooser.Dynamic;

import android.content.Context;

import com.evdafen.wowo.mvp.chooser.popModel1;

/**
 * Menu of a feed entry: "删除" for the user's own entry, "举报" for others.
 */
public class popDynamic extends popModel1 {

    public interface InfoHint {
        void setOnClickListener(String name);
    }

    public popDynamic(boolean isMine, Context context, final InfoHint infoHint) {
        super(new String[]{isMine ? "删除" : "举报"}, context, new popModel1.InfoHint() {
            @Override
            public void setOnClickListener(String info, int i) {
                infoHint.setOnClickListener(info);
            }
        });
    }
}
