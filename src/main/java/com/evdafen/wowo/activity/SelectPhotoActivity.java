/*
 * Launches the system image picker once, when the activity is first created, then copies each
 * returned image into the app cache directory and returns the copies' absolute paths to the caller
 * before finishing. The int extra "maxSize" (default 1) turns multi-select on when above 1 and
 * also caps how many images are copied, so the caller gets at most that many paths.
 */
package com.evdafen.wowo.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Picks up to "maxSize" photos with the system picker and returns their files as the "paths"
 * string list.
 */
public class SelectPhotoActivity extends BaseActivity {
    private static final int PICK = 1;
    private int maxSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        maxSize = getIntent().getIntExtra("maxSize", 1);
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSize > 1);
        // The picker starts only on first creation, so a recreated activity does not open a second
        // picker.
        if (savedInstanceState == null) startActivityForResult(pick, PICK);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ArrayList<Uri> uris = new ArrayList<>();
        if (resultCode == RESULT_OK && data != null) {
            if (data.getClipData() != null) {
                // A multi-select result arrives as ClipData and a single pick as getData; ClipData
                // is checked first.
                for (int i = 0; i < data.getClipData().getItemCount(); i++) uris.add(data.getClipData().getItemAt(i).getUri());
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
        }
        ArrayList<String> paths = new ArrayList<>();
        for (Uri uri : uris) {
            // The cap applies even when the picker returns more items. For example, with maxSize 3
            // and five picked images, only the first three are copied.
            if (paths.size() >= maxSize) break;
            // nanoTime gives each copy its own name; the .jpg suffix is fixed whatever the source
            // type is.
            File f = new File(getCacheDir(), "pick_" + System.nanoTime() + ".jpg");
            try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(f)) {
                // A uri with no stream, or one whose copy throws IOException, is skipped and gets
                // no path.
                if (in == null) continue;
                in.transferTo(out);
                paths.add(f.getAbsolutePath());
            } catch (IOException ignored) {
            }
        }
        // The intent always carries the list; an empty list comes back with RESULT_CANCELED.
        setResult(paths.isEmpty() ? RESULT_CANCELED : RESULT_OK, new Intent().putStringArrayListExtra("paths", paths));
        finish();
    }
}
