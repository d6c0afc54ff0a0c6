/*
 * Runs HTTP POSTs and file uploads off the main thread with AsyncTask, can show a loading dialog,
 * and reports results through one of three listener interfaces. Each public method stores its
 * listener in a shared field and then starts a task. The task copies that field when it is
 * constructed, so a later call does not redirect the callback of an earlier request. Every task
 * checks connectivity in onPreExecute, runs the request through HttpUtils in doInBackground, and
 * closes the dialog and dispatches the result in onPostExecute. The typed POST and the single-file
 * upload parse a Response status: OK goes to the listener, UNAUTH logs out through BaseActivity,
 * and any other status shows a toast.
 */
package com.evdafen.wowo.http;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.evdafen.wowo.R;
import com.evdafen.wowo.activity.BaseActivity;
import com.evdafen.wowo.custom.LoadingDialog;
import com.evdafen.wowo.entity.response.Response;
import com.evdafen.wowo.utils.ToastUtil;
import com.evdafen.wowo.utils.Tools;

import java.io.File;
import java.util.HashMap;
import java.util.List;

public class HttpManager
{
	/**
	 * Used for the network check, toasts and string lookups. On an UNAUTH reply it is cast to
	 * BaseActivity so that Logout can be called.
	 */
	private Context mContext;
	private HttpListener mHttpListener;
	private HttpListener2 mHttpListener2;
	private HttpLoadListener httpLoadListener;
	
	/**
	 * Created only by the two constructors that turn the dialog on. One dialog is shared by every
	 * task started from this instance, so whichever task finishes first dismisses it.
	 */
	private LoadingDialog mDialog;
	/**
	 * Also controls the failure toasts of both POST tasks: when it is false, a POST that gets no
	 * reply shows nothing and calls no listener.
	 */
	private boolean showDialog;

    private boolean checkAccessToken = true;

	/**
	 * No dialog is built and showDialog stays false, so POST failures are silent.
	 */
	public HttpManager(Context context)
	{
		mContext = context;
	}

	/**
	 * Turns the dialog on and builds a LoadingDialog with the given text; touching outside the
	 * dialog does not dismiss it.
	 */
	public HttpManager(Context context, String text){
		this.mContext=context;
		this.showDialog = true;
		if(showDialog && mDialog == null){
			mDialog = new LoadingDialog(context, text);
			mDialog.setCanceledOnTouchOutside(false);
		}
	}

	/**
	 * isShow controls both the dialog and the POST failure toasts; checkAcc is stored in
	 * checkAccessToken.
	 */
	public HttpManager(Context context, boolean isShow, boolean checkAcc)
	{
		mContext = context;
		this.showDialog = isShow;
		this.checkAccessToken = checkAcc;
		if(isShow && mDialog == null){
			mDialog = new LoadingDialog(context);
			mDialog.setCanceledOnTouchOutside(false);
		}
	}
	
	//post带有回传数据及状态通用请求方法
	public <T> void post(String url, HashMap<String, String> params, Class<T> cls,HttpListener listener)
	{
		// Stored in a shared field; each PostTask keeps the listener that was current when it
		// was created.
		this.mHttpListener = listener;
		// cls must be Response or a subclass, because onPostExecute casts the parsed object to
		// Response.
		new PostTask<T>(url, params, cls).execute();
	}
	//post返回String格式
	public void post(String url, HashMap<String, String> params, HttpListener2 listener)
	{
		// PostTask2 passes the raw reply text to the listener and never looks at a status field.
		this.mHttpListener2 = listener;
		new PostTask2(url, params).execute();
	}
	//上传单个文件
	public void upload(String url, HashMap<String, String> params, String fileParam,
					   File file, HttpLoadListener listener)
	{
		// All three upload overloads share httpLoadListener; each upload task keeps the listener
		// that was current when it was created.
		httpLoadListener = listener;
		new UploadTask(url, params, fileParam, file).execute();
	}
	//上传多个文件
	public void upload(String url, HashMap<String, String> params, List<File> files,
					   HttpLoadListener listener)
	{
		httpLoadListener = listener;
		// UploadTask2 and UploadTask3 pass any non-null reply straight to onSuccess without
		// parsing its status, unlike the single-file upload.
		new UploadTask2(url, params, files).execute();
	}

