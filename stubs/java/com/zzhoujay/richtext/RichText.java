/*
 * Stand-in for RichText (com.zzhoujay.richtext, jcenter, not served): shows HTML in a TextView.
 * Text and links are rendered through Html.fromHtml; each image is loaded through Glide and shows
 * the error drawable only when its loading fails.
 */
package com.zzhoujay.richtext;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public class RichText {

    private final String html;
    private int errorImage;

    private RichText(String html) {
        this.html = html;
    }

    public static RichText fromHtml(String html) {
        return new RichText(html);
    }

    /**
     * The scale type is ignored in this stub, unlike RichText, where it sets how each image is
     * scaled.
     */
    public RichText scaleType(int scaleType) {
        return this;
    }

    public RichText error(int errorImage) {
        this.errorImage = errorImage;
        return this;
    }

    public void into(TextView textView) {
        Html.ImageGetter imageGetter = source -> {
            LevelListDrawable holder = new LevelListDrawable();
            Glide.with(textView).load(source).error(errorImage).into(new CustomTarget<Drawable>() {
                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    show(resource);
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    if (errorDrawable != null) show(errorDrawable);
                }

                @Override
                public void onLoadCleared(Drawable placeholder) {
                }

                private void show(Drawable drawable) {
                    holder.addLevel(1, 1, drawable);
                    holder.setLevel(1);
                    holder.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    textView.setText(textView.getText());
                }
            });
            return holder;
        };
        textView.setText(Html.fromHtml(html == null ? "" : html, Html.FROM_HTML_MODE_LEGACY, imageGetter, null));
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
