// Stand-in for MobLink's ActionListener.
package com.mob.moblink;

public interface ActionListener<T> {
    void onResult(T result);
    void onError(Throwable t);
}
