/*
 * Plain data holder for one advertisement record. It has nine private fields, each read and
 * written only through its own getter and setter, with no validation, conversion or derived
 * values.
 */
package com.evdafen.wowo.aWoI.bean;

/**
 * 广告类
 */
public class AdvertisementBean {

	/**
	 * 广告所属企业
	 */
	private int adbusiness;

	/**
	 * 广告点击数
	 */
	private int adclickcount;

	/**
	 * 广告描述信息
	 */
	private String addescribe;

	/**
	 * 广告链接
	 */
	private String adlink;

	/**
	 * 广告类型
	 */
	private int adtype;

	/**
	 * 广告最后一次更新时间
	 */
	private String adupdate;

	/**
	 * 广告有效性标识
	 */
	private int advalidtype;

	/**
	 * 广告标识
	 */
	private int id;

	/**
	 * 广告图片地址
	 */
	private String adimage;

	/**
	 * Every field keeps its Java default until set: 0 for the int fields and null for the String
	 * fields.
	 */
	public int getAdbusiness() {
		return adbusiness;
	}

	public void setAdbusiness(int adbusiness) {
		this.adbusiness = adbusiness;
	}

	public int getAdclickcount() {
		return adclickcount;
	}

	public void setAdclickcount(int adclickcount) {
		this.adclickcount = adclickcount;
	}

	public String getAddescribe() {
		return addescribe;
	}

	public void setAddescribe(String addescribe) {
		this.addescribe = addescribe;
	}

	public String getAdlink() {
		return adlink;
	}

	public void setAdlink(String adlink) {
		this.adlink = adlink;
	}

	public int getAdtype() {
		return adtype;
	}

	public void setAdtype(int adtype) {
		this.adtype = adtype;
	}

	/**
	 * The update time is kept as raw text and is never parsed here, so callers must handle its
	 * format and a null value themselves.
	 */
	public String getAdupdate() {
		return adupdate;
	}

	public void setAdupdate(String adupdate) {
		this.adupdate = adupdate;
	}

	public int getAdvalidtype() {
		return advalidtype;
	}

	public void setAdvalidtype(int advalidtype) {
		this.advalidtype = advalidtype;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getAdimage() {
		return adimage;
	}

	public void setAdimage(String adimage) {
		this.adimage = adimage;
	}

}
