/*
 * Converts text to lowercase pinyin one character at a time using the Pinyin library, and checks
 * whether a string consists only of ASCII letters.
 */
package com.dravino.crm.helper;

import com.github.promeg.pinyinhelper.Pinyin;

import java.util.regex.Pattern;

public class PinYinHelper {
    private static final String PATTERN_LETTER = "^[a-zA-Z]+$";
    public static String getPingYin(String inputString) {
        char[] input = inputString.trim().toCharArray();
        String output = "";

        for (char curchar : input) {
            // Each character is converted on its own and the results are concatenated.
            output += Pinyin.toPinyin(curchar);
        }
        return output.toLowerCase();
    }

    /**
     * The pattern requires at least one letter, so an empty string returns false.
     */
    public static boolean isLetter(String str) {
        return Pattern.matches(PATTERN_LETTER, str);
    }
}
