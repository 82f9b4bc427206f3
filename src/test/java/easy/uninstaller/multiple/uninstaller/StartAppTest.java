/*
 * Installs three user apps and one system app, opens the uninstaller screen from the launcher,
 * prints its app count and rows, and checks them. It also checks the saved totals, that every
 * shown dialog has closed, and that the first analytics event comes from the screen opening.
 */
package easy.uninstaller.multiple.uninstaller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import easy.uninstaller.multiple.uninstaller.Activity.AppUnistallActivity_TCS;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.List;

/**
 * Starts the app from its launcher with sample apps installed and prints what the uninstaller
 * screen shows (the README's start command runs this class).
 */
@RunWith(RobolectricTestRunner.class)
public class StartAppTest {

    @After
    public void tearDown() {
        // Runs after each test so the static activity controllers in TestApps are torn down and
        // cleared before the next test.
        TestApps.close();
    }

    @Test
    public void launcherOpensTheUninstallerScreenListingTheUserApps() throws Exception {
        TestApps.install();
        // Runs the queued background loads and lays out the window, so the list has child rows to
        // read.
        AppUnistallActivity_TCS screen = TestApps.launch();

        String count = ((TextView) screen.findViewById(R.id.apps_number)).getText().toString();
        ListView list = screen.findViewById(R.id.list1);
        List<String> rows = TestApps.rows(list);
        System.out.println("Uninstaller screen: " + count + " apps");
        for (String row : rows) {
            System.out.println("  " + row);
        }
        // Only the three USER_APPS count: the FLAG_SYSTEM package is left out.
        assertEquals("3", count);
        // Rows come in case-insensitive title order, not install order; sizes use 1000 bytes per
        // kB, so 2000 bytes shows as 2.0 kB.
        assertEquals(Arrays.asList("alpha Notes | Size : 2.0 kB", "Camera Plus | Size : 3.0 kB",
                "Zeta Music | Size : 1.0 kB"), rows);
        for (int i = 0; i < rows.size(); i++) {
            ImageView icon = list.getChildAt(i).findViewById(R.id.icon_d1);
            ImageView checkbox = list.getChildAt(i).findViewById(R.id.checkbox_image_view);
            // assertSame requires the row to show the adapter item's very Drawable, not an equal
            // copy.
            assertSame(screen.adapter.getItem(i).getIcon(), icon.getDrawable());
            // Every row starts unselected.
            assertEquals(R.drawable.img_unselect, shadowOf(checkbox.getDrawable()).getCreatedFromResId());
        }

        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(screen);
        assertEquals("3", pref.getString("totalapps", null));
        // The total is 1000 + 2000 + 3000 = 6000 bytes, shown as 6.0 kB.
        assertEquals("6.0 kB", pref.getString("totalsize", null));
        // At least one dialog was shown, and by the time the loads finish none is still showing.
        assertFalse(ShadowDialog.getShownDialogs().isEmpty());
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog.isShowing());
        }
        // The analytics stub logs the event name followed by its params, so the message starts
        // with the event name.
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").get(0).msg
                .startsWith("EasyUninstallerUnistallerScreenOpen"));
    }
}
