/*
 * Lists the boys_f names and opens a detail screen for the tapped row, with an interstitial and a
 * banner ad. onCreate first requests an interstitial, which is shown at random once it loads. It
 * then reads boys_f three times for the name, meaning and transliteration columns, decodes each
 * value with Encrypto_AM.decryptAmharic and binds the three parallel arrays to a ListsongB
 * adapter. A tapped row opens Act_Boys with its position and all three arrays. Unlike Boys_E, the
 * ads SDK is initialized and the banner load posted at the end of onCreate itself, so the banner
 * needs no user action.
 */
package com.valrinia.muslim_boys.and.girls_names.Boys_SQL;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;

import androidx.appcompat.app.AppCompatActivity;

import com.valrinia.muslim_boys.and.girls_names.About;
import com.valrinia.muslim_boys.and.girls_names.CommonG.DB_05;
import com.valrinia.muslim_boys.and.girls_names.CommonG.Encrypto_AM;
import com.valrinia.muslim_boys.and.girls_names.CommonG.ListsongB;
import com.valrinia.muslim_boys.and.girls_names.Privacy_P;
import com.valrinia.muslim_boys.and.girls_names.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Implements no ad listener interface; the interstitial uses an anonymous AdListener and the
 * banner uses none.
 */
public class Boys_F extends AppCompatActivity{
    /**
     * Banner ad unit read by loadBanner; the interstitial takes its unit from a string resource
     * instead.
     */
    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/1111111111";
    private AdView adView;
    private FrameLayout adContainerView;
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


        // The anonymous listener below captures this local variable, so show() in onAdLoaded acts
        // on the same ad object that loadAd fills.
        InterstitialAd mInterstitialAd = new InterstitialAd(this);
        // The interstitial's unit id comes from the interstitial_ad_unit_id string resource rather
        // than a constant in this class.
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        AdRequest.Builder adRequest = new AdRequest.Builder();

        // The interstitial loads asynchronously and may be shown once it has loaded
        mInterstitialAd.setAdListener(new AdListener() {

            public void onAdLoaded() {
                // Shows the ad only on roughly 9% of loads
                int showProbability = (int) (Math.random() * (100));
                if (showProbability > 90) {
                    mInterstitialAd.show();
                }
            }

            // Nothing reloads the ad here, and loadAd is called once in onCreate, so each onCreate
            // shows at most one interstitial.
            public void onAdClosed() {
            }

        });
        // The listener is attached before loadAd, so the load result reaches onAdLoaded.
        mInterstitialAd.loadAd(adRequest.build());



        dbHelper = new DB_05(this);
        try {
            // An IOException here is only printed, and onCreate carries on to query boys_f.
            dbHelper.createDataBase();
        } catch (IOException e) {
            e.printStackTrace();
        }
        ArrayList<String> Names = new ArrayList<>();
        String[] texts1 = new String[18];
        int count1 = 0;

        // SELECT * relies on column order: index 1 is the name here, and the later passes read
        // index 2 as the meaning and index 3 as the transliteration. An empty table yields
        // zero-length arrays and an empty list.
        String SQL_SELECT = String.format("SELECT * FROM boys_f");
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
        // One slot per returned row, filled in cursor order, so index i matches row i of this
        // pass.
        String[] names = new String[Names.size()];
        for (int i = 0; i < Names.size(); i++) {
            names[i] = Encrypto_AM.decryptAmharic(Names.get(i));
        }

        ArrayList<String> Meaning = new ArrayList<>();
        String[] texts2 = new String[8];
        int count2 = 0;

        // Second full pass over boys_f, keeping column 2; it must return rows in the same order as
        // the first pass for meanings to line up with names.
        String SQL_SELECT2 = String.format("SELECT * FROM boys_f");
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

        // Third pass, keeping column 3 for the transliterations.
        String SQL_SELECT4 = String.format("SELECT * FROM boys_f");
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

        // Row n of the list is drawn from names[n], meanings[n] and translits[n], so the three
        // arrays must have equal length.
        songAdapter = new ListsongB(
                Boys_F.this,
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
                // The detail screen receives the tapped index plus all three arrays and looks up
                // the entry itself; "post_cat" is fixed at 1.
                b.putInt("post", position);
                b.putInt("post_cat", 1);
                b.putStringArray("post_array1", names);
                b.putStringArray("post_array2", meanings);
                b.putStringArray("post_array3", translits);
                i.putExtras(b);
                startActivity(i);
            }
        });

        // Initialize the Mobile Ads SDK
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {}
        });

        // Applied before the posted loadBanner runs, so the banner's first request already uses
        // this test-device list.
        RequestConfiguration requestConfiguration
                = new RequestConfiguration.Builder()
                .setTestDeviceIds(Arrays.asList("ABCDEF012345"))
                .build();
        MobileAds.setRequestConfiguration(requestConfiguration);

        // Looked up here and kept in a field because both loadBanner and getAdSize read it after
        // the post.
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

    /** Called when leaving the activity */
    @Override
    public void onPause() {
        // adView is set only when the posted loadBanner runs, so a pause before that finds it
        // null.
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
        // The banner is destroyed only if loadBanner has created it; the database helper is always
        // closed, since onCreate always creates it.
        if (adView != null) {
            adView.destroy();
        }
        dbHelper.close();
        super.onDestroy();
    }

    /**
     * Clears the container before adding the new AdView, so a repeated call never stacks banners.
     * The adaptive size is set before loadAd, because a banner must have its size before it loads.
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

        // With a laid-out width of 720 px at density 2.0, adWidth becomes 360 dp; a width of 0
        // falls back to the full screen width.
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
        // Same dispatch as in Boys_E: handled ids return true, except moreapp, which ends at the
        // superclass call.
        int id = item.getItemId();
        if (id == R.id.aboutmenu) {
            // About selected from the options menu
            Intent i1 = new Intent(getApplicationContext(), About.class);
            startActivity(i1);
            return true;
        }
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
        // This branch has no return, so once the browser intent starts, the method returns the
        // superclass result at the end.
        if (id == R.id.moreapp) {
            // Start a new Intent using an intent URI
            String hashtagUrl = "https://play.google.com/store/apps/developer?id=Example+Developer";
            Uri uri = Uri.parse(hashtagUrl);
            Intent webIntent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(webIntent);
        }
        else if (id == R.id.shareapp){
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, getText(R.string.app_name));
            shareIntent.putExtra(Intent.EXTRA_TEXT, "Download Baby Names App:\n" + getString(R.string.short_url));
            shareIntent.setType("text/plain");
            startActivity(Intent.createChooser(shareIntent, getText(R.string.app_name)));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
