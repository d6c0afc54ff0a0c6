/*
 * Record of an ad's display details, such as title, description, icon URL, logo bytes, developer
 * name and several URLs, exposed through getters only. Its constructor is private, so instances
 * come only from Builder.build, which copies every builder field into a fresh object. It
 * implements Serializable, so all ten fields, the byte array included, travel with it.
 */
package com.tapsdk.tapad.group.config;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class DirichletAdInfo implements Serializable {

  private String appVersion;
  private String description;
  private String functionDescUrl;
  private String privacyUrl;
  private boolean isAppAd;
  private String permissionUrl;
  private String developerName;
  private String adIconUrl;
  private byte[] adLogoBitmap;
  private String title;


  private DirichletAdInfo() {
  }

  public String getAdIconUrl() {
    return adIconUrl;
  }

  /**
   * Returns the array held by this object itself, so a caller that changes its bytes changes this
   * info too.
   */
  public byte[] getAdLogoBitmap() {
    return adLogoBitmap;
  }

  public String getAppVersion() {
    return appVersion;
  }

  public String getDescription() {
    return description;
  }

  public String getDeveloperName() {
    return developerName;
  }

  public String getFunctionDescUrl() {
    return functionDescUrl;
  }

  public String getPermissionUrl() {
    return permissionUrl;
  }

  public String getPrivacyUrl() {
    return privacyUrl;
  }

  public String getTitle() {
    return title;
  }

  public boolean isAppAd() {
    return isAppAd;
  }

  @Keep
  public static final class Builder {

    private String appVersion;
    private String description;
    private String functionDescUrl;
    private String privacyUrl;
    private boolean isAppAd;
    private String permissionUrl;
    private String developerName;
    private String adIconUrl;
    private byte[] adLogoBitmap;
    private String title;


    /**
     * Static factory equivalent to new Builder(); each call gives an independent builder with all
     * fields unset.
     */
    public static Builder aRewardInfo() {
      return new Builder();
    }

    public Builder withAdIconUrl(String adIconUrl) {
      this.adIconUrl = adIconUrl;
      return this;
    }

    /**
     * The array is kept by reference, so later changes the caller makes to it show up both in
     * infos built afterwards and in ones already built.
     */
    public Builder withAdLogoBitmap(byte[] adLogoBitmap) {
      this.adLogoBitmap = adLogoBitmap;
      return this;
    }

    public Builder withAppVersion(String appVersion) {
      this.appVersion = appVersion;
      return this;
    }

    public Builder withDescription(String description) {
      this.description = description;
      return this;
    }

    public Builder withDeveloperName(String developerName) {
      this.developerName = developerName;
      return this;
    }

    public Builder withFunctionDescUrl(String functionDescUrl) {
      this.functionDescUrl = functionDescUrl;
      return this;
    }

    public Builder withIsAppAd(boolean isAppAd) {
      this.isAppAd = isAppAd;
      return this;
    }

    public Builder withPermissionUrl(String permissionUrl) {
      this.permissionUrl = permissionUrl;
      return this;
    }

    public Builder withPrivacyUrl(String privacyUrl) {
      this.privacyUrl = privacyUrl;
      return this;
    }

    public Builder withTitle(String title) {
      this.title = title;
      return this;
    }

    /**
     * A builder can be reused: each call makes a new object from the current values, and anything
     * never set stays null, or false for isAppAd.
     */
    public DirichletAdInfo build() {
      DirichletAdInfo rewardInfo = new DirichletAdInfo();
      rewardInfo.appVersion = appVersion;
      rewardInfo.description = description;
      rewardInfo.functionDescUrl = functionDescUrl;
      rewardInfo.privacyUrl = privacyUrl;
      rewardInfo.isAppAd = isAppAd;
      rewardInfo.permissionUrl = permissionUrl;
      rewardInfo.developerName = developerName;
      rewardInfo.adIconUrl = adIconUrl;
      rewardInfo.title = title;
      rewardInfo.adLogoBitmap = adLogoBitmap;

      return rewardInfo;
    }
  }
}
