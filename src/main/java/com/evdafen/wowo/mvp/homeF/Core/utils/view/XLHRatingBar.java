/*
 * Horizontal row of five star ImageViews built in the constructor. A click on a star sets the
 * rating to its 1-based position and reports it to the listener, unless editing is off. setRating
 * paints stars below the rating with the platform's "on" star and the rest "off".
 */
package com.evdafen.wowo.mvp.homeF.Core.utils.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * 五星评分控件：点击第 n 颗星评 n 分
 */
public class XLHRatingBar extends LinearLayout {
    private static final int MAX = 5;
    private int rating;
    private boolean canEdit = true;
    private OnRatingChangeListener listener;

    public interface OnRatingChangeListener {
        void onChange(int RatingCount);
    }

    public XLHRatingBar(Context context) {
        this(context, null);
    }

    public XLHRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < MAX; i++) {
            // Copied per star so each click lambda keeps its own count rather than the loop
            // variable.
            final int count = i + 1;
            ImageView star = new ImageView(context);
            star.setOnClickListener(v -> {
                if (!canEdit) return;
                setRating(count);
                if (listener != null) listener.onChange(count);
            });
            addView(star);
        }
        setRating(0);
    }

    public void setRating(int rating) {
        // Not range-checked: 0 or less shows all stars off, above five shows all on, and getRating
        // returns the value as given. Calling this directly does not notify the listener.
        this.rating = rating;
        for (int i = 0; i < getChildCount(); i++) {
            ((ImageView) getChildAt(i)).setImageResource(i < rating ? android.R.drawable.btn_star_big_on : android.R.drawable.btn_star_big_off);
        }
    }

    public int getRating() {
        return rating;
    }

    public void setCanEdit(boolean canEdit) {
        this.canEdit = canEdit;
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.listener = listener;
    }
}
