/*
 * Keeps a search history table through greenDAO, using the DAO session from
 * GreenDaoUtil.getInstance(), which the constructor initializes with its context. The single
 * insert, delete and query calls catch any exception and only log it. deleteOrInsert trims the
 * table, removes entries with the same name and inserts the new one, so each term is stored once.
 */
package com.lorsario.android.work.util;

import android.content.Context;

import com.lorsario.android.db.GreenDaoUtil;
import com.lorsario.android.db.SearchHistoryBeanDao;
import com.lorsario.android.utils.LogUtils;
import com.lorsario.android.work.data.SearchHistoryBean;

import java.util.List;

public class SearchHistoryDaoUtils {

    private GreenDaoUtil greenDaoUtil;

    public SearchHistoryDaoUtils(Context context){
        greenDaoUtil = GreenDaoUtil.getInstance();
        greenDaoUtil.initContext(context);
    }

    /*
     * 插入一条记录
     */
    public void insert(SearchHistoryBean stu){
        try {
            greenDaoUtil.getDaoSession().getSearchHistoryBeanDao().insert(stu);
        }catch (Exception e){
            LogUtils.d("greendao","SearchHistoryBean插入数据库失败");
        }
    }

    /*
     * 删除数据
     * */
    public void delete(Long id){
        try {
            greenDaoUtil.getDaoSession().getSearchHistoryBeanDao().deleteByKey(id);
        }catch (Exception e){
            LogUtils.d("greendao","SearchHistoryBean删除数据库失败");
        }
    }

    /*
     * 删除数据
     * */
    public void delete(SearchHistoryBean stu){
        try {
            greenDaoUtil.getDaoSession().getSearchHistoryBeanDao().delete(stu);
        }catch (Exception e){
            LogUtils.d("greendao","SearchHistoryBean删除数据库失败");
        }
        LogUtils.d("greendao","SearchHistoryBean删除成功");
    }

    /*
     * 删除所有数据
     * */
    public void delete(){
        try {
            greenDaoUtil.getDaoSession().getSearchHistoryBeanDao().deleteAll();
        }catch (Exception e){
            LogUtils.d("greendao","SearchHistoryBean删除数据库失败");
        }
    }

    /*
     * 查询全部数据
     * */
    public List<SearchHistoryBean> queryList(){
        // Returns null, not an empty list, when the query throws, so callers must check for null.
        List<SearchHistoryBean> list =null;
        try {
            list = greenDaoUtil.getDaoSession().getSearchHistoryBeanDao().queryBuilder().list();
        }catch (Exception e){
            LogUtils.d("greendao","SearchHistoryBean查询数据库失败");
        }
        return list;
    }

    /*
     * 超过15条时删除最早的记录，再删除同名记录后插入新记录
     * */
    public void deleteOrInsert(String str){
        // Nothing here catches exceptions, so database errors reach the caller. Above 15 rows, the
        // first size - 15 in query order are deleted, keeping the last 15; with 18 rows, the first
        // 3 go.
        List<SearchHistoryBean> list1 = greenDaoUtil.getDaoSession().getSearchHistoryBeanDao().queryBuilder().list();
        if(list1.size()>15){
            for (int i=0;i<list1.size()-15;i++){
                greenDaoUtil.getDaoSession().getSearchHistoryBeanDao().delete(list1.get(i));
            }
        }

        List<SearchHistoryBean> list = greenDaoUtil.getDaoSession().getSearchHistoryBeanDao().queryBuilder().where(SearchHistoryBeanDao.Properties.Name.eq(str)).list();

        // Same-name rows are removed before inserting, which keeps one entry per term. Because
        // trimming runs first, the table can hold 16 rows after the insert.
        for (int i=0;i<list.size();i++){
            greenDaoUtil.getDaoSession().getSearchHistoryBeanDao().delete(list.get(i));
        }
        SearchHistoryBean search = new SearchHistoryBean();
        search.setName(str);
        insert(search);
    }

    /*
     * 关闭数据库
     * */
    public void closeDB(){
        greenDaoUtil.closeDataBase();
    }
}
