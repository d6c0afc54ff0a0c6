/*
 * Feeds every intercepted event to a GestureDetector. Its tap and long-press callbacks find the
 * child view under the touch point and pass that child's holder to the abstract methods a subclass
 * implements. The listener never consumes an event.
 */
package com.evdafen.wowo.mvp.chooser.YueBan;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Turns taps and long presses on a RecyclerView's rows into onItemClick/onLongClick with the
 * row's holder and adapter position.
 */
public abstract class RecyclerItemTouchListener extends RecyclerView.SimpleOnItemTouchListener {
    private final GestureDetector gestureDetector;

    public RecyclerItemTouchListener(final RecyclerView recyclerView) {
        gestureDetector = new GestureDetector(recyclerView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                // A touch on empty space between or after rows finds no child, and nothing is
                // called.
                if (child != null) {
                    RecyclerView.ViewHolder vh = recyclerView.getChildViewHolder(child);
                    // The position can be RecyclerView.NO_POSITION if the adapter data changed and
                    // layout has not caught up yet.
                    onItemClick(vh, e, vh.getAdapterPosition());
                }
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (child != null) {
                    RecyclerView.ViewHolder vh = recyclerView.getChildViewHolder(child);
                    onLongClick(vh, e, vh.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        gestureDetector.onTouchEvent(e);
        // Returning false only observes the events, so scrolling and the rows' own click handling
        // keep working.
        return false;
    }

    public abstract void onItemClick(RecyclerView.ViewHolder vh, MotionEvent e, int position);

    public abstract void onLongClick(RecyclerView.ViewHolder vh, MotionEvent e, int position);
}
