/*
 * Stand-in for RichText (com.zzhoujay.richtext, jcenter, not served): shows HTML in a TextView.
 * Text and links are rendered through Html.fromHtml; images show the error drawable (no image
 * loading here); the scale type is kept.
 */
package com.zzhoujay.richtext;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

public class RichText {

    private final String html;
    private int scaleType;
    private int errorImage;

    private RichText(String html) {
        this.html = html;
    }

    public static RichText fromHtml(String html) {
        return new RichText(html);
    }

    public RichText scaleType(int scaleType) {
        this.scaleType = scaleType;
        return this;
    }

    public RichText error(int errorImage) {
        this.errorImage = errorImage;
        return this;
    }

    public void into(TextView textView) {
        Html.ImageGetter imageGetter = source -> {
            if (errorImage == 0) {
                return null;
            }
            Drawable drawable = textView.getContext().getResources().getDrawable(errorImage);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            return drawable;
        };
        textView.setText(Html.fromHtml(html == null ? "" : html, Html.FROM_HTML_MODE_LEGACY, imageGetter, null));
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
