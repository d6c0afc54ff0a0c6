/*
 * Reports which tracked views are on screen, and by how much, using the draw passes of one
 * activity's window. A pre-draw listener on the decor view calls triggerVisibilityCheck, which
 * keeps the listener on the current ViewTreeObserver and, at most once per 300 ms, posts
 * PreDrawChecker to the main thread 300 ms later. The checker measures each entry of trackedViews
 * against its TrackedView threshold, sorts the entries into visible and invisible sets, hands both
 * to the listener and then clears them. Views are held weakly, so collected views drop out of
 * tracking.
 */
package com.tapsdk.tapad;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;

import app.ads2.Outcome;

/**
 * View visibility tracking utility
 */
public final class ViewVisibilityTracker<T> {

    public final PreDrawChecker checker;
    public final VisibilityScratch scratch;
    public final WeakReference<View> viewRef;
    public final ViewTreeObserver.OnPreDrawListener preDrawListener;
    public final Handler handler;
    public final WeakHashMap<View, TrackedView<T>> trackedViews = new WeakHashMap<>();
    public VisibilityListener listener;
    /**
     * Set when a check is posted and cleared at the end of PreDrawChecker.run; while it is set,
     * further pre-draw passes schedule nothing.
     */
    public volatile boolean scheduled;
    public long lastCheck = -1;
    public ViewTreeObserver observer;

    /**
     * Detaches from the stored observer and also from the decor's current observer, because the
     * two can differ and the listener must leave whichever one holds it.
     */
    public final void removeObserver() {
        if (preDrawListener == null) {
            return;
        }
        if (observer != null) {
            if (observer.isAlive()) {
                observer.removeOnPreDrawListener(preDrawListener);
            }
            observer = null;
        }
        final View view = viewRef.get();
        if (view != null) {
            final ViewTreeObserver obs = view.getViewTreeObserver();
            if (obs != null && obs.isAlive()) {
                try {
                    obs.removeOnPreDrawListener(preDrawListener);
                } catch (Throwable ignore) {
                }
            }
        }
    }

    /**
     * Detaches first so the listener is never registered twice, and keeps the observer only while
     * it is alive.
     */
    public final void attach(View decor) {
        removeObserver();
        if (decor == null) {
            return;
        }
        final ViewTreeObserver obs = decor.getViewTreeObserver();
        observer = (obs != null && obs.isAlive()) ? obs : null;
        if (observer != null) {
            observer.addOnPreDrawListener(preDrawListener);
        }
    }

    /**
     * Returning true lets every draw pass proceed; the measurement itself is deferred to the
     * posted checker.
     */
    public final boolean handlePreDraw() {
        triggerVisibilityCheck();
        return true;
    }



    public interface VisibilityListener {
        void onVisibilityChanged(Set<TrackedView<?>> visibleViews,
                                 Set<TrackedView<?>> invisibleViews);
    }


    public static final class VisibilityResult {
        public final int percent;
        public final int left;
        public final int top;

        public VisibilityResult(int percent, int left, int top) {
            this.percent = percent;
            this.left = left;
            this.top = top;
        }
    }

    public static final class VisibilityScratch {
        public final Rect visibleRect = new Rect();
        public final VisibilityResult result = new VisibilityResult(0, 0, 0);
    }

    /**
     * Both sets are reused across runs and cleared as soon as the listener returns, so a listener
     * that keeps them must copy them.
     */
    public final class PreDrawChecker implements Runnable {
        public final HashSet<TrackedView<T>> visibleViews = new HashSet<>();
        public final HashSet<TrackedView<T>> invisibleViews = new HashSet<>();

        @Override
        public void run() {
            for (Map.Entry<View, TrackedView<T>> entry : trackedViews.entrySet()) {
                final View view = entry.getKey();
                final TrackedView<T> trackedView = entry.getValue();
                int threshold = trackedView.threshold;
                final Outcome<Boolean, VisibilityResult> result = isVisibleWithThreshold(view,
                        threshold);
                if (result.visible) {
                    // Only visible views get a new result; an invisible view keeps the result from
                    // its last visible run.
                    trackedView.result = result.result;
                    visibleViews.add(trackedView);
                } else {
                    invisibleViews.add(trackedView);
                }
            }
            if (listener != null) {
                // The raw casts widen Set<TrackedView<T>> to the listener's Set<TrackedView<?>>.
                listener.onVisibilityChanged(((Set) (visibleViews)), (Set) (invisibleViews));
            }
            visibleViews.clear();
            invisibleViews.clear();
            scheduled = false;
        }

