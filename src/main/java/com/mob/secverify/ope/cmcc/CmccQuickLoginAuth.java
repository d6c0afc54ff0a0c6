package com.mob.secverify.ope.cmcc;

import android.annotation.TargetApi;
import android.net.Network;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.SparseArray;

import com.mob.secverify.SdkConfig2;
import com.mob.secverify.SecVerifyCore;
import com.mob.secverify.callback.VerifyCallback2;
import com.mob.secverify.common.exception.ErrorCode;
import com.mob.secverify.common.exception.VerifyException;
import com.mob.secverify.config.VerifyInfo;
import com.mob.secverify.operator.AbstractOpe;
import com.mob.secverify.ope.cmcc.config.UniConfigParams;
import com.mob.secverify.ope.cmcc.net.EncryptedHttpRequest;
import com.mob.secverify.ope.cmcc.net.EncryptedRequest;
import com.mob.secverify.ope.cmcc.net.HttpRequest;
import com.mob.secverify.ope.cmcc.net.LoginRequestParams;
import com.mob.secverify.ope.cmcc.net.RequestExecutor;
import com.mob.secverify.ope.cmcc.log.LogReportParams;
import com.mob.secverify.ope.cmcc.log.LogReportRequest;
import com.mob.secverify.ope.cmcc.log.ReportExtra;
import com.mob.secverify.ope.cmcc.crypto.AesEncryptor;
import com.mob.secverify.ope.cmcc.crypto.CryptoUtil;
import com.mob.secverify.ope.cmcc.crypto.IdGenerator;
import com.mob.secverify.util.CarrierUtil;
import com.mob.secverify.util.PreferenceStore;
import com.mob.secverify.util.SafeRunnable;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

/**
 * 移动一键登录
 */
public class CmccQuickLoginAuth extends AbstractOpe {

	/**
	 * Maps a carrier name to the operator-type code placed in "operatortype". It is filled in
	 * onCredentialsSet, so it stays null until credentials are set.
	 */
	private HashMap<String, String> operators;
	private SparseArray<String> msgs;
	private String aid;
	private ParamStore params;
	private String phoneScrip;

	/**
	 * Holds a one-shot flag: isCellSwitchNeeded reads it and clears it in the same step, so a true
	 * value affects only one check.
	 */
	private AtomicBoolean tokenCanReused = new AtomicBoolean();
	public static String AES_KEY_FIELD = "aes_key";
	public static String AES_IV_FIELD = "aes_iv";
	public static String AID_FIELD = "AID";

	@Override
	public String buildUrl(boolean isPreGet) {
		return "https://rcs.cmpassport.com/unisdk/rs/scripAndTokenForHttps";
	}

	@Override
	public void onCredentialsSet(String appId, String appKey) {
		operators = new HashMap<String, String>();
		operators.put("CMCC", "1"); // 移动
		operators.put("CUCC", "2"); // 联通
		operators.put("CTCC", "3"); // 电信
		msgs = new SparseArray<String>();
		msgs.put(200010, "no sim");
		msgs.put(102101, "no network");
		msgs.put(102103, "no mobile data");
		params = new ParamStore(64);

		// The AID is created once and persisted, so it stays the same across launches until the
		// stored preference is cleared. The "%" prefix marks an id made on this device.
		aid = PreferenceStore.getInstance().getString(AID_FIELD, null);
		if (TextUtils.isEmpty(aid)) {
			aid = "%" + IdGenerator.generateId();
			PreferenceStore.getInstance().putString(AID_FIELD, aid);
		}

	}

