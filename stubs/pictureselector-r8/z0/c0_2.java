// Stand-in for PictureSelector's R8-renamed OnResultCallbackListener.
package z0;

public interface c0_2<T> extends com.luck.picture.lib.interfaces.OnResultCallbackListener<T> {}
