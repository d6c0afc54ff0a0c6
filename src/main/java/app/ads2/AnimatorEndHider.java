/*
 * Listener that, when the animation finishes, sets the owning splash holder's view to visibility
 * 8, which is View.GONE, so the view also stops taking layout space.
 */
package app.ads2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimatorEndHider extends AnimatorListenerAdapter {

    public final com.tapsdk.tapad.SplashMediaHolder owner;

    public AnimatorEndHider(com.tapsdk.tapad.SplashMediaHolder splashMediaHolder) {
        this.owner = splashMediaHolder;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        this.owner.view.setVisibility(8);
    }
}
