// Stand-in for the old recyclerview-swipe SwipeMenu: adds items to the served x:1.3.2 menu.
package com.yanzhenjie.recyclerview.swipe;

public class SwipeMenu {
    private final com.yanzhenjie.recyclerview.SwipeMenu menu;

    SwipeMenu(com.yanzhenjie.recyclerview.SwipeMenu menu) { this.menu = menu; }

    public void addMenuItem(SwipeMenuItem item) { menu.addMenuItem(item); }
}
