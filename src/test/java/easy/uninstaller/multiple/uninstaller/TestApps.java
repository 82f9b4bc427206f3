package easy.uninstaller.multiple.uninstaller;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import easy.uninstaller.multiple.uninstaller.Activity.AppUnistallActivity_TCS;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Test helper: sample apps on the Robolectric device, and the uninstaller screen opened from the
 * launcher as the host would open it.
 */
public final class TestApps {
    /** Title, package, APK size in bytes, install date (dd-MM-yyyy). */
    public static final String[][] USER_APPS = {
            {"Zeta Music", "com.sample.music", "1000", "20-07-2024"},
            {"alpha Notes", "com.sample.notes", "2000", "10-01-2025"},
            {"Camera Plus", "com.sample.camera", "3000", "05-03-2023"},
    };

    /**
     * Set by open() and shared with finishLoads(), runNextLoad() and close(), so only one screen
     * is open at a time.
     */
    private static ActivityController<SplashActivity> splash;
    private static ActivityController<AppUnistallActivity_TCS> screen;
    private static PausedExecutorService background;

    private TestApps() {
    }

    /** The user apps above, plus a system app; the app itself is installed by Robolectric. */
    public static void install() throws Exception {
        for (String[] app : USER_APPS) {
            // Columns are title, package, size and date, but add() takes the package first.
            add(app[1], app[0], Integer.parseInt(app[2]), app[3], 0);
        }
        // A FLAG_SYSTEM package, so the screen has one app to leave out.
        add("com.android.systemui", "System UI", 500, "01-01-2020", ApplicationInfo.FLAG_SYSTEM);
    }

    private static void add(String pkg, String title, int size, String date, int flags) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The file's length is the size the screen reports: 1000 zero bytes show as "1.0 kB".
        File apk = new File(context.getCacheDir(), pkg + ".apk");
        try (FileOutputStream out = new FileOutputStream(apk)) {
            out.write(new byte[size]);
        }
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.versionName = "1.0";
        // Parsed in the default time zone. A date not in dd-MM-yyyy throws ParseException out of
        // install().
        info.firstInstallTime = new SimpleDateFormat("dd-MM-yyyy").parse(date).getTime();
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.nonLocalizedLabel = title;
        info.applicationInfo.flags = flags;
        info.applicationInfo.sourceDir = info.applicationInfo.publicSourceDir = apk.getPath();
        shadowOf(context.getPackageManager()).installPackage(info);
    }

    /** Opens the screen as {@link #open} does and lets its loads finish. */
    public static AppUnistallActivity_TCS launch() {
        open();
        finishLoads();
        return screen.get();
    }

    /**
     * Does the host's part (lifecycle-process's manifest provider), starts the launcher and follows
     * its intent into the uninstaller screen, whose background loads stay queued.
     */
    public static AppUnistallActivity_TCS open() {
        // Registered before any activity starts, so ProcessLifecycleOwner sees them start and
        // stop.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class,
                "easy.uninstaller.multiple.uninstaller.lifecycle-process");
        // Must come before buildActivity; otherwise AsyncTasks started in onCreate run at once
        // instead of waiting for runAll/runNext.
        background = new PausedExecutorService();
        ShadowPausedAsyncTask.overrideExecutor(background);
        splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // The launcher must have started the next screen and finished itself. Its intent opens the
        // screen.
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        if (!splash.get().isFinishing()) {
            throw new AssertionError("the launcher stays open");
        }
        screen = Robolectric.buildActivity(AppUnistallActivity_TCS.class, next).setup();
        return screen.get();
    }

    /** Runs the next queued background load, if there is one; its result stays on the main looper. */
    public static boolean runNextLoad() {
        // Returns false when nothing is queued.
        return background.runNext();
    }

    /**
     * Runs the queued background loads, then their results on the main thread, and lays out the
     * screen's whole window as a 1080 x 2200 px display would.
     */
    public static void finishLoads() {
        // Background work runs first, because the results it posts only run when the main looper
        // idles.
        background.runAll();
        shadowOf(Looper.getMainLooper()).idle();
        View window = screen.get().getWindow().getDecorView();
        // Exact sizes keep the layout independent of the emulated display. ListView only creates
        // row views during layout.
        window.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2200, View.MeasureSpec.EXACTLY));
        window.layout(0, 0, 1080, 2200);
    }

    /** Measures and lays out a list, so that its rows exist and show the adapter's data. */
    public static void layout(View list) {
        // 4000 px tall, so every row of the sample data fits and gets a child view.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
    }

    /** Closes the activities so the process lifecycle sees them stop, as on leaving the app. */
    public static void close() {
        // Does nothing if open() never got as far as the screen.
        if (screen != null) {
            splash.pause().stop().destroy();
            screen.pause().stop().destroy();
            // ProcessLifecycleOwner dispatches its stop 700 ms after the last activity pauses; a
            // second covers that.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            screen = null;
        }
    }

    /** Each shown row as "title | size text". */
    public static List<String> rows(ListView list) {
        List<String> rows = new ArrayList<>();
        // Only rows that have been laid out are children; rows that are scrolled off or not yet
        // laid out are missed.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            rows.add(((TextView) row.findViewById(R.id.sTtitle)).getText() + " | "
                    + ((TextView) row.findViewById(R.id.v2)).getText());
        }
        return rows;
    }
}
