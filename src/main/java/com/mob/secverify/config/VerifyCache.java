/*
 * Holds the verification cache: cache and log URLs, a CDN key, the client config and one login
 * sub-config per operator, plus a shared multiLogin entry gated by per-operator switches. Its age
 * is measured from SystemClock.uptimeMillis taken at construction. fromJson rebuilds an instance
 * from JSON, isExpired checks the age against a window taken from the client config, and
 * mergeCache moves timing and origin data from one instance onto another. getLoginForOperator
 * chooses and prepares the sub-config to use for a given operator code.
 */
package com.mob.secverify.config;

import android.os.SystemClock;

import com.mob.secverify.SecVerifyCore;
import com.mob.secverify.cache.OperatorCache;
import com.mob.secverify.util.CarrierUtil;

import java.io.Serializable;
import java.util.Objects;

import org.json.JSONObject;

public class VerifyCache implements Serializable {

	/**
	 * Starts at -1 until fromJson or setCacheType assigns a value; initFromType starts the same
	 * way.
	 */
	private int cacheType = -1;
	private String cacheUrl;
	private String cdnKey;
	private String logUrl;
	private ClientConfig2 woCuccLogin;
	private ClientConfig2 ctccLogin;
	private ClientConfig2 cmccLogin;
	private ClientConfig2 cuccLogin;
	private boolean useWocucc;
	private int initFromType = -1;
	private int initTimingType;
	private ClientConfig clientConfig;
	private boolean cachedFromServer;
	private CarrierCounts loginSwitch;// 多选一登录开关
	private ClientConfig2 multiLogin;
	private long expireTime;
	/**
	 * Uptime-based rather than wall-clock time. It is not serialized into the JSON that fromJson
	 * reads, so each rebuilt instance starts aged zero unless mergeCache copies a source's
	 * timestamp.
	 */
	private long createdAtUptime ;


	public VerifyCache() {
		createdAtUptime = SystemClock.uptimeMillis();
	}

	public int getCacheType() {
		return cacheType;
	}

	public String getCacheUrl() {
		return cacheUrl;
	}

	public String getCdnKey() {
		return cdnKey;
	}

	public String getLogUrl() {
		return logUrl;
	}

	public boolean isUseWocucc() {
		return useWocucc;
	}

	/**
	 * Leaves out loginSwitch, multiLogin and createdAtUptime. expireTime is compared, and
	 * isExpired rewrites it, so two instances can stop being equal once isExpired runs on one of
	 * them.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof VerifyCache)) {
			return false;
		}
		VerifyCache cache = (VerifyCache) obj;
		// String and sub-config comparisons treat two null values as equal and a null value as
		// different from a non-null one.
		return getCacheType() == cache.getCacheType()
				&& isUseWocucc() == cache.isUseWocucc()
				&& getExpireTime() == cache.getExpireTime()
				&& isCachedFromServer() == cache.isCachedFromServer()
				&& getInitFromType() == cache.getInitFromType()
				&& getInitTimingType() == cache.getInitTimingType()
				&& Objects.equals(getCacheUrl(), cache.getCacheUrl())
				&& Objects.equals(getCdnKey(), cache.getCdnKey())
				&& Objects.equals(getLogUrl(), cache.getLogUrl())
				&& Objects.equals(clientConfig, cache.clientConfig)
				&& Objects.equals(getCmccLogin(), cache.getCmccLogin())
				&& Objects.equals(getCuccLogin(), cache.getCuccLogin())
				&& Objects.equals(getWoCuccLogin(), cache.getWoCuccLogin())
				&& Objects.equals(getCtccLogin(), cache.getCtccLogin());
	}

	public ClientConfig getClientConfig() {
		return clientConfig;
	}

	/**
	 * Stamps "CMCC" on the held object on every read; returns null when unset.
	 */
	public ClientConfig2 getCmccLogin() {
		if(cmccLogin!=null){
			cmccLogin.setOperator("CMCC");
		}
		return cmccLogin;
	}

	public ClientConfig2 getCuccLogin() {
		if(cuccLogin!=null){
			cuccLogin.setOperator("CUCC");
		}
		return cuccLogin;
	}

	/**
	 * The Wo variant of CUCC is labelled "CUXW", the code getLoginForOperator and
	 * isOperatorSwitchOn also accept.
	 */
	public ClientConfig2 getWoCuccLogin() {
		if(woCuccLogin!=null){
			woCuccLogin.setOperator("CUXW");
		}
		return woCuccLogin;
	}

