/*
 * Stand-in for TinyPinyin (com.github.promeg.pinyinhelper, not served by Maven Central): the pinyin of a Chinese
 * character in capitals without tones, through the platform's ICU Han-Latin transliterator; any other character as is.
 */
package com.github.promeg.pinyinhelper;

import android.icu.text.Transliterator;

import java.util.Locale;

public final class Pinyin {
    private static Transliterator hanLatin;

    private Pinyin() {
    }

    public static boolean isChinese(char c) {
        return Character.UnicodeScript.of(c) == Character.UnicodeScript.HAN;
    }

    public static synchronized String toPinyin(char c) {
        if (!isChinese(c)) return String.valueOf(c);
        if (hanLatin == null) hanLatin = Transliterator.getInstance("Han-Latin; Latin-ASCII");
        return hanLatin.transliterate(String.valueOf(c)).trim().toUpperCase(Locale.ROOT);
    }
}