	//上传多个文件和一个视频
	public void upload(String url, HashMap<String, String> params, List<File> files,
					   String videoParam, File videoFile, HttpLoadListener listener)
	{
		httpLoadListener = listener;
		// UploadTask3 sends the file list plus one video, under videoParam, in a single request
		// through sendHttpClientUpload2.
		new UploadTask3(url, params, files, videoParam, videoFile).execute();
	}
	
	/**
	 * T is used only to tell Gson which class to build from the reply.
	 */
	class PostTask<T> extends AsyncTask<String, Void, String>
	{
		private String url;
		private HashMap<String, String> mParams;
		private Class<T> cls;
		private Gson gson;
		
		/**
		 * Shadows the outer field and is copied when the task is constructed; onPostExecute uses
		 * this copy.
		 */
		private HttpListener mHttpListener = HttpManager.this.mHttpListener;

		public PostTask(String url, HashMap<String, String> params, Class<T> cls)
		{
			this.url = url;
			this.mParams = params;
			this.cls = cls;
			gson = new Gson();
		}

		@Override
		protected void onPreExecute()
		{
			super.onPreExecute();
			if(Tools.isNetworkConnected(mContext)){
				if(showDialog && mDialog != null){
					mDialog.show();
				}
			}else{
				ToastUtil.showShortToast(mContext, mContext.getString(R.string.net_not_available));
				// Cancelling before the background step starts makes AsyncTask call onCancelled
				// instead of onPostExecute, so no listener hears about an offline request.
				cancel(true);
			}
		}

		@Override
		protected String doInBackground(String... params)
		{
			String response = null;
			try
			{
				// Any exception leaves response null, and onPostExecute treats that as a failed
				// connection.
				response = HttpUtils.sendHttpClientPost(url, mParams, "UTF-8");
			} catch (Exception e)
			{
				e.printStackTrace();
			}
			return response;
		}

		@Override
		protected void onPostExecute(String response)
		{
			super.onPostExecute(response);
			// The dialog is closed before any branch runs, so success, failure and logout all
			// close it.
			if(showDialog && mDialog != null){
				if(mDialog.isShowing()){
					mDialog.dismiss();
				}
			}
			if(response != null){
				Log.i("xx", response);
				Response resp = null;
				try
				{
					// Gson builds an instance of cls. If cls is not a Response type, the cast
					// throws ClassCastException, which is caught here and leaves resp null.
					resp = (Response) gson.fromJson(response, cls);
				} catch (Exception e)
				{
					e.printStackTrace();
				}
				// A reply that cannot be parsed is treated as a failed request; one with no status
				// field falls to the error toast.
				if (resp == null)
				{
					if(showDialog)
					Toast.makeText(mContext, mContext.getString(R.string.net_connect_failed), Toast.LENGTH_SHORT).show();
				}else if ("OK".equals(resp.getStatus()))
				{
					if (mHttpListener != null)
						mHttpListener.onSuccess(resp);
				}else if("UNAUTH".equals(resp.getStatus())){ //登录过期了
					try
					{
						// If the context is not a BaseActivity, the cast throws, the exception is
						// caught, and no logout happens.
						BaseActivity ba = (BaseActivity) mContext;
						ba.Logout();
					} catch (Exception e){
						e.printStackTrace();
					}
				}else {
					// Any status other than OK or UNAUTH shows the reply's error message as a
					// toast.
					Toast.makeText(mContext, resp.getError_msg(), Toast.LENGTH_SHORT).show();
				}
			}else{
				if(showDialog)
				Toast.makeText(mContext, mContext.getString(R.string.net_connect_failed), Toast.LENGTH_SHORT).show();

			}

		}
	}
	
	/**
	 * Follows the same steps as PostTask but delivers the raw reply text and never parses it.
	 */
	class PostTask2 extends AsyncTask<String, Void, String>
	{
		private String url;
		private HashMap<String, String> mParams;
		private Gson gson;
		
