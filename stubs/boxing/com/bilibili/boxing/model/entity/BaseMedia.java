// Stand-in for Boxing's BaseMedia: one picked image file (path and uri).
package com.bilibili.boxing.model.entity;

import android.net.Uri;
import java.io.File;

public class BaseMedia {
    private final String path;

    public BaseMedia(String path) { this.path = path; }

    public String getPath() { return path; }

    public Uri getUri() { return Uri.fromFile(new File(path)); }
}
