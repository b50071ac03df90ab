/*
 * Shows the list of girls' names from the girl_i table. The table is read three times, and the
 * values from columns 1, 2 and 3 are decoded with Encrypto_AM.decryptAmharic into parallel arrays
 * (names, meanings, translits) for ListsongG. Before the database is read, an interstitial ad
 * starts loading, and it is shown only when a random draw on load passes a threshold. Tapping a
 * row sends the position and all three arrays to Act_Girls. An adaptive banner is then sized from
 * the laid-out container and tied to the activity lifecycle, and the options menu routes to info
 * screens, external pages, sharing or closing.
 */
package com.valrinia.muslim_boys.and.girls_names.Girls_SQL;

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
import com.valrinia.muslim_boys.and.girls_names.CommonG.ListsongG;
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

public class Girls_I extends AppCompatActivity {

    /**
     * Null until the posted loadBanner runs; onPause, onResume and onDestroy skip it while it is
     * null.
     */
    private AdView adView;
    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
    private FrameLayout adContainerView;

    ArrayList<String> list;
    private SimpleCursorAdapter dataAdapter;
    private ListsongG songAdapter;
    /**
     * Created in onCreate and closed in onDestroy; each query goes through it.
     */
    private DB_05 dbHelper;
    private ListView listview;
    private InterstitialAd mInterstitialAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.glist_home);

        //interstitial advertisement
        // Create the interstitial.
        final InterstitialAd interstitial = new InterstitialAd(this);
        // The interstitial takes its unit ID from a string resource, while the banner below uses
        // the AD_UNIT_ID constant.
        interstitial.setAdUnitId(getString(R.string.interstitial_ad_unit_id));

        // Create ad request.
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();

        // Show the loaded interstitial only now and then.
        interstitial.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {

                // Math.random returns a value in [0, 1), so scaling by 100 and truncating gives 0
                // to 99.
                int value = (int) (Math.random() * 100);

                // Only draws from 91 to 99 pass, 9 of the 100 possible values, so roughly 9% of
                // loads show the ad. For example, 0.95 gives 95 and is shown, while 0.90 gives 90
                // and is not.
                if (value > 90) {
                    interstitial.show();
                }
            }

            @Override
            public void onAdClosed() {

            }

        });

        // Begin loading the interstitial.
        interstitial.loadAd(adRequestBuilder.build());


        setTitle("እስላማዊ የሴቶች ስም");

        dbHelper = new DB_05(this);
        try {

            // A failure here is only printed, and the queries below still run against the helper.
            dbHelper.createDataBase();


        } catch (IOException e) {
            e.printStackTrace();
        }


        //TEXT1

        ArrayList<String> ListViewItems = new ArrayList<String>();

        // keeps the first 18 raw values
        final String[] headword = new String[18];

        int i = 0;

        // With no arguments, String.format leaves the query text unchanged.
        String Selected_word = String.format("SELECT * FROM girl_i");

        // The table is read three times, once per column (1, 2, 3). Row alignment across names,
        // meanings and translits relies on each identical query returning the same row order.
        Cursor cursor = dbHelper.getReadableDatabase().rawQuery(Selected_word, null);

        // read word by word
        while (cursor.moveToNext()) {

            // Column 1 gives the stored name; every row is appended, so the list length equals the
            // row count.
            String word = cursor.getString(1);


            ListViewItems.add(word);

            // Only the first 18 rows fill headword. With 30 rows, i stops at 18 while
            // ListViewItems holds all 30.
            if (i < 18) {

                headword[i] = word;

                i++;
            }

        }
        cursor.close();

        // decrypt
        String[] names = new String[ListViewItems.size()];
        for (int x = 0; x < ListViewItems.size(); x++) {

            // Each name is decoded separately and kept at its row index x, so an empty table
            // yields an empty names array.
            names[x] = Encrypto_AM.decryptAmharic(ListViewItems.get(x));

        }


        //TEXT2

        ArrayList<String> ListViewItems1 = new ArrayList<String>();

        // Keeps at most the first 8 raw meanings; the full column still goes into ListViewItems1.
        final String[] headword1 = new String[8];

        int i1 = 0;

        String Selected_word1 = String.format("SELECT * FROM girl_i");

        Cursor cursor1 = dbHelper.getReadableDatabase().rawQuery(Selected_word1, null);

        // read word by word
        while (cursor1.moveToNext()) {

            // Column 2 supplies the meanings.
            String word = cursor1.getString(2);


            ListViewItems1.add(word);

            if (i1 < 8) {

                headword1[i1] = word;

                i1++;
            }

        }
        cursor1.close();

        // decrypt
        String[] meanings = new String[ListViewItems1.size()];
        for (int x = 0; x < ListViewItems1.size(); x++) {

            // The meanings array is sized to this query's row count, so it matches names only if
            // both queries saw the same rows.
            meanings[x] = Encrypto_AM.decryptAmharic(ListViewItems1.get(x));

        }


        // TEXT3

        ArrayList<String> ListViewItems3 = new ArrayList<String>();

        final String[] headword3 = new String[8];

        int i3 = 0;

        String Selected_word3 = String.format("SELECT * FROM girl_i");

        Cursor cursor3 = dbHelper.getReadableDatabase().rawQuery(Selected_word3, null);

        // read word by word
        while (cursor3.moveToNext()) {

            // Column 3 supplies the transliterations.
            String word3 = cursor3.getString(3);


            ListViewItems3.add(word3);

            if (i3 < 8) {

                headword3[i3] = word3;

                i3++;
            }

        }
        cursor3.close();

        // decrypt
        String[] translits = new String[ListViewItems3.size()];
        for (int x = 0; x < ListViewItems3.size(); x++) {

            // Same decoding step as above; translits[x] belongs to the same row as names[x].
            translits[x] = Encrypto_AM.decryptAmharic(ListViewItems3.get(x));

        }

        //Get the displayed id's from the XML layout

        listview = findViewById(R.id.listview);

        // DEFINE THE ADAPTER AND PASS THE PARAMETERS, LIST AND CONTEXT

        songAdapter = new ListsongG(this, names, meanings, translits);
        // The adapter renders one row per entry of the three arrays.
        listview.setAdapter(songAdapter);

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Sends the tapped position as post, a fixed post_cat of 1, and the full arrays.
                // For example, tapping the first row sends post = 0, so index 0 in each array is
                // the chosen name.
                Intent intent = new Intent(getApplicationContext(), Act_Girls.class);
                Bundle bundle = new Bundle();
                bundle.putInt("post", position);
                bundle.putInt("post_cat", 1);
                bundle.putStringArray("post_array1", names);
                bundle.putStringArray("post_array2", meanings);
                bundle.putStringArray("post_array3", translits);
                intent.putExtras(bundle);

                startActivity(intent);


            }

        });


        // MOBILE ADVERTISEMENTS
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            // The empty callback means banner loading does not wait for initialization.
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Requests from the listed device ID are marked by the SDK as test requests.
        MobileAds.setRequestConfiguration(
                new RequestConfiguration.Builder().setTestDeviceIds(Arrays.asList("ABCDEF012345")).build());

        adContainerView = findViewById(R.id.ad_view_container);
        // Since we're loading the banner based on the adContainerView size, we need to wait until this
        // view is laid out before we can get the width.
        adContainerView
                .post(
                        new Runnable() {
                            @Override
                            public void run() {
                                // Posting defers loadBanner until after layout, so the container
                                // width is known.
                                loadBanner();
                            }
                        });
    }

    @Override
    public void onPause() {
        if (adView != null) {
            // Pauses the banner before super.onPause, matching the resume order below in reverse.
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
        // Destroys the banner and closes the helper before super.onDestroy.
        if (adView != null) {
            adView.destroy();
        }
        dbHelper.close();
        super.onDestroy();
    }

    private void loadBanner() {
        adView = new AdView(this);
        adView.setAdUnitId(AD_UNIT_ID);
        // Removes any earlier child, so the container holds just this AdView.
        adContainerView.removeAllViews();
        adContainerView.addView(adView);

        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);

        AdRequest adRequest = new AdRequest.Builder().build();

        // Start loading the ad in the background.
        adView.loadAd(adRequest);
    }

    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        // If the ad hasn't been laid out, default to the full screen width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        // Pixel width of the container; this is 0 if layout has not happened yet.
        float adWidthPixels = adContainerView.getWidth();

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0) {
            // Falls back to the full screen width in pixels when the container width is 0.
            adWidthPixels = outMetrics.widthPixels;
        }

        // Divides by density to get dp. For example, 720 px at density 2.0 gives 360 dp, and
        // fractions are truncated.
        int adWidth = (int) (adWidthPixels / density);

        // The anchored adaptive size fits that dp width in the current orientation.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    // Menu
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.nav_main, menu);

        // Returning true tells the framework to display the menu.
        return true;

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        int id = item.getItemId();
        //respond to menu item selection

        if (id == R.id.aboutmenu) {
            // About is reached from both aboutmenu and topinfo.
            startActivity(new Intent(getApplicationContext(), About.class));
            return true;
        } else if (id == R.id.topinfo) {
            startActivity(new Intent(getApplicationContext(), About.class));
            return true;
        } else if (id == R.id.privacy) {
            startActivity(new Intent(getApplicationContext(), Privacy_P.class));
            return true;
        } else if (id == R.id.fb) {

            Uri uri1 = Uri.parse("https://facebook.com/sampledevpage");
            // The fixed web URL opens in whichever app handles ACTION_VIEW for it.
            Intent gotoFacebookPage = new Intent(Intent.ACTION_VIEW, uri1);
            startActivity(gotoFacebookPage);

            return true;

        } else if (id == R.id.exitmenu) {

            // Closes this activity only and returns to the previous one in the back stack.
            finish();

            return true;
        } else if (id == R.id.rateapp) {

            // The listing URL uses getPackageName, so it always points at the installed package's
            // own store page.
            Uri uri2 = Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName());
            Intent gotoRateApp = new Intent(Intent.ACTION_VIEW, uri2);
            startActivity(gotoRateApp);

            return true;

        } else if (id == R.id.moreapp) {

            Uri uri3 = Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Studio");
            Intent gotoMoreApps = new Intent(Intent.ACTION_VIEW, uri3);
            startActivity(gotoMoreApps);

        } else if (id == R.id.shareapp) {


            Intent sharingIntent = new Intent();
            sharingIntent.setAction(Intent.ACTION_SEND);
            // Shares the app name as subject, and a fixed line plus the short_url resource as
            // plain text.
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, getText(R.string.app_name));
            sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, "Download Baby Names App:\n" + getString(R.string.short_url));
            sharingIntent.setType("text/plain");

                // Wraps the send intent in a chooser titled with the app name.
                startActivity(Intent.createChooser(sharingIntent, this.getText(R.string.app_name)));

            return true;

            }
            // Item ids not handled above are passed to the superclass.
            return super.onOptionsItemSelected(item);
        }

}
