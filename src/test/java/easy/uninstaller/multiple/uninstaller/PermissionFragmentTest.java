/*
 * Hosts Permission_Fragment in a plain FragmentActivity and checks that its view is a FrameLayout
 * attached directly under the activity's content container.
 */
package easy.uninstaller.multiple.uninstaller;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PermissionFragmentTest {

    @Test
    public void fragmentShowsItsLayoutInTheContainer() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Permission_Fragment fragment = new Permission_Fragment();
        // commitNow runs the transaction at once, so the fragment's view exists when it is read
        // below.
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();

        View view = fragment.getView();
        assertTrue(view instanceof FrameLayout);
        assertSame(activity.findViewById(android.R.id.content), view.getParent());
    }
}
