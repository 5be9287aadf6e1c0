/*
 * Rejects an edit when the resulting text would weigh more than MAX_EN, with characters in the
 * range u4e00–u9fa5 weighing two and others one.
 */
package com.dravino.johomeweitao.utils;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MaxLengthFilter  implements InputFilter {
    String regEx = "[\\u4e00-\\u9fa5]";

    //输入的最大的长度
    int MAX_EN;

    public MaxLengthFilter(int max) {
        MAX_EN = max;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end,
                               Spanned dest, int dstart, int dend) {
        // 中文字符按两个长度计算，超出最大长度时拒绝输入
        String keptDest = dest.subSequence(0, dstart).toString() + dest.subSequence(dend, dest.length()).toString();
        // keptDest drops the range being replaced, so overwriting a selection counts only what
        // survives; with a limit of 10, "ab" plus four such characters weighs 2 + 8 = 10 and
        // passes.
        int destCount = keptDest.length() + getChineseCount(keptDest);
        int sourceCount = source.toString().length() + getChineseCount(source.toString());
        return destCount + sourceCount > MAX_EN ? "" : source;
    }

    private int getChineseCount(String str) {
        int count = 0;
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);
        while (m.find()) {
            // The pattern has no groups, so groupCount is 0 and each match adds exactly one.
            for (int i = 0; i <= m.groupCount(); i++) {
                count = count + 1;
            }
        }
        return count;
    }
}
