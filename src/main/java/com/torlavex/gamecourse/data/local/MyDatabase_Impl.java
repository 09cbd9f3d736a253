/*
 * Implements the abstract MyDatabase on Room for six tables. It builds the SQLite open helper
 * whose callback creates, drops, validates and opens the schema at version 3. It registers the
 * same tables with an invalidation tracker, empties them all on request, and hands out six lazily
 * built DAOs. Room calls createOpenHelper and createInvalidationTracker during setup, and the open
 * callback stores the opened database in mDatabase and starts tracking before user callbacks run.
 * The table list is repeated in createAllTables, dropAllTables, validateMigration,
 * createInvalidationTracker and clearAllTables, so a schema change must touch every one of them
 * along with the identity hash.
 */
package com.torlavex.gamecourse.data.local;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.data.dao.CourseCacheDao;
import app.data.dao.CourseCacheDaoImpl;
import app.data.dao.GroupCacheDao;
import app.data.dao.GroupCacheDaoImpl;
import app.data.dao.GroupMemberDao;
import app.data.dao.GroupMemberDaoImpl;
import app.data.dao.HomeFuncTabDao;
import app.data.dao.HomeFuncTabDaoImpl;
import app.data.dao.SectionDao;
import app.data.dao.SectionDaoImpl;
import app.data.dao.UserDao;
import app.data.dao.UserDaoImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MyDatabase_Impl extends MyDatabase {
  // Cache for homeFuncTabDao(), despite its name, and null until that accessor first runs;
  // volatile lets the accessor's unlocked read see a fully built instance.
  public volatile HomeFuncTabDao sectionDao;

  public volatile GroupCacheDao groupCacheDao;

  public volatile GroupMemberDao groupMemberDao;

  // Cache for sectionDao(): it holds a SectionDaoImpl despite the field name.
  public volatile SectionDao courseCacheDao;

  // Cache for courseCacheDao(): it holds a CourseCacheDaoImpl despite the field name.
  public volatile CourseCacheDao homeFuncTabDao;

  public volatile UserDao userDao;

  // Wires the schema callbacks into a SupportSQLiteOpenHelper built from the configuration; the
  // helper opens the file only when a database is first requested, so none of the callbacks below
  // run before that.
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 3 is the schema version the helper compares with the file's stored version to choose
    // between onCreate, migration and a plain open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      // Runs for a new database, and IF NOT EXISTS makes a repeated run harmless. Each column list
      // must match the TableInfo expectations in validateMigration exactly, including NOT NULL and
      // primary key, or a later migration check fails.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `HomeFuncTabBean` (`id` TEXT NOT NULL, `title` TEXT, `icon` TEXT, `targetType` INTEGER NOT NULL, `defaultItem` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `group_cache` (`id` TEXT NOT NULL, `title` TEXT, `groupLogo` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `group_member` (`id` TEXT NOT NULL, `name` TEXT, `headPortrait` TEXT, `role` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `section` (`id` TEXT NOT NULL, `title` TEXT, `chapterId` TEXT, `type` INTEGER NOT NULL, `progressStatus` TEXT, `mediaTime` INTEGER NOT NULL, `fileSize` INTEGER NOT NULL, `courseId` TEXT, `chapterTitle` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `course_cache` (`id` TEXT NOT NULL, `title` TEXT, `coverUrl` TEXT, `cacheCount` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserBean` (`id` TEXT NOT NULL, `name` TEXT, `headPortrait` TEXT, PRIMARY KEY(`id`))");
        // room_master_table keeps a single row with the fixed id 42, and INSERT OR REPLACE
        // overwrites it. On open the helper compares the stored hash with the first string passed
        // to RoomOpenHelper below, so editing the schema without updating both makes the open
        // fail.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1f91391d3b70261c650fc43752535a01')");
      }

      // Used when the helper recreates the schema destructively. It drops only the six entity
      // tables and leaves room_master_table, whose row createAllTables then replaces.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `HomeFuncTabBean`");
        _db.execSQL("DROP TABLE IF EXISTS `group_cache`");
        _db.execSQL("DROP TABLE IF EXISTS `group_member`");
        _db.execSQL("DROP TABLE IF EXISTS `section`");
        _db.execSQL("DROP TABLE IF EXISTS `course_cache`");
        _db.execSQL("DROP TABLE IF EXISTS `UserBean`");
      }

      // Forwards creation to each registered callback in list order; mCallbacks is null when none
      // were added.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase must be set before the tracker is initialised and before user callbacks run,
        // so both work on this open connection.
        mDatabase = _db;
        // Prepares the tracker's bookkeeping on this connection so that later writes to the listed
        // tables can be detected.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before migration steps and clears any FTS sync triggers from the file first.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // After migrations, builds the expected shape of each table and compares it with what
      // TableInfo.read finds in the file. The first table that differs in columns, types,
      // nullability, primary key position, foreign keys or indices aborts the open with an
      // IllegalStateException that prints both shapes.
      @Override
      public void validateMigration(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsHomeFuncTabBean = new HashMap<String, TableInfo.Column>(5);
        // Arguments are the name, the type affinity, the NOT NULL flag and the primary-key
        // position. Here 1 marks the first and only key column and 0 a non-key column; for example
        // title is nullable TEXT outside the key, matching its CREATE statement.
        _columnsHomeFuncTabBean.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsHomeFuncTabBean.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsHomeFuncTabBean.put("icon", new TableInfo.Column("icon", "TEXT", false, 0));
        _columnsHomeFuncTabBean.put("targetType", new TableInfo.Column("targetType", "INTEGER", true, 0));
        _columnsHomeFuncTabBean.put("defaultItem", new TableInfo.Column("defaultItem", "INTEGER", true, 0));
        // Both sets are empty because the table declares no foreign keys or indices, so an index
        // added to the file but not listed here would fail the comparison.
        final HashSet<TableInfo.ForeignKey> _foreignKeysHomeFuncTabBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHomeFuncTabBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHomeFuncTabBean = new TableInfo("HomeFuncTabBean", _columnsHomeFuncTabBean, _foreignKeysHomeFuncTabBean, _indicesHomeFuncTabBean);
        final TableInfo _existingHomeFuncTabBean = TableInfo.read(_db, "HomeFuncTabBean");
        if (! _infoHomeFuncTabBean.equals(_existingHomeFuncTabBean)) {
          throw new IllegalStateException("Migration didn't properly handle HomeFuncTabBean(com.torlavex.gamecourse.data.entity.main.HomeFuncTabBean).\n"
                  + " Expected:\n" + _infoHomeFuncTabBean + "\n"
                  + " Found:\n" + _existingHomeFuncTabBean);
        }
        final HashMap<String, TableInfo.Column> _columnsGroupCache = new HashMap<String, TableInfo.Column>(3);
        _columnsGroupCache.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsGroupCache.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsGroupCache.put("groupLogo", new TableInfo.Column("groupLogo", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGroupCache = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGroupCache = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGroupCache = new TableInfo("group_cache", _columnsGroupCache, _foreignKeysGroupCache, _indicesGroupCache);
        final TableInfo _existingGroupCache = TableInfo.read(_db, "group_cache");
        if (! _infoGroupCache.equals(_existingGroupCache)) {
          throw new IllegalStateException("Migration didn't properly handle group_cache(com.torlavex.gamecourse.data.entity.im.GroupCacheBean).\n"
                  + " Expected:\n" + _infoGroupCache + "\n"
                  + " Found:\n" + _existingGroupCache);
        }
        final HashMap<String, TableInfo.Column> _columnsGroupMember = new HashMap<String, TableInfo.Column>(4);
        _columnsGroupMember.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsGroupMember.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsGroupMember.put("headPortrait", new TableInfo.Column("headPortrait", "TEXT", false, 0));
        _columnsGroupMember.put("role", new TableInfo.Column("role", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGroupMember = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGroupMember = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGroupMember = new TableInfo("group_member", _columnsGroupMember, _foreignKeysGroupMember, _indicesGroupMember);
        final TableInfo _existingGroupMember = TableInfo.read(_db, "group_member");
        if (! _infoGroupMember.equals(_existingGroupMember)) {
          throw new IllegalStateException("Migration didn't properly handle group_member(com.torlavex.gamecourse.data.entity.im.GroupMemberBean).\n"
                  + " Expected:\n" + _infoGroupMember + "\n"
                  + " Found:\n" + _existingGroupMember);
        }
        // Nine columns, matching the CREATE statement for section: type, mediaTime and fileSize
        // are NOT NULL integers, and the other non-key TEXT columns accept null.
        final HashMap<String, TableInfo.Column> _columnsSection = new HashMap<String, TableInfo.Column>(9);
        _columnsSection.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsSection.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsSection.put("chapterId", new TableInfo.Column("chapterId", "TEXT", false, 0));
        _columnsSection.put("type", new TableInfo.Column("type", "INTEGER", true, 0));
        _columnsSection.put("progressStatus", new TableInfo.Column("progressStatus", "TEXT", false, 0));
        _columnsSection.put("mediaTime", new TableInfo.Column("mediaTime", "INTEGER", true, 0));
        _columnsSection.put("fileSize", new TableInfo.Column("fileSize", "INTEGER", true, 0));
        _columnsSection.put("courseId", new TableInfo.Column("courseId", "TEXT", false, 0));
        _columnsSection.put("chapterTitle", new TableInfo.Column("chapterTitle", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSection = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSection = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSection = new TableInfo("section", _columnsSection, _foreignKeysSection, _indicesSection);
        final TableInfo _existingSection = TableInfo.read(_db, "section");
        if (! _infoSection.equals(_existingSection)) {
          throw new IllegalStateException("Migration didn't properly handle section(com.torlavex.gamecourse.data.entity.school.ChapterBean.SectionBean).\n"
                  + " Expected:\n" + _infoSection + "\n"
                  + " Found:\n" + _existingSection);
        }
        final HashMap<String, TableInfo.Column> _columnsCourseCache = new HashMap<String, TableInfo.Column>(4);
        _columnsCourseCache.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsCourseCache.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsCourseCache.put("coverUrl", new TableInfo.Column("coverUrl", "TEXT", false, 0));
        _columnsCourseCache.put("cacheCount", new TableInfo.Column("cacheCount", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCourseCache = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCourseCache = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCourseCache = new TableInfo("course_cache", _columnsCourseCache, _foreignKeysCourseCache, _indicesCourseCache);
        final TableInfo _existingCourseCache = TableInfo.read(_db, "course_cache");
        if (! _infoCourseCache.equals(_existingCourseCache)) {
          throw new IllegalStateException("Migration didn't properly handle course_cache(com.torlavex.gamecourse.data.entity.school.CourseCacheBean).\n"
                  + " Expected:\n" + _infoCourseCache + "\n"
                  + " Found:\n" + _existingCourseCache);
        }
        final HashMap<String, TableInfo.Column> _columnsUserBean = new HashMap<String, TableInfo.Column>(3);
        _columnsUserBean.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsUserBean.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsUserBean.put("headPortrait", new TableInfo.Column("headPortrait", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserBean = new TableInfo("UserBean", _columnsUserBean, _foreignKeysUserBean, _indicesUserBean);
        final TableInfo _existingUserBean = TableInfo.read(_db, "UserBean");
        if (! _infoUserBean.equals(_existingUserBean)) {
          throw new IllegalStateException("Migration didn't properly handle UserBean(com.torlavex.gamecourse.data.entity.user.UserBean).\n"
                  + " Expected:\n" + _infoUserBean + "\n"
                  + " Found:\n" + _existingUserBean);
        }
      }

      // Nothing needs restoring after migration, so this stays empty.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "1f91391d3b70261c650fc43752535a01", "e5641212e00e71f59c2f5de0caa73b7e");
    // Takes the context and file name from the configuration; a null name gives the platform
    // helper an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the configuration, so the caller that built the database picks the
    // SQLite implementation.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Tells the tracker which tables observers may watch. With no FTS shadow tables and no views,
  // both maps are empty. A table missing from this list could still be written, but its observers
  // would never be notified.
  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "HomeFuncTabBean","group_cache","group_member","section","course_cache","UserBean");
  }

  // Deletes every row in all six tables in one transaction, then reclaims file space.
  // assertNotMainThread throws on the main thread unless main-thread queries were allowed, because
  // the deletes and VACUUM block.
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction begins through super so the database's own transaction bookkeeping sees
      // it. If any DELETE throws, setTransactionSuccessful is skipped and endTransaction rolls
      // back all six.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `HomeFuncTabBean`");
      _db.execSQL("DELETE FROM `group_cache`");
      _db.execSQL("DELETE FROM `group_member`");
      _db.execSQL("DELETE FROM `section`");
      _db.execSQL("DELETE FROM `course_cache`");
      _db.execSQL("DELETE FROM `UserBean`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint copies the write-ahead log into the main file before VACUUM rebuilds it;
      // query returns a cursor, which must be closed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when the caller still holds an
      // outer one. In that case the rows are gone but the file keeps its size.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Double-checked lazy creation: the unlocked read returns an existing instance cheaply, and the
  // second null check under the lock stops two threads from each building one. Each accessor below
  // uses the same pattern with its own field.
  @Override
  public GroupMemberDao groupMemberDao() {
    if (groupMemberDao != null) {
      return groupMemberDao;
    } else {
      synchronized(this) {
        if(groupMemberDao == null) {
          groupMemberDao = new GroupMemberDaoImpl(this);
        }
        return groupMemberDao;
      }
    }
  }

  // Returns a HomeFuncTabDaoImpl cached in the sectionDao field.
  @Override
  public HomeFuncTabDao homeFuncTabDao() {
    if (sectionDao != null) {
      return sectionDao;
    } else {
      synchronized(this) {
        if(sectionDao == null) {
          sectionDao = new HomeFuncTabDaoImpl(this);
        }
        return sectionDao;
      }
    }
  }

  // Returns a SectionDaoImpl cached in the courseCacheDao field.
  @Override
  public SectionDao sectionDao() {
    if (courseCacheDao != null) {
      return courseCacheDao;
    } else {
      synchronized(this) {
        if(courseCacheDao == null) {
          courseCacheDao = new SectionDaoImpl(this);
        }
        return courseCacheDao;
      }
    }
  }

  @Override
  public UserDao userDao() {
    if (userDao != null) {
      return userDao;
    } else {
      synchronized(this) {
        if(userDao == null) {
          userDao = new UserDaoImpl(this);
        }
        return userDao;
      }
    }
  }

  // Returns a CourseCacheDaoImpl cached in the homeFuncTabDao field, so code touching that field
  // affects this accessor, not homeFuncTabDao().
  @Override
  public CourseCacheDao courseCacheDao() {
    if (homeFuncTabDao != null) {
      return homeFuncTabDao;
    } else {
      synchronized(this) {
        if(homeFuncTabDao == null) {
          homeFuncTabDao = new CourseCacheDaoImpl(this);
        }
        return homeFuncTabDao;
      }
    }
  }

  // Each DAO is built with this database, so all of them share its open helper and transaction
  // state.
  @Override
  public GroupCacheDao groupCacheDao() {
    if (groupCacheDao != null) {
      return groupCacheDao;
    } else {
      synchronized(this) {
        if(groupCacheDao == null) {
          groupCacheDao = new GroupCacheDaoImpl(this);
        }
        return groupCacheDao;
      }
    }
  }
}
