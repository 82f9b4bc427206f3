/*
 * Stores two boolean flags, first launch and ad removal, in one private SharedPreferences file;
 * both setters write through a single shared editor and commit synchronously, and both getters
 * read straight from the preferences.
 */
package easy.uninstaller.multiple.uninstaller;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefManager {
    public static String REMOVE_ADS_PRODUCT_ID = "tcseasyunstaller.remove.ads";
    // Shared Preferences
    SharedPreferences pref;
    // Editor for Shared preferences
    SharedPreferences.Editor editor;
    // Context
    Context _context;
    // Shared pref mode
    int PRIVATE_MODE = 0;
    // Shared preferences file name
    private static final String PREF_NAME = "the_cardshop";
    private static final String IS_FIRST_TIME_LAUNCH = "IsFirstTimeLaunch";
    private static final String REMOVE_ADS = "app_remove_ads";
    public PrefManager(Context context) {
        this._context = context;
        pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
    }
    public void setFirstTimeLaunch(boolean isFirstTime) {
        editor.putBoolean(IS_FIRST_TIME_LAUNCH, isFirstTime);
        editor.commit();
    }
    public boolean isFirstTimeLaunch() {
        // Defaults to true, so a fresh install counts as a first launch until
        // setFirstTimeLaunch(false) is stored.
        return pref.getBoolean(IS_FIRST_TIME_LAUNCH, true);
    }
    public void setvalue(boolean b)
    {
        editor.putBoolean(REMOVE_ADS, b);
        editor.commit();
    }
    public boolean getvalue()
    {
        // Defaults to false, so ads stay on until setvalue(true) is stored.
        return pref.getBoolean(REMOVE_ADS, false);
    }
}
