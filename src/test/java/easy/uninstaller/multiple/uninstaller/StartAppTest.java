package easy.uninstaller.multiple.uninstaller;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;
import android.widget.TextView;

import easy.uninstaller.multiple.uninstaller.Activity.AppUnistallActivity_TCS;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
        TestApps.close();
    }

    @Test
    public void launcherOpensTheUninstallerScreenWithTheUserApps() throws Exception {
        TestApps.install();
        AppUnistallActivity_TCS screen = TestApps.launch();

        String count = ((TextView) screen.findViewById(R.id.apps_number)).getText().toString();
        List<String> rows = TestApps.rows((ListView) screen.findViewById(R.id.list1));
        System.out.println("Uninstaller screen: " + count + " apps");
        for (String row : rows) {
            System.out.println("  " + row);
        }
        assertEquals("3", count);
        assertEquals(Arrays.asList("alpha Notes | Size : 1.0 kB", "Camera Plus | Size : 3.0 kB",
                "Zeta Music | Size : 2.0 kB"), rows);
    }
}
