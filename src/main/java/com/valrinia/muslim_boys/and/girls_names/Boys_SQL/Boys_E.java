/*
 * Lists the boys_e names and opens a detail screen for the tapped row, with rewarded-video and
 * banner ads added on top. onCreate reads the table three times, once each for the name, meaning
 * and transliteration columns. It passes every value through Encrypto_AM.decryptAmharic and hands
 * the three parallel arrays to a ListsongB adapter; a tap sends all three arrays and the position
 * to Act_Boys. onCreate also starts loading a rewarded video, and when it loads a dialog offers to
 * play it. Only when that video completes does the activity initialize the ads SDK and post the
 * banner load, so adView stays null until then.
 */
package com.valrinia.muslim_boys.and.girls_names.Boys_SQL;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.valrinia.muslim_boys.and.girls_names.About;
import com.valrinia.muslim_boys.and.girls_names.CommonG.DB_05;
import com.valrinia.muslim_boys.and.girls_names.CommonG.Encrypto_AM;
import com.valrinia.muslim_boys.and.girls_names.CommonG.ListsongB;
import com.valrinia.muslim_boys.and.girls_names.Privacy_P;
import com.valrinia.muslim_boys.and.girls_names.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Implements RewardedVideoAdListener itself, so every callback of the rewarded ad created in
 * onCreate arrives on this activity.
 */
