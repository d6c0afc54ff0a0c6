/*
 * Receives OAID results and passes them to the owner's listener. The normalized value is also
 * stored in the static OaidManager.oaid, even when it is empty.
 */
package app.ads2;

import android.text.TextUtils;

import com.tapsdk.tapad.group.utils.DirichletADLogger;
import com.tapsdk.tapad.oaid.IGetter;

public final class OaidCallback3 implements IGetter {
	public final OaidManager owner;

	public OaidCallback3(OaidManager owner) {
		this.owner = owner;
	}

	@Override
	public final void onOAIDGetComplete(String oaid) {
		String manufacturerOaid = StringUtils2.normalize(oaid);
		OaidManager owner = this.owner;
		String tapOaid = StringUtils2.normalize(manufacturerOaid);
		OaidManager.oaid = tapOaid;
		// When the raw value was empty too, the listener gets no callback at all.
		if (TextUtils.isEmpty(tapOaid)) {
			// 厂商返回了值但规范化后为空时，仍通知空结果
			if (!TextUtils.isEmpty(oaid)) {
				owner.listener.onOaidUpdated("");
			}
		} else {
			owner.listener.onOaidUpdated(tapOaid);
		}
		DirichletADLogger.i("oaid_manufacturer:" + manufacturerOaid);
	}

	@Override
	public final void onOAIDGetError(Exception e) {
		OaidManager owner = this.owner;
		e.getMessage();
		// The listener gets only the exception message, which may be null.
		owner.listener.onOaidError(e.getMessage());
	}
}
