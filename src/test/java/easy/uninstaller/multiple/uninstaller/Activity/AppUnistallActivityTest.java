/*
 * Drives AppUnistallActivity_TCS under Robolectric by acting on its real views: list rows, the
 * filter popup, the uninstall button and the toolbar. Each test then checks the adapter, the
 * intents the screen started and the ad log. Every test opens the screen through TestApps, which
 * setUp prepares and tearDown closes. After each click the tests call TestApps.layout before
 * reading the rows again. Ads are observed through the log line that shownAd looks for and through
 * isFinishing, since leaving goes through the interstitial's callbacks. The ad-free case is
 * switched on through PrefManager before launch.
 */
package easy.uninstaller.multiple.uninstaller.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MenuItem;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import easy.uninstaller.multiple.uninstaller.PrefManager;
import easy.uninstaller.multiple.uninstaller.R;
import easy.uninstaller.multiple.uninstaller.TestApps;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The uninstaller screen's jobs, run from the launcher with sample apps installed. */
@RunWith(RobolectricTestRunner.class)
public class AppUnistallActivityTest {

    /**
     * Runs before every test; each one relies on the sample apps TestApps provides, three in all
     * as the counts below show.
     */
    @Before
    public void setUp() throws Exception {
        TestApps.install();
    }

    /**
     * Runs after every test whatever its outcome, so TestApps.close is reached even when an
     * assertion fails.
     */
    @After
    public void tearDown() {
        TestApps.close();
    }

    /**
     * The row is a child index of the ListView, which matches the adapter position only while the
     * list starts at its first item.
     */
    private static ImageView checkbox(ListView list, int row) {
        return list.getChildAt(row).findViewById(R.id.checkbox_image_view);
    }

