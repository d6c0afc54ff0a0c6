// Stand-in for PictureSelector's renamed OnExternalPreviewEventListener.
package listener;

public interface PreviewEventListener extends com.luck.picture.lib.interfaces.OnExternalPreviewEventListener {}
