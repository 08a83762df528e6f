/*
 * Checks, under Robolectric, that an H5DaoRegistry handed to a DaoSession ends up holding a
 * working H5WebStorageDao. Rows inserted through the registry's field and through the session are
 * both found by key, an update survives a reload, and a delete through the session leaves one row.
 * The session helper creates the table and its DaoConfig before it builds the session. The second
 * test shows that the registry's getDao gives null before any session is built on it, and for a
 * class that is not a DAO class.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.database.sqlite.SQLiteDatabase;

import com.bailongma.pages.webivew.H5WebStorageDao;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class H5DaoRegistryTest {

    private static DaoSession session(SQLiteDatabase db, H5DaoRegistry registry) {
        // The false argument means no IF NOT EXISTS, so this helper must run only once per
        // database; each test opens a fresh one.
        H5WebStorageDao.createTable(db, false);
        Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> configs = new HashMap<>();
        configs.put(H5WebStorageDao.class, new DaoConfig(db, H5WebStorageDao.class));
        return new DaoSession(db, IdentityScopeType.Session, configs, registry);
    }

    private static H5WebStorage find(AbstractDao dao, String key) {
        return (H5WebStorage) dao.queryBuilder().where(H5WebStorageDao.Properties.Key.eq(key)).unique();
    }

    @Test
    public void storesFindsUpdatesAndDeletesEntries() {
        // create(null) opens a new in-memory database, so each test starts with no table and no
        // rows.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        H5DaoRegistry registry = new H5DaoRegistry();
        DaoSession session = session(db, registry);
        // Taken only after the session is built, since before that the registry gives null.
        AbstractDao dao = registry.getDao(H5WebStorageDao.class);

        registry.h5WebStorageDao.insert(new H5WebStorage(null, "a", "1"));
        session.insert(new H5WebStorage(null, "b", "2"));
        assertEquals("1", find(dao, "a").value);
        // The session's getDao is keyed by the entity class, while the registry's getDao takes the
        // DAO class; with one table, both read the same rows.
        assertEquals("2", find(session.getDao(H5WebStorage.class), "b").value);

        H5WebStorage a = find(dao, "a");
        a.value = "3";
        dao.update(a);
        // With the Session identity scope, a query can hand back the cached object, which already
        // holds 3. Detaching makes the next find read the row from the database, so the check
        // proves that update wrote it.
        dao.detach(a);
        assertEquals("3", find(dao, "a").value);

        session.delete(find(dao, "b"));
        assertNull(find(dao, "b"));
        // Two rows were inserted and b was deleted, so only a is left.
        assertEquals(1, dao.count());
        db.close();
    }

    @Test
    public void getDaoIsNullForOtherClassAndBeforeCreateDaos() {
        H5DaoRegistry registry = new H5DaoRegistry();
        assertNull(registry.getDao(H5WebStorageDao.class));
        SQLiteDatabase db = SQLiteDatabase.create(null);
        session(db, registry);
        // H5WebStorage is the entity class, not a DAO class, so even after the session there is
        // nothing under it.
        assertNull(registry.getDao(H5WebStorage.class));
        db.close();
    }
}
