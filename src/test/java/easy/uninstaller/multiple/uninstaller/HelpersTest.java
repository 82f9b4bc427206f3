/*
 * Calls static helpers of the screen and the adapters with fixed inputs and compares exact
 * outputs. The helpers cover byte counts in SI and binary units, media type and file name from
 * content Uris, date formatting and shifting, and whitespace trimming. RAM and storage sizes are
 * read from Robolectric's ActivityManager and StatFs, with values set by the test. NamesProvider
 * is registered as a content provider so getMediaFileName has a cursor to read.
 */
package easy.uninstaller.multiple.uninstaller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;

import easy.uninstaller.multiple.uninstaller.Activity.AppUnistallActivity_TCS;
import easy.uninstaller.multiple.uninstaller.Adapter.AppAdapter_TCS;
import easy.uninstaller.multiple.uninstaller.Adapter.AppListAdapter7Days_TCS;
import easy.uninstaller.multiple.uninstaller.Adapter.AppListAdapterNew_TCS;
import easy.uninstaller.multiple.uninstaller.Utils.AppUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import java.util.Date;

/** The static helpers of the screen and the adapters, and the memory and storage sizes. */
@RunWith(RobolectricTestRunner.class)
public class HelpersTest {

    /** Answers every query with one _display_name row per name in the Uri's path, or no cursor. */
    public static class NamesProvider extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // A Uri with no path gives a null cursor rather than an empty one, which the second
            // getMediaFileName check relies on.
            if (uri.getPathSegments().isEmpty()) {
                return null;
            }
            // Each row holds only the name, so addRow throws unless the projection asks for
            // exactly one column.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (String name : uri.getPathSegments()) {
                cursor.addRow(new Object[]{name});
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void humanReadableByteCountInSiAndBinaryUnits() {
        assertEquals("999 B", AppUnistallActivity_TCS.humanReadableByteCount(999, true));
        // In SI units 1500 / 1000 = 1.5 kB; in binary units 1000 stays under 1024 and prints as
        // bytes, while 1536 / 1024 = 1.5 KiB.
        assertEquals("1.5 kB", AppUnistallActivity_TCS.humanReadableByteCount(1500, true));
        assertEquals("2.5 MB", AppUnistallActivity_TCS.humanReadableByteCount(2500000, true));
        assertEquals("1000 B", AppUnistallActivity_TCS.humanReadableByteCount(1000, false));
        assertEquals("1.5 KiB", AppUnistallActivity_TCS.humanReadableByteCount(1536, false));
    }

    @Test
    public void mediaTypeAndFileName() {
        // Where a Uri names two types the result is video over audio and audio over image; a Uri
        // naming none, or a null Uri, gives null.
        assertEquals("video", AppUnistallActivity_TCS.getMediaType(Uri.parse("content://media/video/audio/1")));
        assertEquals("audio", AppUnistallActivity_TCS.getMediaType(Uri.parse("content://media/audio/image/1")));
        assertEquals("image", AppUnistallActivity_TCS.getMediaType(Uri.parse("content://media/image/1")));
        assertNull(AppUnistallActivity_TCS.getMediaType(Uri.parse("content://media/file/1")));
        assertNull(AppUnistallActivity_TCS.getMediaType(null));

        Robolectric.setupContentProvider(NamesProvider.class, "sample.names");
        Context context = RuntimeEnvironment.getApplication();
        // With two names in the path the provider returns two rows, and the second row's name is
        // the result.
        assertEquals("second.apk", AppUnistallActivity_TCS.getMediaFileName(context,
                Uri.parse("content://sample.names/first.apk/second.apk")));
        assertNull(AppUnistallActivity_TCS.getMediaFileName(context, Uri.parse("content://sample.names")));
    }

    @Test
    public void dateHelpers() {
        long millis = new Date("Mon Jan 01 10:50:00 UTC 2024").getTime();
        // The expectation formats with the same pattern in the JVM's default zone, so the check
        // holds whatever zone the tests run in.
        assertEquals(new java.text.SimpleDateFormat("dd-MM-yyyy").format(new Date(millis)),
                AppUnistallActivity_TCS.getDate(millis, "dd-MM-yyyy"));
        // The returned string must parse back with Date; 20 minutes later is 1,200,000 ms on.
        String later = AppAdapter_TCS.addMinutes("Mon Jan 01 10:50:00 UTC 2024", 20);
        assertEquals(millis + 20 * 60000L, new Date(later).getTime());
        later = AppAdapter_TCS.addHours("Mon Jan 01 10:50:00 UTC 2024", 3);
        assertEquals(millis + 3 * 3600000L, new Date(later).getTime());
        // The result is ISO-8601 in UTC with a Z suffix; empty or unparseable input gives an empty
        // string rather than an exception.
        assertEquals("2024-01-01T10:50:00Z", AppListAdapter7Days_TCS.toUtcTimestamp("Mon Jan 01 10:50:00 UTC 2024"));
        assertEquals("", AppListAdapter7Days_TCS.toUtcTimestamp(""));
        assertEquals("", AppListAdapter7Days_TCS.toUtcTimestamp("not a date"));
    }

    @Test
    public void stringHelpers() {
        // All whitespace goes, tabs and inner spaces included, not only the ends.
        assertEquals("abc", AppListAdapter7Days_TCS.removeWhitespace(" a\tb  c "));
        // Only trailing spaces and newlines are cut; all-space input becomes empty.
        assertEquals(" a b", AppListAdapterNew_TCS.trimTrailingWhitespace(" a b \n "));
        assertEquals("", AppListAdapterNew_TCS.trimTrailingWhitespace("   "));
        assertEquals("a b ", AppListAdapterNew_TCS.trimLeadingWhitespace("  a b "));
        // Only leading copies of the given char go: "0070" loses its first two zeros and keeps the
        // last.
        assertEquals("70", AppListAdapterNew_TCS.trimLeadingChar("0070", '0'));
    }

    @Test
    public void memoryAndStorageSizes() {
        Context context = RuntimeEnvironment.getApplication();
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        // 3221225472 bytes is 3 GiB, so the expected 3072 means total RAM comes back in MiB
        // (3221225472 / 1048576); likewise 1610612736 / 1048576 = 1536 for free RAM.
        memory.totalMem = 3221225472L;
        memory.availMem = 1610612736L;
        shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);
        assertEquals(3072, AppAdapter_TCS.totalRamMemorySize(context));
        assertEquals(1536, AppListAdapter7Days_TCS.freeRamMemorySize(context));

        // 1000 blocks in all, 300 free and 250 available; the sizes are these counts times
        // Robolectric's fixed block size, and the free count is used by neither helper.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1000, 300, 250);
        assertEquals(1000L * ShadowStatFs.BLOCK_SIZE, AppUtils.getTotalInternalMemorySize());
        assertEquals(250L * ShadowStatFs.BLOCK_SIZE, AppUtils.getAvailableInternalMemorySize());
    }
}