		/**
		 * Copied when the task is constructed, so later post calls do not change which listener
		 * this request calls.
		 */
		private HttpListener2 mHttpListener2 = HttpManager.this.mHttpListener2;

		public PostTask2(String url, HashMap<String, String> params)
		{
			this.url = url;
			this.mParams = params;
		}

		@Override
		protected void onPreExecute()
		{
			super.onPreExecute();
			if(Tools.isNetworkConnected(mContext)){
				if(showDialog && mDialog != null){
					mDialog.show();
				}
			}else{
				ToastUtil.showShortToast(mContext, mContext.getString(R.string.net_not_available));
				cancel(true);
			}
		}

		@Override
		protected String doInBackground(String... params)
		{
			String response = null;
			try
			{
				response = HttpUtils.sendHttpClientPost(url, mParams, "UTF-8");
			} catch (Exception e)
			{
				e.printStackTrace();
			}
			return response;
		}

		@Override
		protected void onPostExecute(String response)
		{
			super.onPostExecute(response);
			if(showDialog && mDialog != null){
				if(mDialog.isShowing()){
					mDialog.dismiss();
				}
			}
			if(response != null){
				if (mHttpListener2 != null)
					mHttpListener2.onSuccess(response);
			}else{
				if(showDialog)
					Toast.makeText(mContext, mContext.getString(R.string.net_connect_failed), Toast.LENGTH_SHORT).show();

			}

		}
	}
	
	/**
	 * Single-file upload; it is the only task that calls the listener's onStart.
	 */
	class UploadTask extends AsyncTask<String, Void, String>
	{
		private String url;
		private HashMap<String, String> mParams;
		private String fileParam;
		private File file;
		
		private HttpLoadListener httpLoadListener = HttpManager.this.httpLoadListener;

		public UploadTask(String url, HashMap<String, String> params, String fileParam, File file)
		{
			this.url = url;
			this.mParams = params;
			this.fileParam = fileParam;
			this.file = file;
		}
		
		@Override
		protected void onPreExecute()
		{
			super.onPreExecute();
			if(Tools.isNetworkConnected(mContext)){
				if(showDialog && mDialog != null)
					mDialog.show();
			}else{
				ToastUtil.showShortToast(mContext, mContext.getString(R.string.net_not_available));
				cancel(true);
			}
			// onStart runs on the main thread before the upload begins.
			if(httpLoadListener != null){
				httpLoadListener.onStart();
			}
			
		}
		
		@Override
		protected String doInBackground(String... params)
		{
			String response = null;
			try
			{
				response = HttpUtils.sendHttpClientUpload(url, mParams, fileParam, file);
			} catch (Exception e)
			{
				e.printStackTrace();
			}
			return response;
		}
		
		@Override
		protected void onPostExecute(String response)
		{
			super.onPostExecute(response);
			// Dismissed whenever a dialog exists, without checking showDialog; mDialog is non-null
			// only when a constructor turned the dialog on.
			if(mDialog != null)
				mDialog.dismiss();
			if(response != null){
				Gson gson = new Gson();
				Response resp = null;
				try
				{
					// This overload takes no class, so the reply is always parsed as the base
					// Response type.
					resp = gson.fromJson(response, Response.class);
				} catch (Exception e)
				{
					e.printStackTrace();
				}
				if (resp == null)
				{
					// Upload failures show a toast whatever showDialog is, unlike the POST tasks.
					Toast.makeText(mContext, "Upload failed!", Toast.LENGTH_SHORT).show();
				} else if ("OK".equals(resp.getStatus()))
				{
					// The listener receives the raw reply string, not the parsed Response.
					if (httpLoadListener != null)
						httpLoadListener.onSuccess(response);
				} else if("UNAUTH".equals(resp.getStatus())){ //登录过期了
					BaseActivity ba = (BaseActivity) mContext;
					ba.Logout();
				}else{
					Toast.makeText(mContext, resp.getError_msg(), Toast.LENGTH_SHORT).show();
				}
			}else{
				Toast.makeText(mContext, "Upload failed!", Toast.LENGTH_SHORT).show();
			}
			
		}
	}
	
