/*
 * Drives a searchable, selectable list of installed-app rows. The constructor shows the given list
 * through filteredList and keeps it as originalList. AppFilter swaps filteredList for a matching
 * subset, or back to originalList, and getView binds each visible row from filteredList. Tapping a
 * row's check image flips that model's selected flag and redraws the list. It then passes
 * mClickListener the position, whether every shown app is selected and the selected count. The
 * public comparators order models by date text, size or title.
 */
package easy.uninstaller.multiple.uninstaller.Adapter;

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
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class UninstallAppAdapter_TCS extends BaseAdapter implements Filterable {

    Context context;
    private List<AppsItemModel> filteredList;
    private List<AppsItemModel> originalList;
    /**
     * The last Holder fetched or created by getView. It is one field for the whole adapter, so it
     * points at whichever row was bound most recently.
     */
    Holder holder;
    private onCheckboxClickListener mClickListener;
    /**
     * Rebuilt from zero on every getSelectedCount call and not updated between calls.
     */
    private int selectedCount;

    private AppFilter appFilter;
    private LayoutInflater inflater = null;


    public UninstallAppAdapter_TCS(Context context, ArrayList<AppsItemModel> list) {
        if (filteredList != null) {
            filteredList.clear();
        }
        this.context = context;
        // Both fields start as the same list object. Filtering builds new lists that hold these
        // same model objects, so a selection made while filtered stays set when the full list
        // returns.
        this.filteredList = list;
        this.originalList = list;

        this.inflater = (LayoutInflater) context.
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }


    @Override
    public int getCount() {
        // With no list, the adapter reports zero rows instead of failing.
        return filteredList != null ? filteredList.size() : 0;
    }

    @Override
    public AppsItemModel getItem(int position) {
        return filteredList != null ? filteredList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public Filter getFilter() {
        // Created on first request and reused afterwards, so every caller shares one filter.
        if (appFilter == null) {
            appFilter = new AppFilter();
        }
        return appFilter;
    }

    /**
     * Receives the tapped position, whether all shown apps are now selected, and how many are
     * selected, all computed after the toggle.
     */
    public interface onCheckboxClickListener {
        void onRadioClick(int position, boolean isAllselected, int selectedCount);
    }


    /**
     * Expects a two-digit day, two-digit month and four-digit year separated by dashes. A new
     * SimpleDateFormat is made per call, and on a parse error it logs and returns null.
     */
    private static Date getDate(String val) {
        Date date = null;
        try {
            date = new SimpleDateFormat("dd-MM-yyyy").parse(val);
            System.out.println(date);
        } catch (Exception ex) {
            ex.printStackTrace();
            Log.d("TEST", "getDate err-" + ex.getLocalizedMessage());
        }
        return date;
    }

    /**
     * View references stored in each inflated row's tag, so a recycled row skips the findViewById
     * lookups.
     */
    public class Holder {
        TextView appname, appSize;
        ImageView icon, checkbox_image_view;
    }


    private class AppFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults result = new FilterResults();
            // Matching is a case-insensitive substring test on the title of every app the adapter
            // was built with. A null or empty constraint returns that full list itself, not a copy.
            if (constraint != null && constraint.length() > 0) {
                ArrayList<AppsItemModel> filteredAppsList = new ArrayList<>();
                for (AppsItemModel app : originalList) {
                    if ((app.getsTtile().toLowerCase())
                            .contains(constraint.toString().toLowerCase())) {
                        filteredAppsList.add(app);
                    }
                }
                result.count = filteredAppsList.size();
                result.values = filteredAppsList;
            } else {
                result.count = originalList.size();
                result.values = originalList;
            }
            return result;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // The cast holds because the constructor takes an ArrayList and filtering builds one.
            // notifyDataSetChanged makes the list query getCount and getView again on the new
            // data.
            filteredList = (ArrayList<AppsItemModel>) results.values;
            notifyDataSetChanged();
        }
    }

    /**
     * Counts only filteredList, so apps hidden by a search stay selected but are not counted. For
     * example, three shown apps with two selected give 2.
     */
    public int getSelectedCount() {
        selectedCount = 0;
        if (filteredList != null && filteredList.size() > 0) {
            for (int i = 0, l = filteredList.size(); i < l; i++) {
                if (filteredList.get(i).isSelected())
                    selectedCount++;
            }
        }
        return selectedCount;
    }

    /**
     * Returns true for a null or empty list and stops at the first unselected app. Three shown
     * apps with two selected give false.
     */
    public boolean isAllSelected() {
        if (filteredList != null && filteredList.size() > 0) {
            for (int i = 0, l = filteredList.size(); i < l; i++) {
                if (!filteredList.get(i).isSelected())
                    return false;
            }
        }
        return true;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = convertView;
        // A null convertView means no recycled row is available, so a row is inflated and its
        // views cached in its tag. Otherwise the cached Holder is reused.
        if (convertView == null) {
            holder = new Holder();
            view = inflater.inflate(R.layout.line, null);
            holder.appname = view.findViewById(R.id.sTtitle);
            holder.icon = view.findViewById(R.id.icon_d1);
            holder.appSize = view.findViewById(R.id.v2);
            holder.checkbox_image_view = view.findViewById(R.id.checkbox_image_view);
            view.setTag(holder);
        } else {
            holder = (Holder) view.getTag();
        }

        // Every row, the last included, is filled from its model.
        if (position < getCount()) {
            // Any exception while binding is printed, and the row is returned with whatever it
            // last showed.
            try {
                final AppsItemModel curR = filteredList.get(position);
                if (curR != null) {
                    holder.appname.setText(curR.getsTtile());
                    holder.appSize.setText("Size : " + curR.getSizeText());
                    holder.icon.setImageDrawable(curR.getIcon());
                    if (curR.isSelected()) {
                        holder.checkbox_image_view.setImageResource(R.drawable.img_select);
                    } else {
                        holder.checkbox_image_view.setImageResource(R.drawable.img_unselect);
                    }
                    // The listener is replaced on every bind, so a recycled row always acts on the
                    // model it currently shows.
                    holder.checkbox_image_view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (curR.isSelected()) {
                                curR.setSelected(false);
                                holder.checkbox_image_view.setImageResource(R.drawable.img_unselect);

                            } else {
                                curR.setSelected(true);
                                holder.checkbox_image_view.setImageResource(R.drawable.img_select);
                            }

                            // Redrawing every row makes each check image follow its model's flag,
                            // whatever holder pointed at during the click.
                            notifyDataSetChanged();
                            if (mClickListener != null) {
                                mClickListener.onRadioClick(position, isAllSelected(), getSelectedCount());
                            }
                        }
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return view;
    }


    /**
     * Compares the second date to the first, which reverses Date order so later dates sort first.
     * Both texts are parsed again on every comparison.
     */
    public Comparator<AppsItemModel> newestFirstComparator = new Comparator<AppsItemModel>() {
        public int compare(AppsItemModel obj1, AppsItemModel obj2) {
            Date firstDate = null, secondDate = null;
            try {
                firstDate = getDate(obj1.getDate());
                secondDate = getDate(obj2.getDate());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return secondDate.compareTo(firstDate);
        }
    };

    public Comparator<AppsItemModel> oldestFirstComparator = new Comparator<AppsItemModel>() {
        public int compare(AppsItemModel obj1, AppsItemModel obj2) {
            Date firstDate = null, secondDate = null;
            try {
                firstDate = getDate(obj1.getDate());
                secondDate = getDate(obj2.getDate());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return firstDate.compareTo(secondDate);
        }
    };
    /**
     * Long.compare gives the sign without subtracting, so large sizes cannot overflow. For
     * example, 10 against 20 is negative, so the smaller app comes first.
     */
    public Comparator<AppsItemModel> sizeAscComparator = new Comparator<AppsItemModel>() {
        @Override
        public int compare(AppsItemModel model1, AppsItemModel model2) {
            return Long.compare(model1.getSize(), model2.getSize());
        }
    };

    public Comparator<AppsItemModel> sizeDescComparator = new Comparator<AppsItemModel>() {
        @Override
        public int compare(AppsItemModel model1, AppsItemModel model2) {
            return Long.compare(model2.getSize(), model1.getSize());
        }
    };
    /**
     * Ignoring case puts "apple" before "Banana". A plain compareTo would put it after, because
     * uppercase letters sort first.
     */
    public Comparator<AppsItemModel> titleAscComparator = new Comparator<AppsItemModel>() {
        @Override
        public int compare(AppsItemModel model1, AppsItemModel model2) {
            return model1.getsTtile().compareToIgnoreCase(model2.getsTtile());
        }
    };
    /**
     * The same case-insensitive comparison with its arguments swapped, which gives Z-to-A order.
     */
    public Comparator<AppsItemModel> titleDescComparator = new Comparator<AppsItemModel>() {
        @Override
        public int compare(AppsItemModel model1, AppsItemModel model2) {
            return model2.getsTtile().compareToIgnoreCase(model1.getsTtile());
        }
    };


}