public class Boys_E extends AppCompatActivity implements RewardedVideoAdListener {
    /**
     * Ad unit used only by loadBanner for the adaptive banner; the rewarded video uses the
     * separate unit given in loadRewardedVideoAd.
     */
    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/1111111111";
    private AdView adView;
    private FrameLayout adContainerView;
    /**
     * Both dialog fields are replaced on every showAlertDialog call, and the button's listener
     * dismisses whichever dialog was stored last.
     */
    AlertDialog alertDialog;
    AlertDialog.Builder dialogBuilder;
    private RewardedVideoAd mRewardedVideoAd;
    private SimpleCursorAdapter dataAdapter;
    private DB_05 dbHelper;
    ArrayList<String> list;
    private ListsongB songAdapter;
    private ListView listview;

    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.blist_home);

        // The helper is kept in a field so onDestroy can close it after the three queries below
        // have used its readable database.
        dbHelper = new DB_05(this);
        try {
            // If copying or creating the database throws IOException, the trace is printed and
            // onCreate still goes on to query boys_e.
            dbHelper.createDataBase();
        } catch (IOException e) {
            e.printStackTrace();
        }
        ArrayList<String> Names = new ArrayList<>();
        String[] texts1 = new String[18];
        int count1 = 0;

        // SELECT * depends on column order: index 1 is read as the name here, while the later
        // passes read index 2 as the meaning and index 3 as the transliteration. An empty table
        // gives zero-length arrays and an empty list.
        String SQL_SELECT = String.format("SELECT * FROM boys_e");
        Cursor cursor = dbHelper.getReadableDatabase().rawQuery(SQL_SELECT,null);
        while (cursor.moveToNext()) {
            String data1 = cursor.getString(1);
            Names.add(data1);

            if (count1 < 18) {
                texts1[count1] = data1;
                count1++;
            }
        }
        cursor.close();
        // Sized from the list, so there is one entry per row, and index i holds the decoded value
        // of the i-th row the cursor returned.
        String[] names = new String[Names.size()];
        for (int i = 0; i < Names.size(); i++) {
            names[i] = Encrypto_AM.decryptAmharic(Names.get(i));
        }

        ArrayList<String> Meaning = new ArrayList<>();
        String[] texts2 = new String[8];
        int count2 = 0;

        // Same query again, this time keeping column 2; its row count and order must match the
        // first pass for the arrays to line up.
        String SQL_SELECT2 = String.format("SELECT * FROM boys_e");
        Cursor cursor2 = dbHelper.getReadableDatabase().rawQuery(SQL_SELECT2,null);
        while (cursor2.moveToNext()) {
            String data2 = cursor2.getString(2);
            Meaning.add(data2);

            if (count2 < 8) {
                texts2[count2] = data2;
                count2++;
            }
        }
        cursor2.close();
        String[] meanings = new String[Meaning.size()];
        for (int i = 0; i < Meaning.size(); i++) {
            meanings[i] = Encrypto_AM.decryptAmharic(Meaning.get(i));
        }

        ArrayList<String> Translit = new ArrayList<>();
        String[] texts4 = new String[8];
        int count4 = 0;

        // Third pass over boys_e, keeping column 3 for the transliteration array.
        String SQL_SELECT4 = String.format("SELECT * FROM boys_e");
        Cursor cursor4 = dbHelper.getReadableDatabase().rawQuery(SQL_SELECT4,null);
        while (cursor4.moveToNext()) {
            String data4 = cursor4.getString(3);
            Translit.add(data4);

            if (count4 < 8) {
                texts4[count4] = data4;
                count4++;
            }
        }
        cursor4.close();
        String[] translits = new String[Translit.size()];
        for (int i = 0; i < Translit.size(); i++) {
            translits[i] = Encrypto_AM.decryptAmharic(Translit.get(i));
        }

        listview = findViewById(R.id.listview);

        // The adapter receives the three decoded arrays side by side, so list row n shows
        // names[n], meanings[n] and translits[n].
        songAdapter = new ListsongB(
                Boys_E.this,
                names,
                meanings,
                translits
        );
        listview.setAdapter(songAdapter);

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> listView, View view,
                                    int position, long id) {

                Intent i = new Intent(getApplicationContext(), Act_Boys.class);
                Bundle b = new Bundle();
                // "post" carries the tapped row index, and "post_cat" is the fixed value 1, the
                // same value Boys_F sends.
                b.putInt("post", position);
                b.putInt("post_cat", 1);
                b.putStringArray("post_array1", names);
                // The tapped position is used as an index into all three arrays passed below, so
                // names, meanings and translits must stay the same length and in the same row
                // order. Each array is built from its own pass over boys_e, and the passes are
                // expected to return rows in the same order.
                b.putStringArray("post_array2", meanings);
                b.putStringArray("post_array3", translits);
                i.putExtras(b);
                startActivity(i);
            }
        });
        // The listener is registered before loadAd so that onRewardedVideoAdLoaded, which opens
        // the offer dialog, is delivered to this activity.
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        mRewardedVideoAd.setRewardedVideoAdListener(this);
        loadRewardedVideoAd();
    }

    /**
     * Requests a rewarded video with a fresh AdRequest; it is called only from onCreate, so a
     * closed or completed video is not reloaded here.
     */
    private void loadRewardedVideoAd() {
        mRewardedVideoAd.loadAd("ca-app-pub-0000000000000000/2222222222", new AdRequest.Builder().build());
    }
        /**
         * Inflates the given layout, which must contain a view with id btnDialog, and shows it as
         * a dialog. The window animation and transparent background are set on the created dialog
         * before show, so the first appearance already uses them.
         */
        private void showAlertDialog(int layoutResId) {
        dialogBuilder = new AlertDialog.Builder(this);
        View layoutView = getLayoutInflater().inflate(layoutResId,null);
        Button btnDialog = layoutView.findViewById(R.id.btnDialog);

        dialogBuilder.setView(layoutView);
        alertDialog = dialogBuilder.create();

        alertDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.show();
        btnDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The video may have expired or been shown since the dialog opened, so it is
                // played only if still loaded; the dialog closes either way.
                if (mRewardedVideoAd.isLoaded()) {
                    mRewardedVideoAd.show();
                }
                alertDialog.dismiss();
            }
        });
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        // The dialog opens each time a rewarded video finishes loading, unless the activity is
        // finishing (once destroyed, onDestroy has stopped the ad's callbacks). Its button shows
        // the video only if it is still loaded, so a tap after the ad has expired just closes the
        // dialog.
        if (isFinishing()) {
            return;
        }
        showAlertDialog(R.layout.reward_video);
    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoStarted() {

    }

    @Override
    public void onRewardedVideoAdClosed() {

    }

    @Override
    public void onRewarded(RewardItem rewardItem) {
        // The toast joins the reward type and amount with no separator, so a type "coins" with
        // amount 10 would read "coins10".
        Toast.makeText(this, rewardItem.getType() + rewardItem.getAmount(), Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {

    }

    /**
     * The only place this activity sets up the banner. Each completed video initializes the SDK,
     * applies the test-device configuration and posts a new loadBanner. Because loadBanner clears
     * the container first, repeated completions leave one banner in view.
     */
    @Override
    public void onRewardedVideoCompleted() {
        // Initialize the Mobile Ads SDK
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {}
        });

        RequestConfiguration requestConfiguration
                = new RequestConfiguration.Builder()
                .setTestDeviceIds(Arrays.asList("ABCDEF012345"))
                .build();
        // The configuration is set here, before the posted loadBanner builds its request, so that
        // request already carries the test-device list.
        MobileAds.setRequestConfiguration(requestConfiguration);

        adContainerView = findViewById(R.id.ad_view_container);

        // Since we're loading the banner based on the adContainerView size, we need to wait until this
        // view is laid out before we can get the width.
        adContainerView.post(new Runnable() {
            @Override
            public void run() {
                loadBanner();
            }
        });
    }

    @Override
    public void onPause() {
        // adView is null until a rewarded video has completed and the posted loadBanner has run,
        // hence the checks here and in onResume.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public void onDestroy() {
        // The banner and the rewarded ad are destroyed before the activity is torn down, which
        // releases their resources and stops callbacks into a finished activity.
        if (adView != null) {
            adView.destroy();
        }
        // The rewarded ad is destroyed unconditionally because onCreate always creates it; the
        // database helper is closed after both ads.
        mRewardedVideoAd.destroy(this);
        dbHelper.close();
        super.onDestroy();
    }

    /**
     * Runs on the UI thread after the container's layout pass. The old views are removed before
     * the new AdView is added, and the size is set before loadAd because a banner needs its size
     * before it can load.
     */
    private void loadBanner() {
        // Create the banner view.
        adView = new AdView(this);
        adView.setAdUnitId(AD_UNIT_ID);
        adContainerView.removeAllViews();
        adContainerView.addView(adView);

        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);

        // Start loading the ad in the background.
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adView.loadAd(adRequest);
    }

    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        // A width of 1080 px at density 2.75 gives (int)(1080 / 2.75) = 392 dp, passed as the
        // adaptive banner width.
        float adWidthPixels = adContainerView.getWidth();

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }
    //----------------------Menu---------------
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.nav_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each handled id returns true, except moreapp, whose branch has no return and so ends at
        // the superclass call below.
        int id = item.getItemId();
        if (id == R.id.aboutmenu) {
            // About selected from the options menu
            Intent i1 = new Intent(getApplicationContext(), About.class);
            startActivity(i1);
            return true;
        }
        // topinfo opens the same About screen as aboutmenu.
        if (id == R.id.topinfo) {
            // About selected from the options menu
            Intent i1 = new Intent(getApplicationContext(), About.class);
            startActivity(i1);
            return true;
        }
        if (id == R.id.privacy) {
            // Privacy policy selected from the options menu
            Intent i1 = new Intent(getApplicationContext(), Privacy_P.class);
            startActivity(i1);
            return true;
        }
        if (id == R.id.fb) {
            // Opens the page with ACTION_VIEW, leaving the choice of browser or app to the system.
            String hashtagUrl = "https://facebook.com/example.page";
            Uri uri = Uri.parse(hashtagUrl);
            Intent webIntent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(webIntent);
            return true;
        }
        if (id == R.id.exitmenu) {
            // Finish this Activity
            this.finish();
            return true;
        }
        if (id == R.id.rateapp) {
            // Start a new Intent using an intent URI
            String hashtagUrl ="https://play.google.com/store/apps/details?id=" + this.getPackageName();
            Uri uri = Uri.parse(hashtagUrl);
            Intent webIntent = new Intent(Intent.ACTION_VIEW,uri);
            startActivity(webIntent);
            return true;
        }
        // After starting the browser, control falls out of this if/else and the method returns the
        // superclass result.
        if (id == R.id.moreapp) {
            // Start a new Intent using an intent URI
            String hashtagUrl = "https://play.google.com/store/apps/developer?id=Example+Developer";
            Uri uri = Uri.parse(hashtagUrl);
            Intent webIntent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(webIntent);
        }
        else if (id == R.id.shareapp){
            // A plain-text ACTION_SEND wrapped in a chooser, so the user picks the target app each
            // time.
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, getText(R.string.app_name));
            shareIntent.putExtra(Intent.EXTRA_TEXT, "Download Baby Names App:\n" + getString(R.string.short_url));
            shareIntent.setType("text/plain");
            startActivity(Intent.createChooser(shareIntent, getText(R.string.app_name)));
            return true;
        }
        // Ids not matched above, and moreapp, are passed to the superclass.
        return super.onOptionsItemSelected(item);
    }
}
