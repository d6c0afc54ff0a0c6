/*
 * Routes touches on the app-icon view to the DownloadButtonController that owns it. A click can
 * dispatch a pause event through the controller's stateMachine, and a long click can trigger an
 * action on it. Each path then asks the controller to redraw or refresh.
 */
package app.ads2;

import com.tapsdk.tapad.AdClickHandler;
import com.tapsdk.tapad.AppDownloader;
import com.tapsdk.tapad.DownloadButtonController;
import com.tapsdk.tapad.internal.ui.views.TapAdAppIconView;

public final class AppIconClickListener implements TapAdAppIconView.IconActionListener {

    public final DownloadButtonController owner;

    public AppIconClickListener(DownloadButtonController owner) {
        this.owner = owner;
    }

    @Override
    public void onIconClick() {
        if (owner.stateMachine != null) {
            AdClickHandler handler = owner.stateMachine;
            if (handler.actionListener != null
                    && handler.clickHelper.getState() == 3) {
                handler.actionListener.dispatchEvent(new AppDownloader.DownloadPauseEvent());
            }

            // 更新状态
            owner.updateView();
        }
    }

    @Override
    public void onIconLongClick() {
        if (owner.bannerDelegate != null
                && owner.bannerDelegate.getState() == 4) {
            if (owner.stateMachine != null) {
                owner.stateMachine.handleAction(3);
                // 更新状态
                owner.updateView();
            }
        }
    }

    @Override
    public void onIconClickEnd() {
        // 刷新状态
        owner.refreshState();
    }
}
