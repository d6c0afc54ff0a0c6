// Stand-in for zxing-library's CodeUtils: QR images and picture decoding through the served zxing core, scanner fragment arguments and the torch switch.
package com.uuzuche.lib_zxing.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeWriter;
import java.util.EnumMap;
import java.util.Map;

public final class CodeUtils {
    static final String LAYOUT_ID = "layout_id";

    private CodeUtils() {}

    public interface AnalyzeCallback {
        void onAnalyzeSuccess(Bitmap bitmap, String result);

        void onAnalyzeFailed();
    }

    /** A QR code of the text, with the logo (if any) in the middle; null when the text cannot be encoded. */
    public static Bitmap createImage(String text, int width, int height, Bitmap logo) {
        try {
            Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            hints.put(EncodeHintType.MARGIN, 1);
            BitMatrix m = new QRCodeWriter().encode(text, com.google.zxing.BarcodeFormat.QR_CODE, width, height, hints);
            int[] px = new int[width * height];
            for (int y = 0; y < height; y++) for (int x = 0; x < width; x++) px[y * width + x] = m.get(x, y) ? 0xFF000000 : 0xFFFFFFFF;
            Bitmap b = Bitmap.createBitmap(px, width, height, Bitmap.Config.ARGB_8888);
            if (logo != null) {
                b = b.copy(Bitmap.Config.ARGB_8888, true);
                Bitmap l = Bitmap.createScaledBitmap(logo, width / 5, height / 5, true);
                new android.graphics.Canvas(b).drawBitmap(l, (width - l.getWidth()) / 2f, (height - l.getHeight()) / 2f, null);
            }
            return b;
        } catch (Exception e) {
            return null;
        }
    }

    /** Decodes the first barcode in the image file. */
    public static void analyzeBitmap(String path, AnalyzeCallback callback) {
        Bitmap b = path == null ? null : BitmapFactory.decodeFile(path);
        String text = b == null ? null : decode(b);
        if (text != null) callback.onAnalyzeSuccess(b, text); else callback.onAnalyzeFailed();
    }

    static String decode(Bitmap b) {
        int[] px = new int[b.getWidth() * b.getHeight()];
        b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        try {
            Result r = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(b.getWidth(), b.getHeight(), px))), hints);
            return r.getText();
        } catch (Exception e) {
            return null;
        }
    }

    /** Makes the scanner fragment show the given layout (it must hold a SurfaceView). */
    public static void setFragmentArgs(CaptureFragment fragment, int layoutId) {
        Bundle args = new Bundle();
        args.putInt(LAYOUT_ID, layoutId);
        fragment.setArguments(args);
    }

    /** Turns the torch of the open scanner camera on or off. */
    public static void isLightEnable(boolean on) { CaptureFragment.setTorch(on); }
}
