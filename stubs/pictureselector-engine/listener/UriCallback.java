// Stand-in for PictureSelector's renamed OnKeyValueResultCallbackListener: hands on to the served OnKeyValueResultCallbackListener.
package listener;

public interface UriCallback extends com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener {
}
