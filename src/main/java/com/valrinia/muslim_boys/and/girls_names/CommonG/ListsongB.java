/*
 * Turns three parallel arrays into name_item rows: ArrayAdapter puts names into R.id.name and
 * counts the rows by them, and getView fills in the meaning and transliteration at the same
 * position.
 */
package com.valrinia.muslim_boys.and.girls_names.CommonG;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.valrinia.muslim_boys.and.girls_names.R;

/** List adapter that shows each name with its meaning and transliteration. */
public class ListsongB extends ArrayAdapter<String> {
    /**
     * Indexed by list position alongside names, so it must be at least as long as names.
     */
    private final String[] meanings;
    private final String[] translits;

    public ListsongB(Context context, String[] names, String[] meanings, String[] translits) {
        super(context, R.layout.name_item, R.id.name, names);
        this.meanings = meanings;
        this.translits = translits;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses convertView when one is given and sets the name; the other two fields are filled
        // in next.
        View row = super.getView(position, convertView, parent);
        ((TextView) row.findViewById(R.id.meaning)).setText(meanings[position]);
        ((TextView) row.findViewById(R.id.translit)).setText(translits[position]);
        return row;
    }
}
