package com.lorsario.android.db;

import com.lorsario.android.activity.shop.bean.ShopSearchHistoryBean;
import com.lorsario.android.work.data.SearchHistoryBean;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * The type Dao session.
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig shopSearchHistoryBeanDaoConfig;
    private final DaoConfig searchHistoryBeanDaoConfig;

    private final ShopSearchHistoryBeanDao shopSearchHistoryBeanDao;
    private final SearchHistoryBeanDao searchHistoryBeanDao;

    /**
     * Instantiates a new Dao session.
     *
     * @param db               the db
     * @param type             the type
     * @param daoConfigMap the dao config map
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>,
            DaoConfig> daoConfigMap) {
        super(db);

        // Each DAO gets its own clone of the shared config, so this session's identity scope is
        // not shared with other sessions. The map must contain the DAO class; a missing entry
        // throws NullPointerException.
        shopSearchHistoryBeanDaoConfig = daoConfigMap.get(ShopSearchHistoryBeanDao.class).clone();
        shopSearchHistoryBeanDaoConfig.initIdentityScope(type);

        searchHistoryBeanDaoConfig = daoConfigMap.get(SearchHistoryBeanDao.class).clone();
        searchHistoryBeanDaoConfig.initIdentityScope(type);

        // The DAOs are built only after their configs have an identity scope.
        shopSearchHistoryBeanDao = new ShopSearchHistoryBeanDao(shopSearchHistoryBeanDaoConfig, this);
        searchHistoryBeanDao = new SearchHistoryBeanDao(searchHistoryBeanDaoConfig, this);

        // Maps each entity class to its DAO, so generic session calls given an entity can find the
        // right DAO.
        registerDao(ShopSearchHistoryBean.class, shopSearchHistoryBeanDao);
        registerDao(SearchHistoryBean.class, searchHistoryBeanDao);
    }

    /**
     * Empties both identity-scope caches only. The DAOs and the database stay usable.
     */
    public void clear() {
        shopSearchHistoryBeanDaoConfig.clearIdentityScope();
        searchHistoryBeanDaoConfig.clearIdentityScope();
    }

    /**
     * Gets shop search history bean dao.
     *
     * @return the shop search history bean dao
     */
    public ShopSearchHistoryBeanDao getShopSearchHistoryBeanDao() {
        return shopSearchHistoryBeanDao;
    }

    /**
     * Gets search history bean dao.
     *
     * @return the search history bean dao
     */
    public SearchHistoryBeanDao getSearchHistoryBeanDao() {
        return searchHistoryBeanDao;
    }
}
