/*
 * Holds the client-side switches, timeouts and per-operator default login settings for
 * verification, built from a JSON string by fromJson. Any key missing from the JSON leaves that
 * field at its declared default, for example 4000 for the three timeouts and 1 for most switch
 * flags. The three default-login getters write an operator code into the object they return, so
 * the label is applied each time it is read, not when it is parsed. VerifyCache.isExpired reads
 * initCacheExpire from an instance of this class to size its expiry window.
 */
package com.mob.secverify.config;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * Plain serializable holder. Every field can be replaced through its setter, and nothing here
 * checks ranges.
 */
public class ClientConfig implements Serializable {

	private int oppoNet;
	private boolean autoPre;
	private int openTimeout = 4000;
	private int preTimeout = 4000;
	private int verifyTimeout = 4000;
	private int unknownTry;
	private long cacheExpireAt;
	/**
	 * Boxed so a setter can store null. equals handles null here, and VerifyCache.isExpired falls
	 * back to its own 10-minute window when this or initCacheExpire is null.
	 */
	private Integer cdnWaitTimeout = 150;
	/**
	 * Read by VerifyCache.isExpired as minutes: the default 10 becomes 10 * 60 * 1000 = 600000 ms
	 * of allowed cache age.
	 */
	private Integer initCacheExpire = 10;
	private int cmccClose;
	private int cuccClose;
	private int ctccClose;
	private int isClose;
	private int autoRefresh = 1;
	private int cmSwitchData = 1;
	private int cuSwitchData = 1;
	private int subIdEnable = 1;
	private int subIdsEnable = 1;
	private int slotsEnable = 1;
	private int ignoreSwitchError = 1;
	private String factoryBlst;
	private int switchTimeout = 3000;
	private int logSwitch = 1;
	private int isOperatorCode = 0;
	private ClientConfig2 defaultCmccLogin;
	private ClientConfig2 defaultCuccLogin;
	private ClientConfig2 defaultCtccLogin;


	public ClientConfig() {
	}

	public int getUnknownTry() {
		return unknownTry;
	}

	public void setUnknownTry(int unknownTry) {
		this.unknownTry = unknownTry;
	}

	public int getOppoNet() {
		return oppoNet;
	}

	public void setOppoNet(int oppoNet) {
		this.oppoNet = oppoNet;
	}

	public boolean isAutoPre() {
		return autoPre;
	}

	public void setAutoPre(boolean autoPre) {
		this.autoPre = autoPre;
	}

	public int getOpenTimeout() {
		return openTimeout;
	}

	public void setOpenTimeout(int openTimeout) {
		this.openTimeout = openTimeout;
	}

	public int getPreTimeout() {
		return preTimeout;
	}

	public void setPreTimeout(int preTimeout) {
		this.preTimeout = preTimeout;
	}

	public int getVerifyTimeout() {
		return verifyTimeout;
	}

	public void setVerifyTimeout(int verifyTimeout) {
		this.verifyTimeout = verifyTimeout;
	}

	public long getCacheExpireAt() {
		return cacheExpireAt;
	}

	public void setCacheExpireAt(long cacheExpireAt) {
		this.cacheExpireAt = cacheExpireAt;
	}

	public Integer getCdnWaitTimeout() {
		return cdnWaitTimeout;
	}

	public void setCdnWaitTimeout(Integer cdnWaitTimeout) {
		this.cdnWaitTimeout = cdnWaitTimeout;
	}

	public Integer getInitCacheExpire() {
		return initCacheExpire;
	}

	public void setInitCacheExpire(Integer initCacheExpire) {
		this.initCacheExpire = initCacheExpire;
	}

	public int getCmccClose() {
		return cmccClose;
	}

	public void setCmccClose(int cmccClose) {
		this.cmccClose = cmccClose;
	}

	public int getCuccClose() {
		return cuccClose;
	}

	public void setCuccClose(int cuccClose) {
		this.cuccClose = cuccClose;
	}

	public int getCtccClose() {
		return ctccClose;
	}

	public void setCtccClose(int ctccClose) {
		this.ctccClose = ctccClose;
	}

	/**
	 * Returns the raw int flag, not a boolean, despite the is-prefix, so callers compare it to a
	 * number themselves.
	 */
	public int isClose() {
		return isClose;
	}

	public void setIsClose(int isClose) {
		this.isClose = isClose;
	}

	public int getAutoRefresh() {
		return autoRefresh;
	}

	public void setAutoRefresh(int autoRefresh) {
		this.autoRefresh = autoRefresh;
	}

