/*
 * Stores shop search history through greenDAO; each entry holds a name plus cid, pid, ctype and
 * issue. Single operations swallow and log exceptions, while deleteOrInsert lets them propagate.
 * deleteOrInsert trims the table to 15 rows, drops same-name rows and inserts the new entry.
 */
package com.lorsario.android.work.util;

import android.content.Context;

import com.lorsario.android.activity.shop.bean.ShopSearchHistoryBean;
import com.lorsario.android.db.GreenDaoUtil;
import com.lorsario.android.db.ShopSearchHistoryBeanDao;
import com.lorsario.android.utils.LogUtils;

import java.util.List;

public class ShopHistoryDaoUtils {

    private GreenDaoUtil greenDaoUtil;

    /**
     * Each instance passes its context to the object from GreenDaoUtil.getInstance() before any
     * DAO call.
     */
    public ShopHistoryDaoUtils(Context context){
        greenDaoUtil = GreenDaoUtil.getInstance();
        greenDaoUtil.initContext(context);
    }

    /*
     * 插入一条记录
     */
    public void insert(ShopSearchHistoryBean stu){
        try {
            greenDaoUtil.getDaoSession().getShopSearchHistoryBeanDao().insert(stu);
        }catch (Exception e){
            LogUtils.d("greendao","SearchHistoryBean插入数据库失败");
        }
    }

    /*
     * 删除所有数据
     * */
    public void delete(){
        try {
            greenDaoUtil.getDaoSession().getShopSearchHistoryBeanDao().deleteAll();
        }catch (Exception e){
            LogUtils.d("greendao","SearchHistoryBean删除数据库失败");
        }
    }

    /*
     * 查询全部数据
     * */
    public List<ShopSearchHistoryBean> queryList(){
        // A failed query yields null rather than an empty list.
        List<ShopSearchHistoryBean> list =null;
        try {
            list = greenDaoUtil.getDaoSession().getShopSearchHistoryBeanDao().queryBuilder().list();
        }catch (Exception e){
            LogUtils.d("greendao","SearchHistoryBean查询数据库失败");
        }
        return list;
    }

    /*
     * 超过15条时删除最早的记录，再删除同名记录后插入新记录
     * */
    public void deleteOrInsert(String name,String cid,String pid,String ctype,String isssue){
        // With more than 15 rows, the first size - 15 in query order are deleted, so 20 rows drop
        // to 15 before the new entry is added.
        List<ShopSearchHistoryBean> list1 = greenDaoUtil.getDaoSession().getShopSearchHistoryBeanDao().queryBuilder().list();
        if(list1.size()>15){
            for (int i=0;i<list1.size()-15;i++){
                greenDaoUtil.getDaoSession().getShopSearchHistoryBeanDao().delete(list1.get(i));
            }
        }

        // Matching is by name only. An earlier entry with the same name but a different cid, pid,
        // ctype or issue is therefore replaced by the new one.
        List<ShopSearchHistoryBean> list = greenDaoUtil.getDaoSession().getShopSearchHistoryBeanDao().
                queryBuilder().where(ShopSearchHistoryBeanDao.Properties.Name.eq(name)).list();

        for (int i=0;i<list.size();i++){
            greenDaoUtil.getDaoSession().getShopSearchHistoryBeanDao().delete(list.get(i));
        }
        ShopSearchHistoryBean search = new ShopSearchHistoryBean();
        search.setName(name);
        search.setCid(cid);
        search.setPid(pid);
        search.setCtype(ctype);
        search.setIssue(isssue);
        insert(search);
    }

    /*
     * 关闭数据库
     * */
    public void closeDB(){
        greenDaoUtil.closeDataBase();
    }
}
