/*
 * Click handler that opens the ad's permission URL with an ACTION_VIEW intent, started from the
 * compliance view's context. NEW_TASK is added because that context need not be an Activity. If
 * parsing fails or no app can handle the intent, the exception is printed and the click has no
 * effect.
 */
package app.ads2;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.tapsdk.tapad.group.config.DirichletAdInfo;
import com.tapsdk.tapad.group.views.DirichletComplianceInfo;

public final class ComplianceClickListener implements View.OnClickListener {

	public final DirichletComplianceInfo complianceInfo;
	public final DirichletAdInfo adInfo;

	public ComplianceClickListener(DirichletComplianceInfo complianceInfo, DirichletAdInfo adInfo) {
		this.complianceInfo = complianceInfo;
		this.adInfo = adInfo;
	}

	@Override
	public final void onClick(View view) {
		String permissionUrl = adInfo.getPermissionUrl();
		// Open the permission page in an external viewer
		try {
			Uri uri = Uri.parse(permissionUrl);
			Intent intent = new Intent(Intent.ACTION_VIEW, uri);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			complianceInfo.getContext().startActivity(intent);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