	public int getCmSwitchData() {
		return cmSwitchData;
	}

	public void setCmSwitchData(int cmSwitchData) {
		this.cmSwitchData = cmSwitchData;
	}

	public int getCuSwitchData() {
		return cuSwitchData;
	}

	public void setCuSwitchData(int cuSwitchData) {
		this.cuSwitchData = cuSwitchData;
	}

	public int getSubIdEnable() {
		return subIdEnable;
	}

	public void setSubIdEnable(int subIdEnable) {
		this.subIdEnable = subIdEnable;
	}

	public int getSubIdsEnable() {
		return subIdsEnable;
	}

	public void setSubIdsEnable(int subIdsEnable) {
		this.subIdsEnable = subIdsEnable;
	}

	public int getSlotsEnable() {
		return slotsEnable;
	}

	public void setSlotsEnable(int slotsEnable) {
		this.slotsEnable = slotsEnable;
	}

	public String getFactoryBlst() {
		return factoryBlst;
	}

	public void setFactoryBlst(String factoryBlst) {
		this.factoryBlst = factoryBlst;
	}

	public int getIgnoreSwitchError() {
		return ignoreSwitchError;
	}

	public void setIgnoreSwitchError(int ignoreSwitchError) {
		this.ignoreSwitchError = ignoreSwitchError;
	}

	public int getSwitchTimeout() {
		return switchTimeout;
	}

	public void setSwitchTimeout(int switchTimeout) {
		this.switchTimeout = switchTimeout;
	}

	public int getLogSwitch() {
		return logSwitch;
	}

	public void setLogSwitch(int logSwitch) {
		this.logSwitch = logSwitch;
	}

	/**
	 * Each call sets the operator to "CMCC" on the held instance before returning it, overwriting
	 * any operator parse gave it. It returns null when no default was supplied.
	 */
	public ClientConfig2 getDefaultCmccLogin() {
		if(defaultCmccLogin!=null){
			defaultCmccLogin.setOperator("CMCC");
		}
		return defaultCmccLogin;
	}

	public void setDefaultCmccLogin(ClientConfig2 defaultCmccLogin) {
		this.defaultCmccLogin = defaultCmccLogin;
	}

	/**
	 * Same stamping as the CMCC getter, using "CUCC".
	 */
	public ClientConfig2 getDefaultCuccLogin() {
		if(defaultCuccLogin!=null){
			defaultCuccLogin.setOperator("CUCC");
		}
		return defaultCuccLogin;
	}

	public void setDefaultCuccLogin(ClientConfig2 defaultCuccLogin) {
		this.defaultCuccLogin = defaultCuccLogin;
	}

	/**
	 * Same stamping as the CMCC getter, using "CTCC".
	 */
	public ClientConfig2 getDefaultCtccLogin() {
		if(defaultCtccLogin!=null){
			defaultCtccLogin.setOperator("CTCC");
		}
		return defaultCtccLogin;
	}

	public void setDefaultCtccLogin(ClientConfig2 defaultCtccLogin) {
		this.defaultCtccLogin = defaultCtccLogin;
	}

	public int getIsOperatorCode() {
		return isOperatorCode;
	}

	public void setIsOperatorCode(int isOperatorCode) {
		this.isOperatorCode = isOperatorCode;
	}

