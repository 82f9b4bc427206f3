/*
 * Builds the sample apps as AppsItemModel lists and feeds them to UninstallAppAdapter_TCS and
 * AppAdapter_TCS. It checks rows drawn in a real ListView, checkbox selection, the selected count,
 * the title filter and six comparators. Filtering runs asynchronously, so filter waits on the
 * completion listener while advancing the main looper. Each test builds fresh models from apps(),
 * since selecting and sorting change the models and the list in place.
 */
package easy.uninstaller.multiple.uninstaller.Adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import easy.uninstaller.multiple.uninstaller.Model.AppsItemModel;
import easy.uninstaller.multiple.uninstaller.R;
import easy.uninstaller.multiple.uninstaller.TestApps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.concurrent.atomic.AtomicBoolean;

/** The ListView adapters over AppsItemModel: rows, selection, counts, title filter, comparators. */
@RunWith(RobolectricTestRunner.class)
public class ListAdaptersTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** The sample apps of TestApps, as the screen builds them. */
    static ArrayList<AppsItemModel> apps() {
        // Size is parsed from the sample's byte string, and the shown size text is that number
        // plus " B", for example "3000 B" for the camera app.
        ArrayList<AppsItemModel> apps = new ArrayList<>();
        for (String[] app : TestApps.USER_APPS) {
            AppsItemModel model = new AppsItemModel();
            model.setsTtile(app[0]);
            model.setsPakageName(app[1]);
            model.setSize(Long.parseLong(app[2]));
            model.setSizeText(app[2] + " B");
            model.setDate(app[3]);
            // Each model gets its own drawable object, so assertSame on an icon proves the row
            // shows that exact object.
            model.setIcon(new ColorDrawable(Color.RED));
            apps.add(model);
        }
        return apps;
    }

    private static void filter(Filterable adapter, String text) {
        AtomicBoolean done = new AtomicBoolean();
        adapter.getFilter().filter(text, count -> done.set(true));
        // Advances fake time in 10 ms steps at most 500 times, about five seconds, until the
        // listener fires; the assert fails the test if it never does.
        for (int i = 0; i < 500 && !done.get(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
        }
        assertTrue(done.get());
    }

    @Test
    public void uninstallAdapterShowsEveryRowAndTogglesItsCheckbox() {
        ArrayList<AppsItemModel> apps = apps();
        UninstallAppAdapter_TCS adapter = new UninstallAppAdapter_TCS(context, apps);
        ListView list = new ListView(context);
        list.setAdapter(adapter);
        TestApps.layout(list);

        assertEquals(3, list.getChildCount());
        for (int i = 0; i < 3; i++) {
            View row = list.getChildAt(i);
            assertEquals(apps.get(i).getsTtile(), ((TextView) row.findViewById(R.id.sTtitle)).getText().toString());
            // The row's size line is the model's size text behind a "Size : " prefix.
            assertEquals("Size : " + apps.get(i).getSizeText(), ((TextView) row.findViewById(R.id.v2)).getText().toString());
            assertSame(apps.get(i).getIcon(), ((ImageView) row.findViewById(R.id.icon_d1)).getDrawable());
        }

        list.getChildAt(2).findViewById(R.id.checkbox_image_view).performClick();
        TestApps.layout(list);
        assertTrue(apps.get(2).isSelected());
        assertEquals(R.drawable.img_select, shadowOf(((ImageView) list.getChildAt(2)
                .findViewById(R.id.checkbox_image_view)).getDrawable()).getCreatedFromResId());
        // One of three apps selected gives a count of 1 and not all selected.
        assertEquals(1, adapter.getSelectedCount());
        assertFalse(adapter.isAllSelected());

        list.getChildAt(2).findViewById(R.id.checkbox_image_view).performClick();
        // The second click works on the same row view without a new layout and must clear the
        // model's flag.
        assertFalse(apps.get(2).isSelected());
    }

    @Test
    public void countsAndTitleFilterOfBothAdapters() {
        for (BaseAdapter adapter : new BaseAdapter[]{
                new UninstallAppAdapter_TCS(context, apps()), new AppAdapter_TCS(context, apps())}) {
            // "mUs" matches only "Zeta Music" although its case differs and it does not start the
            // title.
            filter((Filterable) adapter, "mUs");
            assertEquals(1, adapter.getCount());
            assertEquals("Zeta Music", ((AppsItemModel) adapter.getItem(0)).getsTtile());
            // "a" occurs in every title (alpha, Camera, Zeta), so all three return.
            filter((Filterable) adapter, "a");
            assertEquals(3, adapter.getCount());
            filter((Filterable) adapter, "mUs");
            // An empty text brings the full list back after a narrowing filter.
            filter((Filterable) adapter, "");
            assertEquals(3, adapter.getCount());
            filter((Filterable) adapter, "mUs");

            ((AppsItemModel) adapter.getItem(0)).setSelected(true);
            // With the view filtered to one row, selecting it gives a count of 1 and all selected,
            // so both figures are computed over the filtered rows only.
            if (adapter instanceof AppAdapter_TCS) {
                assertEquals(1, ((AppAdapter_TCS) adapter).getSelectedCount());
                assertTrue(((AppAdapter_TCS) adapter).isAllSelected());
            } else {
                assertEquals(1, ((UninstallAppAdapter_TCS) adapter).getSelectedCount());
                assertTrue(((UninstallAppAdapter_TCS) adapter).isAllSelected());
            }
        }
    }

    /**
     * Sorts the list in place and returns the first letters of the titles, for example "aCZ" for
     * alpha, Camera, Zeta.
     */
    private static String order(ArrayList<AppsItemModel> apps, Comparator<AppsItemModel> comparator) {
        Collections.sort(apps, comparator);
        StringBuilder titles = new StringBuilder();
        for (AppsItemModel app : apps) {
            titles.append(app.getsTtile().charAt(0));
        }
        return titles.toString();
    }

    @Test
    public void uninstallAdapterComparatorsOrderAsNamed() {
        ArrayList<AppsItemModel> apps = apps();
        UninstallAppAdapter_TCS adapter = new UninstallAppAdapter_TCS(context, apps);
        assertEquals("aCZ", order(apps, adapter.titleAscComparator));
        assertEquals("ZCa", order(apps, adapter.titleDescComparator));
        // Newest first gives notes, music, camera, so camera has the oldest sample date; size
        // ascending puts music smallest and camera largest.
        assertEquals("aZC", order(apps, adapter.newestFirstComparator));
        assertEquals("CZa", order(apps, adapter.oldestFirstComparator));
        assertEquals("ZaC", order(apps, adapter.sizeAscComparator));
        assertEquals("CaZ", order(apps, adapter.sizeDescComparator));
    }
}
