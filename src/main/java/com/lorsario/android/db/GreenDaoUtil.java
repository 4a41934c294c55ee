/*
 * Provides one shared entry point to a greenDAO database. The database master is created lazily
 * and cached, and a session is built from it and cached too. initContext must run before the first
 * getDaoMaster or getDaoSession call, because the open helper needs that context.
 */
package com.lorsario.android.db;

import android.content.Context;

public class GreenDaoUtil {
    /**
     * File name handed to the open helper, so every caller uses the same database file.
     */
    private static String DB_NAME = "appdata";
    private static DaoSession mDaoSession;
    private static DaoMaster sDaoMaster;
    private Context context;
    private static DaoMaster.DevOpenHelper openHelper;
    private static volatile GreenDaoUtil manager = new GreenDaoUtil();

    public static GreenDaoUtil getInstance() {
        return manager;
    }

    public void initContext(Context context) {
        this.context = context;
    }

    public DaoSession getDaoSession(){
        if(mDaoSession==null){
            if(sDaoMaster==null){
                sDaoMaster = getDaoMaster();
            }
            mDaoSession = sDaoMaster.newSession();
        }
        return mDaoSession;
    }

    public DaoMaster getDaoMaster() {
        if (sDaoMaster == null) {
            DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context, DB_NAME, null);
            sDaoMaster = new DaoMaster(helper.getWritableDatabase());
        }
        return sDaoMaster;
    }

    /**
     * After this call the master is still cached, so the next getDaoSession builds a fresh session
     * on the same database.
     */
    public synchronized void closeDataBase() {
        closeHelper();
        closeDaoSession();
    }
    private void closeDaoSession() {
        if (mDaoSession != null) {
            mDaoSession.clear();
            mDaoSession = null;
        }
    }
    private void closeHelper() {
        if (openHelper != null) {
            openHelper.close();
            openHelper = null;
        }
    }
}
