/*
 * Robolectric tests of the ads on the four list screens. Boys_E shows a reward dialog before its
 * banner appears, and the other three each get one banner. Boys_F and Girls_I show an interstitial
 * only when the random draw is above 90. A shadow replaces InterstitialAd.show with a counter, and
 * nextDraw seeds the shared Math.random generator so the draw a screen makes is known in advance.
 */
package com.valrinia.muslim_boys.and.girls_names;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.valrinia.muslim_boys.and.girls_names.Boys_SQL.Boys_E;
import com.valrinia.muslim_boys.and.girls_names.Boys_SQL.Boys_F;
import com.valrinia.muslim_boys.and.girls_names.Girls_SQL.Girls_H;
import com.valrinia.muslim_boys.and.girls_names.Girls_SQL.Girls_I;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Random;

/** The rewarded video, the interstitial and the banner. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AdsTest.ShadowInterstitialAd.class)
public class AdsTest {

    /** Counts the interstitials shown. */
    @Implements(InterstitialAd.class)
    public static class ShadowInterstitialAd {
        /**
         * Static, so it carries over between screens and tests; reset it before counting.
         */
        static int shown;

        @Implementation
        protected void show() {
            shown++;
        }
    }

    private static Activity start(Class<? extends Activity> screen) {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        // Runs tasks posted to the main looper, such as the load reports that the ad classes'
        // loadAd posts.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void assertOneBanner(Activity activity) {
        FrameLayout container = activity.findViewById(R.id.ad_view_container);
        // Exactly one child, so a screen that added its banner twice fails.
        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0) instanceof AdView);
    }

    /** Makes the next Math.random() draw, times 100, come out as the given whole number. */
    private static void nextDraw(int draw) throws Exception {
        Field holder = Class.forName("java.lang.Math$RandomNumberGeneratorHolder").getDeclaredField("randomNumberGenerator");
        holder.setAccessible(true);
        long seed = 0;
        // Tries seeds 0, 1, 2 and so on until the first nextDouble times 100, truncated, equals
        // draw. For 90 the first double must fall in [0.90, 0.91). draw must be 0 to 99, or the
        // search never ends.
        while ((int) (new Random(seed).nextDouble() * 100) != draw) {
            seed++;
        }
        ((Random) holder.get(null)).setSeed(seed);
    }

    @Test
    public void rewardedVideoOnBoysE() {
        Activity activity = start(Boys_E.class);
        FrameLayout container = activity.findViewById(R.id.ad_view_container);
        // There is no banner yet while the reward dialog is open.
        assertEquals(0, container.getChildCount());

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btnDialog).performClick();
        assertFalse(dialog.isShowing());
        // RewardedVideoAd.show reports a reward of type "Reward" with amount 1, and the expected
        // toast is those two run together.
        assertEquals("Reward1", ShadowToast.getTextOfLatestToast());

        shadowOf(Looper.getMainLooper()).idle();
        assertOneBanner(activity);
    }

    @Test
    public void noRewardDialogOnceBoysEIsFinished() {
        ActivityController<Boys_E> controller = Robolectric.buildActivity(Boys_E.class).create();
        controller.get().finish();
        controller.start().resume();
        // The load report is posted, so it arrives only here, after the screen has already been
        // marked finishing.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void bannerScreens() {
        for (Class<? extends Activity> screen : List.of(Boys_F.class, Girls_H.class, Girls_I.class)) {
            assertOneBanner(start(screen));
        }
    }

    @Test
    public void interstitialShownOnlyOnADrawAbove90() throws Exception {
        for (Class<? extends Activity> screen : List.of(Boys_F.class, Girls_I.class)) {
            ShadowInterstitialAd.shown = 0;
            // 90 is the highest draw that must show nothing, and 91 is the lowest that shows one.
            nextDraw(90);
            start(screen);
            assertEquals(screen.getSimpleName(), 0, ShadowInterstitialAd.shown);
            nextDraw(91);
            start(screen);
            assertEquals(screen.getSimpleName(), 1, ShadowInterstitialAd.shown);
        }
    }
}
