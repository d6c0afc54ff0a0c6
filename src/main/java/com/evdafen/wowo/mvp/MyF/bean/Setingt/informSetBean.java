/*
 * Four notification switches with getters only; nothing in this class sets them, so a freshly
 * built instance reports false for every switch until its fields are filled from outside.
 */
package com.evdafen.wowo.mvp.MyF.bean.Setingt;

import java.io.Serializable;

/**
 * 推送设置：是否接收钱包、关注、评论、私信通知
 */
public class informSetBean implements Serializable {
    private boolean isReceiveWallet;
    private boolean isReceiveFollow;
    private boolean isReceiveComment;
    private boolean isReceiveMessage;

    public boolean isIsReceiveWallet() {
        return isReceiveWallet;
    }

    public boolean isIsReceiveFollow() {
        return isReceiveFollow;
    }

    public boolean isIsReceiveComment() {
        return isReceiveComment;
    }

    public boolean isIsReceiveMessage() {
        return isReceiveMessage;
    }
}
