// Stand-in for the old recyclerview-swipe SwipeMenuBridge: the served bridge plus the row's adapter position.
package com.yanzhenjie.recyclerview.swipe;

public class SwipeMenuBridge {
    private final com.yanzhenjie.recyclerview.SwipeMenuBridge bridge;
    private final int adapterPosition;

    SwipeMenuBridge(com.yanzhenjie.recyclerview.SwipeMenuBridge bridge, int adapterPosition) {
        this.bridge = bridge;
        this.adapterPosition = adapterPosition;
    }

    public void closeMenu() { bridge.closeMenu(); }
    public int getDirection() { return bridge.getDirection(); }
    public int getPosition() { return bridge.getPosition(); }
    public int getAdapterPosition() { return adapterPosition; }
}
