// Stand-in for PictureSelector's renamed OnPlayerListener: hands on to the served OnPlayerListener.
package listener;

public interface PlayListener extends com.luck.picture.lib.interfaces.OnPlayerListener {
}
