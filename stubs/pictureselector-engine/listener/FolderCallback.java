// Stand-in for PictureSelector's renamed OnQueryAllAlbumListener: hands on to the served OnQueryAllAlbumListener.
package listener;

public interface FolderCallback<T> extends com.luck.picture.lib.interfaces.OnQueryAllAlbumListener<T> {
}