	/**
	 * Multi-file upload; the server's status is not checked, so any non-null reply counts as
	 * success.
	 */
	class UploadTask2 extends AsyncTask<String, Void, String>
	{
		private String url;
		private HashMap<String, String> mParams;
		private List<File> files;
		
		private HttpLoadListener httpLoadListener = HttpManager.this.httpLoadListener;

		public UploadTask2(String url, HashMap<String, String> params, List<File> files)
		{
			this.url = url;
			this.mParams = params;
			this.files = files;
		}
		
		@Override
		protected void onPreExecute()
		{
			super.onPreExecute();
			if(Tools.isNetworkConnected(mContext)){
				if(showDialog && mDialog != null)
					mDialog.show();
			}else{
				ToastUtil.showShortToast(mContext, mContext.getString(R.string.net_not_available));
				cancel(true);
			}
		}
		
		@Override
		protected String doInBackground(String... params)
		{
			String response = null;
			try
			{
				// Any exception leaves response null, which onPostExecute reports as a failed
				// upload.
				response = HttpUtils.sendHttpClientUpload(url, mParams, files);
			} catch (Exception e)
			{
				e.printStackTrace();
			}
			return response;
		}
		
		@Override
		protected void onPostExecute(String response)
		{
			super.onPostExecute(response);
			if(mDialog != null)
				mDialog.dismiss();
			if(response != null){
				if (httpLoadListener != null)
					httpLoadListener.onSuccess(response);
			}else{
				Toast.makeText(mContext, "Upload failed!", Toast.LENGTH_SHORT).show();
			}
			
		}
	}

	/**
	 * Uploads several files plus one video; it follows the same steps as UploadTask2.
	 */
	class UploadTask3 extends AsyncTask<String, Void, String>
	{
		private String url;
		private HashMap<String, String> mParams;
		private List<File> files;
		private String videoParam;
		private File videoFile;

		private HttpLoadListener httpLoadListener = HttpManager.this.httpLoadListener;

		public UploadTask3(String url, HashMap<String, String> params, List<File> files,
						   String videoParams, File videoFile)
		{
			this.url = url;
			this.mParams = params;
			this.files = files;
			this.videoParam = videoParams;
			this.videoFile = videoFile;
		}

		@Override
		protected void onPreExecute()
		{
			super.onPreExecute();
			if(Tools.isNetworkConnected(mContext)){
				if(showDialog && mDialog != null)
					mDialog.show();
			}else{
				ToastUtil.showShortToast(mContext, mContext.getString(R.string.net_not_available));
				cancel(true);
			}
		}

		@Override
		protected String doInBackground(String... params)
		{
			String response = null;
			try
			{
				response = HttpUtils.sendHttpClientUpload2(url, mParams, files, videoParam, videoFile);
			} catch (Exception e)
			{
				e.printStackTrace();
			}
			return response;
		}

		@Override
		protected void onPostExecute(String response)
		{
			super.onPostExecute(response);
			if(mDialog != null)
				mDialog.dismiss();
			if(response != null){
				if (httpLoadListener != null)
					httpLoadListener.onSuccess(response);
			}else{
				Toast.makeText(mContext, "Upload failed!", Toast.LENGTH_SHORT).show();
			}

		}
	}

	
	
	/**
	 * Called only when the parsed reply's status is OK.
	 */
	public interface HttpListener
	{
		public void onSuccess(Response response);
	}
	
	/**
	 * onStart is called only by the single-file upload, and no task here calls onLoading;
	 * onSuccess gets the raw reply text.
	 */
	public interface HttpLoadListener
	{
		public void onStart();
		public void onLoading(int percent);
		public void onSuccess(String response);
	}
	/**
	 * Receives the raw reply whenever a reply arrives, without any status check.
	 */
	public interface HttpListener2
	{
		public void onSuccess(String response);
	}
}
