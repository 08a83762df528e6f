/*
 * Builds a greenDAO session by asking each provider, in argument order, for its DAOs and
 * registering every entity-to-DAO pair; with no providers the session has none.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Map;

/** greenDAO session whose DAOs come from the given providers. */
public class DaoSession extends AbstractDaoSession {

    /**
     * Needed because the providers return raw Class and AbstractDao entries that are passed on to
     * the generic registerDao.
     */
    @SuppressWarnings("unchecked")
    public DaoSession(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap, DaoProvider... providers) {
        super(db);
        for (DaoProvider provider : providers) {
            for (Map.Entry<Class, AbstractDao> entry : provider.createDaos(db, type, daoConfigMap, this).entrySet()) {
                registerDao(entry.getKey(), entry.getValue());
            }
        }
    }
}
