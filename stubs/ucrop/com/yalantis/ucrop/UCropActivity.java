// Stand-in for uCrop's crop screen: centre-crops each source to the requested aspect ratio, scales it to the maximum size and writes it out.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.MimeTypeMap;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

public class UCropActivity extends Activity {
    static final String STATUS_BAR_COLOR = "com.yalantis.ucrop.StatusBarColor";
    private final List<Uri> sources = new ArrayList<>();
    private final JSONArray results = new JSONArray();
    private Bundle x;
    private Uri output;
    private int width, height, reached;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        x = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        if (x.containsKey(STATUS_BAR_COLOR)) getWindow().setStatusBarColor(x.getInt(STATUS_BAR_COLOR));
        output = x.getParcelable(UCrop.EXTRA_OUTPUT_URI);
        ArrayList<String> list = x.getStringArrayList(UCrop.EXTRA_SOURCES);
        if (list != null && list.size() > 1) {
            for (String s : list) sources.add(s.contains("://") ? Uri.parse(s) : Uri.fromFile(new File(s)));
        } else {
            sources.add(x.getParcelable(UCrop.EXTRA_INPUT_URI));
        }
        step(0);
    }

    private void step(int i) {
        if (i == sources.size()) { finishOk(); return; }
        Uri src = sources.get(i);
        if (skipped(src)) { put(i, "", 0, 0); step(i + 1); return; }
        int maxW = x.getInt(UCrop.EXTRA_MAX_X, 0), maxH = x.getInt(UCrop.EXTRA_MAX_Y, 0);
        UCropImageEngine.OnCallbackListener<Bitmap> done = bitmap -> {
            if (reached > i) return;
            reached = i + 1;
            try {
                if (bitmap == null) bitmap = decode(src);
                File out = crop(bitmap, i);
                put(i, out.getAbsolutePath(), width, height);
                step(i + 1);
            } catch (Exception e) {
                setResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, e));
                finish();
            }
        };
        if (UCrop.imageEngine != null) {
            UCrop.imageEngine.loadImage(this, src, maxW > 0 ? maxW : 2048, maxH > 0 ? maxH : 2048, done);
        } else {
            done.onCall(null);
        }
    }

    private boolean skipped(Uri src) {
        String type = getContentResolver().getType(src);
        if (type == null) type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(src.toString()));
        if (type == null) return false;
        String[] skip = x.getStringArray(UCrop.Options.SKIP_MIME);
        if (skip != null && Arrays.asList(skip).contains(type)) return true;
        return x.getBoolean(UCrop.Options.FORBID_GIF_WEBP) && (type.endsWith("gif") || type.endsWith("webp"));
    }

    private Bitmap decode(Uri src) throws Exception {
        try (InputStream in = getContentResolver().openInputStream(src)) {
            Bitmap b = BitmapFactory.decodeStream(in);
            if (b == null) throw new IllegalArgumentException("cannot decode " + src);
            return b;
        }
    }

    private File crop(Bitmap b, int i) throws Exception {
        float rx = x.getFloat(UCrop.EXTRA_RATIO_X, 0), ry = x.getFloat(UCrop.EXTRA_RATIO_Y, 0);
        int w = b.getWidth(), h = b.getHeight();
        if (rx > 0 && ry > 0) {
            if (w * ry > h * rx) w = Math.round(h * rx / ry); else h = Math.round(w * ry / rx);
        }
        // The crop window is always the largest centred one with the requested ratio, with no
        // move, zoom or rotate step, unlike uCrop's screen, where the user places the crop area.
        // For example, a 4000x3000 bitmap with ratio 1:1 gives 4000*1 > 3000*1, so w becomes 3000,
        // and the window starts at x = (4000-3000)/2 = 500, y = 0.
        Bitmap c = Bitmap.createBitmap(b, (b.getWidth() - w) / 2, (b.getHeight() - h) / 2, w, h);
        int maxW = x.getInt(UCrop.EXTRA_MAX_X, 0), maxH = x.getInt(UCrop.EXTRA_MAX_Y, 0);
        float scale = 1f;
        if (maxW > 0 && w > maxW) scale = (float) maxW / w;
        if (maxH > 0 && h * scale > maxH) scale = (float) maxH / h;
        if (scale < 1f) c = Bitmap.createScaledBitmap(c, Math.max(1, Math.round(w * scale)), Math.max(1, Math.round(h * scale)), true);
        width = c.getWidth();
        height = c.getHeight();
        Bitmap.CompressFormat format = Bitmap.CompressFormat.valueOf(x.getString(UCrop.Options.FORMAT, "JPEG"));
        File file;
        if (i == 0 && output != null && output.getPath() != null && !"content".equals(output.getScheme())) {
            file = new File(output.getPath());
        } else {
            String dir = x.getString(UCrop.Options.OUTPUT_DIR);
            File parent = dir != null ? new File(dir) : output != null && output.getPath() != null ? new File(output.getPath()).getParentFile() : getCacheDir();
            file = new File(parent, "CROP_" + System.currentTimeMillis() + "_" + i + (format == Bitmap.CompressFormat.PNG ? ".png" : ".jpg"));
        }
        if (file.getParentFile() != null) file.getParentFile().mkdirs();
        try (OutputStream os = i == 0 && output != null && "content".equals(output.getScheme())
                ? getContentResolver().openOutputStream(output) : new java.io.FileOutputStream(file)) {
            c.compress(format, 90, os);
        }
        return file;
    }

    private void put(int i, String path, int w, int h) {
        try {
            results.put(i, new JSONObject().put("outPutPath", path).put("imageWidth", w).put("imageHeight", h)
                    .put("offsetX", 0).put("offsetY", 0).put("aspectRatio", h == 0 ? 0 : (double) w / h));
        } catch (Exception ignored) {
        }
    }

    private void finishOk() {
        Intent data = new Intent();
        if (sources.size() > 1) {
            data.putExtra("output", results.toString());
        } else {
            JSONObject r = results.optJSONObject(0);
            String path = r.optString("outPutPath");
            Uri out = path.isEmpty() ? null : output != null && "content".equals(output.getScheme()) ? output : Uri.fromFile(new File(path));
            // OffsetX and OffsetY are always 0 here, as in the JSON from put, because the crop is
            // always centred. uCrop instead reports the left and top edge of the area the user
            // chose.
            data.putExtra(UCrop.EXTRA_OUTPUT_URI, out)
                    .putExtra("com.yalantis.ucrop.ImageWidth", r.optInt("imageWidth"))
                    .putExtra("com.yalantis.ucrop.ImageHeight", r.optInt("imageHeight"))
                    .putExtra("com.yalantis.ucrop.OffsetX", 0).putExtra("com.yalantis.ucrop.OffsetY", 0)
                    .putExtra("com.yalantis.ucrop.CropAspectRatio", (float) r.optDouble("aspectRatio"));
        }
        setResult(RESULT_OK, data);
        finish();
    }
}
