/*
 * Builds rounded solid-color backgrounds that change color with the view's pressed and enabled
 * state. getPressedSelector makes three shapes through createShape and registers them in one
 * StateListDrawable.
 */
package com.evdafen.wowo.autils.view.border;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

/**
 * StateListDrawable 帮助类
 */
public class DrawableUtil {

    /**
     * 创建阴影状态的背景
     *
     * @param disableColor 失效背景颜色
     * @param normalColor  默认背景颜色
     * @param pressedColor 阴影背景颜色
     * @param cornerRadius 内容区域四角弧度
     * @return 阴影状态的背景
     */
    public static Drawable getPressedSelector(int disableColor, int normalColor, int pressedColor, int cornerRadius) {
        GradientDrawable disableDrawable = createShape(disableColor, cornerRadius);
        GradientDrawable pressedDrawable = createShape(pressedColor, cornerRadius);
        GradientDrawable normalDrawable = createShape(normalColor, cornerRadius);
        StateListDrawable stateListDrawable = new StateListDrawable();
        // Order matters because the first matching state set wins: pressed is tested before
        // enabled, and the empty set comes last to catch every remaining state, i.e. disabled.
        stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, pressedDrawable);
        stateListDrawable.addState(new int[]{android.R.attr.state_enabled}, normalDrawable);
        stateListDrawable.addState(new int[]{}, disableDrawable); //一個狀態集項目的 StateListDrawable 狀態集包含唯一的空集
        return stateListDrawable;
    }

    /**
     * 根据颜色、圆角大小创建shape
     *
     * @param color        背景颜色
     * @param cornerRadius 内容区域四角圆角大小
     * @return 绘制图像
     */
    public static GradientDrawable createShape(int color, int cornerRadius) {
        GradientDrawable shape = new GradientDrawable();
        // One radius for all four corners, with a solid fill and no stroke.
        shape.setCornerRadius(cornerRadius);
        shape.setColor(color);
        return shape;
    }
}
