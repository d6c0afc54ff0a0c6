package com.evdafen.wowo.mvp.utils.File;

import android.os.Environment;

import com.evdafen.wowo.mvp.utils.L;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Helpers for reading text files under /sdcard/ and creating directory chains.
 */
public class newFile {


	public String loadFromSDFile(String filename) {
		String result = null;
		try {
			String SDCardPath = "/sdcard/";
			String filePath = SDCardPath + filename;
			File file = new File(filePath);
			// The whole file is read in one buffer sized from its length; a missing file reports
			// length 0.
			int length = (int) file.length();
			new StringBuilder().append("得到的length的为:").append(length);
			byte[] buff = new byte[length];
			FileInputStream fis = new FileInputStream(file);
			fis.read(buff);
			fis.close();
			// The file content is decoded as GB2312.
			result = new String(buff, "GB2312");
		} catch (Exception e) {
			L.i(getClass(), "未找到文件");
			// Any failure returns null, the same as when the file is missing.
			return null;
		}

		return result;
	}
	/**
	 * Creates every level of a slash-separated path one step at a time; levels that already exist
	 * are left as they are.
	 */
	public void makeRootDir(String filePath)  
	{  
		File file = null;  
		String[] s = filePath.split("/");  
		String dir = null;  
		for (int i = 0; i < s.length; i++)       //循环判断建立目录  
		{  
			if(dir == null) {
				dir = s[i];  
			} else {
				dir = dir + "/" + s[i];  
			}
			file=new File(dir);
			if(!file.exists()) {
				file.mkdir(); //如不存在建立该级目录  
			}
		}  
	}  
  
    public void writeToSDFile(String info) {  

    	
        try {  
        	
        	 // Only the directory is created; the info argument is not written.
        	 makeRootDir(Environment.getExternalStorageDirectory() + "/窝窝");  
        	 L.i(getClass(), "写入文件成功");

        } catch (Exception e) {  
        	L.i(getClass(), "写入文件失败");
        }  
    }

	/** Creates the folder (and its parents) when it does not exist yet. */
	public void File(String dir) {
		File file = new File(dir);
		if (!file.exists()) {
			file.mkdirs();
		}
	}

	/** Deletes a file, or a folder with everything in it. */
	public void deleteFile(File file) {
		if (file.isDirectory()) {
			File[] children = file.listFiles();
			if (children != null) {
				for (File child : children) {
					deleteFile(child);
				}
			}
		}
		file.delete();
	}

	/** Deletes the file at path, but only when it lies in dir (the app's own copies). */
	public static void DeleteFile(String path, String dir) {
		if (path != null && dir != null && path.startsWith(dir)) {
			new File(path).delete();
		}
	}

	/** Copies from onto to; an existing to is replaced only when rewrite is true. */
	public static void CopyFile(File from, File to, boolean rewrite) {
		if (!from.isFile() || (to.exists() && !rewrite)) {
			return;
		}
		if (to.getParentFile() != null) {
			to.getParentFile().mkdirs();
		}
		try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
			byte[] buffer = new byte[8192];
			int n;
			while ((n = in.read(buffer)) > 0) {
				out.write(buffer, 0, n);
			}
		} catch (IOException e) {
			L.e("newFile", "CopyFile " + e.getMessage());
		}
	}
}
