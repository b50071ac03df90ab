package com.valrinia.muslim_boys.and.girls_names;

/** Shows the app's privacy policy, laid out as the about screen. */
public class Privacy_P extends About {

    @Override
    protected int screenText() {
        // Only the text differs; layout and view id come from About.
        return R.string.privacy_text;
    }
}
