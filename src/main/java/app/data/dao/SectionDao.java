package app.data.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.torlavex.gamecourse.data.entity.school.ChapterBean;

import java.util.List;

@Dao
public interface SectionDao {
    /**
     * An insert with an existing id replaces the whole row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(ChapterBean.SectionBean sectionBean);

    /**
     * Deletes only the given sections, matched by id.
     */
    @Delete
    void deleteAll(List<ChapterBean.SectionBean> sectionBeans);

    @Query("select id from section where courseId=:courseId")
    List<String> getIdsByCourseId(String courseId);

    @Query("select * from section where courseId=:courseId")
    List<ChapterBean.SectionBean> getSectionsByCourseId(String courseId);
}
