package com.evdafen.wowo.mvp.utils.RichScan;

import com.evdafen.wowo.mvp.mvp.base.BaseError;

/**
 * Reply of a scanned treasure-box link (HttpService.killCoupon).
 */
public class ScanBean extends BaseError {
}
