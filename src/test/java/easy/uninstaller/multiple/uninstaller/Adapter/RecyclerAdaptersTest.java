/*
 * Puts AppListAdapter7Days_TCS over AppsItemModel and AppListAdapterNew_TCS over AppInfoModel into
 * a RecyclerView with a vertical LinearLayoutManager and lays it out. Each test then checks one
 * row's label, second text and icon, and its checkbox toggle. The 7-day rows show size text and
 * flip the AppsItemModel selection. The usage rows show minutes and flip the AppInfoModel stats
 * selection. The checkbox state is read from the resource id Robolectric records for its drawable.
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
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import easy.uninstaller.multiple.uninstaller.Model.AppInfoModel;
import easy.uninstaller.multiple.uninstaller.Model.AppsItemModel;
import easy.uninstaller.multiple.uninstaller.R;
import easy.uninstaller.multiple.uninstaller.TestApps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The RecyclerView adapters: their rows and the checkbox toggle. */
@RunWith(RobolectricTestRunner.class)
public class RecyclerAdaptersTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * A layout manager must be set before layout, or the RecyclerView lays out no rows.
     */
    private RecyclerView show(RecyclerView.Adapter<?> adapter) {
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        TestApps.layout(list);
        return list;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Returns the resource the checkbox drawable was created from, so img_select and img_unselect
     * can be compared.
     */
    private static int checkbox(RecyclerView list, int row) {
        ImageView box = list.getChildAt(row).findViewById(R.id.checkbox_image_view);
        return shadowOf(box.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void sevenDaysRowsShowTheAppsAndToggleSelection() {
        // Reuses the sample models of ListAdaptersTest; row 2 is Camera Plus because no sort is
        // applied.
        ArrayList<AppsItemModel> apps = ListAdaptersTest.apps();
        RecyclerView list = show(new AppListAdapter7Days_TCS(context, apps));

        assertEquals(3, list.getChildCount());
        View last = list.getChildAt(2);
        assertEquals("Camera Plus", text(last, R.id.txt_app_label));
        // The 7-day row puts the size, behind a "Size : " prefix, in the view that has the time
        // id.
        assertEquals("Size : 3000 B", text(last, R.id.tvtime));
        assertSame(apps.get(2).getIcon(), ((ImageView) last.findViewById(R.id.iv_app_icon)).getDrawable());

        last.findViewById(R.id.checkbox_image_view).performClick();
        TestApps.layout(list);
        assertTrue(apps.get(2).isSelected());
        assertEquals(R.drawable.img_select, checkbox(list, 2));
        list.getChildAt(2).findViewById(R.id.checkbox_image_view).performClick();
        TestApps.layout(list);
        assertFalse(apps.get(2).isSelected());
        assertEquals(R.drawable.img_unselect, checkbox(list, 2));
    }

    @Test
    public void usageRowsShowMinutesAndToggleSelectionForStats() {
        List<AppInfoModel> apps = new ArrayList<>();
        // Minutes 12 and 45 give rows "App 12" and "App 45"; row 1 is checked to show that rows
        // follow list order.
        for (int minutes : new int[]{12, 45}) {
            AppInfoModel app = new AppInfoModel();
            app.setAppName("App " + minutes);
            app.setAppIcon(new ColorDrawable(Color.BLUE));
            app.setTime(minutes);
            apps.add(app);
        }
        RecyclerView list = show(new AppListAdapterNew_TCS(context, apps));

        assertEquals(2, list.getChildCount());
        View row = list.getChildAt(1);
        assertEquals("App 45", text(row, R.id.txt_app_label));
        // The time is shown as the number followed by " Minutes".
        assertEquals("45 Minutes", text(row, R.id.tvtime));
        assertSame(apps.get(1).getAppIcon(), ((ImageView) row.findViewById(R.id.iv_app_icon)).getDrawable());

        row.findViewById(R.id.checkbox_image_view).performClick();
        TestApps.layout(list);
        assertTrue(apps.get(1).isSelectedForStats());
        // Only the clicked app changes; the other keeps its false default.
        assertFalse(apps.get(0).isSelectedForStats());
        assertEquals(R.drawable.img_select, checkbox(list, 1));
        list.getChildAt(1).findViewById(R.id.checkbox_image_view).performClick();
        // The second toggle is read from the model straight away, with no layout in between.
        assertFalse(apps.get(1).isSelectedForStats());
    }
}
