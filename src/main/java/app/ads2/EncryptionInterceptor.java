/*
 * OkHttp interceptor that replaces each request body with a signed form. It writes the body into
 * an Okio buffer, parses it as a MediaConfigRequest protobuf and passes that to the RequestSigner.
 * The signer's string result becomes the new body, sent under a protobuf media type with a custom
 * Content-Encoding header. Requests without a body pass through untouched.
 */
package app.ads2;

import androidx.annotation.NonNull;

import com.tapsdk.tapad.group.entities.DirichletSdk$MediaConfigRequest;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

public final class EncryptionInterceptor implements Interceptor {
    public final RequestSigner strategy;

    public EncryptionInterceptor(RequestSigner requestSigner) {
        this.strategy = requestSigner;
    }

    @Override
    public final Response intercept(@NonNull Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        RequestBody body = request.body();
        if (body == null) {
            return chain.proceed(request);
        }
        final MediaType parse = MediaType.parse("application/x-protobuf");
        final RequestSigner requestSigner = this.strategy;
        if (requestSigner == null) {
            // Thrown only for requests that carry a body, because bodyless requests return before
            // this check.
            throw new IllegalArgumentException("No encryption strategy");
        }
        Buffer buffer = null;
        String signMediaConfig;
        try {
            try {
                buffer = new Buffer();
                body.writeTo(buffer);
                signMediaConfig = requestSigner.signMediaConfig(DirichletSdk$MediaConfigRequest.parseFrom(buffer.inputStream()));
            } catch (Exception e) {
                // Cause and message are joined by a space: cause X with message "bad" gives
                // "encrypt fail:X bad". The original exception is not attached as a cause.
                String str = "";
                if (e.getCause() != null) {
                    str = "" + e.getCause();
                }
                if (e.getMessage() != null) {
                    if (str.length() > 0) {
                        str = str + " ";
                    }
                    str = str + e.getMessage();
                }
                throw new RuntimeException("encrypt fail:" + str);
            }
        } catch (Throwable th) {
            // The buffer is cleared here on failure and again below on success, so its copy of the
            // body is released on both paths.
            if (buffer != null) {
                buffer.clear();
            }
            throw th;
        }
        buffer.clear();
        RequestBody encryptedBody = RequestBody.create(parse, signMediaConfig);
        Request.Builder newBuilder = request.newBuilder();
        // The original HTTP method is kept; only the body and these two headers change.
        newBuilder.header("Content-Type", "application/x-protobuf").header("Content-Encoding", "tap_cryptor").method(request.method(), encryptedBody);
        return chain.proceed(newBuilder.build());
    }
}
