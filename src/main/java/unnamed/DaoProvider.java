/*
 * Source of greenDAO DAOs. createDaos builds them for a session, keyed by entity class, and
 * DaoSession registers them; getDao looks one up by DAO class.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Map;

/** Creates DAOs for a DaoSession and hands them out by DAO class. */
public interface DaoProvider {
    AbstractDao getDao(Class clazz);

    /** Returns the created DAOs keyed by entity class. */
    Map<Class, AbstractDao> createDaos(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap, DaoSession daoSession);
}
