// Stand-in for the old recyclerview-swipe SwipeMenuCreator.
package com.yanzhenjie.recyclerview.swipe;

public interface SwipeMenuCreator {
    void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType);
}
