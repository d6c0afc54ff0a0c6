// Stand-in for PictureSelector's renamed OnResultCallbackListener: hands on to the served OnResultCallbackListener.
package listener;

public interface OnResultCallback<T> extends com.luck.picture.lib.interfaces.OnResultCallbackListener<T> {
}
