/*
 * Backs a ListView of installed-app rows where each row shows an AppsItemModel's title, size text
 * and icon, plus a select image that flips the model's selected flag. Rows are read from
 * filteredList. It starts as the same list as originalList and AppFilter replaces it with each
 * search result, so getCount, getItem, getView, getSelectedCount and isAllSelected see only the
 * rows currently shown. After each toggle the list is redrawn, and a listener, if present, gets
 * the position, whether every shown row is selected, and how many are. Public comparators order
 * models by date, size or title, and static helpers shift date strings and read total RAM.
 */
package easy.uninstaller.multiple.uninstaller.Adapter;

import android.app.ActivityManager;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import easy.uninstaller.multiple.uninstaller.Model.AppsItemModel;
import easy.uninstaller.multiple.uninstaller.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class AppAdapter_TCS extends BaseAdapter implements Filterable {
    private LayoutInflater inflater = null;
    Context context;
    /**
     * Rows are read from this list; publishResults swaps in each filter result.
     */
    private List<AppsItemModel> filteredList;
    /**
     * Search source that is never reassigned, so each query starts from every item the adapter was
     * built with.
     */
    private List<AppsItemModel> originalList;
    private AppFilter appFilter;
    /**
     * Holder of the row being bound; each getView call reassigns it.
     */
    Holder holder;
    /**
     * Scratch value for getSelectedCount, which resets it to zero on every call.
     */
    private int selectedCount;
    /**
     * Told after each select toggle; while null, nothing is reported.
     */
    private onCheckboxClickListener mClickListener;

    public AppAdapter_TCS(Context context, ArrayList<AppsItemModel> list) {
        if (filteredList != null) {
            filteredList.clear();
        }
        this.context = context;
        // Both fields hold the caller's list object, so rows and searches see the caller's later
        // changes until a filter result replaces filteredList.
        this.filteredList = list;
        this.originalList = list;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // Counts only the filtered rows, so a search with no matches shows zero rows.
        return filteredList != null ? filteredList.size() : 0;
    }

    @Override
    public AppsItemModel getItem(int position) {
        return filteredList != null ? filteredList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids change when filtering or sorting moves rows.
        return position;
    }

    @Override
    public Filter getFilter() {
        // Built on first request and reused for every later search.
        if (appFilter == null) {
            appFilter = new AppFilter();
        }

        return appFilter;
    }

    public static interface onCheckboxClickListener {

        /**
         * isAllSelected is true when no rows are shown, and selectedCount counts only the rows
         * shown.
         */
        void onRadioClick(int position, boolean isAllSelected, int selectedCount);
    }

    //Which is for Comparitor
    public Comparator<AppsItemModel> newestFirstComparator = new Comparator<AppsItemModel>() {
        @Override
        public int compare(AppsItemModel app1, AppsItemModel app2) {

            Date firstAppDate = null;
            Date secondAppDate = null;
            try {
                // getDate returns null for a string it cannot read as day-month-year, and this
                // catch only logs.
                firstAppDate = getDate(app1.getDate());
                secondAppDate = getDate(app2.getDate());
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The arguments are swapped here so that later dates sort first.
            return secondAppDate.compareTo(firstAppDate);
        }
    };
    public Comparator<AppsItemModel> oldestFirstComparator = new Comparator<AppsItemModel>() {
        @Override
        public int compare(AppsItemModel app1, AppsItemModel app2) {

            Date firstAppDate = null;
            Date secondAppDate = null;
            try {
                firstAppDate = getDate(app1.getDate());
                secondAppDate = getDate(app2.getDate());
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Natural date order, so earlier dates sort first.
            return firstAppDate.compareTo(secondAppDate);
        }
    };


    public Comparator<AppsItemModel> sizeAscComparator = new Comparator<AppsItemModel>() {
        @Override
        public int compare(AppsItemModel app1, AppsItemModel app2) {
            // Long.compare avoids the overflow that subtracting two large sizes could cause.
            return Long.compare(app1.getSize(), app2.getSize());
        }
    };


    public Comparator<AppsItemModel> sizeDescComparator = new Comparator<AppsItemModel>() {
        @Override
        public int compare(AppsItemModel app1, AppsItemModel app2) {
            return Long.compare(app2.getSize(), app1.getSize());
        }
    };


    public Comparator<AppsItemModel> titleAscComparator = new Comparator<AppsItemModel>() {
        @Override
        public int compare(AppsItemModel app1, AppsItemModel app2) {
            String firstAppTitle = app1.getsTtile();
            String secondAppTitle = app2.getsTtile();
            // Case is ignored, so 'camera' and 'Camera' compare as equal.
            return firstAppTitle.compareToIgnoreCase(secondAppTitle);
        }
    };

    public Comparator<AppsItemModel> titleDescComparator = new Comparator<AppsItemModel>() {
        @Override
        public int compare(AppsItemModel app1, AppsItemModel app2) {
            String firstAppTitle = app1.getsTtile();
            String secondAppTitle = app2.getsTtile();
            // The arguments are swapped for Z-to-A order, still ignoring case.
            return secondAppTitle.compareToIgnoreCase(firstAppTitle);
        }
    };


    private static Date getDate(String dateString) {
        Date date = null;
        try {
            // Expects a two-digit day, a two-digit month and a four-digit year separated by
            // dashes; a parse failure is logged and null is returned.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy");
            date = simpleDateFormat.parse(dateString);
            System.out.println(date);
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("TEST", "getDate err-" + e.getLocalizedMessage());
        }
        return date;
    }

    public class Holder {
        TextView appname, appSize;
        ImageView icon, checkbox_image_view;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // Only a new row is inflated and its view lookups cached in a Holder tag; a recycled row
        // reuses its tag.
        if (convertView == null) {

            holder = new Holder();
            convertView = inflater.inflate(R.layout.line, null);
            holder.appname = convertView.findViewById(R.id.sTtitle);
            holder.icon = convertView.findViewById(R.id.icon_d1);
            holder.appSize = convertView.findViewById(R.id.v2);
            holder.checkbox_image_view = convertView.findViewById(R.id.checkbox_image_view);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();

        }


            // Every row, the last included, is filled from its model.
            if (position < getCount()) {
                try {
                    final AppsItemModel curR = filteredList.get(position);

                    if (curR != null) {
                        holder.appname.setText(curR.getsTtile());
                        holder.appSize.setText("Size : " + curR.getSizeText());
                        holder.icon.setImageDrawable(curR.getIcon());

                        // The image is set on every bind because a recycled row may still show
                        // another app's state.
                        if (curR.isSelected()) {
                            holder.checkbox_image_view.setImageResource(R.drawable.img_select);

                        } else {
                            holder.checkbox_image_view.setImageResource(R.drawable.img_unselect);
                        }

                        holder.checkbox_image_view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View clickedView) {
                                // Toggles the model captured for this position when the row was
                                // bound.
                                if (curR.isSelected()) {
                                    curR.setSelected(false);
                                    holder.checkbox_image_view.setImageResource(R.drawable.img_unselect);
                                } else {
                                    curR.setSelected(true);
                                    holder.checkbox_image_view.setImageResource(R.drawable.img_select);
                                }

                                // Redraws every row from its model so the images match the flags,
                                // and only then reports the new totals.
                                notifyDataSetChanged();
                                if (mClickListener != null)
                                    mClickListener.onRadioClick(position, isAllSelected(), getSelectedCount());
                            }
                        });

                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

        return convertView;
    }

    public int getSelectedCount() {
        // Counts over filteredList only, so selected items hidden by a search are not counted.
        selectedCount = 0;
        if (filteredList != null && filteredList.size() > 0) {
            for (int i = 0, l = filteredList.size(); i < l; i++) {
                if (filteredList.get(i).isSelected()) {
                    selectedCount++;
                }
            }
        }
        return selectedCount;
    }

    public boolean isAllSelected() {
        if (filteredList != null && filteredList.size() > 0) {
            for (int i = 0, l = filteredList.size(); i < l; i++) {
                if (!filteredList.get(i).isSelected()) {
                    return false;
                }
            }
        }

        // Reached when every row is selected or when the list is null or empty, so an empty list
        // counts as all selected.
        return true;
    }

    // Adds k minutes to the given date string
    public static String addMinutes(String appTime, int k) {
        String formattedDate = null;
        try {
            // The deprecated Date(String) constructor throws IllegalArgumentException on bad
            // input.
            Date date = new Date(appTime);
            Calendar cal = Calendar.getInstance();
            cal.setTime(date);
            // Calendar is lenient by default, so overflow carries: 10:50 plus 20 sets MINUTE to
            // 70, which normalises to 11:10; a negative k subtracts the same way.
            cal.set(Calendar.MINUTE, cal.get(Calendar.MINUTE) + k);
            // The result takes Date.toString's form in the device's time zone, not the form of the
            // input.
            formattedDate = cal.getTime().toString();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            // A fixed marker string is returned in place of a date when parsing fails.
            return "getCurrentDate";
        }
        return formattedDate;
    }

    //For Get Total Ram Memory Size in MB
    public static long totalRamMemorySize(Context context) {
        // 1048576 is 1024 times 1024, turning bytes into MB; integer division drops the remainder,
        // so 3221225472 bytes gives 3072.
        long divider = 1048576;
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();

        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        activityManager.getMemoryInfo(memoryInfo);
        long totalMem = memoryInfo.totalMem;

        return totalMem / divider;
    }

    // Adds k hours to the given date string
    public static String addHours(String appTime, final int k) {
        Date date = null;
        try {
            date = new Date(appTime);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return "getCurrentDate";
        }
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // HOUR is the 12-hour field, but lenient normalisation carries past noon and midnight, so
        // 11 AM plus 3 gives 2 PM.
        cal.set(Calendar.HOUR, cal.get(Calendar.HOUR) + k);

        String formattedDate = cal.getTime().toString();

        return formattedDate;
    }


    private class AppFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {

            FilterResults filterResults = new FilterResults();
            if (constraint != null && constraint.length() > 0) {
                ArrayList<AppsItemModel> filList = new ArrayList<AppsItemModel>();
                // This searches the full list the adapter was built with, so a shorter query
                // brings back rows an earlier one removed.
                for (AppsItemModel line : originalList) {
                    // Case-insensitive substring match on the title: 'cam' matches both 'Camera'
                    // and 'WebCam'.
                    if (line.getsTtile().toLowerCase().contains(constraint.toString().toLowerCase())) {
                        filList.add(line);
                    }
                }

                filterResults.count = filList.size();
                filterResults.values = filList;

            } else {
                // An empty query returns the full unfiltered list.
                filterResults.count = originalList.size();
                filterResults.values = originalList;
            }

            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {

            // The cast holds because both branches store an ArrayList; originalList is the
            // ArrayList the constructor received.
            filteredList = (ArrayList<AppsItemModel>) (results.values);
            // Redraws the ListView from the new rows.
            notifyDataSetChanged();
        }
    }


}
