/*
 * Maps the seven integer action codes, 1 through 7, to their constant names through actionName.
 */
package app.ads2;

/**
 * Action type
 */
public final class ActionType {

	static final int OPEN_APP = 1;
	static final int START_DOWNLOAD = 2;
	static final int RESUME_DOWNLOAD = 3;
	static final int INSTALL_APK = 4;
	static final int RETRY_DOWNLOAD = 5;
	static final int OPEN_DEEPLINK = 6;
	static final int NO_ACTION = 7;

	public static String actionName(int action) {
		switch (action) {
			case OPEN_APP:
				return "OPEN_APP";
			case START_DOWNLOAD:
				return "START_DOWNLOAD";
			case RESUME_DOWNLOAD:
				return "RESUME_DOWNLOAD";
			case INSTALL_APK:
				return "INSTALL_APK";
			case RETRY_DOWNLOAD:
				return "RETRY_DOWNLOAD";
			case OPEN_DEEPLINK:
				return "OPEN_DEEPLINK";
			case NO_ACTION:
				return "NO_ACTION";
		}
		// Any code outside 1 to 7 reaches here, and throwing null raises a NullPointerException,
		// so callers get no fallback name.
		throw null;
	}
}
