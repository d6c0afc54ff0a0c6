/*
 * Decides whether hot-area and shake interactions apply. It reads an InteractionInfo's
 * triggerStyle and options and, for shake, a TapAdConfig held in the static configRef. Callers
 * must set configRef. Because it holds a weak reference, shake checks return false before it is
 * set and after the config is collected.
 */
package app.ads2;

import com.tapsdk.tapad.TapAdConfig;
import com.tapsdk.tapad.TriggerStyle;
import com.tapsdk.tapad.model.entities.InteractionInfo;

import java.lang.ref.WeakReference;

/**
 * 交互动作 工具类
 */
public final class InteractionChecks {

    public static WeakReference<TapAdConfig> configRef;

    /**
     * 数据是否含有 HotArea
     */
    public static boolean isHotAreaTrigger(InteractionInfo interaction) {
        if (interaction == null) {
            return false;
        }

        // Both the plain hot-area style and the combined hot-area-and-shake style count. Any other
        // value gives false, and no config is consulted here.
        return TriggerStyle.TriggerStyle_hot_area.getValue() == interaction.triggerStyle
                || TriggerStyle.TriggerStyle_hot_area_and_shake.getValue() == interaction.triggerStyle;
    }

    /**
     * 数据是否含有 Shake
     */
    public static boolean isShakeTrigger(InteractionInfo interaction) {
        if (interaction == null) {
            return false;
        }

        // Shake requires, in order: non-null info, a live config, shakeEnabled in that config, a
        // shake or combined trigger style, and at least one enabled axis option.
        TapAdConfig tapAdConfig = null;

        if (configRef != null) {
            tapAdConfig = configRef.get();
        }

        // 无可用配置，不支持 shake
        if (tapAdConfig == null) {
            return false;
        }

        // 检查配置
        boolean enableShake = tapAdConfig.shakeEnabled;

        // config 不允许使用 shake
        if (!enableShake) {
            return false;
        }

        // 检查触发样式
        boolean isShakeStyleTrigger =
                TriggerStyle.TriggerStyle_shake.getValue() == interaction.triggerStyle
                        || TriggerStyle.TriggerStyle_hot_area_and_shake.getValue() == interaction.triggerStyle;

        // 确保交互类型包含 shake
        if (!isShakeStyleTrigger) {
            return false;
        }

        // 运动方向 x_speed_enable, y_speed_enable, z_speed_enable, x_degree_enable, y_degree_enable, z_degree_enable
        boolean hasXYZSpeed = interaction.isOptionEnabled("x_speed_enable") ||
                interaction.isOptionEnabled("y_speed_enable") ||
                interaction.isOptionEnabled("z_speed_enable");

        boolean hasXYZDegree = interaction.isOptionEnabled("x_degree_enable") ||
                interaction.isOptionEnabled("y_degree_enable") ||
                interaction.isOptionEnabled("z_degree_enable");

        // Both leading terms are already true at this point, so the result rests on the axis
        // options alone.
        return enableShake && isShakeStyleTrigger && (hasXYZSpeed || hasXYZDegree);
    }
}
