// Stand-in for PictureSelector's R8-renamed CropFileEngine.
package w0;

public interface d extends com.luck.picture.lib.engine.CropFileEngine {}
