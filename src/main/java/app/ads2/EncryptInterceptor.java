/*
 * OkHttp interceptor that replaces each request body with an encoded form of the same events. The
 * body is buffered, parsed as a DirichletSdk$SdkEventsRequest protobuf and turned into a string by
 * the RequestSigner. The request is then sent on with added Content-Type and Content-Encoding
 * headers. Requests without a body pass through untouched.
 */
package app.ads2;

import com.tapsdk.tapad.group.entities.DirichletSdk$SdkEventsRequest;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

public final class EncryptInterceptor implements Interceptor {
   public final RequestSigner encryptor;

   public EncryptInterceptor(RequestSigner encryptor) {
      this.encryptor = encryptor;
   }

   @Override
   public final Response intercept(Chain chain) throws IOException {
      Request originalRequest = chain.request();
      RequestBody requestBody = originalRequest.body();

      try {
         if (requestBody == null) {
            return chain.proceed(originalRequest);
         } else {
            MediaType cType = MediaType.parse("application/x-protobuf");
            RequestSigner transaction = encryptor;
            // Only requests with a body fail when the signer is missing, because this check comes
            // after the null-body test.
            if (transaction == null) {
               throw new IllegalArgumentException("No encryption strategy");
            } else {
               Buffer sink = null;
               String encryptedBody;
               try {
                  try {
                     sink = new Buffer();
                     requestBody.writeTo(sink);

                     DirichletSdk$SdkEventsRequest events = DirichletSdk$SdkEventsRequest.parseFrom(sink.inputStream());
                     encryptedBody = transaction.signEvents(events);
                  } catch (Exception e) {
                     Throwable cause = e.getCause();
                     String detail = "";

                     if(cause != null) {
                        detail = "" + e.getCause();
                     }

                     if(e.getMessage() != null) {
                        if(detail.length() > 0) {
                           detail = detail + " ";
                        }

                        detail = detail + e.getMessage();
                     }

                     throw new RuntimeException("encrypt fail:" + detail);
                  }
               } catch (Throwable failure) {
                  if(sink != null) {
                     sink.clear();
                  }

                  throw failure;
               }
               sink.clear();

               // The new body carries the signer's string with the protobuf media type, and the
               // original HTTP method is kept.
               requestBody = RequestBody.create(cType, encryptedBody);
               Request.Builder builder = originalRequest.newBuilder();
               builder.header("Content-Type", "application/x-protobuf").header("Content-Encoding", "tap_cryptor").method(originalRequest.method(), requestBody);
               Request build = builder.build();
               return chain.proceed(build);
            }
         }
      } catch (Throwable t) {
         // Everything, including an IOException from proceed and the RuntimeException above, is
         // rethrown unchanged rather than wrapped.
         throw sneakyThrow(t);
      }
   }

   // Rethrows any throwable unchanged without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
