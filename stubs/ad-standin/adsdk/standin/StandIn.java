// Stand-in helper shared by the ad network SDK stand-ins (Pangle, GDT, Kuaishou, Sigmob, Meishu, Octopus, Wangmai, MilaVex): placeholder ad views, the price an ad unit id carries, main-thread delivery and the event log.
package adsdk.standin;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class StandIn {
    /** Events in order, e.g. "load reward_350 350", "show reward_350", "win reward_350 {...}", "loss reward_350 {...}". */
    public static final List<String> LOG = new CopyOnWriteArrayList<>();
    /** How long a splash countdown or a video plays before the ad ends by itself. */
    public static final long PLAY_MS = 5000;

    private static Context appContext;

    private StandIn() {
    }

    /** The application context the SDK was initialised with; ad views are created with it. */
    public static Context context() {
        return appContext;
    }

    public static void setContext(Context context) {
        appContext = context.getApplicationContext();
    }

    /** The price an ad unit id carries: its trailing digits ("reward_350" gives 350), 0 without any. */
    public static int price(String unitId) {
        String s = unitId == null ? "" : unitId;
        int i = s.length();
        while (i > 0 && Character.isDigit(s.charAt(i - 1))) i--;
        return i == s.length() ? 0 : (int) Math.min(Integer.MAX_VALUE, Long.parseLong(s.substring(Math.max(i, s.length() - 18))));
    }

    /** Whether a request for this unit id gets an ad: ids containing "nofill" get none. */
    public static boolean fills(String unitId) {
        return unitId != null && !unitId.contains("nofill");
    }

    public static void log(String event) {
        LOG.add(event);
    }

    public static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    public static void postDelayed(Runnable task, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(task, delayMillis);
    }

    /** The placeholder ad: a solid-coloured view with the word "Ad"; a tap runs onClick. */
    public static View view(Context context, Runnable onClick) {
        TextView view = new TextView(context);
        view.setText("Ad");
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(0xFF3F7FBF);
        view.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (onClick != null) view.setOnClickListener(v -> onClick.run());
        return view;
    }

    /** Shows a placeholder in the container, replacing what it held. */
    public static View showIn(ViewGroup container, Runnable onClick) {
        View view = view(container.getContext(), onClick);
        container.removeAllViews();
        container.addView(view);
        return view;
    }

    /** Shows a full-screen placeholder over the activity's content (nothing when the context is no Activity). */
    public static View overlay(Context context, Runnable onClick) {
        if (!(context instanceof Activity)) return null;
        ViewGroup root = ((Activity) context).findViewById(android.R.id.content);
        View view = view(context, onClick);
        root.addView(view);
        return view;
    }

    public static void remove(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
    }

    /** Runs the task once the view is attached to a window (right away when it already is). */
    public static void onShown(View view, Runnable task) {
        if (view.isAttachedToWindow()) {
            post(task);
            return;
        }
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                post(task);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }
}
