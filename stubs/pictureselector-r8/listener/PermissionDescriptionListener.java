// Stand-in for PictureSelector's renamed OnPermissionDescriptionListener.
package listener;

public interface PermissionDescriptionListener extends com.luck.picture.lib.interfaces.OnPermissionDescriptionListener {}
