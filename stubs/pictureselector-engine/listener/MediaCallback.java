// Stand-in for PictureSelector's renamed OnQueryDataSourceListener: hands on to the served OnQueryDataSourceListener.
package listener;

public interface MediaCallback<T> extends com.luck.picture.lib.interfaces.OnQueryDataSourceListener<T> {
}
