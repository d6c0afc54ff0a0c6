/*
 * On window attach, calls d() on the owner's j when j exists and its g flag is set; on detach,
 * calls e() whenever j is non-null.
 */
package app.ads2;

import android.view.View;

import com.tapsdk.tapad.p1;

/**
 * 视图附着到窗口或从窗口分离时，启停所属对象的子组件
 */
public final class AttachStateListener implements View.OnAttachStateChangeListener {

    public final p1 owner;

    public AttachStateListener(p1 owner) {
        this.owner = owner;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        p1 controller = owner;
        if (controller.j != null && controller.j.g) {
            controller.j.d();
        }
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        p1 controller = owner;
        if (controller.j != null) {
            controller.j.e();
        }
    }
}
