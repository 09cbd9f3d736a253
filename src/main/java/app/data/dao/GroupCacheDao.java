/*
 * Room queries for group_cache: fetch one group by id, and insert one that overwrites any row with
 * the same key.
 */
package app.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.torlavex.gamecourse.data.entity.im.GroupCacheBean;

@Dao
public interface GroupCacheDao {
    @Query("select * from group_cache where id=:groupId")
    GroupCacheBean queryById(String groupId);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(GroupCacheBean groupCache);
}
