/*
 * Integer codes for the two languages: English and Simplified Chinese.
 */
package com.dravino.johomeweitao.utils;

public class LanguageType {
    public static final int LANGUAGE_EN = 1;
    public static final int LANGUAGE_CHINESE_SIMPLIFIED = 2;
}