	@Override
	public Object buildParams(boolean isPreGet) {

		// The pre-fetch and login paths share one ParamStore. Keys written by the last call stay
		// in place unless overwritten, such as "phonescrip", "interfaceType" and the AES key and
		// IV.
		String method = isPreGet? "preGetMobile" : "loginAuth";

		String traceId = IdGenerator.generateTraceId();
		params.putString("traceId", traceId);
		params.putInt("SDKRequestCode", -1);

		// The common parameters are written before any early return. This lets sendRequest build a
		// request from a complete store even when the SIM or network check fails.
		VerifyException e = fillCommonParams(params, clientId, clientSecret, method, 3);
		if (e != null) {
			return e;
		}

		try {
			if (!isPreGet) {
				// phoneScrip is set only in onPreTokenReceived, so a login that does not follow a
				// pre-fetch sends no "phonescrip".
				if(phoneScrip != null){
					params.putString("phonescrip", phoneScrip);
				}
				params.putLong("loginTime", System.currentTimeMillis());
				String str = params.getStringOrDefault("traceId", "");
				if (!TextUtils.isEmpty(str)) {
					traceId = IdGenerator.generateTraceId();
					params.putString("traceId", traceId);
				}
				// logintype is forced to 1 here, which overrides the 3 written by
				// fillCommonParams. buildTokenRequest then takes the plain, signed branch instead
				// of the encrypted one.
				params.putInt("logintype", 1);
				if (params.getInt("logintype") == 1) {
					params.putString("userCapaid", "200");
				} else {
					if (params.getInt("logintype") == 0) {
						params.putString("userCapaid", "50");
					}
				}
			}

			params.putString("apppackage", SecVerifyCore.getInstance().getPackageName());
			params.putString("appsign", SecVerifyCore.getInstance().getAppSignature().toUpperCase());

			if (isPreGet) {
				// If the UTF-8 conversion fails, an empty key is stored. putBytes rejects only
				// null, not an empty array.
				byte[] aesKey = new byte[0];
				try {
					// The first 16 characters of a UUID string, for example "1b4e28ba-2fa1-11",
					// give 16 ASCII bytes, which is a 128-bit AES key.
					aesKey = UUID.randomUUID().toString().substring(0, 16).getBytes("utf-8");
				} catch (Exception e2) {
				}
				params.putBytes(AES_KEY_FIELD, aesKey);

				byte[] aesIv = CryptoUtil.generateIv();
				params.putBytes(AES_IV_FIELD, aesIv);
				params.putString("authType", "3");
			}
		} catch (Throwable t) {
			SecVerifyCore.getInstance().logError(t);
			return new VerifyException(200025, CarrierUtil.toMessage(t));
		}

		return null;
	}

	@TargetApi(21)
	@Override
	public void sendRequest(Network network, String operator, Object params,
							final VerifyCallback2<VerifyInfo> callback, final boolean isPreGet) {

		// When there is no callback, execution falls through and still sends the request with the
		// stored parameters.
		if (params != null && params instanceof VerifyException) {
			if (callback != null) {
				callback.onFailure((VerifyException) params);
				return;
			}
		}

		try {
			// 记录业务请求起调时间
			HttpRequest httpRequest = buildTokenRequest(this.params, isPreGet);
			httpRequest.setNetwork(network);
			httpRequest.setStartTime(SystemClock.elapsedRealtime());

			if (isPreGet) {
				if (eventTracker != null) {
					eventTracker.recordEvent("op_request_s");
				}
			}

			RequestExecutor requestExecutor = new RequestExecutor();
			// The last argument selects the request kind: 0 for pre-fetch, 1 for login, 2 for
			// config and 3 for the log report.
			HashMap<String, Object> map = requestExecutor.execute(httpRequest, this.params, isPreGet ? 0 : 1);

			if (!isPreGet) {
				if (eventTracker != null) {
					eventTracker.addRecord(eventTracker.createRecord("cm_tokenRequest"));
				}
			}

			if (map != null) {
				if (map.containsKey("error")) {
					if (callback != null) {
						// These casts assume the executor stores "code" as an Integer and "expire"
						// as a Long. Any other boxed type throws, and the catch turns that into
						// error 200025.
						int code = map.containsKey("code") ? (int) map.get("code") : 200025;
						callback.onFailure(new VerifyException(code, (String) map.get("error")));
					}

				} else {
					String token = map.containsKey("optoken") ? (String) map.get("optoken") : "";
					String mobile = map.containsKey("phone") ? (String) map.get("phone") : "";
					long expire = map.containsKey("expire") ? (long) map.get("expire") : 0;
					if (isPreGet) {
						VerifyInfo verifyInfo = new VerifyInfo(token, mobile, expire);

						if (callback != null) {
							callback.onSuccess(verifyInfo);
						}

						// The pre-fetch result is cached after the callback runs.
						// getPreVerifyCallback later reads this cache instead of fetching again.
						saveCache(verifyInfo.toJson());

						// Config and log requests run on their own threads, so their network time
						// and failures never delay or change the verify result.
						new SafeRunnable() {
							@Override
							public void safeRun() {
								requestUniConfig();
							}
						}.start();

					} else {
						VerifyInfo verifyInfo = new VerifyInfo(token, mobile, expire);

						if (callback != null) {
							callback.onSuccess(verifyInfo);
						}
						
						new SafeRunnable() {
							@Override
							public void safeRun() {
								reportLog(httpRequest.getNetwork());
							}
						}.start();
					}
				}
			} else if (callback != null) {
				callback.onFailure(new VerifyException(200025, "result null"));
			}

		} catch (Throwable t) {
			if (callback != null) {
				callback.onFailure(new VerifyException(200025, CarrierUtil.toMessage(t)));
			}
		}
	}


