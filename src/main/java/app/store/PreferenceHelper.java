package app.store;

import android.content.Context;
import android.content.SharedPreferences;

import com.torlavex.gamecourse.App;

/**
 * SharedPreferences of the app (token, deviceId, firstEntryApp, searchRecord, projectInfo ...).
 * A missing string reads as "", a missing boolean as false, a missing int as 0.
 */
public class PreferenceHelper {

    public static final String PREF_NAME = "game_course";

    public static PreferenceHelper instance;

    public static synchronized PreferenceHelper getInstance() {
        if (instance == null)
            instance = new PreferenceHelper();
        return instance;
    }

    /**
     * Looked up on every call, so the file always belongs to the current application context.
     */
    public SharedPreferences getPreferences() {
        return App.getAppContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public String getString(String key) {
        return getPreferences().getString(key, "");
    }

    public boolean getBoolean(String key) {
        return getPreferences().getBoolean(key, false);
    }

    public int getInt(String key) {
        return getPreferences().getInt(key, 0);
    }

    public void putValue(String key, Object value) {
        SharedPreferences.Editor editor = getPreferences().edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, value == null ? null : value.toString());
        }
        editor.apply();
    }
}
