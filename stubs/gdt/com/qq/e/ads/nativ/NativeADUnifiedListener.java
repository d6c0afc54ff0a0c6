// Stand-in for the GDT SDK's NativeADUnifiedListener.
package com.qq.e.ads.nativ;

import com.qq.e.comm.util.AdError;

import java.util.List;

public interface NativeADUnifiedListener {
    void onNoAD(AdError adError);
    void onADLoaded(List<NativeUnifiedADData> ads);
}
