/*
 * Uploads crash dump files left in the app's cache directory and deletes them afterwards.
 * handleCrashDumps locates the dump folder for the configured instance and passes each file to
 * uploadDump, which reads the whole file, Base64-encodes it and sends it through the core's
 * client. The scan locks the core's crashDumpUploader, which is the same monitor that its
 * synchronized uploadDump takes.
 */
package app.ads2;

import android.content.Context;
import android.util.Base64;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;

public final class CrashDumpUploader extends app.ads2.CrashModule {
    public CrashDumpUploader(app.ads2.ReportingCore reportingCore, ReportingOptions options) {
        super(reportingCore);
        reportingCore.isVerbose();
        options.getClass();
        reportingCore.applySettings(options.settings);
    }

    @Override
    public final void handleCrashDumps(ReportingOptions options) {
        options.getClass();
        CrashDumpUploader uploader = core.crashDumpUploader;
        Context dumpDirectory = options.context;
        synchronized (uploader) {
            uploader.core.isVerbose();
            // For a cache directory C and instance id X, the folder searched is
            // C/Compass_X/CrashDumps, joined with the platform's file separator.
            String absolutePath = dumpDirectory.getCacheDir().getAbsolutePath();
            String instanceId = uploader.core.client.config.instanceId;
            String separator = File.separator;
            String dumpFolder = "Compass_" + instanceId + separator + "CrashDumps";
            String dumpPath = absolutePath + separator + dumpFolder;
            File dumpDir = new File(dumpPath);
            if (dumpDir.exists()) {
                uploader.core.isVerbose();
                File[] listFiles = dumpDir.listFiles();
                uploader.core.isVerbose();
                // listFiles returns null when the path cannot be listed, and then nothing is
                // uploaded.
                if (listFiles != null) {
                    for (File file : listFiles) {
                        uploader.uploadDump(file);
                        // The file is deleted even when uploadDump returned early because reading
                        // it threw.
                        file.delete();
                    }
                }
            } else {
                uploader.core.isVerbose();
            }
        }
    }

    public final void lock() {
        synchronized (core) {
        }
    }

    public final synchronized void uploadDump(File file) {
        if (core.isVerbose()) {
            file.getName();
        }
        core.getClass();
        byte[] bArr = new byte[(int) file.length()];
        try {
            BufferedInputStream bufferedInputStream = new BufferedInputStream(new FileInputStream(file));
            bufferedInputStream.read(bArr, 0, bArr.length);
            bufferedInputStream.close();
        } catch (Exception e) {
            core.isVerbose();
            e.printStackTrace();
            return;
        }
        // Flag 2 is Base64.NO_WRAP, so the encoded dump is a single line with no line breaks.
        String encodeToString = Base64.encodeToString(bArr, 2);
        core.client.sendCrashDump(encodeToString, true);
    }
}
