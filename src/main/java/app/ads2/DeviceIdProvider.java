/*
 * getInstallId caches through double-checked locking on a volatile field. The first successful
 * call reads the id from private preferences, or creates a UUID and saves it with a first-install
 * time. Later calls return the cached value without locking.
 */
package app.ads2;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.tapsdk.tapad.log.TapADLogger;

import java.util.UUID;

/**
 * 读取或生成并持久化安装 ID，无法访问存储时返回临时 UUID。
 */
public final class DeviceIdProvider {

	public static volatile DeviceIdProvider instance;
	public final Context appContext;
	public final Object lock = new Object();
	public volatile String cachedInstallId;

	public DeviceIdProvider(Context context) {
		this.appContext = context.getApplicationContext();
	}

	public final String getInstallId() {
		if (cachedInstallId != null) {
			return cachedInstallId;
		}

		synchronized (lock) {
			if (cachedInstallId == null) {
				if (appContext == null) {
					// Without a context, each call returns a new UUID and nothing is cached.
					return UUID.randomUUID().toString();
				}
				try {
					SharedPreferences preferences = appContext.getSharedPreferences("tapad_device_info", Context.MODE_PRIVATE);
					String installId = preferences.getString("fInstallId", null);
					if (TextUtils.isEmpty(installId)) {
						installId = UUID.randomUUID().toString();
						// An existing install time is kept even when the id is regenerated; only a
						// missing time takes the current clock.
						long install = preferences.getLong("fInstall", 0L);
						long installTime = install == 0L ? System.currentTimeMillis() : install;
						// apply writes asynchronously, but the id is cached in memory at once, so
						// later calls agree.
						preferences.edit().putString("fInstallId", installId).putLong("fInstall", installTime).apply();
					}
					cachedInstallId = installId;
					return installId;
				} catch (Throwable ex) {
					TapADLogger.e("FinstallIdManager: Error accessing SharedPreferences", ex);
					// A failure is not cached, so the next call tries storage again.
					return UUID.randomUUID().toString();
				}
			}
			return cachedInstallId;
		}
	}
}
