// Stand-in for PictureSelector's R8-renamed OnPermissionDeniedListener.
package z0;

public interface n_2 extends listener.PermissionDeniedListener {}
