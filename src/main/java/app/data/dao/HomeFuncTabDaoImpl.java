/*
 * Room DAO implementation for home function tabs. It holds three prepared adapters, for
 * insert-or-replace, update and delete, and each batch method runs inside its own transaction. The
 * two reads differ only in the SQL and argument they bind. Both hand the statement to query, which
 * maps every row to a HomeFuncTabBean and then closes the cursor and releases the statement.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torlavex.gamecourse.data.entity.main.HomeFuncTabBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements HomeFuncTabDao on the HomeFuncTabBean table; defaultItem is stored as 0 or 1.
 */
public final class HomeFuncTabDaoImpl implements HomeFuncTabDao {
    public final RoomDatabase __db;

    /**
     * Prepared once and reused by insertAll.
     */
    public final EntityInsertionAdapter __insertionAdapterOfHomeFuncTabBean;

    /**
     * Prepared once and reused by updateAll.
     */
    public final EntityDeletionOrUpdateAdapter __updateAdapterOfHomeFuncTabBean;

    /**
     * Prepared once and reused by deleteAll.
     */
    public final EntityDeletionOrUpdateAdapter __deletionAdapterOfHomeFuncTabBean;

    public HomeFuncTabDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfHomeFuncTabBean = new EntityInsertionAdapter<HomeFuncTabBean>(__db) {
            @Override
            public String createQuery() {
                // A row with an existing key is replaced. The column order matches bind indexes 1
                // to 5.
                return "INSERT OR REPLACE INTO `HomeFuncTabBean`(`id`,`title`,`icon`,`targetType`,`defaultItem`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, HomeFuncTabBean value) {
                SectionDaoImpl.bindString(stmt, 1, value.id);
                SectionDaoImpl.bindString(stmt, 2, value.title);
                SectionDaoImpl.bindString(stmt, 3, value.icon);
                stmt.bindLong(4, value.targetType);
                // defaultItem is stored as 1 for true and 0 for false. query turns any nonzero
                // value back into true.
                stmt.bindLong(5, value.defaultItem ? 1 : 0);
            }
        };
        this.__updateAdapterOfHomeFuncTabBean = new EntityDeletionOrUpdateAdapter<HomeFuncTabBean>(__db) {
            @Override
            public String createQuery() {
                // Every column is rewritten, but the WHERE clause matches the bean's own id, so a
                // row's id is set to the same value. On a constraint conflict the statement
                // aborts, and the exception rolls back the whole batch.
                return "UPDATE OR ABORT `HomeFuncTabBean` SET `id` = ?,`title` = ?,`icon` = ?,`targetType` = ?,`defaultItem` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, HomeFuncTabBean value) {
                SectionDaoImpl.bindString(stmt, 1, value.id);
                SectionDaoImpl.bindString(stmt, 2, value.title);
                SectionDaoImpl.bindString(stmt, 3, value.icon);
                stmt.bindLong(4, value.targetType);
                stmt.bindLong(5, value.defaultItem ? 1 : 0);
                // Slot 6 is the WHERE id, taken from the same bean as slot 1.
                SectionDaoImpl.bindString(stmt, 6, value.id);
            }
        };
        this.__deletionAdapterOfHomeFuncTabBean = new EntityDeletionOrUpdateAdapter<HomeFuncTabBean>(__db) {
            @Override
            public String createQuery() {
                // Only id is bound, so the other fields of the passed beans do not affect which
                // rows go.
                return "DELETE FROM `HomeFuncTabBean` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, HomeFuncTabBean value) {
                SectionDaoImpl.bindString(stmt, 1, value.id);
            }
        };
    }

    @Override
    public void insertAll(final List<HomeFuncTabBean> tabBeans) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfHomeFuncTabBean.insert(tabBeans);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updateAll(final List<HomeFuncTabBean> tabBeans) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Runs the statement once per item. Items whose id has no row change nothing, and the
            // affected-row count is discarded.
            __updateAdapterOfHomeFuncTabBean.handleMultiple(tabBeans);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll(final List<HomeFuncTabBean> tabBeans) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfHomeFuncTabBean.handleMultiple(tabBeans);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<HomeFuncTabBean> getAll() {
        final String _sql = "select * from HomeFuncTabBean";
        // No arguments, so zero slots are acquired.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return query(_statement);
    }

    @Override
    public List<HomeFuncTabBean> getByDefaultItem(final boolean defaultItem) {
        final String _sql = "select * from HomeFuncTabBean where defaultItem=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // Bound as 0 or 1 to match the stored form. For example, true becomes 1 and selects tabs
        // inserted with defaultItem true.
        _statement.bindLong(1, defaultItem ? 1 : 0);
        return query(_statement);
    }

    /**
     * Takes ownership of the statement and always releases it, even if mapping throws.
     */
    private List<HomeFuncTabBean> query(final RoomSQLiteQuery _statement) {
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
            final int _cursorIndexOfTargetType = CursorUtil.getColumnIndexOrThrow(_cursor, "targetType");
            final int _cursorIndexOfDefaultItem = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultItem");
            // Pre-sized to the row count. An empty table yields an empty list, never null.
            final List<HomeFuncTabBean> _result = new ArrayList<HomeFuncTabBean>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final HomeFuncTabBean _item = new HomeFuncTabBean();
                _item.id = _cursor.getString(_cursorIndexOfId);
                _item.title = _cursor.getString(_cursorIndexOfTitle);
                _item.icon = _cursor.getString(_cursorIndexOfIcon);
                _item.targetType = _cursor.getInt(_cursorIndexOfTargetType);
                // Any nonzero stored value reads as true.
                _item.defaultItem = _cursor.getInt(_cursorIndexOfDefaultItem) != 0;
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the pooled statement returned whether mapping succeeds or
            // throws.
            _cursor.close();
            _statement.release();
        }
    }
}
