// Stand-in for zxing-library's CaptureFragment: shows its layout, previews the back camera in the layout's SurfaceView and decodes preview frames with the served zxing core.
package com.uuzuche.lib_zxing.activity;

import android.hardware.Camera;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

public class CaptureFragment extends Fragment implements SurfaceHolder.Callback, Camera.PreviewCallback {
    private static Camera camera;
    private CodeUtils.AnalyzeCallback callback;
    private boolean done;

    public void setAnalyzeCallback(CodeUtils.AnalyzeCallback callback) { this.callback = callback; }

    static void setTorch(boolean on) {
        if (camera == null) return;
        Camera.Parameters p = camera.getParameters();
        p.setFlashMode(on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
        camera.setParameters(p);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int layout = getArguments() == null ? 0 : getArguments().getInt(CodeUtils.LAYOUT_ID);
        View root = layout != 0 ? inflater.inflate(layout, container, false) : new SurfaceView(inflater.getContext());
        SurfaceView surface = root instanceof SurfaceView ? (SurfaceView) root : findSurface(root);
        if (surface != null) surface.getHolder().addCallback(this);
        return root;
    }

    private static SurfaceView findSurface(View v) {
        if (v instanceof SurfaceView) return (SurfaceView) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            SurfaceView s = findSurface(((ViewGroup) v).getChildAt(i));
            if (s != null) return s;
        }
        return null;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            camera = Camera.open();
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(holder);
            camera.setPreviewCallback(this);
            camera.startPreview();
        } catch (Exception e) {
            if (callback != null) callback.onAnalyzeFailed();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {}

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (camera == null) return;
        camera.setPreviewCallback(null);
        camera.stopPreview();
        camera.release();
        camera = null;
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera cam) {
        if (done || callback == null) return;
        Camera.Size s = cam.getParameters().getPreviewSize();
        try {
            String text = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new PlanarYUVLuminanceSource(data, s.width, s.height, 0, 0, s.width, s.height, false)))).getText();
            done = true;
            // Passes null as the bitmap, unlike zxing-library, whose CaptureFragment hands over
            // the captured barcode image with the text.
            callback.onAnalyzeSuccess(null, text);
        } catch (Exception ignored) {
            // no code in this frame
        }
    }
}
