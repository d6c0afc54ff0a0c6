/*
 * Declares InfoHint, the callback through which a list row reports a tap with an int.
 */
package com.evdafen.wowo.mvp.MyF.activity.Collect;

/**
 * 收藏列表
 */
public class collectFragment {

    /**
     * 列表项点击：setOnClickListener01 为头像/作者，setOnClickListener 为整行
     */
    public interface InfoHint {
        void setOnClickListener01(int iData);

        void setOnClickListener(int iData);
    }
}
