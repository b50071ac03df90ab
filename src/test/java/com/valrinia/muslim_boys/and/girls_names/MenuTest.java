/*
 * Opens each list screen and clicks every options menu item, checking the intent each one starts:
 * About twice, Privacy_P, a share chooser, three https links, and exit. Intents are taken off the
 * activity's started queue one per click, so each check sees only the intent of its own item.
 */
package com.valrinia.muslim_boys.and.girls_names;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.valrinia.muslim_boys.and.girls_names.Boys_SQL.Boys_E;
import com.valrinia.muslim_boys.and.girls_names.Boys_SQL.Boys_F;
import com.valrinia.muslim_boys.and.girls_names.Girls_SQL.Girls_H;
import com.valrinia.muslim_boys.and.girls_names.Girls_SQL.Girls_I;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** The options menu of every list screen. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    private static Intent pick(ShadowActivity screen, int item) {
        screen.clickMenuItem(item);
        return screen.getNextStartedActivity();
    }

    private static void checkScreen(Intent intent, Class<? extends Activity> screen, int text) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // Builds the named screen from the intent itself and compares its R.id.text with the
        // string resource it should show.
        Activity shown = Robolectric.buildActivity(screen, intent).setup().get();
        assertEquals(shown.getString(text), ListScreensTest.text(shown.getWindow().getDecorView(), R.id.text));
    }

    private static Uri checkView(Intent intent, String host) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        Uri uri = intent.getData();
        assertEquals("https", uri.getScheme());
        assertEquals(host, uri.getHost());
        return uri;
    }

    @Test
    public void everyListScreensMenu() {
        for (Class<? extends Activity> list : java.util.List.of(Boys_E.class, Boys_F.class, Girls_H.class, Girls_I.class)) {
            Activity activity = Robolectric.buildActivity(list).setup().get();
            ShadowActivity screen = shadowOf(activity);

            checkScreen(pick(screen, R.id.aboutmenu), About.class, R.string.about_text);
            // topinfo and aboutmenu both lead to the about text.
            checkScreen(pick(screen, R.id.topinfo), About.class, R.string.about_text);
            checkScreen(pick(screen, R.id.privacy), Privacy_P.class, R.string.privacy_text);

            Intent chooser = pick(screen, R.id.shareapp);
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            // The chooser wraps the real share intent as EXTRA_INTENT.
            Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, share.getAction());
            assertEquals("text/plain", share.getType());
            assertEquals("Baby Names", share.getCharSequenceExtra(Intent.EXTRA_SUBJECT).toString());
            // The shared text ends with the short_url resource, after a newline.
            assertEquals("Download Baby Names App:\n" + activity.getString(R.string.short_url),
                    share.getStringExtra(Intent.EXTRA_TEXT));

            checkView(pick(screen, R.id.fb), "facebook.com");
            Uri rate = checkView(pick(screen, R.id.rateapp), "play.google.com");
            assertEquals("/store/apps/details", rate.getPath());
            // The rating link names this app by its package name in the id query parameter.
            assertEquals(activity.getPackageName(), rate.getQueryParameter("id"));
            // moreapp points at the developer page rather than at one app.
            assertEquals("/store/apps/developer", checkView(pick(screen, R.id.moreapp), "play.google.com").getPath());

            pick(screen, R.id.exitmenu);
            // For exitmenu, only the finishing of the screen is checked.
            assertTrue(list.getSimpleName(), activity.isFinishing());
        }
    }
}
