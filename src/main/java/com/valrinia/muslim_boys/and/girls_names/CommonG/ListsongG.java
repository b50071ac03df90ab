package com.valrinia.muslim_boys.and.girls_names.CommonG;

import android.content.Context;

/** The girls' lists show their rows as the boys' lists do. */
public class ListsongG extends ListsongB {
    /**
     * Adds nothing to ListsongB and passes every argument on unchanged.
     */
    public ListsongG(Context context, String[] names, String[] meanings, String[] translits) {
        super(context, names, meanings, translits);
    }
}
