// Stand-in for Boxing's R8-renamed IBoxingCrop.
package c;

public interface Cropper extends com.bilibili.boxing.loader.IBoxingCrop {}
