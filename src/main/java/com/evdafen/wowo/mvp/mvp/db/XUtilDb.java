/*
 * Builds and caches the xUtils database configuration for the signed-in user, naming the database
 * file after the user's unique token. getDaoConfig sets version 4, transactions, a table-creation
 * log and write-ahead logging on open. It also registers an upgrade listener that routes through
 * upgradeDatabase into onUpgrade_DB for migrations.
 */
package com.evdafen.wowo.mvp.mvp.db;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.homeF.WoWo.bean.DraftsBean;
import com.evdafen.wowo.mvp.utils.L;
import com.evdafen.wowo.mvp.welcome.bean.LoginBean;

import org.xutils.DbManager;
import org.xutils.db.table.TableEntity;
import org.xutils.ex.DbException;

public class XUtilDb  {
    /**
     * Shared cached config, rebuilt by getDaoConfig whenever its database name no longer matches
     * the current token.
     */
    private static DbManager.DaoConfig daoConfig;

    /**
     * Only case 3 has a break, so each older version runs its own step and every later one in
     * order. From 1 it adds two columns, drops DbDatafromJson and saves one default row, then
     * drops the database. From 2 it starts at the table step. Any other version does nothing.
     */
    private static void onUpgrade_DB(DbManager db, int oldVersion, int newVersion) throws DbException {
        switch (oldVersion) {
            case 1:
                db.addColumn(DraftsBean.class, "data");
                db.addColumn(LoginBean.UserBean.class,"enterainmentCount");
            case 2:
                db.dropTable(DbDatafromJson.class);
                db.save(new DbDatafromJson());
            case 3:
                db.dropDb();
                break;
            default:
                break;
        }

    }


    /**
     * The cached config is dropped if it is named "Woxing.db" or differs from the token plus
     * ".db". For example, if the token changes from "a" to "b", "a.db" is discarded and "b.db" is
     * built.
     */
    public static DbManager.DaoConfig getDaoConfig() {
        String Token = WoxingApplication.getUserUniqueToken();
        if (daoConfig != null) {
            if (daoConfig.getDbName().equals("Woxing.db")) {
                daoConfig = null;
            } else if (!daoConfig.getDbName().equals(Token + ".db")) {
                daoConfig = null;
            }

        }

        L.e("XUtilDb",Token );
        if (daoConfig == null) {
            // Version 4 means an existing database at version 1, 2 or 3 triggers the upgrade
            // listener.
            daoConfig =
                    new DbManager.DaoConfig()
                            .setDbName(Token + ".db")
                            .setTableCreateListener(new DbManager.TableCreateListener() {
                                @Override
                                public void onTableCreated(DbManager db, TableEntity<?> table) {
                                    L.i(getClass(),"创建表="+table.getName());
                                }
                            }) // 建表监听.
                            .setDbVersion(4)// 设置数据库版本
                            .setAllowTransaction(true)// 设置是否开启事务
                            .setDbUpgradeListener(new DbManager.DbUpgradeListener() {
                                @Override
                                public void onUpgrade(DbManager db, int oldVersion, int newVersion) {
                                    // 数据库更新操作.db: 当前已经存在的数据库管理类. oldVersion: 旧的数据库版本. newVesion: 新的数据库版本.
                                    try {
                                        // A DbException is logged and swallowed here, so it is not
                                        // passed back to the listener's caller.
                                        upgradeDatabase(db, oldVersion, newVersion);
                                    } catch (DbException e) {
                                        L.e("gdt_ad_mob:=======");
                                        e.printStackTrace();
                                    }
                                }
                            }).setDbOpenListener(new DbManager.DbOpenListener() {
                        // Runs each time the database opens, turning on write-ahead logging.
                        @Override
                        public void onDbOpened(DbManager db) {
                            // 开启WAL
                            db.getDatabase().enableWriteAheadLogging();
                        }
                    });
        }

        return daoConfig;
    }

    /**
     * Public wrapper that the upgrade listener calls to reach the private migration steps.
     */
    public static void upgradeDatabase(DbManager db, int oldVersion, int newVersion) throws DbException {
        onUpgrade_DB(db, oldVersion, newVersion);
    }

}