    /**
     * Identifies a drawable by the resource id Robolectric records when it is created, which is
     * how img_select and img_unselect are told apart.
     */
    private static int image(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    private static List<String> titles(ListView list) {
        List<String> titles = new ArrayList<>();
        // Keeps the part of each row string before the first " |"; a row without that separator
        // makes indexOf return -1 and substring throw.
        for (String row : TestApps.rows(list)) {
            titles.add(row.substring(0, row.indexOf(" |")));
        }
        return titles;
    }

    @Test
    public void openingTheScreenLoadsWithoutEmptyingTheShownListOrLeavingADialog() {
        AppUnistallActivity_TCS screen = TestApps.open();
        // Steps the screen's loading one piece at a time; once an adapter exists it must already
        // hold all three apps after every step, so no step may empty the shown list.
        while (TestApps.runNextLoad()) {
            if (screen.adapter != null) {
                assertEquals(3, screen.adapter.getCount());
            }
            // Idling the main looper lets work posted by the last step run before the next step is
            // checked.
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(3, screen.adapter.getCount());
        // Any dialog shown while loading must be dismissed by the end.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog.isShowing());
        }
    }

    @Test
    public void tappingACheckboxSelectsThenUnselectsItsApp() {
        AppUnistallActivity_TCS screen = TestApps.launch();
        ListView list = screen.findViewById(R.id.list1);

        // The first click selects row 2: its model is flagged and its image becomes img_select
        // while row 0 keeps img_unselect; the second click restores it.
        checkbox(list, 2).performClick();
        TestApps.layout(list);
        assertTrue(screen.adapter.getItem(2).isSelected());
        assertEquals(R.drawable.img_select, image(checkbox(list, 2)));
        assertEquals(R.drawable.img_unselect, image(checkbox(list, 0)));

        checkbox(list, 2).performClick();
        TestApps.layout(list);
        assertFalse(screen.adapter.getItem(2).isSelected());
        assertEquals(R.drawable.img_unselect, image(checkbox(list, 2)));
    }

    @Test
    public void eachSortMenuItemOrdersTheList() {
        AppUnistallActivity_TCS screen = TestApps.launch();
        ListView list = screen.findViewById(R.id.list1);
        // Each row pairs a popup title with the three titles expected after choosing it; "alpha
        // Notes" comes first ascending despite its lowercase a, so the title order ignores case.
        String[][] expected = {
                {"Sort by Title Ascending", "alpha Notes", "Camera Plus", "Zeta Music"},
                {"Sort by Title Descending", "Zeta Music", "Camera Plus", "alpha Notes"},
                {"Sort by Newest", "alpha Notes", "Zeta Music", "Camera Plus"},
                {"Sort by Oldest", "Camera Plus", "Zeta Music", "alpha Notes"},
                {"Sort by Size Ascending", "Zeta Music", "alpha Notes", "Camera Plus"},
                {"Sort by Size Descending", "Camera Plus", "alpha Notes", "Zeta Music"},
        };
        // Backwards from the shown title order, so that each item changes the order.
        for (int item = expected.length - 1; item >= 0; item--) {
            // The popup is opened afresh for each item and the most recently recorded popup is the
            // one read.
            screen.findViewById(R.id.filter_button).performClick();
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            ListView menu = (ListView) popup.getContentView();
            ListAdapter items = menu.getAdapter();
            // All six options must be listed in this order, so item serves as both the table row
            // and the menu position.
            assertEquals(expected.length, items.getCount());
            assertEquals(expected[item][0], ((MenuItem) items.getItem(item)).getTitle().toString());
            // Clicking by position goes through the menu list's item-click listener as a tap
            // would.
            menu.performItemClick(null, item, item);

            TestApps.layout(list);
            // The option's title is the failure message, naming the sort that produced the wrong
            // order.
            assertEquals(expected[item][0], Arrays.asList(expected[item]).subList(1, 4), titles(list));
        }
    }

    @Test
    public void uninstallStartsOneSystemUninstallPerSelectedApp() {
        AppUnistallActivity_TCS screen = TestApps.launch();
        ListView list = screen.findViewById(R.id.list1);

        screen.findViewById(R.id.uninstall_button).performClick();
        // With nothing selected the button must start no activity at all.
        assertNull(shadowOf(screen).getNextStartedActivity());

        checkbox(list, 0).performClick();
        TestApps.layout(list);
        checkbox(list, 2).performClick();
        screen.findViewById(R.id.uninstall_button).performClick();
        // Started activities come back most recent first.
        List<String> started = new ArrayList<>();
        // Drains every recorded start; each must be the system uninstall action for one package.
        for (Intent intent; (intent = shadowOf(screen).getNextStartedActivity()) != null; ) {
            assertEquals("android.intent.action.UNINSTALL_PACKAGE", intent.getAction());
            started.add(intent.getDataString());
        }
        // Rows 0 and 2 hold the notes and music apps in the shown title order, so the notes
        // uninstall was started first, and the unselected row 1 started nothing.
        assertEquals(Arrays.asList("package:com.sample.music", "package:com.sample.notes"), started);
    }

    @Test
    public void backShowsTheLoadedInterstitialWhoseDismissalFinishes() {
        AppUnistallActivity_TCS screen = TestApps.launch();
        // One child in adView means the banner was added while ads are on.
        assertEquals(1, ((RelativeLayout) screen.findViewById(R.id.adView)).getChildCount());

        // Back must both log the interstitial as shown and end with the screen finishing.
        screen.onBackPressed();
        assertTrue(shownAd());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void backLeavesWhenTheInterstitialFailsToShow() {
        AppUnistallActivity_TCS screen = TestApps.launch();
        // The screen's own callback is kept and the ad replaced by one whose show reports a
        // failure at once, so back must still finish through the failure path.
        FullScreenContentCallback callback = screen.mInterstitialAd.getFullScreenContentCallback();
        screen.mInterstitialAd = new InterstitialAd() {
            @Override
            public void show(Activity activity) {
                callback.onAdFailedToShowFullScreenContent(new AdError());
            }
        };
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void toolbarUpArrowLeavesTheSameWayAsBack() {
        AppUnistallActivity_TCS screen = TestApps.launch();
        Toolbar toolbar = screen.findViewById(R.id.toolBar);
        // The navigation button is found by type among the toolbar's children rather than by id,
        // and every ImageButton is clicked.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(shownAd());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void withAdsRemovedNoAdLoadsAndBackFinishesAtOnce() {
        // Storing true through setvalue before launch turns ads off; the empty adView and the
        // missing shown log confirm that neither ad appears.
        new PrefManager(RuntimeEnvironment.getApplication()).setvalue(true);
        AppUnistallActivity_TCS screen = TestApps.launch();
        assertEquals(0, ((RelativeLayout) screen.findViewById(R.id.adView)).getChildCount());

        screen.onBackPressed();
        assertFalse(shownAd());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void sortOptionAdapterMakesARowPerText() {
        String[] texts = {"Sort by Newest", "Sort by Oldest"};
        // CustomListAdapter is an inner class, so it needs an enclosing screen instance; a bare
        // new one serves because it is never started.
        AppUnistallActivity_TCS.CustomListAdapter adapter = new AppUnistallActivity_TCS()
                .new CustomListAdapter(RuntimeEnvironment.getApplication(), texts);
        ListView list = new ListView(RuntimeEnvironment.getApplication());
        list.setAdapter(adapter);
        TestApps.layout(list);

        assertEquals(2, list.getChildCount());
        for (int i = 0; i < texts.length; i++) {
            TextView row = list.getChildAt(i).findViewById(R.id.txt_sort_name);
            assertEquals(texts[i], row.getText().toString());
        }
    }

    /**
     * Scans the log lines under tag "TAG" for the message the screen writes when the interstitial
     * is displayed.
     */
    private static boolean shownAd() {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("TAG")) {
            if (item.msg.equals("The ad was shown.")) {
                return true;
            }
        }
        return false;
    }
}