	public ClientConfig2 getCtccLogin() {
		if(ctccLogin!=null){
			ctccLogin.setOperator("CTCC");
		}
		return ctccLogin;
	}

	public void setWoCuccLogin(ClientConfig2 woCuccLogin) {
		this.woCuccLogin = woCuccLogin;
	}

	public void setCtccLogin(ClientConfig2 ctccLogin) {
		this.ctccLogin = ctccLogin;
	}

	public long getExpireTime() {
		return expireTime;
	}

	/**
	 * Recomputes expireTime on every call, overwriting any value from setExpireTime or fromJson.
	 * The product is computed in int before widening, so an initCacheExpire above 35791 minutes
	 * overflows.
	 */
	public boolean isExpired(){
		if (clientConfig != null && clientConfig.getInitCacheExpire() != null) {
			expireTime = clientConfig.getInitCacheExpire() * 60 * 1000; //ms
		} else {
			expireTime = 10 * 60 * 1000; //ms
		}
		// Example: a window of 10 minutes is 600000 ms. An age of 600000 ms is not yet expired,
		// and 600001 ms is, because the test is strictly greater-than.
		return SystemClock.uptimeMillis() - createdAtUptime > expireTime;
	}

	public int getInitFromType() {
		return initFromType;
	}

	public int getInitTimingType() {
		return initTimingType;
	}

	public boolean isCachedFromServer() {
		return cachedFromServer;
	}

	/**
	 * Any failure from the shared serializer yields an empty string rather than null.
	 */
	public String toJsonString() {
		try {
			return SecVerifyCore.getInstance().toJson(this);
		} catch (Throwable e) {
		}
		return "";
	}

	/**
	 * Same pattern as ClientConfig.fromJson: keys are optional, and the first failing key ends
	 * parsing with earlier fields kept. cachedFromServer is never read from JSON and stays false.
	 */
	public static VerifyCache fromJson(String value) {
		VerifyCache cache = new VerifyCache();
		try {
			JSONObject jo = new JSONObject(value);
			if (jo.has("cacheType")) {
				cache.setCacheType(jo.getInt("cacheType"));
			}
			if (jo.has("cacheUrl")) {
				cache.setCacheUrl(jo.getString("cacheUrl"));
			}
			if (jo.has("cdnKey")) {
				cache.setCdnKey(jo.getString("cdnKey"));
			}
			if (jo.has("logUrl")) {
				cache.setLogUrl(jo.getString("logUrl"));
			}
			if (jo.has("useWocucc")) {
				cache.setUseWocucc(jo.getBoolean("useWocucc"));
			}
			if (jo.has("clientConfig")) {
				cache.setClientConfig(ClientConfig.fromJson(jo.getString("clientConfig")));
			}
			if (jo.has("loginSwitch")) {
				cache.setLoginSwitch(CarrierCounts.parse(jo.getString("loginSwitch")));
			}
			if (jo.has("multiLogin")) {
				cache.setMultiLogin(ClientConfig2.parse(jo.getString("multiLogin")));
			}
			if (jo.has("cmccLogin")) {
				cache.setCmccLogin(ClientConfig2.parse(jo.getString("cmccLogin")));
			}
			if (jo.has("cuccLogin")) {
				cache.setCuccLogin(ClientConfig2.parse(jo.getString("cuccLogin")));
			}
			if (jo.has("woCuccLogin")) {
				cache.setWoCuccLogin(ClientConfig2.parse(jo.getString("woCuccLogin")));
			}
			if (jo.has("ctccLogin")) {
				cache.setCtccLogin(ClientConfig2.parse(jo.getString("ctccLogin")));
			}
			// Stored as read, but isExpired replaces it the first time it runs.
			if (jo.has("expireTime")) {
				cache.setExpireTime(jo.getLong("expireTime"));
			}
			if (jo.has("initFromType")) {
				cache.setInitFromType(jo.getInt("initFromType"));
			}
			if (jo.has("initTimingType")) {
				cache.setInitTimingType(jo.getInt("initTimingType"));
			}
		} catch (Throwable t) {

		}
		return cache;
	}

	public void setCacheType(int cacheType) {
		this.cacheType = cacheType;
	}

	public void setCdnKey(String cdnKey) {
		this.cdnKey = cdnKey;
	}

	public void setLogUrl(String logUrl) {
		this.logUrl = logUrl;
	}

