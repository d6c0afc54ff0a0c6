/*
 * Each resume triggers a plate-limit fetch: onResume reads the vehicle type from the locator, cast
 * to ApkFileLocator, and hands it to the repository; the other lifecycle hooks only defer to
 * CoreFunc.
 */
package com.baidu.navisdk.b4nav.func.limit;

import com.baidu.navisdk.b4nav.ApkFileLocator;
import com.baidu.navisdk.b4nav.framework.func.CoreFunc;

public abstract class LimitFunc<R extends PlateLimitRepository> extends CoreFunc<R> {

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        repository.requestMultiPlate(((ApkFileLocator) locator).getVehicleType());
    }

    @Override
    public String getName() {
        return "LimitFunc";
    }
}
