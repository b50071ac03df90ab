/*
 * Robolectric tests that each launcher list screen loads its table into the list and hands a
 * tapped row to the right detail screen. checkList goes from the list adapter through the click's
 * intent to a detail activity built from that same intent. The extras the list sends are therefore
 * the ones the detail screen reads.
 */
package com.valrinia.muslim_boys.and.girls_names;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.valrinia.muslim_boys.and.girls_names.Boys_SQL.Act_Boys;
import com.valrinia.muslim_boys.and.girls_names.Boys_SQL.Boys_E;
import com.valrinia.muslim_boys.and.girls_names.Boys_SQL.Boys_F;
import com.valrinia.muslim_boys.and.girls_names.Girls_SQL.Act_Girls;
import com.valrinia.muslim_boys.and.girls_names.Girls_SQL.Girls_H;
import com.valrinia.muslim_boys.and.girls_names.Girls_SQL.Girls_I;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Set;
import java.util.TreeSet;

/** Each list screen shows its table, and a tap opens that row's detail screen. */
@RunWith(RobolectricTestRunner.class)
public class ListScreensTest {

    /**
     * Package-visible so that MenuTest reads screen text the same way.
     */
    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Checks the list holds the table's five rows, the last one as given, and taps it. */
    private static Activity checkList(Class<? extends Activity> screen, Class<? extends Activity> detail, String... lastRow) {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = activity.findViewById(R.id.listview);
        // Uses the adapter count, not the visible children, so rows off screen still count.
        assertEquals(5, list.getAdapter().getCount());
        // Builds row 4, the last of five, fresh with no convertView.
        View row = list.getAdapter().getView(4, null, list);
        assertEquals(lastRow[0], text(row, R.id.name));
        assertEquals(lastRow[1], text(row, R.id.meaning));
        assertEquals(lastRow[2], text(row, R.id.translit));

        // Clicks position 4 with id 4; the detail screen must then receive 4 as "post".
        list.performItemClick(row, 4, 4);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(detail.getName(), intent.getComponent().getClassName());
        // The default of -1 tells a missing extra apart from a real index.
        assertEquals(4, intent.getIntExtra("post", -1));
        // Passing the started intent carries the list's post_array extras into the detail screen.
        Activity shown = Robolectric.buildActivity(detail, intent).setup().get();
        assertEquals(lastRow[0], text(shown.getWindow().getDecorView(), R.id.name));
        assertEquals(lastRow[1], text(shown.getWindow().getDecorView(), R.id.meaning));
        assertEquals(lastRow[2], text(shown.getWindow().getDecorView(), R.id.translit));
        return activity;
    }

    @Test
    public void launcherEntriesAreTheFourLists() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        Set<String> entries = new TreeSet<>();
        // Collected in a TreeSet so that order and duplicates don't matter; About, Privacy_P and
        // the detail screens must not be launcher entries.
        for (ResolveInfo info : RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0)) {
            entries.add(info.activityInfo.name);
        }
        assertEquals(new TreeSet<>(Set.of(Boys_E.class.getName(), Boys_F.class.getName(),
                Girls_H.class.getName(), Girls_I.class.getName())), entries);
    }

    @Test
    public void boysE() {
        // The boys' screens open Act_Boys; the girls' screens open Act_Girls, which shows the same
        // extras.
        checkList(Boys_E.class, Act_Boys.class, "Essam", "Safeguard, protector", "عصام");
    }

    @Test
    public void boysF() {
        checkList(Boys_F.class, Act_Boys.class, "Fuad", "Heart", "فؤاد");
    }

    @Test
    public void girlsH() {
        Activity activity = checkList(Girls_H.class, Act_Girls.class, "Huda", "Right guidance", "هدى");
        // The girls' screens carry their own title string.
        assertEquals("እስላማዊ የሴቶች ስም", activity.getTitle().toString());
    }

    @Test
    public void girlsI() {
        Activity activity = checkList(Girls_I.class, Act_Girls.class, "Izza", "Honour, might", "عزة");
        assertEquals("እስላማዊ የሴቶች ስም", activity.getTitle().toString());
    }
}
