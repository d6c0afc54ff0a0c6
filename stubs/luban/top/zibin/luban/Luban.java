// Stand-in for Luban: compresses images off the main thread with Bitmap.compress into the target dir, reporting on the main thread.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class Luban {
    private Luban() {}

    public static Builder with(Context context) { return new Builder(context); }

    public static final class Builder {
        private final Context context;
        private final List<File> files = new ArrayList<>();
        private int ignoreKb = 100;
        private String targetDir;
        private OnCompressListener listener;

        Builder(Context context) { this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context; }

        public Builder load(File file) { files.add(file); return this; }

        public Builder load(String path) { return load(new File(path)); }

        public Builder ignoreBy(int kb) { ignoreKb = kb; return this; }

        public Builder setTargetDir(String dir) { targetDir = dir; return this; }

        public Builder setCompressListener(OnCompressListener l) { listener = l; return this; }

        public void launch() {
            Handler main = new Handler(Looper.getMainLooper());
            if (listener != null) main.post(listener::onStart);
            new Thread(() -> {
                for (int i = 0; i < files.size(); i++) {
                    int index = i;
                    try {
                        File out = compress(files.get(i));
                        if (listener != null) main.post(() -> listener.onSuccess(index, out));
                    } catch (Exception e) {
                        if (listener != null) main.post(() -> listener.onError(index, e));
                    }
                }
            }, "luban").start();
        }

        File compress(File src) throws IOException {
            if (!src.exists()) throw new IOException("no such file: " + src);
            if (src.length() <= ignoreKb * 1024L) return src;
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(src.getAbsolutePath(), o);
            if (o.outWidth <= 0) return src;
            // A 4000 px long side gives a sample size of 2, since 2000 is at least 1280 and 1000
            // ends the loop. This halving rule differs from Luban's own size rule, which weighs
            // the aspect ratio, and no EXIF rotation is applied as Luban does.
            int longSide = Math.max(o.outWidth, o.outHeight), sample = 1;
            while (longSide / (sample * 2) >= 1280) sample *= 2;
            o = new BitmapFactory.Options();
            o.inSampleSize = sample;
            Bitmap b = BitmapFactory.decodeFile(src.getAbsolutePath(), o);
            if (b == null) throw new IOException("cannot decode " + src);
            File dir = targetDir != null ? new File(targetDir) : new File(context.getCacheDir(), "luban_disk_cache");
            if (!dir.exists() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
            File out = new File(dir, System.currentTimeMillis() + "_" + (int) (Math.random() * 1000) + ".jpg");
            try (FileOutputStream os = new FileOutputStream(out)) {
                b.compress(Bitmap.CompressFormat.JPEG, 60, os);
            }
            return out;
        }
    }
}
