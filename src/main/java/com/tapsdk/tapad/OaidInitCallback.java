/*
 * Passes the outcome of the asynchronous OAID client init on to a ResultCallback2. On success the
 * result object is cast to OaidResult and forwarded unchanged. On failure the error message is
 * logged, and an error result with code 1004 is sent instead, so the callback always receives
 * exactly one result.
 */
package com.tapsdk.tapad;

import com.tapsdk.tapad.log.TapADLogger;

public final class OaidInitCallback implements AsyncTaskRunner.AsyncCallback {
   public final OaidService oaidClient;
   public final OaidService.ResultCallback2 callback;

   public OaidInitCallback(OaidService oaidService, OaidService.ResultCallback2 callback) {
      this.oaidClient = oaidService;
      this.callback = callback;
   }

   @Override
   public final void onError(Exception error) {
      TapADLogger.e("ExpOAIDClient 初始化任务执行失败: " + error.getMessage());
      this.callback.onResult(OaidService.errorResult(1004, "OAID client init interrupted"));
   }

   @Override
   public final void onSuccess(Object result) {
      OaidResult oaidResult = (OaidResult)result;
      this.callback.onResult(oaidResult);
   }
}
