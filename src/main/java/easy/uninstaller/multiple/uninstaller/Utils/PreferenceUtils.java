/*
 * Wraps one private SharedPreferences file behind a lazily created singleton, with typed getters
 * and setters keyed by the string constants below. Callers get the instance through getInstance,
 * then each setter puts its value and commits at once, while each getter reads back with a
 * caller-supplied default.
 */
package easy.uninstaller.multiple.uninstaller.Utils;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceUtils {
    public static String PREF_KEY = "SharedPreferenceUtils";
    public static String IS_RATED = "is_rate";
    public static String WHITELIST = "whitelistItems";
    /**
     * Static, so every caller works on the same preferences file once it has been created.
     */
    private static PreferenceUtils instance;
    public static String BATERY_MODE_SELECTED_ID = "selected_index";
    public static String BATERY_START_TIME = "start_time";
    public static String BATERY_STOP_TIME = "stop_time";

    public static String BATERY_MODE_IN_TIME_ID = "mode_in_time";
    public static String BATERY_MODE_OUT_TIME_ID = "mode_out_time";
    public static String BATERY_MODE_SCHEDULE_ONOFF = "schedule_onoff";
    private SharedPreferences sharedPreferences;
    /**
     * A single editor serves all writes; since each setter commits right away, no edits are left
     * pending in it.
     */
    private SharedPreferences.Editor editor;

    private PreferenceUtils(Context context) {
        sharedPreferences = context.getSharedPreferences(PREF_KEY,
                Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
    }

    /**
     * The Context from the first call is the one used; later calls ignore their argument and
     * return the existing instance.
     */
    public static PreferenceUtils getInstance(Context context) {
        if (instance == null) {
            instance = new PreferenceUtils(context);
        }
        return instance;
    }

    /**
     * Store integer value to shared pref
     */
    public void setInt(String KEY, int value) {
        editor.putInt(KEY, value);
        // commit writes synchronously and blocks the calling thread until the value is stored.
        editor.commit();
    }

    /**
     * Store boolean value to shared pref
     */
    public void setBoolean(String KEY, boolean value) {
        editor.putBoolean(KEY, value);
        editor.commit();
    }

    /**
     * Store string value to shared pref
     */
    public void setString(String KEY, String value) {
        editor.putString(KEY, value);
        editor.commit();
    }

    /**
     * Get string value from shared pref
     */

    public String getString(String KEY,String defaultValue) {
        // Returns defaultValue when KEY has never been stored.
        return sharedPreferences.getString(KEY, defaultValue);
    }

    /**
     * Get integer value from shared pref
     */

    public int getInt(String KEY, int defaultValue) {
        // Throws ClassCastException if KEY holds a value of another type.
        return sharedPreferences.getInt(KEY, defaultValue);
    }

    /**
     * Get boolean value from shared pref
     */
    public boolean getBoolean(String KEY, boolean defaultValue) {
        return sharedPreferences.getBoolean(KEY, defaultValue);
    }
}
