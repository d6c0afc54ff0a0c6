// Stand-in for PictureSelector's R8-renamed OnPermissionDescriptionListener.
package z0;

public interface o_2 extends listener.PermissionDescriptionListener {}
