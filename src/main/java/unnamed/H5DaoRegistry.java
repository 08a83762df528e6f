/*
 * Supplies the single DAO for H5 web storage to a greenDAO session. createDaos must run before
 * getDao can return anything, since it builds the DAO from a copy of the shared config and keeps
 * it in a field.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import com.bailongma.pages.webivew.H5WebStorageDao;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.HashMap;
import java.util.Map;

public class H5DaoRegistry implements DaoProvider {
    public H5WebStorageDao h5WebStorageDao;
    public DaoConfig daoConfig;

    public H5DaoRegistry() {
    }

    @Override
    public AbstractDao getDao(Class clazz) {
        // Only H5WebStorageDao is recognized; any other class, or any call made before createDaos,
        // yields null.
        if(clazz.equals(H5WebStorageDao.class)){
            return h5WebStorageDao;
        }
        return null;
    }

    @Override
    public Map<Class, AbstractDao> createDaos(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap, DaoSession daoSession) {
        // The shared config is cloned before the identity scope is set on it.
        daoConfig = daoConfigMap.get(H5WebStorageDao.class).clone();
        daoConfig.initIdentityScope(type);
        h5WebStorageDao = new H5WebStorageDao(daoConfig, daoSession);

        Map<Class, AbstractDao> daoMap = new HashMap<>();
        // The returned map is keyed by the entity class H5WebStorage, while getDao expects the DAO
        // class.
        daoMap.put(H5WebStorage.class, h5WebStorageDao);
        return daoMap;
    }
}
