/*
 * Shows one string resource in the text_screen layout; subclasses such as Privacy_P swap in a
 * different string by overriding screenText.
 */
package com.valrinia.muslim_boys.and.girls_names;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/** Shows the app's about text. */
public class About extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.text_screen);
        ((TextView) findViewById(R.id.text)).setText(screenText());
    }

    /**
     * Called from onCreate once the layout exists.
     */
    protected int screenText() {
        return R.string.about_text;
    }
}
