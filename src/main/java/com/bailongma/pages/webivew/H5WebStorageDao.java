/*
 * greenDAO mapping between H5WebStorage objects and a three-column table holding _id, KEY and
 * VALUE in that order. Four things must agree: the Properties ordinals, the CREATE TABLE column
 * order, the 1-based statement indices in bindValues and the offset arithmetic in readEntity.
 * Adding or moving a column therefore means changing all four together.
 */
package com.bailongma.pages.webivew;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

import unnamed.DaoSession;
import unnamed.H5WebStorage;

/** DAO of the table H5_WEB_STORAGE. */
public class H5WebStorageDao extends AbstractDao<H5WebStorage, Long> {

    public static final String TABLENAME = "H5_WEB_STORAGE";

    /** Read by DaoConfig through reflection. */
    public static class Properties {
        /**
         * Flagged as the primary key and mapped to _id, which SQLite treats as the row id because
         * it is declared INTEGER PRIMARY KEY.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Key = new Property(1, String.class, "key", false, "KEY");
        public final static Property Value = new Property(2, String.class, "value", false, "VALUE");
    }

    public H5WebStorageDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS "H5_WEB_STORAGE"
        // (...), so repeating it once the table exists does not fail.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"" + TABLENAME + "\" (\"_id\" INTEGER PRIMARY KEY,\"KEY\" TEXT,\"VALUE\" TEXT);");
    }

    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists true, dropping a missing table is a no-op instead of an SQL error.
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"" + TABLENAME + "\"");
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, H5WebStorage entity) {
        // greenDAO reuses compiled statements, so the bindings are cleared first; a null field
        // then stays unbound and is stored as NULL rather than as the previous entity's value.
        stmt.clearBindings();
        // A null id inserts NULL into the INTEGER PRIMARY KEY, which lets SQLite assign the next
        // row id.
        if (entity.id != null) {
            stmt.bindLong(1, entity.id);
        }
        if (entity.key != null) {
            stmt.bindString(2, entity.key);
        }
        if (entity.value != null) {
            stmt.bindString(3, entity.value);
        }
    }

    @Override
    protected Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    protected H5WebStorage readEntity(Cursor cursor, int offset) {
        // Starts with every field null and lets the three-argument overload fill them from the
        // cursor.
        H5WebStorage entity = new H5WebStorage(null, null, null);
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    protected void readEntity(Cursor cursor, H5WebStorage entity, int offset) {
        // Columns are read at offset, offset+1 and offset+2, matching the Properties ordinals; SQL
        // NULL becomes Java null.
        entity.id = cursor.isNull(offset) ? null : cursor.getLong(offset);
        entity.key = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        entity.value = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
    }

    @Override
    protected Long updateKeyAfterInsert(H5WebStorage entity, long rowId) {
        // Writes the assigned row id back into the entity, so a later update or delete targets the
        // same row.
        entity.id = rowId;
        return rowId;
    }

    @Override
    protected Long getKey(H5WebStorage entity) {
        // A null entity yields a null key instead of an exception.
        return entity == null ? null : entity.id;
    }

    @Override
    protected boolean isEntityUpdateable() {
        // true lets greenDAO run UPDATE statements for these entities.
        return true;
    }
}
