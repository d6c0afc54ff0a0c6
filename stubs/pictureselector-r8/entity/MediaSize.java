// Stand-in for PictureSelector's renamed MediaExtraInfo (width/height of a media file).
package entity;

public class MediaSize extends com.luck.picture.lib.entity.MediaExtraInfo {}
