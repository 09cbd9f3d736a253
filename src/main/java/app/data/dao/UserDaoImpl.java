/*
 * Room DAO implementation for users. insert writes through a prepared INSERT OR REPLACE adapter
 * inside its own transaction. getUserInfo reads at most one row by id into a UserBean. Both bind
 * strings through SectionDaoImpl.bindString, so null fields become SQL NULL.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torlavex.gamecourse.data.entity.user.UserBean;

/**
 * Implements UserDao on the UserBean table (id, name, headPortrait).
 */
public final class UserDaoImpl implements UserDao {
    public final RoomDatabase __db;

    /**
     * Prepared once per DAO and reused by every insert.
     */
    public final EntityInsertionAdapter __insertionAdapterOfUserBean;

    public UserDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfUserBean = new EntityInsertionAdapter<UserBean>(__db) {
            @Override
            public String createQuery() {
                // A row with an existing key is replaced whole. The column order matches bind
                // indexes 1 to 3.
                return "INSERT OR REPLACE INTO `UserBean`(`id`,`name`,`headPortrait`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, UserBean value) {
                // Null strings are bound as NULL.
                SectionDaoImpl.bindString(stmt, 1, value.id);
                SectionDaoImpl.bindString(stmt, 2, value.name);
                SectionDaoImpl.bindString(stmt, 3, value.headPortrait);
            }
        };
    }

    @Override
    public void insert(final UserBean userBean) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfUserBean.insert(userBean);
            // Commits only when marked here. An insert that throws is rolled back by
            // endTransaction in finally.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public UserBean getUserInfo(final String userId) {
        final String _sql = "select * from UserBean where id=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // A null userId binds NULL, which matches no row, so the result is null.
        SectionDaoImpl.bindString(_statement, 1, userId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            // Each lookup throws if the table lacks the column.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfHeadPortrait = CursorUtil.getColumnIndexOrThrow(_cursor, "headPortrait");
            final UserBean _result;
            // Only the first row is mapped, and any further rows are ignored.
            if(_cursor.moveToFirst()) {
                _result = new UserBean();
                _result.id = _cursor.getString(_cursorIndexOfId);
                _result.name = _cursor.getString(_cursorIndexOfName);
                _result.headPortrait = _cursor.getString(_cursorIndexOfHeadPortrait);
            } else {
                _result = null;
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
