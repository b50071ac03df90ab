/*
 * Shows one row of a names list. The extras carry three parallel string arrays, for name, meaning
 * and transliteration, plus the index "post", and each array is read at that index into the
 * name_item layout.
 */
package com.valrinia.muslim_boys.and.girls_names.Boys_SQL;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.valrinia.muslim_boys.and.girls_names.R;

/** Shows the name, meaning and transliteration of the row a list screen passed as "post". */
public class Act_Boys extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.name_item);

        Bundle b = getIntent().getExtras();
        // A missing "post" reads as 0.
        int post = b.getInt("post");
        ((TextView) findViewById(R.id.name)).setText(b.getStringArray("post_array1")[post]);
        ((TextView) findViewById(R.id.meaning)).setText(b.getStringArray("post_array2")[post]);
        ((TextView) findViewById(R.id.translit)).setText(b.getStringArray("post_array3")[post]);
    }
}
