package com.mob.secverify.callback;

import com.mob.secverify.common.exception.VerifyException;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 回调抽象类
 *
 * @param <T> 回调结果类型
 */
public abstract class VerifyCallback2<T> {

    /**
     * Atomic so that cancellation and completion racing on different threads see one consistent
     * flag.
     */
    private AtomicBoolean canceled = new AtomicBoolean();

    /**
     * 成功回调
     *
     * @param t 返回结果
     */
    public abstract void onSuccess(T t);

    /**
     * 失败回调
     *
     * @param e 返回异常信息
     */
    public abstract void onFailure(VerifyException e);

    /**
     * 将canceled状态设为true
     *
     * @return 设置前的状态
     */
    public boolean getAndSetCanceled() {
        // Lets exactly one caller win. Only the first call returns false, so only that caller
        // should deliver a result.
        return canceled.getAndSet(true);
    }

    /**
     * 设置canceled状态
     *
     * @param canceled 要设置的状态
     */
    public void setCanceled(boolean canceled) {
        this.canceled.set(canceled);
    }

    /**
     * 获取canceled状态
     *
     * @return 当前状态
     */
    public boolean isCanceled() {
        return canceled.get();
    }
}
