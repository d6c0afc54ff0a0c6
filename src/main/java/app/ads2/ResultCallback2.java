/*
 * Reports an asynchronous result as either a typed value on success or an exception.
 */
package app.ads2;

public interface ResultCallback2<T> {
   void onSuccess(T data);

   void onFail(Exception error);
}
