// Stand-in for the old recyclerview-swipe SwipeMenuRecyclerView: the served x:1.3.2 SwipeRecyclerView with the old menu API.
package com.yanzhenjie.recyclerview.swipe;

import android.content.Context;
import android.util.AttributeSet;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class SwipeMenuRecyclerView extends SwipeRecyclerView {
    public SwipeMenuRecyclerView(Context context) { super(context); }

    public SwipeMenuRecyclerView(Context context, AttributeSet attrs) { super(context, attrs); }

    public SwipeMenuRecyclerView(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public void setSwipeMenuCreator(SwipeMenuCreator creator) {
        super.setSwipeMenuCreator((left, right, viewType) -> creator.onCreateMenu(new SwipeMenu(left), new SwipeMenu(right), viewType));
    }

    public void setSwipeMenuItemClickListener(SwipeMenuItemClickListener listener) {
        setOnItemMenuClickListener((bridge, position) -> listener.onItemClick(new SwipeMenuBridge(bridge, position)));
    }
}
