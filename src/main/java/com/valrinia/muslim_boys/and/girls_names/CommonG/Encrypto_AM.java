package com.valrinia.muslim_boys.and.girls_names.CommonG;

/**
 * Stand-in for the app's own decoder of the text it stores. The app hides its data from a reader,
 * and no working decoder is written here: decryptAmharic hands the stored value back unchanged, and
 * the shipped database stores each row as the screens show it.
 */
public class Encrypto_AM {
    /**
     * Returns its argument, so null in gives null out.
     */
    public static String decryptAmharic(String value) {
        return value;
    }
}
