/*
 * Checks two preference stores. PrefManager's first-launch flag and ad value default to true and
 * false and persist in the "the_cardshop" file. PreferenceUtils' typed setters and getters return
 * the caller's default for unset keys and write to the file named by PREF_KEY.
 */
package easy.uninstaller.multiple.uninstaller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import easy.uninstaller.multiple.uninstaller.Utils.PreferenceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PreferencesTest {

    @Test
    public void valuesAreKeptInTheirPreferenceFiles() {
        Context context = RuntimeEnvironment.getApplication();
        PrefManager prefManager = new PrefManager(context);
        assertTrue(prefManager.isFirstTimeLaunch());
        assertFalse(prefManager.getvalue());
        prefManager.setFirstTimeLaunch(false);
        // A new PrefManager reads back the stored false, so the value outlives the instance that
        // wrote it.
        assertFalse(new PrefManager(context).isFirstTimeLaunch());
        assertFalse(context.getSharedPreferences("the_cardshop", Context.MODE_PRIVATE)
                .getBoolean("IsFirstTimeLaunch", true));

        PreferenceUtils prefs = PreferenceUtils.getInstance(context);
        // Unset keys return whatever default the caller passes.
        assertEquals(7, prefs.getInt(PreferenceUtils.BATERY_MODE_SELECTED_ID, 7));
        assertEquals("none", prefs.getString(PreferenceUtils.WHITELIST, "none"));
        prefs.setInt(PreferenceUtils.BATERY_MODE_SELECTED_ID, 2);
        prefs.setBoolean(PreferenceUtils.IS_RATED, true);
        prefs.setString(PreferenceUtils.WHITELIST, "com.sample.notes");
        assertEquals(2, prefs.getInt(PreferenceUtils.BATERY_MODE_SELECTED_ID, 0));
        assertTrue(prefs.getBoolean(PreferenceUtils.IS_RATED, false));
        assertEquals("com.sample.notes", context.getSharedPreferences(PreferenceUtils.PREF_KEY,
                Context.MODE_PRIVATE).getString(PreferenceUtils.WHITELIST, null));
    }
}
