/*
 * Owns one Room database per signed-in user. openDb builds the database for a user id, closing any
 * other user's database first, and closeDb tears it down. Each get…Dao method hands out a DAO from
 * whichever database is open. The open user id and database are shared state, so openDb must run
 * before any DAO is requested.
 */
package app.db;

import android.content.Context;

import androidx.room.Room;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.torlavex.gamecourse.data.local.MyDatabase;

import app.data.dao.CourseCacheDao;
import app.data.dao.GroupCacheDao;
import app.data.dao.GroupMemberDao;
import app.data.dao.HomeFuncTabDao;
import app.data.dao.SectionDao;
import app.data.dao.UserDao;

import io.rong.imlib.MD5;

import timber.log.Timber;

public class DbManager {
    public Context context;
    public MyDatabase db;
    public String userId;
    public final String dbNameFormat = "user_%s";

    public DbManager(Context context){
        this.context = context.getApplicationContext();
    }

    public void openDb(String userId) {
        // Reopening for the user already open does nothing. A different user's database is closed
        // before the new one is built. After closeDb, userId is the empty string rather than null,
        // so this branch still runs and only the equality check can skip the rebuild.
        if (this.userId != null) {
            if (this.userId.equals(userId)) {
                Timber.d("user:" + userId + ", has opened db.", new Object[0]);
                return;
            }
            closeDb();
        }
        this.userId = userId;
        // The database file name uses MD5.encrypt of the id, while this.userId keeps the raw id
        // for the equality check above. For example, a user id U gives user_ followed by
        // MD5.encrypt(U).
        userId = MD5.encrypt(userId);
        // fallbackToDestructiveMigration lets Room drop and recreate the tables when it has no
        // migration path to the schema version. Cached rows are then lost on upgrade instead of
        // the open failing.
        db = Room.databaseBuilder(context, MyDatabase.class, String.format(dbNameFormat, userId))
                .fallbackToDestructiveMigration().build();
        Timber.d("openDb,userId:%s", this.userId);
    }

    public CourseCacheDao getCourseCacheDao() {
        // Every DAO getter logs an error and returns null while no database is open, so callers
        // must check the result.
        if(db == null){
            Timber.e("Get Dao need openDb first.");
            return null;
        }
        return db.courseCacheDao();
    }

    public GroupCacheDao getGroupCacheDao() {
        if(db == null){
            Timber.e("Get Dao need openDb first.");
            return null;
        }
        return db.groupCacheDao();
    }

    public GroupMemberDao getGroupMemberDao() {
        if(db == null){
            Timber.e("Get Dao need openDb first.");
            return null;
        }
        return db.groupMemberDao();
    }

    /**
     * Returns the HomeFuncTabDao; getChatDao and getSessionDao likewise return the SectionDao and
     * UserDao.
     */
    public HomeFuncTabDao getMessageDao() {
        if(db == null){
            Timber.e("Get Dao need openDb first.");
            return null;
        }
        return db.homeFuncTabDao();
    }

    public SectionDao getChatDao() {
        if(db == null){
            Timber.e("Get Dao need openDb first.");
            return null;
        }
        return db.sectionDao();
    }

    public UserDao getSessionDao() {
        if(db == null){
            Timber.e("Get Dao need openDb first.");
            return null;
        }
        return db.userDao();
    }

    public void closeDb() {
        if(db != null) {
            Timber.d("closeDb,userId:%s", this.userId);
            db.close();
            db = null;
        }
        // userId is reset even when no database was open.
        this.userId = "";
    }


    //版本迁移从 4  > 5
    public static final Migration MIGRATION_4_5 = new Migration(4, 5) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Adds the cacheCount column to course_cache; rows that existed before the change hold
            // NULL in it.
            database.execSQL("ALTER TABLE course_cache  ADD COLUMN cacheCount INTEGER");
        }
    };
}
