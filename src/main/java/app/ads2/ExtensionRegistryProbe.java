package app.ads2;

/**
 * Holds the optional {@code ExtensionRegistry} class, or {@code null} when it cannot be loaded.
 */
public final class ExtensionRegistryProbe {

	/**
	 * Resolved once when this class initializes. A missing class is not an error, and callers must
	 * check for null.
	 */
	public static final Class<?> EXTENSION_REGISTRY_CLASS;

	static {
		Class<?> clazz = null;
		try {
			clazz = Class.forName("com.tapsdk.tapad.protobuf.ExtensionRegistry");
		} catch (ClassNotFoundException ignored) {
		}
		EXTENSION_REGISTRY_CLASS = clazz;
	}
}
