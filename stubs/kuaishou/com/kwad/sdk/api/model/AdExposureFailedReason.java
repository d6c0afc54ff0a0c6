// Stand-in for the Kuaishou SDK's AdExposureFailedReason: why an ad lost.
package com.kwad.sdk.api.model;

public class AdExposureFailedReason {
    private int winEcpm;
    private int adnMaterialType;
    private String adnName;
    private int adnType;

    public void setWinEcpm(int winEcpm) {
        this.winEcpm = winEcpm;
    }

    public void setAdnMaterialType(int adnMaterialType) {
        this.adnMaterialType = adnMaterialType;
    }

    public void setAdnName(String adnName) {
        this.adnName = adnName;
    }

    public void setAdnType(int adnType) {
        this.adnType = adnType;
    }

    @Override
    public String toString() {
        return "winEcpm=" + winEcpm + ", adnMaterialType=" + adnMaterialType + ", adnName=" + adnName + ", adnType=" + adnType;
    }
}
