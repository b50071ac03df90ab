package com.valrinia.muslim_boys.and.girls_names.Girls_SQL;

import com.valrinia.muslim_boys.and.girls_names.Boys_SQL.Act_Boys;

/** A girl's name is shown as a boy's name is, from the same extras. */
public class Act_Girls extends Act_Boys {
}
