/*
 * Room DAO contract for home function tabs: read all tabs or those with a given defaultItem flag,
 * and insert-or-replace, update or delete lists of tabs.
 */
package app.data.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.torlavex.gamecourse.data.entity.main.HomeFuncTabBean;

import java.util.List;

@Dao
public interface HomeFuncTabDao {
    @Query("select * from HomeFuncTabBean")
    List<HomeFuncTabBean> getAll();

    /**
     * The boolean is stored as 0 or 1, so the argument is bound as an integer.
     */
    @Query("select * from HomeFuncTabBean where defaultItem=:defaultItem")
    List<HomeFuncTabBean> getByDefaultItem(boolean defaultItem);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<HomeFuncTabBean> tabBeans);

    /**
     * Rows are matched by primary key, and items with no matching row change nothing.
     */
    @Update
    void updateAll(List<HomeFuncTabBean> tabBeans);

    @Delete
    void deleteAll(List<HomeFuncTabBean> tabBeans);
}
