/*
 * Rotates a caller-supplied list of views inside a ViewFlipper, switching every 3000 ms with in
 * and out animations loaded from resources. setViews replaces the children, routes each view's
 * click to one shared OnItemClickListener by list index, and starts flipping. The listener is read
 * at click time, so it can be set before or after setViews.
 */
package com.evdafen.wowo.mvp.view.upmarqueeview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ViewFlipper;

import com.evdafen.wowo.R;

import java.util.List;

/*
 * 可上下切换显示消息的控件
 */
public class UPMarqueeView extends ViewFlipper {
    /**
     * Still false when init runs, so the durations defined in the animation resources are kept.
     */
    private boolean isSetAnimDuration = false;
    /**
     * Time in milliseconds between flips.
     */
    private int interval = 3000;
    private int animDuration = 500;
    private Context mContext;
    private OnItemClickListener onItemClickListener;

    public UPMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        mContext = context;
        setFlipInterval(interval);
        Animation animIn = AnimationUtils.loadAnimation(mContext, R.anim.anim_marquee_in);
        if (isSetAnimDuration) animIn.setDuration(animDuration);
        setInAnimation(animIn);
        Animation animOut = AnimationUtils.loadAnimation(mContext, R.anim.anim_marquee_out);
        if (isSetAnimDuration) animOut.setDuration(animDuration);
        setOutAnimation(animOut);
    }



    /**
     * 设置滚动数据
     *
     */
    public void setViews(final List<View> views) {
        if (views == null || views.size() == 0) return;
        removeAllViews();
        for (int i = 0; i < views.size(); i++) {
            // Captured per iteration so each click reports its own index in the list passed here.
            final int position = i;
            views.get(i).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(position, views.get(position));
                    }
                }
            });
            // Clears any former parent so addView does not reject a view that already has one.
            // This also drops that parent's other children.
            ViewGroup parent = (ViewGroup) views.get(i).getParent();
            if (parent != null) {
                parent.removeAllViews();
            }
            addView(views.get(i));
        }
        // A null or empty list returns before this line, so the old children and flipping state
        // stay as they were.
        startFlipping();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        public void onItemClick(int position, View view);
    }
}
