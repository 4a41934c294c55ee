package com.lorsario.android.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.lorsario.android.activity.shop.bean.ShopSearchHistoryBean;

/**
 * DAO for table "SHOP_SEARCH_HISTORY_BEAN", in the form greenDAO generates for the
 * ShopSearchHistoryBean entity.
 */
public class ShopSearchHistoryBeanDao extends AbstractDao<ShopSearchHistoryBean, Long> {

    public static final String TABLENAME = "SHOP_SEARCH_HISTORY_BEAN";

    /**
     * Properties of entity ShopSearchHistoryBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Cid = new Property(2, String.class, "cid", false, "CID");
        public final static Property Pid = new Property(3, String.class, "pid", false, "PID");
        public final static Property Ctype = new Property(4, String.class, "ctype", false, "CTYPE");
        public final static Property Issue = new Property(5, String.class, "issue", false, "ISSUE");
    }


    public ShopSearchHistoryBeanDao(DaoConfig config) {
        super(config);
    }

    public ShopSearchHistoryBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"SHOP_SEARCH_HISTORY_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"CID\" TEXT," + // 2: cid
                "\"PID\" TEXT," + // 3: pid
                "\"CTYPE\" TEXT," + // 4: ctype
                "\"ISSUE\" TEXT);"); // 5: issue
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SHOP_SEARCH_HISTORY_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ShopSearchHistoryBean entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        String cid = entity.getCid();
        if (cid != null) {
            stmt.bindString(3, cid);
        }

        String pid = entity.getPid();
        if (pid != null) {
            stmt.bindString(4, pid);
        }

        String ctype = entity.getCtype();
        if (ctype != null) {
            stmt.bindString(5, ctype);
        }

        String issue = entity.getIssue();
        if (issue != null) {
            stmt.bindString(6, issue);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ShopSearchHistoryBean entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        String cid = entity.getCid();
        if (cid != null) {
            stmt.bindString(3, cid);
        }

        String pid = entity.getPid();
        if (pid != null) {
            stmt.bindString(4, pid);
        }

        String ctype = entity.getCtype();
        if (ctype != null) {
            stmt.bindString(5, ctype);
        }

        String issue = entity.getIssue();
        if (issue != null) {
            stmt.bindString(6, issue);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public ShopSearchHistoryBean readEntity(Cursor cursor, int offset) {
        ShopSearchHistoryBean entity = new ShopSearchHistoryBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // cid
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // pid
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // ctype
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // issue
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ShopSearchHistoryBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPid(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCtype(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setIssue(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }

    @Override
    protected final Long updateKeyAfterInsert(ShopSearchHistoryBean entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ShopSearchHistoryBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ShopSearchHistoryBean entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
