// Stand-in for PictureSelector's renamed OnInjectActivityPreviewListener.
package listener;

public interface PreviewFragmentInjector extends com.luck.picture.lib.interfaces.OnInjectActivityPreviewListener {}
