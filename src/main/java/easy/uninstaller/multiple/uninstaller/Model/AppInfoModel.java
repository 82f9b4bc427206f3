package easy.uninstaller.multiple.uninstaller.Model;

import android.graphics.drawable.Drawable;

/**
 * One row of app usage: the app's name and icon, its time in minutes, and whether it is picked for
 * the stats. The name defaults to an empty string.
 */
public class AppInfoModel {
    /**
     * Starts empty rather than null, so getAppName returns null only after setAppName(null).
     */
    private String appName = "";
    private Drawable appIcon;
    /**
     * Whole minutes, shown in usage rows as "<n> Minutes". setTime does no range check.
     */
    private long time;
    private boolean selectedForStats;

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public Drawable getAppIcon() {
        return appIcon;
    }

    public void setAppIcon(Drawable appIcon) {
        this.appIcon = appIcon;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public boolean isSelectedForStats() {
        return selectedForStats;
    }

    public void setSelectedForStats(boolean selectedForStats) {
        this.selectedForStats = selectedForStats;
    }
}
