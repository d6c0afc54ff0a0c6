// Stand-in for PictureSelector's renamed OnQueryAlbumListener: hands on to the served OnQueryAlbumListener.
package listener;

public interface FolderPageCallback<T> extends com.luck.picture.lib.interfaces.OnQueryAlbumListener<T> {
}
