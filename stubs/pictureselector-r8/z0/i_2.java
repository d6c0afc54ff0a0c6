// Stand-in for PictureSelector's R8-renamed OnInjectActivityPreviewListener.
package z0;

public interface i_2 extends listener.PreviewFragmentInjector {}