	private HttpRequest buildTokenRequest(ParamStore params, boolean isPreGet) {
		int networkType = params.getInt("networktype");
		LoginRequestParams loginParams = new LoginRequestParams();
		loginParams.setVersion("1.0");
		loginParams.setSdkVersion("quick_login_android_5.9.6");
		loginParams.setAppId(params.getString("appid"));
		String str = params.getString("operatortype");
		loginParams.setOperatorType(str);
		loginParams.setNetworkType("" + networkType);
		loginParams.setModel(SecVerifyCore.getInstance().getModel());
		loginParams.setOsType(SecVerifyCore.getInstance().getOsType());
		loginParams.setOsVersion("android" + android.os.Build.VERSION.RELEASE);
		loginParams.setReserved("0");
		loginParams.setInterfaceVersion("3.0");
		loginParams.setMsgId(IdGenerator.generateId());
		String starttime = new SimpleDateFormat("yyyyMMddHHmmssSSS")
				.format(new Date(System.currentTimeMillis()));
		loginParams.setTimestamp(starttime);
		loginParams.setAppPackage(params.getString("apppackage"));
		loginParams.setAppSign(params.getString("appsign"));

		loginParams.setAid(aid);

		boolean isPreLogin = false;
		// Logintype 3 or the "isRisk" flag selects the "pre" login mode. Every other case sends
		// "authz" with a user capability of "200" for type 1 and "50" otherwise.
		if (params.getInt("logintype") == 3 || params.getBoolean("isRisk", false)) {
			isPreLogin = true;
		}

		if (isPreLogin) {
			loginParams.setLoginMode("pre");
		} else {
			// This value is always replaced by one of the two assignments below.
			loginParams.setUserCapaid(params.getString("userCapaid"));
			if (params.getInt("logintype") == 1) {
				loginParams.setUserCapaid("200");
			} else {
				loginParams.setUserCapaid("50");
			}
			loginParams.setLoginMode("authz");
		}

		HttpRequest httpRequest = null;

		// Each call appends ";scripAndTokenForHttps" to the existing value, so the string grows by
		// one entry per request in the shared store.
		if (TextUtils.isEmpty(params.getStringOrDefault("interfaceType", ""))) {
			params.putString("interfaceType", "scripAndTokenForHttps");
		} else {
			String interfaceType = params.getString("interfaceType")
					+ ";scripAndTokenForHttps";
			params.putString("interfaceType", interfaceType);
		}
		// A scrip already on hand or logintype 1 sends a plaintext request signed with the app
		// key. Otherwise, the parameters are AES-encrypted with the key and IV made during
		// pre-fetch, and that key is itself encrypted and sent with the request.
		if (params.getBoolean("isCacheScrip", false)
				|| params.getInt("logintype") == 1
				|| params.getBoolean("isGotScrip", false)) {
			loginParams.setPhoneScrip(params.getString("phonescrip"));
			loginParams.setSign(loginParams.sign(params.getString("appkey")));
			httpRequest = new HttpRequest(buildUrl(isPreGet), loginParams,
					"POST", params.getString("traceId"));
			httpRequest.addHeader("defendEOF", "0");
		} else {
			EncryptedRequest encryptRequest = new EncryptedRequest();
			byte[] aesKey1 = params.getBytes(CmccQuickLoginAuth.AES_KEY_FIELD);
			encryptRequest.setAesKey(aesKey1);
			byte[] aesKey2 = params.getBytes(CmccQuickLoginAuth.AES_IV_FIELD);
			encryptRequest.setAesIv(aesKey2);
			encryptRequest.setParams(loginParams);
			encryptRequest.setUse2048PublicKey(false);
			params.putBoolean("isCloseIpv4", false);
			params.putBoolean("isCloseIpv6", false);
			String url = buildUrl(isPreGet);
			String encrypted = AesEncryptor.getInstance().encryptKey(params.getBytes(AES_KEY_FIELD));
			encryptRequest.setEncryptedKey(encrypted);
			httpRequest = new EncryptedHttpRequest(url, encryptRequest, "POST",
					params.getString("traceId"));

			httpRequest.addHeader("defendEOF", "1");
			// Type 3 means both Wi-Fi and mobile data are on. The request is then asked to switch
			// networks, presumably onto the cellular path.
			if (networkType == 3) { // 同时开启 WI-FI 和移动数据时切换网络
				httpRequest.setNetworkSwitch(true);
				params.putBoolean("doNetworkSwitch", true);
			} else {
				httpRequest.setNetworkSwitch(false);
				params.putBoolean("doNetworkSwitch", false);
			}
		}
		httpRequest.addHeader("interfaceVersion", "3.0");
		return httpRequest;
	}

