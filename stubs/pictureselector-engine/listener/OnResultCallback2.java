// Stand-in for PictureSelector's renamed OnCallbackListener: hands on to the served OnCallbackListener.
package listener;

public interface OnResultCallback2<T> extends com.luck.picture.lib.interfaces.OnCallbackListener<T> {
}
