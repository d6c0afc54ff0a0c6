/*
 * Holds one record as a mutable data object with no behaviour beyond storage: each private field
 * has one getter and one setter that read or write it directly, with no validation, conversion or
 * derived values. It implements Serializable, so instances can be written and restored through
 * Java serialization, and every field type used here (String, Integer, int) is serializable as
 * well. Nothing in the class depends on the order in which the setters are called.
 */
package com.evdafen.wowo.mvp.homeF.Yueban.bean;

import java.io.Serializable;

public class NewYueban implements Serializable {
  /**
   * Boxed Integer, so an id that was never set reads back as null, and unboxing getId() into an
   * int then throws NullPointerException.
   */
  private Integer id;

  private String uinque;

  private String yuebanadress;

  private String yuebancall;

  /**
   * The only primitive field: a value that was never set reads back as 0 rather than null, so a
   * stored 0 cannot be told apart from no value at all.
   */
  private int yuebancarstatus;

  private String yuebancurrentadress;  //发布地址

  private String yuebandate;

  private String yuebandeadline;

  private String yuebandemand;

  private String yuebandescription;

  /**
   * Coordinates are kept as text exactly as given; nothing here parses them or checks their range,
   * so any string is accepted and returned unchanged.
   */
  private String yuebanlatitude;

  private String yuebanlongitude;

  /**
   * Like the other Integer fields this stays null until set, so callers doing arithmetic on
   * getYuebanpersons() need a null check before unboxing.
   */
  private Integer yuebanpersons;

  private Integer yuebanprotocolstatus;

  private Integer yuebanprovince;

  private String yuebanpublishtime;

  private String yuebanqq;

  private String yuebanresource;

  private String yuebanskill;

  private String yuebantarget;

  private String yuebantype;

  private Integer yuebanuserId;  //人Id

  private String yuebanwecat;

  public Integer getId() {
    return this.id;
  }

  public String getUinque() {
    return this.uinque;
  }

  public String getYuebanadress() {
    return this.yuebanadress;
  }

  public String getYuebancall() {
    return this.yuebancall;
  }

  public int getYuebancarstatus() {
    return this.yuebancarstatus;
  }

  public String getYuebancurrentadress() {
    return this.yuebancurrentadress;
  }

  public String getYuebandate() {
    return this.yuebandate;
  }

  public String getYuebandeadline() {
    return this.yuebandeadline;
  }

  public String getYuebandemand() {
    return this.yuebandemand;
  }

  public String getYuebandescription() {
    return this.yuebandescription;
  }

  public String getYuebanlatitude() {
    return this.yuebanlatitude;
  }

  public String getYuebanlongitude() {
    return this.yuebanlongitude;
  }

  public Integer getYuebanpersons() {
    return this.yuebanpersons;
  }

  public Integer getYuebanprotocolstatus() {
    return this.yuebanprotocolstatus;
  }

  public Integer getYuebanprovince() {
    return this.yuebanprovince;
  }

  public String getYuebanpublishtime() {
    return this.yuebanpublishtime;
  }

  public String getYuebanqq() {
    return this.yuebanqq;
  }

  public String getYuebanresource() {
    return this.yuebanresource;
  }

  public String getYuebanskill() {
    return this.yuebanskill;
  }

  public String getYuebantarget() {
    return this.yuebantarget;
  }

  public String getYuebantype() {
    return this.yuebantype;
  }

  public Integer getYuebanuserId() {
    return this.yuebanuserId;
  }

  public String getYuebanwecat() {
    return this.yuebanwecat;
  }

  public void setId(Integer id) {
    this.id = id;
  }

  public void setUinque(String uinque) {
    // Both branches of the conditional yield the argument, so this is a plain assignment: null is
    // stored as null and any string is stored as the same reference.
    this.uinque = uinque == null?null:uinque;
  }

  public void setYuebanadress(String yuebanadress) {
    this.yuebanadress = yuebanadress == null?null:yuebanadress;
  }

  public void setYuebancall(String yuebancall) {
    this.yuebancall = yuebancall == null?null:yuebancall;
  }

  /**
   * Takes a primitive int, so unlike the Integer setters it cannot clear the field back to an
   * unset state; the closest it can get is 0.
   */
  public void setYuebancarstatus(int yuebancarstatus) {
    this.yuebancarstatus = yuebancarstatus;
  }

  public void setYuebancurrentadress(String yuebancurrentadress) {
    this.yuebancurrentadress = yuebancurrentadress == null?null:yuebancurrentadress;
  }

  public void setYuebandate(String yuebandate) {
    // Assigns directly, without the conditional used by most String setters; the stored value is
    // the same either way.
    this.yuebandate = yuebandate;
  }

  public void setYuebandeadline(String yuebandeadline) {
    this.yuebandeadline = yuebandeadline;
  }

  public void setYuebandemand(String yuebandemand) {
    this.yuebandemand = yuebandemand == null?null:yuebandemand;
  }

  public void setYuebandescription(String yuebandescription) {
    this.yuebandescription = yuebandescription == null?null:yuebandescription;
  }

  public void setYuebanlatitude(String yuebanlatitude) {
    this.yuebanlatitude = yuebanlatitude == null?null:yuebanlatitude;
  }

  public void setYuebanlongitude(String yuebanlongitude) {
    this.yuebanlongitude = yuebanlongitude == null?null:yuebanlongitude;
  }

  public void setYuebanpersons(Integer yuebanpersons) {
    this.yuebanpersons = yuebanpersons;
  }

  public void setYuebanprotocolstatus(Integer yuebanprotocolstatus) {
    this.yuebanprotocolstatus = yuebanprotocolstatus;
  }

  public void setYuebanprovince(Integer yuebanprovince) {
    this.yuebanprovince = yuebanprovince;
  }

  public void setYuebanpublishtime(String yuebanpublishtime) {
    this.yuebanpublishtime = yuebanpublishtime;
  }

  public void setYuebanqq(String yuebanqq) {
    this.yuebanqq = yuebanqq == null?null:yuebanqq;
  }

  public void setYuebanresource(String yuebanresource) {
    this.yuebanresource = yuebanresource == null?null:yuebanresource;
  }

  public void setYuebanskill(String yuebanskill) {
    this.yuebanskill = yuebanskill == null?null:yuebanskill;
  }

  public void setYuebantarget(String yuebantarget) {
    this.yuebantarget = yuebantarget == null?null:yuebantarget;
  }

  public void setYuebantype(String yuebantype) {
    this.yuebantype = yuebantype == null?null:yuebantype;
  }

  public void setYuebanuserId(Integer yuebanuserId) {
    this.yuebanuserId = yuebanuserId;
  }

  public void setYuebanwecat(String yuebanwecat) {
    this.yuebanwecat = yuebanwecat == null?null:yuebanwecat;
  }
}
