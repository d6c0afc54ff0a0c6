/*
 * Keeps a prebuilt SQLite database, shipped as a raw resource, in the app's databases directory
 * and opens it through xUtils. addDb asks checkDataBase whether the file exists and whether its
 * t_city table can be read as t_cityBase. If not, copyDatabaseFile overwrites the file from the
 * resource and closes the manager. getDatabasesName supplies the directory for both the copy and
 * getDbWxtxDaoManager, so both point at the same file.
 */
package com.evdafen.wowo.mvp.utils.DB;

import android.content.Context;

import com.evdafen.wowo.R;
import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.utils.L;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import org.xutils.DbManager;
import org.xutils.x;

public class WxtxDBUtils {
	 /**
	  * Public and non-final, so changing it redirects every check, copy and open to another file
	  * name.
	  */
	 public static String DATABASE_NAME = "wxtx.db";
	/**
	 * 检查城市数据库，不存在或不可读时从资源复制
	 * 
	 * @param cxt
	 */
	public static void addDb(Context cxt) {
		if (checkDataBase(cxt)) {
			// 存在
			L.e("城市数据库存在！");
		} else {
			copyDatabaseFile(cxt);
			L.e("城市数据库创建成功！");
		}
	}

	public static boolean checkDataBase(Context context) {

		// getDatabasesName ends in a slash, so plain concatenation yields a valid path.
		String mPath = getDatabasesName(context) + DATABASE_NAME;
		File fpath = new File(mPath);
		if (fpath.exists()) {
			// 数据库存在，检查能否读取城市表
			List<t_cityBase> allList;
			try {
				// Any exception while opening or querying, such as a missing table, counts as
				// unusable and makes addDb copy the resource again.
				allList = getDbWxtxDaoManager().findAll(t_cityBase.class);
			} catch (Exception e) {
				e.printStackTrace();
				return false;
			}

			if (allList != null) {
				return true;
			}
		} else {
			return false;
		}

		// Reached only when the existing file's query returned null.
		return false;
	}

	/**
	 * 把 raw 资源中的数据库文件写入到手机的文件系统
	 * 
	 * @param cxt
	 */
	public static void copyDatabaseFile(Context cxt) {
		L.e("WxtxDBUtils", "-----------------copyDatabaseFile----------------");
		// 获取数据库要放置于的目录路径
		File fpath = new File(getDatabasesName(cxt));
		if (!fpath.exists()) {
			try {
				fpath.mkdirs();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		File file = new File(fpath, DATABASE_NAME);
		
		try {
			
			// 有旧版删除
			if (file.exists()) {
				// Deleting first means each copy starts from an empty file, and any rows written
				// locally to the old database are lost.
				file.delete();
			}
			
			file.createNewFile();
			// 读取 raw 资源中的数据库文件
			InputStream inputStream = cxt.getResources().openRawResource(R.raw.wxtx);
			
			// 获取资源大小，即数据库文件的大小
			int size = inputStream.available();
			byte[] buffer = new byte[size];
			inputStream.read(buffer);
			inputStream.close();
			FileOutputStream foutputS = new FileOutputStream(file);
			// 将读取到的数据库内容写入到指定文件
			foutputS.write(buffer);
			foutputS.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		L.e("WxtxDBUtils", "-----------------copyDatabaseFile----------------");
		
		try {
			// Closes the manager that checkDataBase may have opened on the file that was just
			// replaced.
			getDbWxtxDaoManager().close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		L.e("WxtxDBUtils", "-----------------copyDatabaseFile----------------");
	}

	public static String getDatabasesName(Context c) {
		File cacheDir = c.getDir("cache", Context.MODE_PRIVATE);
		// getDir returns, and creates if needed, a folder such as <dataDir>/app_cache; the replace
		// turns it into <dataDir>/databases/.
		String mPath = cacheDir.getAbsolutePath().replace("app_cache", "databases/");
		return mPath;
	}

	public static DbManager getDbWxtxDaoManager() {
		File fpath = new File(getDatabasesName(WoxingApplication.getContext()));

		// x.getDb receives the same name and directory on every call; version 1 with an empty
		// upgrade listener means no schema migration ever runs.
		DbManager dbManager =  x.getDb(new DbManager.DaoConfig()
				.setDbName(DATABASE_NAME)
				.setDbDir(fpath)
				.setDbVersion(1)
				.setAllowTransaction(true)
				.setDbUpgradeListener(new DbManager.DbUpgradeListener() {
					@Override
					public void onUpgrade(DbManager db, int oldVersion, int newVersion) {
	
					}
				}).setDbOpenListener(new DbManager.DbOpenListener() {
					// Write-ahead logging is switched on each time the database is opened.
					@Override
					public void onDbOpened(DbManager db) {
						// 开启WAL
						db.getDatabase().enableWriteAheadLogging();
					}
				}));
		return dbManager;
	}

}
