/*
 * Room queries for the group_member table: single and list inserts that replace rows with the same
 * key, and a lookup by id that returns one member.
 */
package app.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.torlavex.gamecourse.data.entity.im.GroupMemberBean;

import java.util.List;

@Dao
public interface GroupMemberDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<GroupMemberBean> memberBeans);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(GroupMemberBean memberBean);

    @Query("select * from group_member where id=:memberId")
    GroupMemberBean queryById(String memberId);

}
