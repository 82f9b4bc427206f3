/*
 * Binds AppsItemModel items into RecyclerView rows inflated from app_list_row_7days, showing
 * title, icon and size text. Each row's select image flips the model's selected flag and then
 * redraws the list. The list is held by reference, so changes the caller makes to it appear after
 * the next notify. Static helpers strip whitespace, read available RAM in MB, and turn a date
 * string into a UTC ISO-8601 timestamp.
 */
package easy.uninstaller.multiple.uninstaller.Adapter;

import android.app.ActivityManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import easy.uninstaller.multiple.uninstaller.Model.AppsItemModel;
import easy.uninstaller.multiple.uninstaller.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class AppListAdapter7Days_TCS extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<AppsItemModel> data;
    private Context context;

    public AppListAdapter7Days_TCS(Context context, List<AppsItemModel> data) {
        this.context = context;
        this.data = data;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // False keeps the row detached so RecyclerView can add it, while parent still supplies its
        // layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.app_list_row_7days, parent, false);
        return new AppsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        if (data.size() > 0) {
            final AppsItemModel appInfo = data.get(position);
            // The cast holds because onCreateViewHolder only ever creates AppsViewHolder.
            final AppsViewHolder th = (AppsViewHolder) holder;

            th.txtAppName.setText(appInfo.getsTtile());
            th.ivAppIcon.setImageDrawable(appInfo.getIcon());
            th.tvtime.setText("Size : " + appInfo.getSizeText());

            // Set on every bind because RecyclerView reuses holders across positions.
            if (appInfo.isSelected()) {
                th.checkbox_image_view.setImageResource(R.drawable.img_select);
            } else {
                th.checkbox_image_view.setImageResource(R.drawable.img_unselect);
            }

            th.checkbox_image_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (appInfo.isSelected()) {
                        appInfo.setSelected(false);
                        th.checkbox_image_view.setImageResource(R.drawable.img_unselect);
                    } else {
                        appInfo.setSelected(true);
                        th.checkbox_image_view.setImageResource(R.drawable.img_select);
                    }
                    // Rebinds every row, not just this one, so each image stays in step with its
                    // model.
                    notifyDataSetChanged();
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    // Removes every whitespace character from the string
    public static String removeWhitespace(String s) {
        StringBuilder str = new StringBuilder(s);
        int i = 0;
        // The length is re-read each pass because deletions shrink the builder; after a deletion i
        // stays put since the next character has moved into that slot, so 'a \t b' becomes 'ab'.
        while (str.length() > i) {
            if (Character.isWhitespace(str.charAt(i))) {
                str.deleteCharAt(i);
                continue;
            }
            i++;
        }
        return str.toString();
    }

    public static long freeRamMemorySize(Context context) {
        // Converts bytes to MB by integer division, so 1610612736 available bytes gives 1536.
        long divider = 1048576;
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        activityManager.getMemoryInfo(memoryInfo);
        long availableMem = memoryInfo.availMem;

        return availableMem / divider;
    }

    // Formats the given date string as an ISO-8601 UTC timestamp; a string Date cannot parse gives ""
    public static String toUtcTimestamp(String timeStamp) {
        String mDate = "";
        // Empty input skips parsing and returns an empty string.
        if (!timeStamp.isEmpty()) {

            Date date = null;
            try {
                // Date(String) reads a string that has no zone information in the device's local
                // time.
                date = new Date(timeStamp);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
                return mDate;
            }

            DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);

            // The trailing 'Z' is a literal, so the conversion to UTC must happen here: 10:00
            // local at UTC+2 prints as 08:00:00Z.
            formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
            mDate = formatter.format(date);
        }
        return mDate;
    }

    /**
     * Caches the four row views, looked up once per inflated row.
     */
    private class AppsViewHolder extends RecyclerView.ViewHolder {
        private TextView txtAppName, tvtime;
        private ImageView ivAppIcon;
        ImageView checkbox_image_view;

        private AppsViewHolder(View itemView) {
            super(itemView);
            txtAppName = itemView.findViewById(R.id.txt_app_label);
            tvtime = itemView.findViewById(R.id.tvtime);
            ivAppIcon = itemView.findViewById(R.id.iv_app_icon);
            checkbox_image_view = itemView.findViewById(R.id.checkbox_image_view);
        }
    }
}
