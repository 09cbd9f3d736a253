/*
 * Declares the Room queries for the course cache table. It offers whole-table and by-id reads, an
 * id-only read, and insert, update and delete by bean, with single and list deletes both matched
 * on the id.
 */
package app.data.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.torlavex.gamecourse.data.entity.school.CourseCacheBean;

import java.util.List;

@Dao
public interface CourseCacheDao {
    @Query("select * from COURSE_CACHE")
    List<CourseCacheBean> queryAll();

    @Query("select * from COURSE_CACHE where id=:courseId")
    CourseCacheBean queryById(String courseId);

    @Query("select id from COURSE_CACHE where id=:courseId")
    String queryIdById(String courseId);

    /**
     * REPLACE makes an insert whose id already exists overwrite that row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(CourseCacheBean user);

    @Delete
    void delete(CourseCacheBean user);

    @Update
    void update(CourseCacheBean cacheBean);

    @Delete
    void deleteAll(List<CourseCacheBean> userList);


}
