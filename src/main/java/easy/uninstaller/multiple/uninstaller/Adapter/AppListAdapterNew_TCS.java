/*
 * Binds AppInfoModel items into RecyclerView rows from app_list_row_new, showing name, icon and a
 * time value with ' Minutes' appended, plus a select image tied to the model's stats-selection
 * flag. Tapping the image flips that flag, swaps the image and rebinds the whole list. Static
 * helpers trim whitespace from either end of a string or strip a run of a given leading character.
 */
package easy.uninstaller.multiple.uninstaller.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import easy.uninstaller.multiple.uninstaller.Model.AppInfoModel;
import easy.uninstaller.multiple.uninstaller.R;

import java.util.List;

public class AppListAdapterNew_TCS extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<AppInfoModel> data;
    private Context context;

    public AppListAdapterNew_TCS(Context context, List<AppInfoModel> data) {
        this.context = context;
        this.data = data;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The row is not attached here; RecyclerView adds it and takes its layout params from
        // parent.
        View view = LayoutInflater.from(context).inflate(R.layout.app_list_row_new, parent, false);
        return new AppsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        if (data.size() > 0) {
            final AppInfoModel appInfo = data.get(position);
            // The cast holds because onCreateViewHolder only ever creates AppsViewHolder.
            final AppsViewHolder th = (AppsViewHolder) holder;

            th.txtAppName.setText(appInfo.getAppName());
            th.ivAppIcon.setImageDrawable(appInfo.getAppIcon());
            // The time value gets ' Minutes' appended, so 15 shows as '15 Minutes'.
            th.tvtime.setText(appInfo.getTime() + " Minutes");

            // Reads the stats-selection flag, and sets it on every bind because holders are
            // reused.
            if (appInfo.isSelectedForStats()) {
                th.checkbox_image_view.setImageResource(R.drawable.img_select);
            } else {
                th.checkbox_image_view.setImageResource(R.drawable.img_unselect);
            }

            th.checkbox_image_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (appInfo.isSelectedForStats()) {
                        appInfo.setSelectedForStats(false);
                        th.checkbox_image_view.setImageResource(R.drawable.img_unselect);
                    } else {
                        appInfo.setSelectedForStats(true);
                        th.checkbox_image_view.setImageResource(R.drawable.img_select);
                    }
                    // Rebinds every row so all images reflect the flipped flag.
                    notifyDataSetChanged();
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    // Removes trailing whitespace
    public static String trimTrailingWhitespace(String s) {
        StringBuilder str = new StringBuilder(s);
        // i tracks the current end and moves back one per deleted space, so 'ab  ' becomes 'ab'
        // and all-whitespace input becomes empty.
        int i = str.length();
        while (i > 0 && Character.isWhitespace(str.charAt(i - 1))) {
            str.deleteCharAt(i - 1);
            i--;
        }
        return str.toString();
    }


    // Removes leading whitespace
    public static String trimLeadingWhitespace(String s) {
        StringBuilder str = new StringBuilder(s);
        int i = 0;
        // i never advances: each deletion shifts the next character to index 0, so the loop stops
        // at the first non-whitespace one and ' ab ' becomes 'ab '.
        while (i < str.length() && Character.isWhitespace(str.charAt(i))) {
            str.deleteCharAt(i);
        }
        return str.toString();
    }


    // Removes leading occurrences of the given character
    public static String trimLeadingChar(String s, char c) {
        StringBuilder str = new StringBuilder(s);
        // Only an unbroken run at the start is removed: ('007', '0') gives '7', ('070', '0') gives
        // '70', and a string made only of c gives an empty string.
        while (str.length() > 0 && str.charAt(0) == c) {
            str.deleteCharAt(0);
        }
        return str.toString();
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
