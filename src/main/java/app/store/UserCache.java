package app.store;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.torlavex.gamecourse.App;
import com.torlavex.gamecourse.data.entity.user.UserBean;
import com.torlavex.gamecourse.ui.user.activity.LoginActivity;

import app.util2.GsonUtils;

/**
 * The signed-in account: the login token (prefs "token") and the last user profile the server
 * returned (prefs "userInfo", JSON), with a LiveData that screens observe.
 */
public class UserCache {

    public static final String KEY_USER = "userInfo";

    public static final MutableLiveData<UserBean> userLiveData = new MutableLiveData<>();

    public Context context;

    public UserCache(Context context) {
        this.context = context;
    }

    public static UserCache create() {
        return new UserCache(App.getAppContext());
    }

    /**
     * True while a login token is stored.
     */
    public static boolean isLoggedIn() {
        return !TextUtils.isEmpty(PreferenceHelper.getInstance().getString("token"));
    }

    public static boolean isLoggedOut() {
        return !isLoggedIn();
    }

    /**
     * Opens the login screen and returns true when nobody is logged in.
     */
    public static boolean requireLogin(Context context) {
        if (isLoggedIn()) {
            return false;
        }
        LoginActivity.start(context, true);
        return true;
    }

    public static LiveData<UserBean> getUserLiveData() {
        return userLiveData;
    }

    /**
     * Forgets the token and the stored user.
     */
    public static void logout() {
        PreferenceHelper.getInstance().putValue("token", "");
        PreferenceHelper.getInstance().putValue(KEY_USER, "");
        userLiveData.postValue(null);
    }

    public UserBean getLastUser() {
        String json = PreferenceHelper.getInstance().getString(KEY_USER);
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return GsonUtils.getInstance().getGson().fromJson(json, UserBean.class);
    }

    public void saveUser(UserBean user) {
        PreferenceHelper.getInstance().putValue(KEY_USER, GsonUtils.getInstance().toJson(user));
        userLiveData.postValue(user);
    }
}
