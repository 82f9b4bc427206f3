/*
 * Holds one listed app's display and selection data, which the adapter reads to draw rows, filter
 * by title and sort. Its string fields start as empty strings, not null.
 */
package easy.uninstaller.multiple.uninstaller.Model;

import android.graphics.drawable.Drawable;

public class AppsItemModel {
    private long size;
    private Drawable icon;
    private String sPakageName = "";
    private String sTtile = "";
    private String versionCode = "";
    /**
     * Display text kept apart from the numeric size. The adapter shows sizeText while its size
     * comparators use size, so the two must be set to match.
     */
    private String sizeText = "";
    /**
     * Flipped by the adapter when a row's check image is tapped, and counted by its selection
     * methods.
     */
    private boolean selected;
    boolean appAvailable;
    long appBackupSize;


    public boolean isAppAvailable() {
        return appAvailable;
    }

    public void setAppAvailable(boolean appAvailable) {
        this.appAvailable = appAvailable;
    }

    public long getAppBackupSize() {
        return appBackupSize;
    }

    public void setAppBackupSize(long appBackupSize) {
        this.appBackupSize = appBackupSize;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public Drawable getIcon() {
        return icon;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public String getsTtile() {
        return sTtile;
    }

    public void setsTtile(String sTtile) {
        this.sTtile = sTtile;
    }

    public String getsPakageName() {
        return sPakageName;
    }

    public void setsPakageName(String sPakageName) {
        this.sPakageName = sPakageName;
    }

    public String getSizeText() {
        return sizeText;
    }

    public void setSizeText(String sizeText) {
        this.sizeText = sizeText;
    }

    /**
     * Reads and writes the same field as getVersionCode and setVersionCode, so setting a date
     * replaces the version code and the reverse.
     */
    public String getDate() {
        return versionCode;
    }

    public void setDate(String date) {
        this.versionCode = date;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
