/*
 * Opens a finished download and reports monitoring events to the URL list l. For a non-null task
 * with a non-empty list, event 18 is reported first. APK files then report event 8, look up the
 * package name on the IO executor to report event 9 if that package is already installed, and go
 * to InstallLauncher, whose result can trigger the same check through sendInstallEvent. Other
 * files open through a FileProvider ACTION_VIEW intent. One params map is mutated and reused for
 * every report in a call, background callbacks included, so each report carries the same timestamp
 * and URL.
 */
package com.tapsdk.tapad;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import app.ads2.ActivityUtils;
import common.ApkUtils;
import app.ads2.AppInstaller;
import common.DownloadTask;
import app.ads2.ErrorReporter2;
import app.ads2.FileInfo;
import app.ads2.MonitorReporter;

/******
 * 提供了两种不同的方式来启动下载完成后的文件（打开）
 */
public final class DownloadDialogLauncher {

  public static void openDownloadedFile (DownloadTask task, List<String> l,
                                         FileInfo fileInfo, Context context) {

    HashMap<String, String> params = new HashMap<>();
    // The null check comes first, so l is read only for a real task; l must still be non-null,
    // because the APK branch reads it again.
    if (task != null && ! l.isEmpty()) {
      params.put("timestamp", String.valueOf(System.currentTimeMillis()));
      params.put("inner_browser_action_url", task.url);
      params.put("interaction_type", String.valueOf(1));
      params.put("event_type", String.valueOf(18));
      MonitorReporter.Holder.INSTANCE.report(l, params);
    }

    if (task == null) {
      return;
    }

    File file = task.getFile();
    if (file == null || !file.exists()) {
      return;
    }

    try {
      // The path is chosen by the recorded file name, not by the file's contents, so a task whose
      // name ends in .apk takes the installer path.
      if (fileInfo.fileName.endsWith(".apk")) {
        /**
         * 上报 event_type 8，并在后台读取包名检查安装结果
         */
        if (! l.isEmpty()) {
          params.put("event_type", String.valueOf(8));
          MonitorReporter.Holder.INSTANCE.report(l, params);

          TaskExecutors.CancellableTask<String> getDeviceIdTask = new TaskExecutors.CancellableTask<>(
              () ->
                  ApkUtils.getPackageName(
                      context,
                      file
                  )
          );

          // The installed check runs off the caller's thread, and errors are ignored, so a package
          // name that cannot be read means event 9 is never sent.
          getDeviceIdTask.submit(
              TaskExecutors.ioExecutor,
              new TaskExecutors.TaskCallback() {
                @Override
                public void onSuccess (Object result) {
                  String packageName = (String) result;
                  if (AppInstaller.isInstalled(context, packageName)) {
                    params.put("event_type", String.valueOf(9));
                    MonitorReporter.Holder.INSTANCE.report(l, params);
                  }
                }
                @Override
                public void onError (Exception error) {
                }

              }
          );
        }


        InstallLauncher launcher = new InstallLauncher(
            ActivityUtils.findActivity(context), file, null, null
        );
        // The launcher's boolean result is passed on unchanged, and sendInstallEvent acts only
        // when it is true.
        launcher.launch((denied) -> {
          sendInstallEvent(l, context, file, params, denied);
        });

      }
      else {
        // The authority is the package name plus a fixed suffix and must match a declared
        // FileProvider; otherwise getUriForFile throws, which the catch below reports.
        Uri destinationUri = FileProvider.getUriForFile(
            context, context.getPackageName() + ".com.tds.ad.fileprovider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK allows starting from a non-Activity context, and the read grant lets the viewer
        // open the content URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(destinationUri, context.getContentResolver().getType(destinationUri));
        context.startActivity(intent);
      }

    } catch (Throwable t) {
      HashMap<String, Object> args = new HashMap<>();
      args.put("source", "DownloadUtils");
      ErrorReporter2.reportError(ErrorCode2.FAIL_TO_START_ACTION_VIEW, t, args);
    }
  }


  public static void sendInstallEvent (List<String> l, Context context, File file,
                                       HashMap<String, String> params, boolean denied) {
    // Does nothing when the flag is false or l is empty; otherwise it repeats the background
    // installed check, which may report event 9 on the shared params map.
    if (denied) {
      if (!l.isEmpty()) {

        TaskExecutors.CancellableTask<String> getDeviceIdTask = new TaskExecutors.CancellableTask<>(
            () ->
                ApkUtils.getPackageName(
                    context,
                    file
                )
        );

        getDeviceIdTask.submit(
            TaskExecutors.ioExecutor,
            new TaskExecutors.TaskCallback() {
              @Override
              public void onSuccess (Object result) {
                String packageName = (String) result;
                if (AppInstaller.isInstalled(context, packageName)) {
                  params.put("event_type", String.valueOf(9));
                  MonitorReporter.Holder.INSTANCE.report(l, params);
                }
              }
              @Override
              public void onError (Exception error) {
              }

            }
        );
      }
    }
  }


}