	public void setCacheUrl(String cacheUrl) {
		this.cacheUrl = cacheUrl;
	}

	public void setCmccLogin(ClientConfig2 cmccLogin) {
		this.cmccLogin = cmccLogin;
	}

	public void setCuccLogin(ClientConfig2 cuccLogin) {
		this.cuccLogin = cuccLogin;
	}

	public void setUseWocucc(boolean useWocucc) {
		this.useWocucc = useWocucc;
	}

	public void setInitFromType(int initFromType) {
		this.initFromType = initFromType;
	}

	public void setInitTimingType(int initTimingType) {
		this.initTimingType = initTimingType;
	}

	public void setClientConfig(ClientConfig clientConfig) {
		this.clientConfig = clientConfig;
	}

	public void setCachedFromServer(boolean cachedFromServer) {
		this.cachedFromServer = cachedFromServer;
	}
	public void setLoginSwitch(CarrierCounts loginSwitch) {
		this.loginSwitch = loginSwitch;
	}

	public void setMultiLogin(ClientConfig2 multiLogin) {
		this.multiLogin = multiLogin;
	}

	public void setExpireTime(long expireTime) {
		this.expireTime = expireTime;
	}

	/**
	 * @return 储存服务器返回的运营商登录授权
	 */
	public ClientConfig2 getLoginForOperator(String operator) {
		// Prefers the shared multiLogin only when the operator's switch is on, multiLogin exists
		// and CarrierUtil reports multi-login as enabled. Otherwise it uses the operator's own
		// entry.
		ClientConfig2 clientConfig2 = null;
		//判断多选一开关是否开启，开了则使用multiLogin.
		if (isOperatorSwitchOn(operator) && multiLogin != null && CarrierUtil.isMultiLoginEnabled()) {
			// multiLogin is one shared object, so each call relabels it with the latest operator
			// and slot 1. An earlier caller holding it sees those changes.
			clientConfig2 = multiLogin;
			clientConfig2.setOperator(operator);
			clientConfig2.setSimSlot(1);
		} else {
			// An operator code other than the four listed leaves the result null, and nothing
			// further is set.
			if ("CMCC".equals(operator)) {
				clientConfig2 = getCmccLogin();
			} else if ("CTCC".equals(operator)) {
				clientConfig2 = getCtccLogin();
			} else if ("CUCC".equals(operator)) {
				clientConfig2 = getCuccLogin();
			} else if ("CUXW".equals(operator)) {
				clientConfig2 = getWoCuccLogin();
			}
			if (clientConfig2 != null) {
				// Dedicated per-operator entries are marked with slot 0, while multiLogin uses
				// slot 1.
				clientConfig2.setSimSlot(0);
			}
		}
		if (clientConfig2 != null) {
			//设置network参数
			clientConfig2.setNetworkType(OperatorCache.getTimeout());
			clientConfig2.setDataType(OperatorCache.getRetryTimes());
		}
		return clientConfig2;
	}

	/**
	 * 根据运营商判断登录开关是否开启
	 */
	public boolean isOperatorSwitchOn(final String operator) {
		// Only an exact value of 1 turns a switch on, and a null loginSwitch or null value gives
		// false. "CUXW" shares the CUCC switch.
		if (loginSwitch != null && "CMCC".equals(operator)) {
			return loginSwitch.getCmcc() != null && loginSwitch.getCmcc() == 1;
		} else if (loginSwitch != null && "CTCC".equals(operator)) {
			return loginSwitch.getCtcc() != null && loginSwitch.getCtcc() == 1;
		} else if (loginSwitch != null && ("CUCC".equals(operator) || "CUXW".equals(operator))) {
			return loginSwitch.getCucc() != null && loginSwitch.getCucc() == 1;
		}
		return false;
	}
	/**
	 * Copies expireTime, cachedFromServer, both init types and the creation uptime from source
	 * onto target and returns target, which keeps its own URLs and logins but takes source's age.
	 * If either argument is null it returns source, which may itself be null.
	 */
	public static VerifyCache mergeCache(VerifyCache target, VerifyCache source){
		if(target!=null && source!=null){
			target.setExpireTime(source.getExpireTime());
			target.setCachedFromServer(source.isCachedFromServer());
			target.setInitFromType(source.getInitFromType());
			target.setInitTimingType(source.getInitTimingType());
			target.createdAtUptime = source.createdAtUptime;
			return target;
		} else {
			return source;
		}
	}
}
