/*
 * Builds styled text for text views. hLight copies the given text into a new SpannableString, then
 * colours and sizes the range [start, end), so the input is left as it was. hLightDrawable instead
 * changes the caller's builder in place: it adds a colour, a click handler and an icon drawn over
 * the range's first character, then returns that same builder.
 */
package com.zy.baselib.tools;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;

import androidx.core.content.ContextCompat;

public class StringUtils {
    private StringUtils() {
    }

    /**
     * 把[start,end)的文字设为colorRes颜色、textSize像素大小
     */
    public static CharSequence hLight(Context context, CharSequence text, int start, int end, int colorRes, int textSize) {
        // setSpan throws IndexOutOfBoundsException when start or end lies outside the text or end
        // comes before start, so callers must pass a valid range.
        SpannableString span = new SpannableString(text);
        span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, colorRes)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The int AbsoluteSizeSpan constructor takes raw pixels, not density-independent units.
        span.setSpan(new AbsoluteSizeSpan(textSize), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    /**
     * 把[start,end)的文字设为colorRes颜色并可点击，首字符换成drawableRes图标
     */
    public static SpannableStringBuilder hLightDrawable(Context context, SpannableStringBuilder builder, int start, int end,
                                                        int colorRes, int drawableRes, ClickableSpan clickableSpan) {
        builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, colorRes)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        Drawable drawable = ContextCompat.getDrawable(context, drawableRes);
        // A null drawable or an empty range skips only the icon, because the colour and click
        // spans are already set. The end > start check keeps start + 1 inside the range.
        if (drawable != null && end > start) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            // ImageSpan draws in place of the character it covers. For [3, 8) the character at
            // index 3 becomes the icon, while indices 3 to 7 stay coloured and clickable.
            builder.setSpan(new ImageSpan(drawable), start, start + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }
}
