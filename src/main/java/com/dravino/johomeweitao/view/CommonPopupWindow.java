/*
 * Builds a PopupWindow through a fluent Builder. The caller sets the content (a layout id,
 * inflated at once, or a ready view), the size, the animation style, the outside-touch flag and a
 * callback. create() applies these settings and hands the content view to the callback so it can
 * bind the children. The window always takes focus and has a transparent background; dismissClick
 * closes it if it is showing.
 */
package com.dravino.johomeweitao.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * The drop-down menus of the list screens: built from a layout or a view, its size, animation and
 * outside-touch behaviour; the caller wires the content in getChildView.
 */
public class CommonPopupWindow extends PopupWindow {

    /**
     * Called once from the constructor with the content view and the layout id; the id is 0 when
     * the content was given as a view.
     */
    public interface ViewInterface {
        void getChildView(View view, int layoutResId);
    }

    /**
     * The same callback under the name some screens use.
     */
    public interface ViewClickListener extends ViewInterface {
    }

    private CommonPopupWindow(Builder builder) {
        super(builder.view, builder.width, builder.height);
        // A focusable popup receives key events, so the back key dismisses it.
        setFocusable(true);
        setOutsideTouchable(builder.outsideTouchable);
        // A background drawable lets outside touches dismiss the window on older platform
        // versions; the transparent colour keeps the layout's own look.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // 0 means no style was set, so the platform's default animation stays.
        if (builder.animationStyle != 0) {
            setAnimationStyle(builder.animationStyle);
        }
        // The callback runs after all settings and before the window is shown.
        if (builder.listener != null) {
            builder.listener.getChildView(builder.view, builder.layoutResId);
        }
    }

    /**
     * Closes the menu after a choice in it.
     */
    public void dismissClick() {
        if (isShowing()) {
            dismiss();
        }
    }

    public static class Builder {
        private final Context context;
        private View view;
        private int layoutResId;
        /**
         * WRAP_CONTENT by default; setWidthAndHeight takes pixels or the LayoutParams constants.
         */
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int animationStyle;
        private boolean outsideTouchable = true;
        private ViewInterface listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setView(int layoutResId) {
            this.layoutResId = layoutResId;
            // Inflated without a parent, so the root's layout params are ignored and the size
            // comes from width and height.
            this.view = LayoutInflater.from(context).inflate(layoutResId, null);
            return this;
        }

        /**
         * layoutResId keeps any value from an earlier setView(int).
         */
        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        public Builder setWidthAndHeight(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder setAnimationStyle(int animationStyle) {
            this.animationStyle = animationStyle;
            return this;
        }

        public Builder setOutsideTouchable(boolean touchable) {
            this.outsideTouchable = touchable;
            return this;
        }

        public Builder setViewOnclickListener(ViewInterface listener) {
            this.listener = listener;
            return this;
        }

        public CommonPopupWindow create() {
            return new CommonPopupWindow(this);
        }
    }
}
