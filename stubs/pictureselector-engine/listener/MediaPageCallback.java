// Stand-in for PictureSelector's renamed OnQueryDataResultListener: hands on to the served OnQueryDataResultListener.
package listener;

public class MediaPageCallback<T> extends com.luck.picture.lib.interfaces.OnQueryDataResultListener<T> {
}