        /**
         * Cheaper checks run first: a null or non-VISIBLE view, a view with no parent, one whose
         * window lacks focus, or one with no on-screen rectangle fails before any area is
         * computed, and each failure carries the shared zero result from scratch.
         */
        private Outcome<Boolean, VisibilityResult> isVisibleWithThreshold(View rootView, int threshold) {
            if (rootView == null || rootView.getVisibility() != View.VISIBLE) {
                return new Outcome<>(Boolean.FALSE, scratch.result);
            }
            if (rootView.getParent() == null) return new Outcome<>(Boolean.FALSE, scratch.result);
            if (!rootView.hasWindowFocus()) {
                return new Outcome<>(Boolean.FALSE, scratch.result);
            }
            if (!rootView.getGlobalVisibleRect(scratch.visibleRect)) {
                return new Outcome<>(Boolean.FALSE, scratch.result);
            }
            // Areas are long so that pixel products and the later multiplication by 100 cannot
            // overflow int.
            long visibleArea = (long) scratch.visibleRect.height() * scratch.visibleRect.width();
            long totalArea = (long) rootView.getHeight() * rootView.getWidth();
            if (totalArea <= 0) {
                return new Outcome<>(Boolean.FALSE, scratch.result);
            }
            // Comparing 100 times the visible area with threshold times the total avoids division:
            // a 200x100 view showing 200x60 gives 1,200,000 against 1,000,000 at threshold 50, so
            // it is visible at 60 percent, but it fails at threshold 70 against 1,400,000. A
            // threshold left at 0 accepts any view that gets this far.
            if (100 * visibleArea >= threshold * totalArea) {
                return new Outcome<>(Boolean.TRUE,
                        new VisibilityResult(
                                (int) (visibleArea * 100 / totalArea), scratch.visibleRect.left,
                                scratch.visibleRect.top));
            }
            return new Outcome<>(Boolean.FALSE, scratch.result);
        }
    }

    /**
     * Keeps the decor view only weakly and posts through a main-looper handler, so the checker
     * always runs on the UI thread.
     */
    public ViewVisibilityTracker(Activity activity) {
        this.viewRef = new WeakReference<View>(activity.getWindow().getDecorView());
        this.handler = new Handler(Looper.getMainLooper());
        this.scratch = new VisibilityScratch();
        this.checker = new PreDrawChecker();
        this.preDrawListener = new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                return handlePreDraw();
            }
        };
        attach(viewRef.get());
    }

    public final void triggerVisibilityCheck() {
        final View rootView = viewRef.get();
        if (rootView != null) {
            ViewTreeObserver viewTreeObserver = rootView.getViewTreeObserver();
            if (viewTreeObserver != null) {
                // Reattaches when the decor reports a different or dead observer, so pre-draw
                // callbacks keep arriving.
                if (observer != viewTreeObserver || !viewTreeObserver.isAlive()) {
                    attach(rootView);
                }
            } else {
                removeObserver();
            }
        } else {
            removeObserver();
        }
        if (scheduled || trackedViews.size() ==0) {
            return;
        }
        long now = System.currentTimeMillis();
        // Throttle trace: a pass at 1000 ms schedules a run at about 1300 ms. Passes before that
        // run return early on scheduled and leave lastCheck at 1000, so after the run a pass at
        // 1310 schedules again while one at exactly 1300 does not.
        if (lastCheck == -1 || now - lastCheck > 300) {
            scheduled = true;
            handler.postDelayed(checker, 300);
            lastCheck = now;
        }
    }

    public static final class TrackedView<T> {
        public final T tag;
        // A threshold from 1 - 100
        public int threshold;
        public WeakReference<View> viewRef;
        public VisibilityResult result;

        public TrackedView(T tag) {
            this.tag = tag;
        }

        /**
         * Two entries match when they refer to the same View instance by identity and have equal
         * tags, and two cleared or absent references count as the same view. tag must be non-null
         * because other.tag.equals is called.
         */
        @Override
        public boolean equals(@Nullable Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof ViewVisibilityTracker.TrackedView)) {
                return false;
            } else {
                ViewVisibilityTracker.TrackedView<?> other = (ViewVisibilityTracker.TrackedView<?>) obj;
                return ((other.viewRef == null ? null : other.viewRef.get())
                        == (viewRef == null ? null : viewRef.get()))
                        && other.tag.equals(tag);
            }
        }

        /**
         * Combines the view's own hash, or 0 when there is no view, with the tag, so entries that
         * are equal under equals hash alike.
         */
        @Override
        public int hashCode() {
            int ref = (viewRef == null ? null : viewRef.get()) == null ? 0
                    : ((viewRef == null ? null : viewRef.get()).hashCode());
            return Objects.hash(ref, tag);
        }
    }
}
