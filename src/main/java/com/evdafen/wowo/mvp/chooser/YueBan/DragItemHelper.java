/*
 * Attaches itself as an ItemTouchHelper callback so that long-pressed rows can be dragged in any
 * direction. ItemTouchHelper calls getMovementFlags when a drag starts and onMove for each row
 * crossed. Each move first updates the list from data.getDatas() and then notifies the adapter.
 * Swiping is off.
 */
package com.evdafen.wowo.mvp.chooser.YueBan;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Lets the rows of a grid be reordered by dragging; rows at positions marked invalid neither move
 * nor take another row's place.
 */
public class DragItemHelper extends ItemTouchHelper.Callback {
    private final DragItemData data;
    /**
     * Locks adapter positions, not items, so after rows move a lock stays at its index; duplicates
     * are ignored.
     */
    private final Set<Integer> invalidPos = new HashSet<>();
    private boolean longPressDragEnabled = true;

    public DragItemHelper(RecyclerView recyclerView, DragItemData data) {
        this.data = data;
        new ItemTouchHelper(this).attachToRecyclerView(recyclerView);
    }

    public void addInvalidPos(int position) {
        invalidPos.add(position);
    }

    public void isLongPressDragEnabled(boolean enabled) {
        longPressDragEnabled = enabled;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return longPressDragEnabled;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        if (invalidPos.contains(viewHolder.getAdapterPosition())) {
            return 0;
        }
        int drag = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        return makeMovementFlags(drag, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder from, RecyclerView.ViewHolder to) {
        int a = from.getAdapterPosition();
        int b = to.getAdapterPosition();
        // Refusing leaves the list untouched, and the drag goes on and may land elsewhere.
        if (invalidPos.contains(b)) {
            return false;
        }
        List<?> list = data.getDatas();
        // Moves one element like a remove and insert: for [A,B,C,D] with a=1 and b=3, the sublist
        // [B,C,D] rotates left to [C,D,B], giving [A,C,D,B] to match notifyItemMoved(1, 3). The
        // list must be the adapter's own and modifiable, since subList writes through.
        if (a < b) {
            Collections.rotate(list.subList(a, b + 1), -1);
        } else {
            Collections.rotate(list.subList(b, a + 1), 1);
        }
        recyclerView.getAdapter().notifyItemMoved(a, b);
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }
}
