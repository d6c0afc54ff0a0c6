package com.evdafen.wowo.mvp.utils.ItemDecoration;

import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;

/**
 * RecyclerView divider drawn with a drawable resource.
 */
public class MyDividerItemDecoration extends DividerItemDecoration {
    public MyDividerItemDecoration(Context context, int orientation, int drawableId) {
        super(context, orientation);
        setDrawable(ContextCompat.getDrawable(context, drawableId));
    }
}
