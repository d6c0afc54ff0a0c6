// Stand-in for PictureSelector's R8-renamed OnInjectLayoutResourceListener.
package z0;

public interface j_2 extends listener.PreviewLayoutProvider {}
