/*
 * Builds rounded solid-color drawables and combines three of them into a StateListDrawable. The
 * drawable shows one color while pressed, one while enabled, and a fallback color otherwise.
 */
package com.evdafen.wowo.utils.view.border;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

public class DrawableUtil {

    /**
     * 获取GradientDrawable(圆角）
     *
     * @param color        背景色
     * @param cornerRadius 圆角
     */
    public static GradientDrawable createShape(int color, int cornerRadius) {
        // Fills the shape with one color and gives every corner the same radius in pixels.
        GradientDrawable shape = new GradientDrawable();
        shape.setCornerRadius(cornerRadius);

        shape.setColor(color);
        return shape;
    }

    public static Drawable getPressedSelector(int enableColor, int contentColor,
                                              int pressedColor, int cornerRadius) {
        GradientDrawable disableShape = createShape(enableColor, cornerRadius);
        GradientDrawable pressedShape = createShape(pressedColor, cornerRadius);
        GradientDrawable enableShape = createShape(contentColor, cornerRadius);

        // A StateListDrawable uses the first entry whose states match. Pressed is checked before
        // enabled, so an enabled view that is pressed shows pressedColor.
        StateListDrawable stateListDrawable = new StateListDrawable();
        //加入pressed状态
        stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, pressedShape);
        //加入enable状态
        stateListDrawable.addState(new int[]{android.R.attr.state_enabled}, enableShape);

        // An empty state set matches any state, so it must be added last. It shows enableColor
        // only when the view is neither pressed nor enabled.
        stateListDrawable.addState(new int[]{}, disableShape);

        return stateListDrawable;
    }

}
