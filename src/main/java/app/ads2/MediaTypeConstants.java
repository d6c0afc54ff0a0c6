/*
 * Re-exports MediaTypes.PROTOBUF_TYPE as a static OkHttp MediaType, set at class load.
 */
package app.ads2;

import okhttp3.MediaType;

public final class MediaTypeConstants {

	public static final MediaType mediaType;
	static {
		mediaType = MediaTypes.PROTOBUF_TYPE;
	}
}
