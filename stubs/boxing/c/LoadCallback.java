// Stand-in for Boxing's R8-renamed IBoxingCallback.
package c;

public interface LoadCallback {
    void onSuccess();

    void onError(Throwable t);
}
