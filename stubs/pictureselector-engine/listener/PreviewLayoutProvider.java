// Stand-in for PictureSelector's renamed OnInjectLayoutResourceListener: hands on to the served OnInjectLayoutResourceListener.
package listener;

public interface PreviewLayoutProvider extends com.luck.picture.lib.interfaces.OnInjectLayoutResourceListener {
}
