/*
 * Opens the ad's privacy URL in an external viewer when clicked. onClick ignores the clicked view
 * and starts the activity from the compliance info view's context. It adds FLAG_ACTIVITY_NEW_TASK
 * so that even a non-activity context can start it. Any failure, such as a missing URL handler, is
 * only printed.
 */
package app.ads2;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.tapsdk.tapad.group.config.DirichletAdInfo;
import com.tapsdk.tapad.group.views.DirichletComplianceInfo;

public final class PrivacyLinkClickListener implements View.OnClickListener {
    public final DirichletComplianceInfo complianceInfo;
    public final DirichletAdInfo adInfo;

    public PrivacyLinkClickListener(DirichletComplianceInfo complianceInfo, DirichletAdInfo adInfo) {
        this.complianceInfo = complianceInfo;
        this.adInfo = adInfo;
    }

    @Override
    public void onClick(View templateView) {
        View infoView = this.complianceInfo;
        String privacyUrl = this.adInfo.getPrivacyUrl();
        try {
            Uri uri = Uri.parse(privacyUrl);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            infoView.getContext().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
