/*
 * Shows the user-installed apps so several can be picked and uninstalled together, with sorting
 * and an ad shown on leaving. Each resume starts a GetDataAsync whose background step scans the
 * package manager into AppsItemModel rows and running totals. Its result then goes on the main
 * thread into a fresh AppAdapter_TCS, is sorted by the current mCompartorString and writes the
 * count and total size to the default preferences. The sort popup and the uninstall button work on
 * that same mList, and the sort needs the adapter built by the load, since the comparators live
 * there. Back and the toolbar up arrow go through onBackPressed, which shows a loaded interstitial
 * whose callbacks close the screen.
 */
package easy.uninstaller.multiple.uninstaller.Activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.firebase.analytics.FirebaseAnalytics;

import easy.uninstaller.multiple.uninstaller.Adapter.AppAdapter_TCS;
import easy.uninstaller.multiple.uninstaller.Model.AppsItemModel;
import easy.uninstaller.multiple.uninstaller.PrefManager;
import easy.uninstaller.multiple.uninstaller.R;
import easy.uninstaller.multiple.uninstaller.TheCardShop_Const;
import easy.uninstaller.multiple.uninstaller.Utils.AppUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

public class AppUnistallActivity_TCS extends AppCompatActivity {

    public AppAdapter_TCS adapter;
    TextView apps_number;
    public Context context;
    private LinearLayout filter_button;
    RelativeLayout adContainer;
    public ListView listview;
    /**
     * The load in flight; startLoadTask cancels it before starting another, so at most one load is
     * tracked at a time.
     */
    private GetDataAsync mFetchTask;
    FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Non-null only between a successful load and the ad being shown; while it is null, back
     * closes the screen directly.
     */
    InterstitialAd mInterstitialAd;
    PrefManager prefManager;
    public ArrayList<AppsItemModel> res;
    SharedPreferences pref;
    Toolbar toolbar;
    private LinearLayout uninstall_button;
    /**
     * Sort labels that double as keys for defaultSort; entries 0 to 5 match popup items menu1 to
     * menu6, so their text must stay equal to the literals compared there.
     */
    private String[] arrayText = new String[]{"Sort by Title Ascending", "Sort by Title Descending", "Sort by Newest", "Sort by Oldest", "Sort by Size Ascending", "Sort by Size Descending"};
    /**
     * Both totals are reset and rebuilt by every getInstalledApps call, and read back in the
     * posted runnable.
     */
    public int appCount = 0;
    public long totalSize = 0;
    private boolean isProgressShown = true;
    /**
     * The list the current adapter was built from; uninstallSelectedApps and defaultSort both work
     * on it.
     */
    private ArrayList<AppsItemModel> mList;
    /**
     * Current sort choice; it outlives reloads, so every new list is sorted the same way before it
     * is shown.
     */
    private String mCompartorString = "Sort by Title Ascending";

    /**
     * Loads a single interstitial; once it is dismissed or fails to show, the activity finishes,
     * so the ad sits between a back press and leaving.
     */
    void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, TheCardShop_Const.INTRESTITIAL_AD_PUB_ID, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                mInterstitialAd = interstitialAd;
                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {

                        Log.d("TAG", "The ad was dismissed.");
                        finish();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {

                        Log.d("TAG", "The ad failed to show.");
                        finish();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {

                        // Clearing the reference here means a later back press no longer tries to
                        // show the used ad.
                        mInterstitialAd = null;
                        Log.d("TAG", "The ad was shown.");
                    }
                });
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {

                // With no ad, onBackPressed falls through to finish().
                mInterstitialAd = null;
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unistaller);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        Bundle bundle = new Bundle();
        bundle.putInt("EasyUninstallerUnistallerScreenOpenId", 3);
        this.mFirebaseAnalytics.logEvent("EasyUninstallerUnistallerScreenOpen", bundle);

