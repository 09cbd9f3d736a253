/*
 * Implements CourseCacheDao over a RoomDatabase. Three statement adapters, built once in the
 * constructor, turn a CourseCacheBean into bound parameters for insert, delete and update. Three
 * read methods bind the id argument, run a pooled query and map cursor rows back to beans. Every
 * write runs in its own transaction, and every read closes its cursor and releases its pooled
 * statement in a finally block. The four columns id, title, coverUrl and cacheCount are written by
 * position and read by name, so both sides must change together when the table changes.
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

import com.torlavex.gamecourse.data.entity.school.CourseCacheBean;

import java.util.ArrayList;
import java.util.List;

public final class CourseCacheDaoImpl implements CourseCacheDao {
    /**
     * Shared by every method. Each call first asserts that it is not inside a suspending
     * transaction, which Room rejects for these blocking calls.
     */
    public final RoomDatabase __db;

    /**
     * Built once in the constructor and reused by every insert; the delete and update adapters
     * below follow the same pattern.
     */
    public final EntityInsertionAdapter __insertionAdapterOfCourseCacheBean;

    public final EntityDeletionOrUpdateAdapter __deletionAdapterOfCourseCacheBean;

    public final EntityDeletionOrUpdateAdapter __updateAdapterOfCourseCacheBean;

    public CourseCacheDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfCourseCacheBean = new EntityInsertionAdapter<CourseCacheBean>(__db) {
            @Override
            public String createQuery() {
                // Parameters 1 to 4 follow this column order, which bind must match. OR REPLACE
                // removes an existing row with the same id before writing, so inserting an
                // existing id overwrites every column.
                return "INSERT OR REPLACE INTO `course_cache`(`id`,`title`,`coverUrl`,`cacheCount`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, CourseCacheBean value) {
                // A null string goes through bindNull because bindString rejects a null value; the
                // same pattern repeats for every nullable column.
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
                if (value.getCoverUrl() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getCoverUrl());
                }
                // cacheCount has no null branch and is always written as a number.
                stmt.bindLong(4, value.getCacheCount());
            }
        };
        this.__deletionAdapterOfCourseCacheBean = new EntityDeletionOrUpdateAdapter<CourseCacheBean>(__db) {
            @Override
            public String createQuery() {
                // Only the id identifies the row, so a bean with a stale title or count still
                // deletes the matching row; if no row matches, nothing is deleted.
                return "DELETE FROM `course_cache` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, CourseCacheBean value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
            }
        };
        this.__updateAdapterOfCourseCacheBean = new EntityDeletionOrUpdateAdapter<CourseCacheBean>(__db) {
            @Override
            public String createQuery() {
                // Parameter 5 is the WHERE id, bound from the same getter as parameter 1. An
                // update therefore rewrites the row carrying the bean's id and cannot change the
                // id itself. If no row matches, nothing changes; OR ABORT undoes the statement on
                // a constraint failure.
                return "UPDATE OR ABORT `course_cache` SET `id` = ?,`title` = ?,`coverUrl` = ?,`cacheCount` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, CourseCacheBean value) {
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
                if (value.getCoverUrl() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getCoverUrl());
                }
                stmt.bindLong(4, value.getCacheCount());
                if (value.getId() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getId());
                }
            }
        };
    }

    @Override
    public void insert(final CourseCacheBean user) {
        // setTransactionSuccessful is reached only when the write returns normally. If the write
        // throws, endTransaction in finally rolls the change back and the exception propagates.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfCourseCacheBean.insert(user);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final CourseCacheBean user) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfCourseCacheBean.handle(user);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final CourseCacheBean cacheBean) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfCourseCacheBean.handle(cacheBean);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll(final List<CourseCacheBean> userList) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // All deletes in the list share one transaction, so a failure part way leaves every
            // row in place. An empty list commits nothing.
            __deletionAdapterOfCourseCacheBean.handleMultiple(userList);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public CourseCacheBean queryById(final String courseId) {
        // The :courseId parameter becomes a positional ?, bound at index 1.
        final String _sql = "select * from COURSE_CACHE where id=?";
        // The statement comes from Room's pool and must be handed back through release, which the
        // finally block below does together with closing the cursor.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (courseId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, courseId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            // Columns are located by name, so select * works whatever order the table's columns
            // have; a missing column throws.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverUrl");
            final int _cursorIndexOfCacheCount = CursorUtil.getColumnIndexOrThrow(_cursor, "cacheCount");
            final CourseCacheBean _result;
            // Only the first row is read, and no match gives null. For a row (c1, Maths, null, 3)
            // this yields a bean with those three strings and cacheCount 3.
            if(_cursor.moveToFirst()) {
                final String _tmpId;
                _tmpId = _cursor.getString(_cursorIndexOfId);
                final String _tmpTitle;
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                final String _tmpCoverUrl;
                _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
                // The constructor takes only the three strings, so cacheCount is set afterwards.
                _result = new CourseCacheBean(_tmpId,_tmpTitle,_tmpCoverUrl);
                _result.setCacheCount(_cursor.getInt(_cursorIndexOfCacheCount));
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public String queryIdById(final String courseId) {
        final String _sql = "select id from COURSE_CACHE where id=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (courseId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, courseId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            final String _result;
            if (_cursor.moveToFirst()) {
                // Index 0 is the single selected column, so a non-null result means a row with
                // this id exists.
                _result = _cursor.getString(0);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<CourseCacheBean> queryAll() {
        final String _sql = "select * from COURSE_CACHE";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverUrl");
            final int _cursorIndexOfCacheCount = CursorUtil.getColumnIndexOrThrow(_cursor, "cacheCount");
            // The list is presized to the row count. moveToNext starts from before the first row,
            // so every row is visited, and an empty table gives an empty list, never null.
            final List<CourseCacheBean> _result = new ArrayList<CourseCacheBean>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final CourseCacheBean _item;
                final String _tmpId;
                _tmpId = _cursor.getString(_cursorIndexOfId);
                final String _tmpTitle;
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                final String _tmpCoverUrl;
                _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
                _item = new CourseCacheBean(_tmpId,_tmpTitle,_tmpCoverUrl);
                _item.setCacheCount(_cursor.getInt(_cursorIndexOfCacheCount));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