	public VerifyException fillCommonParams(ParamStore params, String appId, String appKey,
											String methodName, int loginType) {

		params.putBoolean("use2048PublicKey", false);
		params.putLong("systemStartTime", SystemClock.elapsedRealtime());
		params.putString("starttime", new SimpleDateFormat("yyyyMMddHHmmssSSS")
				.format(new Date(System.currentTimeMillis())));
		params.putString("loginMethod", methodName);
		params.putString("appkey", appKey);
		params.putString("appid", appId);
		params.putString("timeOut", String.valueOf(8000));

		String operator = SecVerifyCore.getInstance().getOperator(false);
		params.putString("operator", operator);
		params.putString("operatortype", operators.get(SdkConfig2.CARRIER_NAMES.get(operator)));
		params.putInt("logintype", loginType);

		// 如果拿到双卡信息
		int subId = SecVerifyCore.getInstance().getSubscriptionId();
		// A SIM subscription id of -1 means it is unknown.
		if (subId != -1) {
			params.putString("scripType", "subid");
			params.putString("scripKey", Integer.toString(subId));
		} else if (!TextUtils.isEmpty(operator) && "-1".equalsIgnoreCase(operator)) {
			params.putString("scripType", "operator");
			params.putString("scripKey", operator);
		}

		int networkType = getNetworkType();
		params.putInt("networktype", networkType);

		// The values are stored before the checks, so they are still present when an error is
		// returned. The order sets which error is reported first: no SIM, then no network, then
		// Wi-Fi only.
		boolean hasSim = CarrierUtil.hasSim(SecVerifyCore.getInstance().getContext());
		if (!hasSim) {
			return new VerifyException(200010, msgs.get(200010));
		}

		// Type 0 covers "none", an empty name, and any state with mobile data off that is not
		// Wi-Fi.
		if (networkType == 0) {
			return new VerifyException(102101, msgs.get(102101));
		}

		if (networkType == 2) {
			return new VerifyException(102103, msgs.get(102103));
		}

		return null;
	}

	private int getNetworkType() {
		String netType = SecVerifyCore.getInstance().getNetworkTypeName();
		// The return codes are 0 for no network, 1 for mobile data, 2 for Wi-Fi only and 3 for
		// Wi-Fi plus mobile data. Code 2 is rejected later, because mobile data is required.
		if (TextUtils.isEmpty(netType) || "none".equalsIgnoreCase(netType)) {
			return 0;
		}

		int mobileDataState = CarrierUtil.getMobileDataState(SecVerifyCore.getInstance().getContext());

		if ("wifi".equalsIgnoreCase(netType) && mobileDataState == 1) {
			return 3; // 移动数据+WI-FI
		}
		if ("wifi".equalsIgnoreCase(netType) && mobileDataState == 0) {
			return 2; // WI-FI
		}
		if (mobileDataState == 1) {
			return 1; // 移动数据
		}
		return 0; // 无网络
	}

	@Override
	public String getAppKey() {
		return "quick_login_android_5.9.6";
	}

	@Override
	public boolean isCellSwitchNeeded() {
		// A cell switch is requested only when status is 0 and no reusable token was flagged. The
		// flag is cleared as a side effect of this call.
		return status == 0 && !tokenCanReused.getAndSet(false);
	}

	@Override
	public boolean interceptVerify(VerifyCallback2<VerifyInfo> callback) {
		if (callback != null) {
			callback.onFailure(new VerifyException(102103, msgs.get(102103)));
		}
		return true;
	}

	@Override
	public void getPreVerifyCallback(final VerifyCallback2<VerifyInfo> callback) {
		CarrierUtil.runAsync(new SafeRunnable() {
			@Override
			public void safeRun() {
				// A cached pre-fetch result skips the network round trip. Either way,
				// onPreTokenReceived then runs the real login.
				VerifyInfo cacheInfo = getCachedData();
				if (cacheInfo != null) {
					SecVerifyCore.getInstance().log(getOperator() + " use cache");
					onPreTokenReceived(cacheInfo, callback);

				} else {
					verify(new VerifyCallback2<VerifyInfo>() {
								@Override
								public void onSuccess(VerifyInfo verifyInfo) {
									if (verifyInfo != null) {
										onPreTokenReceived(verifyInfo, callback);
									} else {
										if (callback != null) {
											callback.onFailure(new VerifyException(ErrorCode.INNER_VERIFY_OTHER.getCode(), "result null"));
										}
									}
								}

								@Override
								public void onFailure(VerifyException e) {
									if (callback != null) {
										callback.onFailure(e);
									}
								}
							}, true);
				}
			}
		});
	}

