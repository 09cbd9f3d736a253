package app.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.torlavex.gamecourse.data.entity.user.UserBean;

@Dao
public interface UserDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(UserBean userBean);

    /**
     * Returns the stored user, or null when no row has this id.
     */
    @Query("select * from UserBean where id=:userId")
    UserBean getUserInfo(String userId);
}
