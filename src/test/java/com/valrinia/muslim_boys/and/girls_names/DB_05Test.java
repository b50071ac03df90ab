/*
 * Checks DB_05.createDataBase against both states of the app's database folder. With no names.db
 * it copies the asset, whose four tables hold five rows each. With an existing file it leaves that
 * file alone.
 */
package com.valrinia.muslim_boys.and.girls_names;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.valrinia.muslim_boys.and.girls_names.CommonG.DB_05;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/** DB_05 copies the shipped database only when the app has none. */
@RunWith(RobolectricTestRunner.class)
public class DB_05Test {
    private final Context context = RuntimeEnvironment.getApplication();

    private static int count(SQLiteDatabase db, String table) {
        // COUNT(*) always returns one row, so moveToFirst cannot miss, and the try closes the
        // cursor.
        try (Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM " + table, null)) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }

    @Test
    public void copiesTheAssetWhenMissing() throws Exception {
        // Relies on each Robolectric test starting with empty app data.
        assertFalse(context.getDatabasePath("names.db").exists());
        DB_05 helper = new DB_05(context);
        helper.createDataBase();
        SQLiteDatabase db = helper.getReadableDatabase();
        for (String table : new String[] {"boys_e", "boys_f", "girl_h", "girl_i"}) {
            assertEquals(table, 5, count(db, table));
        }
        helper.close();
    }

    @Test
    public void keepsADatabaseThatIsThere() throws Exception {
        File path = context.getDatabasePath("names.db");
        // openOrCreateDatabase needs the folder to exist.
        path.getParentFile().mkdirs();
        SQLiteDatabase own = SQLiteDatabase.openOrCreateDatabase(path, null);
        own.execSQL("CREATE TABLE boys_e (id INTEGER PRIMARY KEY, name TEXT, meaning TEXT, transliteration TEXT)");
        // One row, against the asset's five, shows whether the file was replaced.
        own.execSQL("INSERT INTO boys_e (name, meaning, transliteration) VALUES (?, ?, ?)", new Object[] {"Eman", "Faith", "إيمان"});
        own.close();

        DB_05 helper = new DB_05(context);
        helper.createDataBase();
        // The file made above has version 0, so this open runs DB_05's empty onCreate and sets
        // version 1, leaving the table as written.
        assertEquals(1, count(helper.getReadableDatabase(), "boys_e"));
        helper.close();
    }
}