        this.context = this;
        toolbar = findViewById(R.id.toolBar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        prefManager = new PrefManager(this);
        adContainer = findViewById(R.id.adView);
        // Both the interstitial and the rectangle banner are set up only when the PrefManager flag
        // is false and AdMob is active; otherwise mInterstitialAd stays null.
        if (!prefManager.getvalue() && TheCardShop_Const.isActive_adMob) {
            loadInterstitialAd();
            AdView adView = new AdView(this);
            adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
            adView.setAdUnitId(TheCardShop_Const.RECTANGLE_BANNER_AD_PUB_ID);
            adContainer.addView(adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        }
        // Default preferences that the load writes its totals to.
        this.pref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        initView();
        buttonListener();
    }

    private void initView() {
        this.apps_number = findViewById(R.id.apps_number);
        this.listview = findViewById(R.id.list1);
        this.filter_button = findViewById(R.id.filter_button);
        this.uninstall_button = findViewById(R.id.uninstall_button);
        // Starting the load here means the list is fetched before the click listeners are set.
        startLoadTask();
    }

    private void startLoadTask() {
        if (this.mFetchTask != null) {
            this.mFetchTask.cancel(true);
            this.mFetchTask = null;
        }
        this.mFetchTask = new GetDataAsync();
        this.mFetchTask.execute();
    }

    private void buttonListener() {
        this.filter_button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                PopupMenu popup = new PopupMenu(AppUnistallActivity_TCS.this, view);
                popup.getMenuInflater().inflate(R.menu.menu_main, popup.getMenu());
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    public boolean onMenuItemClick(MenuItem item) {
                        int id = item.getItemId();
                        // Each menu item stores its label, re-sorts mList in place and asks the
                        // adapter to redraw; an id outside menu1 to menu6 is consumed without any
                        // change.
                        if (id == R.id.menu1) {
                            AppUnistallActivity_TCS.this.mCompartorString = AppUnistallActivity_TCS.this.arrayText[0];
                            AppUnistallActivity_TCS.this.defaultSort();
                            AppUnistallActivity_TCS.this.adapter.notifyDataSetChanged();
                            return true;
                        } else if (id == R.id.menu2) {
                            AppUnistallActivity_TCS.this.mCompartorString = AppUnistallActivity_TCS.this.arrayText[1];
                            AppUnistallActivity_TCS.this.defaultSort();
                            AppUnistallActivity_TCS.this.adapter.notifyDataSetChanged();
                            return true;
                        } else if (id == R.id.menu3) {
                            AppUnistallActivity_TCS.this.mCompartorString = AppUnistallActivity_TCS.this.arrayText[2];
                            AppUnistallActivity_TCS.this.defaultSort();
                            AppUnistallActivity_TCS.this.adapter.notifyDataSetChanged();
                            return true;
                        } else if (id == R.id.menu4) {
                            AppUnistallActivity_TCS.this.mCompartorString = AppUnistallActivity_TCS.this.arrayText[3];
                            AppUnistallActivity_TCS.this.defaultSort();
                            AppUnistallActivity_TCS.this.adapter.notifyDataSetChanged();
                            return true;
                        } else if (id == R.id.menu5) {
                            AppUnistallActivity_TCS.this.mCompartorString = AppUnistallActivity_TCS.this.arrayText[4];
                            AppUnistallActivity_TCS.this.defaultSort();
                            AppUnistallActivity_TCS.this.adapter.notifyDataSetChanged();
                            return true;
                        } else if (id != R.id.menu6) {
                            return true;
                        } else {
                            AppUnistallActivity_TCS.this.mCompartorString = AppUnistallActivity_TCS.this.arrayText[5];
                            AppUnistallActivity_TCS.this.defaultSort();
                            AppUnistallActivity_TCS.this.adapter.notifyDataSetChanged();
                            return true;
                        }
                    }
                });
                popup.show();
            }
        });
        this.uninstall_button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                AppUnistallActivity_TCS.this.uninstallSelectedApps();
            }
        });
    }

    /**
     * Sends one system uninstall request per selected row, in list order, and each request opens
     * its own confirmation screen; a null or empty list sends nothing.
     */
    private void uninstallSelectedApps() {
        if (this.mList != null) {
            int l = this.mList.size();
            if (this.mList.size() > 0) {
                for (int i = 0; i < l; i++) {
                    if (this.mList.get(i).isSelected()) {
                        // The data URI has the form package:<name>, which the uninstall action
                        // uses to pick the target app.
                        startActivity(new Intent("android.intent.action.UNINSTALL_PACKAGE", Uri.parse("package:" + this.mList.get(i).getsPakageName())));
                    }
                }
            }
        }
    }

    /**
     * Drops the adapter and list view references when the screen goes away.
     */
    public void onDestroy() {
        super.onDestroy();
        this.adapter = null;
        this.listview = null;
    }

    /**
     * Builds the list of user-installed apps and resets the running totals appCount and totalSize.
     * It is called from doInBackground, so it runs off the main thread and must not touch views.
     */
    private ArrayList<AppsItemModel> getInstalledApps(boolean getSysPackages) {
        if (this.res != null) {
            this.res.clear();
            this.res = null;
        }
        this.appCount = 0;
        this.totalSize = 0;
        this.res = new ArrayList<>();
        // Flag 0 asks for no extra package details; only name, version, install time and
        // applicationInfo are read below.
        List<PackageInfo> packs = getPackageManager().getInstalledPackages(0);
        int i = 0;
        while (i < packs.size()) {
            PackageInfo p = packs.get(i);
            try {
                // A package that vanishes between listing and this lookup throws
                // NameNotFoundException and is skipped by the catch, so the count stays in step
                // with the rows.
                ApplicationInfo ai = this.context.getPackageManager().getApplicationInfo(p.packageName, 0);
                // System apps, this app itself and packages without a versionName are left out.
                if ((ai.flags & ApplicationInfo.FLAG_SYSTEM) == 0 && !this.context.getPackageName().equals(p.packageName) && p.versionName != null) {
                    // The size is the length of the base APK file only, and it is also added to
                    // totalSize for the total shown later.
                    long size = new File(ai.publicSourceDir).length();
                    this.totalSize += size;
                    AppsItemModel newInfo = new AppsItemModel();
                    newInfo.setsTtile(p.applicationInfo.loadLabel(getPackageManager()).toString());
                    newInfo.setsPakageName(p.packageName);
                    newInfo.setSelected(false);
                    newInfo.setSize(size);
                    // SI units are used here, so 1,500,000 bytes reads as "1.5 MB".
                    newInfo.setSizeText(humanReadableByteCount(size, true));
                    newInfo.setDate(getDate(p.firstInstallTime, "dd-MM-yyyy"));
                    newInfo.setIcon(p.applicationInfo.loadIcon(getPackageManager()));
                    // The same list object is returned and kept in res, so the next call clears
                    // this list before building a new one.
                    this.res.add(newInfo);
                    this.appCount++;
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            i++;
        }
        return this.res;
    }

    /**
     * Picks the comparator by comparing the stored label with literal text; a label matching none
     * leaves the order unchanged, and the adapter must already exist because the comparators are
     * its fields.
     */
    private void defaultSort() {
        if (this.mCompartorString.equals("Sort by Title Ascending")) {
            Collections.sort(this.mList, this.adapter.titleAscComparator);
        } else if (this.mCompartorString.equals("Sort by Title Descending")) {
            Collections.sort(this.mList, this.adapter.titleDescComparator);
        } else if (this.mCompartorString.equals("Sort by Newest")) {
            Collections.sort(this.mList, this.adapter.newestFirstComparator);
        } else if (this.mCompartorString.equals("Sort by Oldest")) {
            Collections.sort(this.mList, this.adapter.oldestFirstComparator);
        } else if (this.mCompartorString.equals("Sort by Size Ascending")) {
            Collections.sort(this.mList, this.adapter.sizeAscComparator);
        } else if (this.mCompartorString.equals("Sort by Size Descending")) {
            Collections.sort(this.mList, this.adapter.sizeDescComparator);
        }
    }

    /**
     * Picks the exponent from the logarithm in the chosen base and the prefix letter from that
     * exponent. Example with si true: 1,500,000 gives log(1.5e6)/log(1000) ≈ 2.05, so exp is 2,
     * the value is 1.5 and the letter at index 1 is M, giving "1.5 MB". With si false, 2048 gives
     * exp 1 and "2.0 KiB"; anything below the unit, such as 999, is returned as plain bytes.
     */
    public static String humanReadableByteCount(long bytes, boolean si) {
        int unit;
        if (si) {
            unit = 1000;
        } else {
            unit = 1024;
        }
        if (bytes < unit) {
            return bytes + " B";
        }
        int exp = (int) (Math.log(bytes) / Math.log(unit));
        // String.format uses the default locale, so the decimal separator can differ between
        // devices.
        return String.format("%.1f %sB", bytes / Math.pow(unit, exp), (si ? "kMGTPE" : "KMGTPE").charAt(exp - 1) + (si ? "" : "i"));
    }

    /**
     * Formats an epoch time in milliseconds with the given pattern, using the device's default
     * time zone and locale; with "dd-MM-yyyy" the result is day, month and year separated by
     * dashes.
     */
    public static String getDate(long milliSeconds, String dateFormat) {
        SimpleDateFormat formatter = new SimpleDateFormat(dateFormat);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(milliSeconds);
        return formatter.format(calendar.getTime());
    }

    /**
     * List adapter over a plain array of sort labels, each shown with the list_item_sort layout.
     */
    public class CustomListAdapter extends BaseAdapter {
        private Context context;

        String[] items;

        public CustomListAdapter(Context context, String[] items) {
            this.context = context;
            this.items = items;
        }

        public int getCount() {
            return this.items.length;
        }

        public Object getItem(int position) {
            return this.items;
        }

        public long getItemId(int position) {
            return (long) position;
        }

        /**
         * A recycled row is reused and only its label text is replaced.
         */
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(this.context).inflate(R.layout.list_item_sort, parent, false);
            }
            ((TextView) convertView.findViewById(R.id.txt_sort_name)).setText(this.items[position]);
            return convertView;
        }
    }

    /**
     * Loading pipeline: onPreExecute shows a blocking progress dialog, doInBackground scans the
     * packages off the main thread, and onPostExecute closes the dialog and hands the list to the
     * UI.
     */
    private class GetDataAsync extends AsyncTask<Void, Void, ArrayList<AppsItemModel>> {
        ProgressDialog pd;

        private GetDataAsync() {
        }

        protected void onPreExecute() {
            try {
                if (AppUnistallActivity_TCS.this.isProgressShown) {
                    this.pd = new ProgressDialog(AppUnistallActivity_TCS.this.context);
                    this.pd.setMessage("Loading, please wait...");
                    // Not cancelable, so the user cannot dismiss the dialog while the scan runs.
                    this.pd.setCancelable(false);
                    this.pd.show();
                } else {
                    AppUnistallActivity_TCS.this.isProgressShown = true;
                    if (this.pd != null && this.pd.isShowing()) {
                        this.pd.dismiss();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * A cancelled load gets no onPostExecute, so its dialog is closed here.
         */
        protected void onCancelled() {
            if (this.pd != null && this.pd.isShowing()) {
                this.pd.cancel();
            }
        }

        /**
         * Runs on a worker thread and writes the activity's res, appCount and totalSize fields,
         * which the posted runnable reads afterwards.
         */
        protected ArrayList<AppsItemModel> doInBackground(Void... params) {
            return AppUnistallActivity_TCS.this.getInstalledApps(false);
        }

        protected void onPostExecute(ArrayList<AppsItemModel> result) {
            super.onPostExecute(result);
            if (this.pd != null && this.pd.isShowing()) {
                this.pd.cancel();
            }
            // A null result leaves the previous adapter and count in place.
            if (result != null) {
                AppUnistallActivity_TCS.this.mList = result;
                // The handler is created in onPostExecute, which runs on the main thread, so the
                // runnable also runs there, after the current message finishes.
                new Handler().post(new Runnable() {
                    public void run() {
                        try {
                            // The adapter is created before defaultSort because the sort takes its
                            // comparators from the adapter.
                            AppUnistallActivity_TCS.this.adapter = new AppAdapter_TCS(AppUnistallActivity_TCS.this, AppUnistallActivity_TCS.this.mList);
                            AppUnistallActivity_TCS.this.listview.setAdapter(AppUnistallActivity_TCS.this.adapter);
                            AppUnistallActivity_TCS.this.defaultSort();
                            AppUnistallActivity_TCS.this.apps_number.setText(Integer.toString(AppUnistallActivity_TCS.this.appCount));
                            SharedPreferences.Editor edit = AppUnistallActivity_TCS.this.pref.edit();
                            // The clear is committed first, so every key in the default
                            // preferences is wiped and afterwards only the two totals from this
                            // load are written.
                            edit.clear();
                            edit.commit();
                            edit.putString("totalapps", Integer.toString(AppUnistallActivity_TCS.this.appCount));
                            // The stored total size uses SI units, the same as the per-app size
                            // texts.
                            edit.putString("totalsize", AppUnistallActivity_TCS.humanReadableByteCount(AppUnistallActivity_TCS.this.totalSize, true));
                            edit.commit();
                            AppUtils.getTotalInternalMemorySize();
                            AppUtils.getAvailableInternalMemorySize();
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                    }
                });
            }
        }
    }

    /**
     * Each resume starts a fresh load, so apps removed through the uninstall screens are gone from
     * the list on return. It cancels the load started from onCreate if that one has not finished.
     */
    public void onResume() {
        super.onResume();
        startLoadTask();
    }

    /**
     * Classifies a URI by substring, checking video, then audio, then image; a URI containing more
     * than one of these words gets the first match, and null or no match gives null.
     */
    public static String getMediaType(Uri uri) {
        if (uri == null) {
            return null;
        }
        String uriString = uri.toString();
        if (uriString.contains("video")) {
            return "video";
        }
        if (uriString.contains("audio")) {
            return "audio";
        }
        if (uriString.contains("image")) {
            return "image";
        }
        return null;
    }

    /**
     * Queries the display-name column and keeps the value from the last row read; a null cursor or
     * zero rows gives null, and the cursor is closed on both the normal and the exception path.
     */
    public static String getMediaFileName(Context context, Uri uri) {
        String name = null;
        String column = "_display_name";
        Cursor cursor = context.getContentResolver().query(uri, new String[]{column}, null, null, null);
        if (cursor != null) {
            try {
                if (cursor.getCount() > 0) {
                    while (cursor.moveToNext()) {
                        name = cursor.getString(cursor.getColumnIndex(column));
                        if (TextUtils.isEmpty(name)) {
                            Log.w("TAG", "#getMediaFileName The file name is blank or null. Reason: UNKNOWN");
                        }
                    }
                }
            } catch (Throwable th) {
                if (!cursor.isClosed()) {
                    cursor.close();
                }
                throw th;
            }
        }
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        return name;
    }

    @Override
    public void onBackPressed() {
        if (mInterstitialAd != null) {
            // The ad is shown only while the app process is at least started; the ad callbacks
            // then call finish().
            if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                mInterstitialAd.show(this);
            }
        } else {
            finish();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
