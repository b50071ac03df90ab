/*
 * Drives the app from the command line inside Robolectric. The screen named by the screen property
 * (Boys_E by default) is found among the launcher entries and started with a launcher intent. Its
 * title, views, menu titles, any new dialog and any toast are then printed. An optional row tap or
 * menu pick follows. An explicit resulting intent is shown the same way, an implicit one is
 * printed as a URI with any wrapped EXTRA_INTENT, and a finishing screen is reported.
 */
package com.valrinia.muslim_boys.and.girls_names;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The README's start command, not a test: starts the list screen named by -Dscreen through its
 * launcher entry, as Android would, and prints what it shows. -Dtap=N then taps row N, or
 * -Dmenu=ID picks that options menu item, and the screen or intent that follows is printed too.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        String screen = System.getProperty("screen", "Boys_E");
        Intent entry = null;
        for (ResolveInfo info : RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0)) {
            // Matches on "." plus the simple name, so "Boys_E" names the class ending in
            // Boys_SQL.Boys_E; when several match, the last one wins.
            if (info.activityInfo.name.endsWith("." + screen)) {
                // Copying the launcher intent keeps ACTION_MAIN, the launcher category and the
                // package, as Android would send them.
                entry = new Intent(launcher).setClassName(info.activityInfo.packageName, info.activityInfo.name);
            }
        }
        if (entry == null) {
            throw new IllegalArgumentException("no launcher entry named " + screen);
        }
        Activity activity = show(entry);

        if (System.getProperty("tap") != null) {
            // tap is a zero-based row index, and a value that isn't a number throws
            // NumberFormatException. The click passes no row view.
            int row = Integer.parseInt(System.getProperty("tap"));
            ((ListView) activity.findViewById(R.id.listview)).performItemClick(null, row, row);
        }
        if (System.getProperty("menu") != null) {
            // The menu property is an id name, so privacy resolves to R.id.privacy; an unknown
            // name gives 0.
            shadowOf(activity).clickMenuItem(activity.getResources().getIdentifier(System.getProperty("menu"), "id", activity.getPackageName()));
        }
        Intent next = shadowOf(activity).getNextStartedActivity();
        // A chooser or link has no component, so it is printed rather than started.
        if (next != null && next.getComponent() != null) {
            show(next);
        } else if (next != null) {
            System.out.println("started: " + next.toUri(0));
            Intent inner = next.getParcelableExtra(Intent.EXTRA_INTENT);
            if (inner != null) {
                System.out.println("  with: " + inner.toUri(0));
            }
        }
        if (activity.isFinishing()) {
            System.out.println("(" + screen + " finished)");
        }
    }

    private static Activity show(Intent intent) throws Exception {
        // Kept so that a dialog left over from an earlier screen is not printed again.
        Dialog before = ShadowDialog.getLatestDialog();
        Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("== " + activity.getTitle() + "  [" + activity.getLocalClassName() + "]");
        print(activity.findViewById(android.R.id.content), "  ");
        // A PopupMenu only supplies an empty Menu for onCreateOptionsMenu to fill, so the titles
        // can be listed without an action bar.
        Menu menu = new PopupMenu(activity, null).getMenu();
        activity.onCreateOptionsMenu(menu);
        for (int i = 0; i < menu.size(); i++) {
            System.out.println("  menu: " + menu.getItem(i).getTitle());
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        // When no new dialog appeared, dialog equals before, so a null dialog never reaches
        // isShowing.
        if (dialog != before && dialog.isShowing()) {
            System.out.println("  dialog:");
            print(dialog.getWindow().getDecorView(), "    ");
        }
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
        }
        return activity;
    }

    private static void print(View view, String indent) {
        // ListView is checked first because it is also a ViewGroup. Its rows come from the
        // adapter, so every row prints, each with its index.
        if (view instanceof ListView) {
            ListView list = (ListView) view;
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                StringBuilder row = new StringBuilder();
                collect(list.getAdapter().getView(i, null, list), row);
                System.out.println(indent + i + ":" + row);
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        } else if (view instanceof TextView) {
            if (((TextView) view).length() > 0) {
                System.out.println(indent + ((TextView) view).getText());
            }
        } else if (view.getVisibility() == View.VISIBLE && !view.getClass().getName().startsWith("android.")) {
            System.out.println(indent + "[" + view.getClass().getSimpleName() + "]");
        }
    }

    private static void collect(View view, StringBuilder row) {
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), row);
            }
        } else if (view instanceof TextView) {
            // Each text in a row gets two leading spaces, so a row prints as its index, a colon,
            // then its texts in layout order.
            row.append("  ").append(((TextView) view).getText());
        }
    }
}
