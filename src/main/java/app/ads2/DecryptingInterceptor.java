/*
 * Rewrites each successful OkHttp response whose body is present. It reads the whole body as a
 * string, passes it to the EncryptionStrategy's decrypt, and returns a copy of the response whose
 * body is the returned bytes. Unsuccessful responses and bodiless responses pass through
 * unchanged. A decrypt failure is logged and rethrown as an IOException carrying the response code
 * and Content-Type, so the call fails rather than returning the unconverted body.
 */
package app.ads2;

import com.tapsdk.tapad.log.TapADLogger;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class DecryptingInterceptor implements Interceptor {
    public final EncryptionStrategy strategy;

    public DecryptingInterceptor(EncryptionStrategy strategy) {
        this.strategy = strategy;
    }

    @Override
    public okhttp3.Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        okhttp3.Response originalResponse = chain.proceed(request);

        // isSuccessful covers codes 200 to 299; other codes keep their original body and are never
        // read here.
        if (!originalResponse.isSuccessful()) {
            return originalResponse;
        }

        Response.Builder builder = originalResponse.newBuilder();
        String contentType = originalResponse.header("Content-Type");
        String defaultContentType = "application/json";
        // A missing or empty Content-Type header falls back to application/json for the decrypted
        // body.
        if (contentType == null || contentType.isEmpty()) {
            contentType = defaultContentType;
        }

        ResponseBody originalBody = originalResponse.body();
        if (originalBody == null) {
            return originalResponse;
        }

        // string() reads the body to the end and closes it. From here the response can only be
        // returned with a newly created body.
        String encryptedResponse = originalBody.string();
        if (strategy == null) {
            throw new IllegalArgumentException("No encryption strategy");
        }
        byte[] deobfuscatedData;

        try {
            long startDecryptionTime = System.currentTimeMillis();
            deobfuscatedData = strategy.decrypt(encryptedResponse);
            long endDecryptionTime = System.currentTimeMillis();
        } catch (Exception e) {

            // The message combines the cause and the exception message when each is present, e.g.
            // "Response decryption failed - Cause: X - Message: Y".
            String errorMessage;
            if (e.getCause() != null) {
                errorMessage = "Response decryption failed - Cause: " + e.getCause().toString();
            } else {
                errorMessage = "Response decryption failed";
            }
            if (e.getMessage() != null) {
                errorMessage += " - Message: " + e.getMessage();
            }

            TapADLogger.e(errorMessage + " - Response length: " + encryptedResponse.length() + " - Response code: " + originalResponse.code(), e);
            throw new IOException(errorMessage + " (Response code: " + originalResponse.code() + ", Content-Type: " + originalResponse.header("Content-Type") + ")", e);
        }

        // A null result from the strategy keeps the original response content.
        if (deobfuscatedData == null) {
            return builder.body(ResponseBody.create(originalBody.contentType(), encryptedResponse)).build();
        }

        // This path uses the header value, while the null-result path above reuses the original
        // body's parsed media type.
        MediaType mediaType = MediaType.parse(contentType);
        ResponseBody newBody = ResponseBody.create(mediaType, deobfuscatedData);

        return builder.body(newBody).build();
    }
}
