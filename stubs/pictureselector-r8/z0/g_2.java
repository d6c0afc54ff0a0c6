// Stand-in for PictureSelector's R8-renamed OnExternalPreviewEventListener.
package z0;

public interface g_2 extends listener.PreviewEventListener {}
