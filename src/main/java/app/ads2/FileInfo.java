/*
 * Holds a download's URL, content length and a file name resolved once in the constructor. A
 * filename from the Content-Disposition header wins; otherwise URLUtil.guessFileName derives one
 * from the URL and MIME type.
 */
package app.ads2;

import android.webkit.URLUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class FileInfo {
    public final long contentLength;
    public String fileName = "";
    public final String url;

    public FileInfo(String url, String contentDisposition, String mimeType, long contentLength) {
        this.url = url;
        this.contentLength = contentLength;
        this.fileName = resolveFileName(url, contentDisposition, mimeType);
    }

    public static String resolveFileName(String url, String contentDisposition, String mimeType) {
        String str = null;
        if (contentDisposition != null) {
            // Group 1 captures a quoted name and group 2 an unquoted one up to ';'. Header
            // filename="report.pdf" gives report.pdf, and filename=data.bin; size=3 gives
            // data.bin.
            Matcher matcher = Pattern.compile("filename=(?:\"([^\"]+)\"?|([^\";]+))").matcher(contentDisposition);
            if (matcher.find()) {
                str = matcher.group(1) != null ? matcher.group(1) : matcher.group(2).trim();
            }
        }
        if (str == null) {
            str = URLUtil.guessFileName(url, contentDisposition, mimeType);
        }
        // Never returns null, so fileName is at least an empty string.
        return str != null ? str : "";
    }
}
