/*
 * Compares the SHA-1 fingerprint of the app's own signing certificate with an expected string and
 * shows dialogs for the result. Both constructors compute the fingerprint at once through
 * getCertificateSHA1Fingerprint. The expected value comes from the two-argument constructor or
 * setRealCer and must be set before check, otherwise check returns false. The fingerprint is
 * colon-separated upper-case hex pairs, so the expected string must use that form.
 * showCheckErrorTips opens a web page and then ends the process.
 */
package com.evdafen.wowo.mvp.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

public class SignCheck {
	private final static String TAG = "SignCheck";
	private Context context;
	private String cer = null;
	private String realCer=null;

	public SignCheck(Context context, String saltSign) {
		this.context = context;
		this.realCer = saltSign;
		this.cer = getCertificateSHA1Fingerprint();
	}
	public SignCheck(Context context) {
		this.context = context;
		this.cer = getCertificateSHA1Fingerprint();
		
	}

	/** 字节数组转为冒号分隔的十六进制字符串 */
	private String byte2HexFormatted(byte[] arr) {
		// Example: bytes 10 and -5 give "0A:FB". toHexString of a negative byte yields eight
		// digits such as fffffffb, so only the last two are kept, and a single digit gets a
		// leading zero.
		StringBuilder str = new StringBuilder(arr.length * 2);
		for (int i = 0; i < arr.length; i++) {
			String h = Integer.toHexString(arr[i]);
			int l = h.length();
			if (l == 1)
				h = "0" + h;
			if (l > 2)
				h = h.substring(l - 2, l);
			str.append(h.toUpperCase());
			if (i < (arr.length - 1))
				str.append(':');
		}
		return str.toString();
	}

	/** 检查签名 */
	public boolean check() {
	 // Without an expected value the check fails rather than passes.
	 if (realCer!=null) {	
		
		 // Trimming both sides means stray spaces do not cause a mismatch; letter case and colons
		 // must still match exactly.
		 cer =  cer.trim();
		 realCer = realCer.trim();
		 if (cer.equals(realCer)) {
			return true;
		}
		 else{
			 return false;
		 }

		}
		else{
			return false;
		}
		
		
	}

	/** 签名校验成功提示 */
	public void checkSuccess() {
		new AlertDialog.Builder(context).setTitle("签名校验成功")
				.setMessage("成功！").setPositiveButton("确定", null).show();
	}

	/**
	 * get the Certificate's SHA1 fingerprint
	 * 利用java的加密方法获取应用的签名。
	 */
	public String getCertificateSHA1Fingerprint() {

		// 获取包管理器
		PackageManager pm = context.getPackageManager();

		// 获取当前要获取 SHA1 值的包名，也可以用其他的包名，但需要注意，
		// 用其他包名的前提是，此方法传递的参数 Context 应该是对应包的上下文。
		String packageName = context.getPackageName();

		// 返回包括在包中的证书信息
		PackageInfo packageInfo = null;

		try {
			// 签名相关信息。第二个参数是要查找的信息
			packageInfo = pm.getPackageInfo(packageName,
					PackageManager.GET_SIGNATURES);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}

		// 通过返回的包收集信息获取签名数组
		Signature[] signatures = packageInfo.signatures;

		// Only the first signature in the array is fingerprinted.
		byte[] cert = signatures[0].toByteArray();

		// 将签名转换为字节数组流
		InputStream input = new ByteArrayInputStream(cert);

		// 证书工厂类
		CertificateFactory cf = null;

		try {
			// The factory parses the signature bytes as an X.509 certificate.
			cf = CertificateFactory.getInstance("X509");
		} catch (Exception e) {
			e.printStackTrace();
		}

		// X509 证书，X.509 是一种非常通用的证书格式
		X509Certificate c = null;

		try {
			c = (X509Certificate) cf.generateCertificate(input);
		} catch (Exception e) {
			e.printStackTrace();
		}

		String hexString = null;

		// The digest covers the whole encoded certificate, not just its public key, whatever the
		// variable below is called.
		try {
			// 消息摘要算法类
			MessageDigest md = MessageDigest.getInstance("SHA1");

			// 计算证书的 SHA1 摘要
			byte[] publicKey = md.digest(c.getEncoded());

			// 字节到十六进制的格式转换
			hexString = byte2HexFormatted(publicKey);

		} catch (NoSuchAlgorithmException e1) {
			e1.printStackTrace();
		} catch (CertificateEncodingException e) {
			e.printStackTrace();
		}

		// Stays null when the digest or the certificate encoding fails.
		return hexString;
	}

	/**
	 * @return the realCer
	 */
	public String getRealCer() {
		return this.realCer;
	}

	/**
	 * @param realCer
	 *            the realCer to set
	 */
	public void setRealCer(String realCer) {
		this.realCer = realCer;
	}

	/**
	 * 签名校验错误提示
	 */
	public void showCheckErrorTips() {
		// Not cancelable, so the button is the only way to dismiss the dialog.
		new AlertDialog.Builder(context)
				.setTitle("签名校验失败")
				.setMessage("存在签名异常，请在官方下载最新的APP！https://www.appsite.example")
				.setCancelable(false)
				.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {

						Intent intent = new Intent();
						intent.setAction(Intent.ACTION_VIEW);
						Uri content_url = Uri
								.parse("https://www.appsite.example");
						intent.setData(content_url);
					
						// Starts the browser activity before the process exit that follows.
						context.startActivity(intent);
						try {
							// The pause runs on the UI thread and gives the new activity time to
							// start before System.exit(0) ends the process; an interrupt skips the
							// exit.
							Thread.sleep(1500);
							System.exit(0);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
					
					}
				})
				.show();
	}
}
