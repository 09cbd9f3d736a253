/*
 * Declares the app's Room database over six entity tables. Room generates the concrete class, and
 * each abstract method hands out the DAO for one table.
 */
package com.torlavex.gamecourse.data.local;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.torlavex.gamecourse.data.entity.im.GroupCacheBean;
import com.torlavex.gamecourse.data.entity.im.GroupMemberBean;
import com.torlavex.gamecourse.data.entity.main.HomeFuncTabBean;
import com.torlavex.gamecourse.data.entity.school.ChapterBean;
import com.torlavex.gamecourse.data.entity.school.CourseCacheBean;
import com.torlavex.gamecourse.data.entity.user.UserBean;

import app.data.dao.CourseCacheDao;
import app.data.dao.GroupCacheDao;
import app.data.dao.GroupMemberDao;
import app.data.dao.HomeFuncTabDao;
import app.data.dao.SectionDao;
import app.data.dao.UserDao;

/**
 * The schema is at version 3 and is not exported. Changing any persisted entity field without
 * raising the version and supplying a migration makes Room fail when it opens the database.
 */
@Database(entities = {HomeFuncTabBean.class, GroupCacheBean.class, GroupMemberBean.class, ChapterBean.SectionBean.class, CourseCacheBean.class, UserBean.class}, exportSchema = false, version = 3)
public abstract class MyDatabase extends RoomDatabase {

    // 首页功能tab
    public abstract HomeFuncTabDao homeFuncTabDao();

    // 群
    public abstract GroupCacheDao groupCacheDao();

    // 群成员
    public abstract GroupMemberDao groupMemberDao();

    // 章节小节
    public abstract SectionDao sectionDao();

    // 课程缓存
    public abstract CourseCacheDao courseCacheDao();

    // DAO for the UserBean table, whose rows hold only id, name and headPortrait.
    public abstract UserDao userDao();
}
