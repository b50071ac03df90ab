package com.valrinia.muslim_boys.and.girls_names.CommonG;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Opens the names database that ships in the app's assets. The screens call createDataBase()
 * first, then read the tables through getReadableDatabase().
 */
public class DB_05 extends SQLiteOpenHelper {
    private static final String DB_NAME = "names.db";
    private final Context context;

    public DB_05(Context context) {
        // Version 1 with empty onCreate and onUpgrade: the tables come only from the copied asset.
        super(context, DB_NAME, null, 1);
        this.context = context;
    }

    /** Copies the database from the assets unless the app's database folder already holds it. */
    public void createDataBase() throws IOException {
        File dbFile = context.getDatabasePath(DB_NAME);
        // An existing file is kept as it is, even when the asset holds other rows, so a changed
        // asset never replaces it.
        if (dbFile.exists()) {
            return;
        }
        dbFile.getParentFile().mkdirs();
        try (InputStream in = context.getAssets().open(DB_NAME);
             OutputStream out = new FileOutputStream(dbFile)) {
            byte[] buffer = new byte[8192];
            int length;
            // read gives -1 at the end of the stream, which ends the copy.
            while ((length = in.read(buffer)) > 0) {
                out.write(buffer, 0, length);
            }
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
