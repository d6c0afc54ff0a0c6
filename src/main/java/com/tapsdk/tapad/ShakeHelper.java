/*
 * Sets up shake-to-interact for an ad button. It loads two sized and tinted copies of the shake
 * icon, builds a ShakeController plus speed and rotation detectors from the ad's interaction
 * settings, and adds the icon to a button label. setupShake must run before prependShakeIcon or
 * registerSensors, because those act only when shakeEnabled is set and the controller exists.
 * After a detected shake, shakeEnabled turns false and the listener is notified, and progress
 * updates pass straight to the listener.
 */
package com.tapsdk.tapad;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.InteractionInfo;

import app.ads2.CenteredImageSpan;
import adcore.DensityUtil2;
import app.ads2.InteractionChecks;
import adcore.RotationVectorDetector;
import app.ads2.ShakeController;
import app.ads2.ShakeDetector;
import app.ads2.ShakeSensorListener;

public final class ShakeHelper {
    public final Context context;
    public final ShakeListener listener;

    /**
     * normalIcon is tinted green and tintedIcon white. Only tintedIcon is placed in the text.
     */
    public Drawable normalIcon;
    public Drawable tintedIcon;

    public ShakeController shakeManager;
    public ShakeDetector speedSensor;
    public RotationVectorDetector rotationSensor;

    public boolean shakeEnabled = false;
    /**
     * Icon width and height in dp, converted to pixels through DensityUtil2 for the drawable
     * bounds.
     */
    private static final int DP_SIZE = 20;

    public ShakeHelper(@NonNull Context context, @Nullable ShakeListener listener) {
        this.context = context;
        this.listener = listener;
        loadIconDrawables();
    }

    public final void loadIconDrawables() {
        try {
            normalIcon = context.getResources().getDrawable(R.drawable.tapad_anim_new_shake);
        } catch (Throwable ignore) {}
        normalIcon.setBounds(0, 0, DensityUtil2.dp(DP_SIZE), DensityUtil2.dp(DP_SIZE));
        normalIcon.setTint(context.getResources().getColor(R.color.tapad_color_green));

        try {
            tintedIcon = context.getResources().getDrawable(R.drawable.tapad_anim_new_shake);
        } catch (Throwable ignore) {}
        tintedIcon.setBounds(0, 0, DensityUtil2.dp(DP_SIZE), DensityUtil2.dp(DP_SIZE));
        tintedIcon.setTint(context.getResources().getColor(android.R.color.white));
    }

    public final void setupShake(@NonNull AdInfo adInfo) {
        InteractionInfo interactionInfo = adInfo.btnInteractionInfo;
        // Only buttons whose interaction info is a shake trigger get sensors. Otherwise the flag
        // stays false and later calls do nothing.
        shakeEnabled = InteractionChecks.isShakeTrigger(interactionInfo);
        if (!shakeEnabled) return;

        // The controller is created once and only for an Activity context. With any other context,
        // shakeManager stays null and registerSensors does nothing.
        if (shakeManager == null && context instanceof Activity) {
            shakeManager = ShakeController.create((Activity) context, new ShakeSensorListener() {
                @Override
                public void onShake() {
                    // Cleared so that a later prependShakeIcon skips the icon and stops the
                    // sensors instead of registering them again.
                    shakeEnabled = false;
                    if (listener != null) listener.onShake();
                }

                @Override
                public void onShakeProgress(int progress) {
                    if (listener != null) listener.onShakeProgress(progress);
                }
            }, adInfo);
        }

        // Each detector is built once, so calling setupShake again with another ad keeps the first
        // settings.
        if (speedSensor == null) {
            ShakeDetector detector = new ShakeDetector();
            speedSensor = detector;
            boolean xSpeedEnabled = interactionInfo.getBoolean("x_speed_enable");
            boolean ySpeedEnabled = interactionInfo.getBoolean("y_speed_enable");
            boolean zSpeedEnabled = interactionInfo.getBoolean("z_speed_enable");
            // Missing speeds default to 30 and are then clamped. Example: 2 becomes 5 and 350
            // becomes 200.
            float xSpeed = interactionInfo.getFloat(30, "x_speed");
            float ySpeed = interactionInfo.getFloat(30, "y_speed");
            float zSpeed = interactionInfo.getFloat(30, "z_speed");
            detector.xSpeedEnabled = xSpeedEnabled;
            detector.ySpeedEnabled = ySpeedEnabled;
            detector.zSpeedEnabled = zSpeedEnabled;
            // Speeds are clamped to the range [5, 200].
            if (xSpeed < 5.0f) {
                xSpeed = 5.0f;
            } else if (xSpeed > 200.0f) {
                xSpeed = 200.0f;
            }
            detector.xSpeed = xSpeed;
            if (ySpeed < 5.0f) {
                ySpeed = 5.0f;
            } else if (ySpeed > 200.0f) {
                ySpeed = 200.0f;
            }
            detector.ySpeed = ySpeed;
            if (zSpeed < 5.0f) {
                zSpeed = 5.0f;
            } else if (zSpeed > 200.0f) {
                zSpeed = 200.0f;
            }
            detector.zSpeed = zSpeed;
            detector.reset();
        }

        if (rotationSensor == null) {
            rotationSensor = new RotationVectorDetector();
            // Rotation thresholds default to 120 and are passed on unclamped, unlike the speeds.
            rotationSensor.configure(
                    interactionInfo.getBoolean("x_degree_enable"),
                    interactionInfo.getBoolean("y_degree_enable"),
                    interactionInfo.getBoolean("z_degree_enable"),
                    interactionInfo.getFloat(120, "x_degree"),
                    interactionInfo.getFloat(120, "y_degree"),
                    interactionInfo.getFloat(120, "z_degree"));
        }
    }

    public final void registerSensors() {
        if (shakeManager != null && shakeEnabled) {
            // Registers both detectors only when setup enabled shake and created the controller.
            shakeManager.registerDetector(speedSensor);
            shakeManager.registerDetector(rotationSensor);
        }
    }

    public final void unregisterSensors() {
        if (shakeManager != null) {
            try {
                // Stops both sensor streams, and any exception from stopping is swallowed.
                shakeManager.stopRotationVector();
                shakeManager.stopAccelerometer();
            } catch (Exception ignore) {}
        }
    }

    public final void prependShakeIcon(@NonNull TextView textView) {
        if (!shakeEnabled) {
            // With shake off, the label is left unchanged and any running sensors are stopped.
            unregisterSensors();
            return;
        }

        Drawable icon = tintedIcon;
        // Converting the text to a String drops any spans it already carried.
        String existingText = textView.getText().toString();
        CenteredImageSpan span = new CenteredImageSpan(icon, DensityUtil2.dp(4.0f));

        // A zero-width space reserves the position that the icon span replaces.
        SpannableString spannable = new SpannableString("\u200b" + existingText);
        // The span covers only index 0. Example: "Tap" becomes a zero-width space followed by
        // "Tap", with the icon drawn over the first character.
        spannable.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannable);

        // Sensors start only after the icon is in the label.
        registerSensors();
    }

    /**
     * Receives the final shake and intermediate progress values forwarded from the controller's
     * listener.
     */
    public interface ShakeListener {
        void onShake();

        void onShakeProgress(int progress);
    }
}
