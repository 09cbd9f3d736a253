/*
 * Room DAO implementation for group members. Writes go through one prepared INSERT OR REPLACE
 * adapter, with every write wrapped in its own transaction. queryById reads at most one row into a
 * GroupMemberBean. String values are bound through SectionDaoImpl.bindString, so null fields
 * become SQL NULL.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torlavex.gamecourse.data.entity.im.GroupMemberBean;

import java.util.List;

/**
 * Implements GroupMemberDao on the group_member table (id, name, headPortrait, role).
 */
public final class GroupMemberDaoImpl implements GroupMemberDao {
    public final RoomDatabase __db;

    /**
     * Built once per DAO instance and reused for every insert.
     */
    public final EntityInsertionAdapter __insertionAdapterOfGroupMemberBean;

    public GroupMemberDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfGroupMemberBean = new EntityInsertionAdapter<GroupMemberBean>(__db) {
            @Override
            public String createQuery() {
                // An existing row with the same key is replaced whole. The column order matches
                // bind indexes 1 to 4.
                return "INSERT OR REPLACE INTO `group_member`(`id`,`name`,`headPortrait`,`role`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, GroupMemberBean value) {
                // Binds NULL for a null string instead of passing null to bindString.
                SectionDaoImpl.bindString(stmt, 1, value.id);
                SectionDaoImpl.bindString(stmt, 2, value.name);
                SectionDaoImpl.bindString(stmt, 3, value.headPortrait);
                // role is a primitive int and is bound as a long.
                stmt.bindLong(4, value.role);
            }
        };
    }

    @Override
    public void insertAll(final List<GroupMemberBean> memberBeans) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfGroupMemberBean.insert(memberBeans);
            // The transaction commits only if marked successful before endTransaction. If the
            // insert throws, the finally block rolls back, so insertAll adds either the whole list
            // or nothing.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insert(final GroupMemberBean memberBean) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfGroupMemberBean.insert(memberBean);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public GroupMemberBean queryById(final String memberId) {
        final String _sql = "select * from group_member where id=?";
        // Takes a pooled query with one argument slot. It is returned to the pool in the finally
        // block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        SectionDaoImpl.bindString(_statement, 1, memberId);
        __db.assertNotSuspendingTransaction();
        // false asks for the cursor as is, without copying it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            // Throws if the table lacks the column, for example after a schema change.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfHeadPortrait = CursorUtil.getColumnIndexOrThrow(_cursor, "headPortrait");
            final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
            final GroupMemberBean _result;
            // Only the first row is read. When no row has this id, the result is null.
            if(_cursor.moveToFirst()) {
                _result = new GroupMemberBean();
                _result.id = _cursor.getString(_cursorIndexOfId);
                _result.name = _cursor.getString(_cursorIndexOfName);
                _result.headPortrait = _cursor.getString(_cursorIndexOfHeadPortrait);
                _result.role = _cursor.getInt(_cursorIndexOfRole);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Closing the cursor and releasing the statement in finally keeps both from leaking
            // when mapping throws.
            _cursor.close();
            _statement.release();
        }
    }
}
