// Stand-in for Boxing's picker screen: lets the system gallery pick images, copies them into Boxing's cache dir, runs the app's crop step when asked, and returns the paths.
package com.bilibili.boxing_impl.ui;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.BoxingCrop;
import com.bilibili.boxing.model.config.BoxingCropOption;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing.utils.BoxingFileHelper;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class BoxingActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(new PickFragment(), "boxing").commitNow();
        }
    }

    /** Headless fragment that owns the gallery and crop requests. */
    public static class PickFragment extends Fragment {
        static final int PICK = 1, CROP = 2;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (savedInstanceState != null) return;
            // Uses the system picker instead of Boxing's own media grid, so the picked count is
            // only trimmed to the max afterwards.
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE)
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, requireActivity().getIntent().getBooleanExtra(Boxing.EXTRA_MULTI, false));
            startActivityForResult(pick, PICK);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            Activity a = requireActivity();
            try {
                if (resultCode != Activity.RESULT_OK || data == null && requestCode == PICK) {
                    a.setResult(Activity.RESULT_CANCELED);
                } else if (requestCode == PICK) {
                    ArrayList<String> paths = copyPicked(a, data);
                    Uri dest = a.getIntent().getParcelableExtra(Boxing.EXTRA_CROP_DEST);
                    if (dest != null && BoxingCrop.getInstance().getCrop() != null && !paths.isEmpty()) {
                        BoxingCrop.getInstance().getCrop().onStartCrop(a, this, new BoxingCropOption(dest), new BaseMedia(paths.get(0)), CROP);
                        return;
                    }
                    done(a, paths);
                } else {
                    Uri out = BoxingCrop.getInstance().getCrop().onCropFinish(resultCode, data);
                    ArrayList<String> paths = new ArrayList<>();
                    if (out != null && out.getPath() != null) paths.add(out.getPath());
                    done(a, paths);
                }
            } catch (Exception e) {
                a.setResult(Activity.RESULT_CANCELED);
            }
            a.finish();
        }

        private static void done(Activity a, ArrayList<String> paths) {
            a.setResult(paths.isEmpty() ? Activity.RESULT_CANCELED : Activity.RESULT_OK, new Intent().putStringArrayListExtra(Boxing.EXTRA_RESULT, paths));
        }

        private static ArrayList<String> copyPicked(Context c, Intent data) throws Exception {
            ArrayList<Uri> uris = new ArrayList<>();
            ClipData clip = data.getClipData();
            if (clip != null) for (int i = 0; i < clip.getItemCount(); i++) uris.add(clip.getItemAt(i).getUri());
            else if (data.getData() != null) uris.add(data.getData());
            int max = ((Activity) c).getIntent().getIntExtra(Boxing.EXTRA_MAX, 9);
            ArrayList<String> paths = new ArrayList<>();
            for (Uri u : uris) {
                if (paths.size() == max) break;
                if ("file".equals(u.getScheme())) { paths.add(u.getPath()); continue; }
                // Content is copied into Boxing's cache folder, whereas Boxing returns the media's
                // own path.
                File f = new File(BoxingFileHelper.getCacheDir(c), System.currentTimeMillis() + "_" + paths.size() + ".jpg");
                try (InputStream in = c.getContentResolver().openInputStream(u); OutputStream os = new FileOutputStream(f)) {
                    byte[] buf = new byte[8192];
                    for (int n; (n = in.read(buf)) > 0; ) os.write(buf, 0, n);
                }
                paths.add(f.getAbsolutePath());
            }
            return paths;
        }
    }
}
