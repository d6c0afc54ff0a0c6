// Stand-in for PictureSelector's renamed OnPermissionDeniedListener.
package listener;

public interface PermissionDeniedListener extends com.luck.picture.lib.interfaces.OnPermissionDeniedListener {}