	/**
	 * Compares only oppoNet, autoPre, unknownTry, the three timeouts, the three per-operator close
	 * flags, initCacheExpire and cdnWaitTimeout. Two configs that differ only in isClose, the
	 * switch flags, factoryBlst, cacheExpireAt or the default logins count as equal.
	 * VerifyCache.equals relies on this method for its clientConfig field.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof ClientConfig)) {
			return false;
		}
		ClientConfig config = (ClientConfig) obj;
		return getOppoNet() == config.getOppoNet()
				&& isAutoPre() == config.isAutoPre()
				&& getUnknownTry() == config.getUnknownTry()
				&& getPreTimeout() == config.getPreTimeout()
				&& getVerifyTimeout() == config.getVerifyTimeout()
				&& getOpenTimeout() == config.getOpenTimeout()
				&& getCmccClose() == config.getCmccClose()
				&& getCuccClose() == config.getCuccClose()
				&& getCtccClose() == config.getCtccClose()
				&& (getInitCacheExpire() == null ? config.getInitCacheExpire() == null : getInitCacheExpire().equals(config.getInitCacheExpire()))
				&& (getCdnWaitTimeout() == null ? config.getCdnWaitTimeout() == null : getCdnWaitTimeout().equals(config.getCdnWaitTimeout()));
	}

	/**
	 * Reads each key only if it is present, so a partial JSON object yields a config with defaults
	 * for the rest. Several JSON keys differ from the field names, such as "openTimeOut",
	 * "preTimeOut" and "verifyTimeOut" with a capital O.
	 */
	public static ClientConfig fromJson(String value) {
		ClientConfig config = new ClientConfig();
		try {
			// A null or malformed string throws here and the catch returns a config with every
			// default. A wrongly typed value later on stops parsing at that key: fields set before
			// it are kept, and later keys are never read.
			JSONObject jo = new JSONObject(value);
			if (jo.has("oppoNet")) {
				config.setOppoNet(jo.getInt("oppoNet"));
			}
			if (jo.has("autoPre")) {
				config.setAutoPre(jo.getBoolean("autoPre"));
			}
			if (jo.has("openTimeOut")) {
				config.setOpenTimeout(jo.getInt("openTimeOut"));
			}
			if (jo.has("preTimeOut")) {
				config.setPreTimeout(jo.getInt("preTimeOut"));
			}
			if (jo.has("verifyTimeOut")) {
				config.setVerifyTimeout(jo.getInt("verifyTimeOut"));
			}
			if (jo.has("unknownTry")) {
				config.setUnknownTry(jo.getInt("unknownTry"));
			}
			if (jo.has("cacheExpireAt")) {
				config.setCacheExpireAt(jo.getLong("cacheExpireAt"));
			}
			// The JSON name for cdnWaitTimeout is "androidWaitPreVerifyCdnTimeOut", and the next
			// key "androidInitCacheExpire" fills initCacheExpire.
			if (jo.has("androidWaitPreVerifyCdnTimeOut")) {
				config.setCdnWaitTimeout(jo.getInt("androidWaitPreVerifyCdnTimeOut"));
			}
			if (jo.has("androidInitCacheExpire")) {
				config.setInitCacheExpire(jo.getInt("androidInitCacheExpire"));
			}
			if (jo.has("isClose")) {
				config.setIsClose(jo.getInt("isClose"));
			}
			if (jo.has("cmccClose")) {
				config.setCmccClose(jo.getInt("cmccClose"));
			}
			if (jo.has("cuccClose")) {
				config.setCuccClose(jo.getInt("cuccClose"));
			}
			if (jo.has("ctccClose")) {
				config.setCtccClose(jo.getInt("ctccClose"));
			}
			if (jo.has("autoRefresh")) {
				config.setAutoRefresh(jo.getInt("autoRefresh"));
			}
			if (jo.has("cmSwitchData")) {
				config.setCmSwitchData(jo.getInt("cmSwitchData"));
			}
			if (jo.has("cuSwitchData")) {
				config.setCuSwitchData(jo.getInt("cuSwitchData"));
			}
			if (jo.has("subIdEnable")) {
				config.setSubIdEnable(jo.getInt("subIdEnable"));
			}
			if (jo.has("subIdsEnable")) {
				config.setSubIdsEnable(jo.getInt("subIdsEnable"));
			}
			if (jo.has("slotsEnable")) {
				config.setSlotsEnable(jo.getInt("slotsEnable"));
			}
			if (jo.has("ignoreSwitchError")) {
				config.setIgnoreSwitchError(jo.getInt("ignoreSwitchError"));
			}
			if (jo.has("factoryBlst")) {
				config.setFactoryBlst(jo.getString("factoryBlst"));
			}
			if (jo.has("switchTimeout")) {
				config.setSwitchTimeout(jo.getInt("switchTimeout"));
			}
			if (jo.has("logSwitch")) {
				config.setLogSwitch(jo.getInt("logSwitch"));
			}
			if (jo.has("isOperatorCode")) {
				config.setIsOperatorCode(jo.getInt("isOperatorCode"));
			}
			if (jo.has("defaultCmccLogin")) {
				// Each nested login is read with getString and its text is handed to
				// ClientConfig2.parse. The operator label is added later by the matching getter.
				config.setDefaultCmccLogin(ClientConfig2.parse(jo.getString("defaultCmccLogin")));
			}
			if (jo.has("defaultCuccLogin")) {
				config.setDefaultCuccLogin(ClientConfig2.parse(jo.getString("defaultCuccLogin")));
			}
			if (jo.has("defaultCtccLogin")) {
				config.setDefaultCtccLogin(ClientConfig2.parse(jo.getString("defaultCtccLogin")));
			}
		} catch (Throwable t) {
		}
		// Always returns a non-null instance, even when the input could not be parsed at all.
		return config;
	}
}