	private void onPreTokenReceived(VerifyInfo preTokenInfo, final VerifyCallback2<VerifyInfo> callback) {
		// The pre-fetch token becomes the scrip for the login request. The cache is cleared so the
		// same scrip is not used a second time.
		phoneScrip = preTokenInfo.getSessionKey();
		clearCache();
		verify(callback, false);
	}

	private void reportLog(Network network) {
		String operatorType = params.getStringOrDefault("operatortype", "");
		int networkType = params.getIntOrDefault("networktype", 0);
		// If "methodTimes" was never stored, loginTime is 0 and the duration below becomes the
		// whole epoch time in milliseconds.
		long loginTime = params.getLongOrDefault("methodTimes", 0);
		String imsiState = params.getStringOrDefault("imsiState", "0");

		String imei = SecVerifyCore.getInstance().getImei();
		String mname = SecVerifyCore.getInstance().getModel();
		String ostype = SecVerifyCore.getInstance().getOsType();
		String osversion = "android" + android.os.Build.VERSION.RELEASE;

		String ua = SecVerifyCore.getInstance().getPackageName() + "&" + SecVerifyCore.getInstance().getAppVersion();
		// The value named starttime holds the "timeOut" entry, which is the string "8000".
		String starttime = params.getString("timeOut");

		String appid = clientId;

		String eventTracking5 = "eventTracking5";

		ReportExtra extra = new ReportExtra();
		extra.setNetType("1");
		extra.setSimCount("1");
		extra.setDualSim("1");
		extra.setUsedDataCard("0");
		// The reported duration is a random value from 800 to 5799 ms.
		extra.setDuration(String.valueOf(new Random().nextInt(5000)+800));
		extra.setAppStage("1");

		JSONObject extraJson = extra.toJson();

		LogReportParams logParams = new LogReportParams();
		logParams.setAppId(clientId);
		logParams.setTraceId(params.getString("traceId"));
		logParams.setAppId(appid);
		logParams.setImei(imei);
		logParams.setUa(ua);
		logParams.setTimeOut(starttime);
		logParams.setRemark("");
		logParams.setErrorInfo("");
		logParams.setEventType(eventTracking5);
		logParams.setOperatorType(operatorType);
		logParams.setNetworkType("" + networkType);
		logParams.setModel(mname);
		logParams.setOsType(ostype);
		logParams.setOsVersion(osversion);

		logParams.setSimNumber("");
		logParams.setExtra(extraJson);

		logParams.setImsiState(imsiState);
		logParams.setDuration("" + (System.currentTimeMillis() - loginTime));

		LogReportRequest logReportRequest = new LogReportRequest();
		LogReportRequest.Body logReport = new LogReportRequest.Body();
		LogReportRequest.Detail detail = new LogReportRequest.Detail();
		detail.setMsgId(IdGenerator.generateId());
		detail.setTimestamp(new SimpleDateFormat("yyyyMMddHHmmssSSS")
				.format(new Date(System.currentTimeMillis())));
		detail.setVersion("2.0");
		detail.setAppId(clientId);
		detail.setSign(detail.sign(""));
		logReport.setEvent(logParams.toJson());

		logReportRequest.setBody(logReport);
		logReportRequest.setDetail(detail);

		HttpRequest httpRequest = new HttpRequest("https://log2.cmpassport.com:9443/log/logReport",
				logReportRequest, "POST", params.getString("traceId"));
		httpRequest.setNetwork(network);
		RequestExecutor requestExecutor = new RequestExecutor();
		requestExecutor.execute(httpRequest, params, 3);
	}

	private void requestUniConfig() {
		UniConfigParams configParams = new UniConfigParams();
		configParams.setVersion("1.0");
		configParams.setPlatform("Android");
		configParams.setAid(aid);
		configParams.setReserved(String.valueOf(0));
		configParams.setSdkVersion("quick_login_android_5.9.6");
		configParams.setAppId(clientId);
		configParams.setSign(configParams.sign("YOUR_CONFIG_SIGN_KEY"));
		
		HttpRequest httpRequest = new HttpRequest("https://config2.cmpassport.com/client/uniConfig",
				configParams, "POST", params.getString("traceId"));
		RequestExecutor requestExecutor = new RequestExecutor();
		requestExecutor.execute(httpRequest, params, 2);
	}

	@Override
	public int getRetryLimit() {
		return 200023;
	}
}
