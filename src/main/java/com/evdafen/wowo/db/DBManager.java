/*
 * Copies the raw resource wxtx into the app's database directory as wxtx.db, unless the file
 * already exists. Each constructor call sets the static DB_PATH directory, so code that opens the
 * database by path must construct a DBManager first.
 */
package com.evdafen.wowo.db;

import android.content.Context;

import com.evdafen.wowo.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Puts the bundled city database (res/raw/wxtx) at DB_PATH/wxtx.db, where the v1 city lists open
 * it.
 */
public class DBManager {
    /**
     * DB_PATH is static and rewritten by every constructor call; it stays null until the first
     * DBManager is built.
     */
    public static String DB_PATH;
    private final Context context;

    public DBManager(Context context) {
        this.context = context;
        DB_PATH = context.getDatabasePath("wxtx.db").getParent();
    }

    /** Copies the database out of the app once; later calls keep the existing file. */
    public void openDateBase() {
        File db = new File(DB_PATH, "wxtx.db");
        // An existing file is never replaced, even when the bundled resource has changed.
        if (db.exists()) {
            return;
        }
        // Creates the database directory when it is missing; the copy that follows would otherwise
        // fail to open its output.
        db.getParentFile().mkdirs();
        try (InputStream in = context.getResources().openRawResource(R.raw.wxtx); OutputStream out = new FileOutputStream(db)) {
            byte[] buf = new byte[8192];
            // Copies in 8KB chunks until read returns -1.
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
        } catch (IOException e) {
            // A half-written file is deleted so the next call retries the copy instead of finding
            // it present.
            db.delete();
        }
    }

    /** Nothing stays open between calls; kept for the callers' open/close pairs. */
    public void closeDatabase() {
    }
}
