/*
 * Room DAO implementation for course sections, mapping ChapterBean.SectionBean to the section
 * table's nine columns. insert replaces a row on key conflict, deleteAll removes rows by id, and
 * the two reads filter on courseId. It also hosts bindString, the null-aware binder that the
 * package's other DAO implementations call.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torlavex.gamecourse.data.entity.school.ChapterBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements SectionDao on the section table. Every write runs in its own transaction, and every
 * read closes its cursor and releases its statement.
 */
public final class SectionDaoImpl implements SectionDao {
    public final RoomDatabase __db;

    /**
     * Prepared once and reused by insert.
     */
    public final EntityInsertionAdapter __insertionAdapterOfSectionBean;

    /**
     * Prepared once and reused by deleteAll.
     */
    public final EntityDeletionOrUpdateAdapter __deletionAdapterOfSectionBean;

    public SectionDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfSectionBean = new EntityInsertionAdapter<ChapterBean.SectionBean>(__db) {
            @Override
            public String createQuery() {
                // The column list order fixes bind indexes 1 to 9, so adding or moving a column
                // means renumbering bind.
                return "INSERT OR REPLACE INTO `section`(`id`,`title`,`chapterId`,`type`,`progressStatus`,`mediaTime`,`fileSize`,`courseId`,`chapterTitle`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ChapterBean.SectionBean value) {
                bindString(stmt, 1, value.id);
                bindString(stmt, 2, value.title);
                bindString(stmt, 3, value.chapterId);
                stmt.bindLong(4, value.type);
                // progressStatus is stored as text, not as a number.
                bindString(stmt, 5, value.progressStatus);
                stmt.bindLong(6, value.mediaTime);
                stmt.bindLong(7, value.fileSize);
                bindString(stmt, 8, value.courseId);
                bindString(stmt, 9, value.chapterTitle);
            }
        };
        this.__deletionAdapterOfSectionBean = new EntityDeletionOrUpdateAdapter<ChapterBean.SectionBean>(__db) {
            @Override
            public String createQuery() {
                // Deletion matches on id only.
                return "DELETE FROM `section` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ChapterBean.SectionBean value) {
                bindString(stmt, 1, value.id);
            }
        };
    }

    /**
     * Binds SQL NULL for a null value and the string otherwise. It takes SupportSQLiteProgram so
     * it serves both prepared statements and RoomSQLiteQuery. With a null courseId, the reads bind
     * NULL, and "courseId=NULL" is never true in SQL, so they return an empty list.
     */
    static void bindString(SupportSQLiteProgram stmt, int index, String value) {
        if (value == null) {
            stmt.bindNull(index);
        } else {
            stmt.bindString(index, value);
        }
    }

    @Override
    public void insert(final ChapterBean.SectionBean sectionBean) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // An existing row with the same key is replaced whole.
            __insertionAdapterOfSectionBean.insert(sectionBean);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll(final List<ChapterBean.SectionBean> sectionBeans) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Each item is deleted by id. An empty list commits a transaction that changes
            // nothing.
            __deletionAdapterOfSectionBean.handleMultiple(sectionBeans);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<String> getIdsByCourseId(final String courseId) {
        final String _sql = "select id from section where courseId=?";
        // One argument slot for courseId. The statement is released in finally.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        bindString(_statement, 1, courseId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            // Only id is selected, so it is read by position 0 rather than by name.
            final List<String> _result = new ArrayList<String>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                _result.add(_cursor.getString(0));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<ChapterBean.SectionBean> getSectionsByCourseId(final String courseId) {
        final String _sql = "select * from section where courseId=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        bindString(_statement, 1, courseId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            // Each lookup throws if the table lacks that column.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterId");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfProgressStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "progressStatus");
            final int _cursorIndexOfMediaTime = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaTime");
            final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
            final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseId");
            final int _cursorIndexOfChapterTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterTitle");
            // Pre-sized to the row count. No matching rows give an empty list, never null.
            final List<ChapterBean.SectionBean> _result = new ArrayList<ChapterBean.SectionBean>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final ChapterBean.SectionBean _item = new ChapterBean.SectionBean();
                _item.id = _cursor.getString(_cursorIndexOfId);
                _item.title = _cursor.getString(_cursorIndexOfTitle);
                _item.chapterId = _cursor.getString(_cursorIndexOfChapterId);
                _item.type = _cursor.getInt(_cursorIndexOfType);
                _item.progressStatus = _cursor.getString(_cursorIndexOfProgressStatus);
                // mediaTime is read back with getInt, while fileSize below uses getLong.
                _item.mediaTime = _cursor.getInt(_cursorIndexOfMediaTime);
                _item.fileSize = _cursor.getLong(_cursorIndexOfFileSize);
                _item.courseId = _cursor.getString(_cursorIndexOfCourseId);
                _item.chapterTitle = _cursor.getString(_cursorIndexOfChapterTitle);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the pooled statement returned even if mapping throws.
            _cursor.close();
            _statement.release();
        }
    }
}
