/*
 * Holds one app's size, icon, package name, title and date text, with plain getters and setters.
 * Its string fields start as empty strings, not null.
 */
package easy.uninstaller.multiple.uninstaller.Model;

import android.graphics.drawable.Drawable;

public class AppHistoryModel {
    private long size;
    private Drawable icon;
    private String sPakageName="";
    private String sTtile = "";
    /**
     * Kept as text; nothing in this class parses or checks its format.
     */
    private String date = "";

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

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

}
