/*
 * Builder collects the content view, size, animation style and outside-touch choice, and create
 * makes the window from them in one step, because the constructor is private. Values left unset
 * stay at Java defaults: a null view and a width and height of 0.
 */
package com.dravino.crm.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.PopupWindow;

/**
 * The CRM's drop-down popup: a PopupWindow around a given view, built with Builder.
 */
public class CommonPopupWindow extends PopupWindow {

    private CommonPopupWindow(View view, int width, int height) {
        // The true makes the window focusable, so it takes key input such as Back, which dismisses
        // it.
        super(view, width, height, true);
    }

    /**
     * Closes the popup after a choice in it.
     */
    public void dismissClick() {
        dismiss();
    }

    public static class Builder {
        private final Context context;
        private View view;
        private int width;
        private int height;
        /**
         * -1 means no style was chosen, and create then leaves the window's default animation.
         */
        private int animationStyle = -1;
        private boolean outsideTouchable = true;

        public Builder(Context context) {
            this.context = context;
        }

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
            outsideTouchable = touchable;
            return this;
        }

        public CommonPopupWindow create() {
            CommonPopupWindow popup = new CommonPopupWindow(view, width, height);
            if (animationStyle != -1) popup.setAnimationStyle(animationStyle);
            // Transparent, so only the content view's own drawing shows.
            popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popup.setOutsideTouchable(outsideTouchable);
            return popup;
        }
    }
}
