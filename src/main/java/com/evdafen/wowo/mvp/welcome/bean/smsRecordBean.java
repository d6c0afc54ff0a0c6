/*
 * Describes one SMS record, and LoginModel.findRecord returns a list of them. Each record holds an
 * id, a phone number, an HTTP status and response data, a creation time kept as a plain string,
 * and a deleted flag. Every field has only a simple getter and setter.
 */
package com.evdafen.wowo.mvp.welcome.bean;

public class smsRecordBean {
	
	    private int id;
	    private String phone;
	    private int httpStatus;
	    private String responseData;
	    private String createTime;
	    private boolean isDeleted;
	    public int getId() {
	        return id;
	    }

	    public String getPhone() {
	        return phone;
	    }

	    public int getHttpStatus() {
	        return httpStatus;
	    }

	    public String getResponseData() {
	        return responseData;
	    }

	    public String getCreateTime() {
	        return createTime;
	    }

	    /**
	     * Under JavaBeans naming, isIsDeleted and setIsDeleted together form one boolean property
	     * called isDeleted, which matches the field name.
	     */
	    public boolean isIsDeleted() {
	        return isDeleted;
	    }

	    public void setId(int id) {
	        this.id = id;
	    }

	    public void setPhone(String phone) {
	        this.phone = phone;
	    }

	    public void setHttpStatus(int httpStatus) {
	        this.httpStatus = httpStatus;
	    }

	    public void setResponseData(String responseData) {
	        this.responseData = responseData;
	    }

	    public void setCreateTime(String createTime) {
	        this.createTime = createTime;
	    }

	    public void setIsDeleted(boolean isDeleted) {
	        this.isDeleted = isDeleted;
	    }


}
