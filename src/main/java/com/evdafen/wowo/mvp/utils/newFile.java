package com.evdafen.wowo.mvp.utils;

import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;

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
}
