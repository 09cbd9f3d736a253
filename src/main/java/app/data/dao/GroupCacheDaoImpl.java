/*
 * Implements GroupCacheDao. One insertion adapter writes a GroupCacheBean's id, title and
 * groupLogo by position with INSERT OR REPLACE inside a transaction. queryById binds the id, reads
 * the first matching row by column name and fills a new bean through its setters.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torlavex.gamecourse.data.entity.im.GroupCacheBean;

public final class GroupCacheDaoImpl implements GroupCacheDao {
    public final RoomDatabase __db;

    public final EntityInsertionAdapter __insertionAdapterOfGroupCacheBean;

    public GroupCacheDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfGroupCacheBean = new EntityInsertionAdapter<GroupCacheBean>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE overwrites any existing row with the same key; the three ? are bound
                // by position in the column order given here.
                return "INSERT OR REPLACE INTO `group_cache`(`id`,`title`,`groupLogo`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, GroupCacheBean value) {
                // Each absent string is bound with bindNull, since bindString rejects null.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
                if (value.getTitle() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getTitle());
                }
                if (value.getGroupLogo() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getGroupLogo());
                }
            }
        };
    }

    @Override
    public void insert(final GroupCacheBean groupCache) {
        // The write commits only if insert returns normally; otherwise endTransaction in finally
        // rolls it back and the exception propagates.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfGroupCacheBean.insert(groupCache);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public GroupCacheBean queryById(final String groupId) {
        final String _sql = "select * from group_cache where id=?";
        // The statement is pooled and is released in the finally block together with closing the
        // cursor.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (groupId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, groupId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            // A column missing from the table makes getColumnIndexOrThrow fail here, before any
            // row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfGroupLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "groupLogo");
            final GroupCacheBean _result;
            // Only the first matching row is used, and no match gives null. The bean is filled
            // through setters rather than a constructor.
            if(_cursor.moveToFirst()) {
                _result = new GroupCacheBean();
                _result.setId(_cursor.getString(_cursorIndexOfId));
                _result.setTitle(_cursor.getString(_cursorIndexOfTitle));
                _result.setGroupLogo(_cursor.getString(_cursorIndexOfGroupLogo));
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
