/*
 * Wraps the drawable in an InsetDrawable so the divider line stops short of the list edges.
 */
package com.evdafen.wowo.mvp.utils.ItemDecoration;

import android.content.Context;
import android.graphics.drawable.InsetDrawable;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;

/**
 * RecyclerView divider drawn with a drawable resource, inset by the given pixels at both line ends.
 */
public class MyDividerItemDecoration extends DividerItemDecoration {
    public MyDividerItemDecoration(Context context, int orientation, int drawableId, int inset) {
        super(context, orientation);
        boolean v = orientation == VERTICAL;
        // InsetDrawable takes left, top, right, bottom insets: a VERTICAL list gets (inset, 0,
        // inset, 0), which shortens its horizontal lines at both sides; other orientations get (0,
        // inset, 0, inset).
        setDrawable(new InsetDrawable(ContextCompat.getDrawable(context, drawableId), v ? inset : 0, v ? 0 : inset, v ? inset : 0, v ? 0 : inset));
    }
}
