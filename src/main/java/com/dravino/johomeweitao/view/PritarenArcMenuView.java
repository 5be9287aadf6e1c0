/*
 * Stacks one toggle button and the item buttons in the same bottom-end corner of a FrameLayout.
 * open fans the items out with translation animations; close snaps them back, hides them and
 * clears isOpen. The listener gets showMask from open and hideMask from close. After a tap closes
 * the menu, the listener gets clickMenuItem with the item's resource id. setMenuItems replaces the
 * whole item list.
 */
package com.dravino.johomeweitao.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dravino.johomeweitao.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A round button in the bottom-right corner that opens its menu items on a quarter arc around it.
 * Opening shows the screen's mask, a tap on an item closes the menu and reports the item's image
 * id.
 */
public class PritarenArcMenuView extends FrameLayout {

    public interface ClickMenuListener {
        void clickMenuItem(int resId);

        void showMask();

        void hideMask();
    }

    private final ImageView menuButton;
    private final List<ImageView> itemViews = new ArrayList<>();
    private ClickMenuListener listener;
    /**
     * Decides what the toggle button does next; only open and close change it.
     */
    private boolean isOpen;

    public PritarenArcMenuView(Context context) {
        this(context, null);
    }

    public PritarenArcMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        menuButton = newButton(R.mipmap.add);
        menuButton.setOnClickListener(v -> {
            if (isOpen) {
                close();
            } else {
                open();
            }
        });
        addView(menuButton);
    }

    private ImageView newButton(int resId) {
        // 48 dp in pixels, for example 144 px at density 3.
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        ImageView imageView = new ImageView(getContext());
        imageView.setImageResource(resId);
        imageView.setLayoutParams(new LayoutParams(size, size, Gravity.BOTTOM | Gravity.END));
        return imageView;
    }

    public void setMenuItems(List<Integer> resIds) {
        for (ImageView itemView : itemViews) {
            removeView(itemView);
        }
        itemViews.clear();
        for (int resId : resIds) {
            ImageView itemView = newButton(resId);
            itemView.setVisibility(GONE);
            itemView.setOnClickListener(v -> {
                close();
                if (listener != null) {
                    listener.clickMenuItem(resId);
                }
            });
            itemViews.add(itemView);
            // Inserted at the button's index, so each item is drawn beneath the button, which
            // stays last and on top.
            addView(itemView, indexOfChild(menuButton));
        }
    }

    public void setClickItemListener(ClickMenuListener listener) {
        this.listener = listener;
    }

    /** spreads the items from the left of the button (0°) to above it (90°) */
    public void open() {
        isOpen = true;
        float radius = 100 * getResources().getDisplayMetrics().density;
        int count = itemViews.size();
        for (int i = 0; i < count; i++) {
            // Items are spaced evenly over the quarter arc, so with 3 items the angles are 0, π/4
            // and π/2. A single item would divide by zero, so it is placed at π/4 instead.
            double angle = count == 1 ? Math.PI / 4 : Math.PI / 2 * i / (count - 1);
            View itemView = itemViews.get(i);
            itemView.setVisibility(VISIBLE);
            // Negative offsets move up and left from the corner. At π/2 with a radius of 300 px, x
            // is about 0 and y is -300.
            itemView.animate().translationX((float) (-radius * Math.cos(angle)))
                    .translationY((float) (-radius * Math.sin(angle))).start();
        }
        if (listener != null) {
            listener.showMask();
        }
    }

    public void close() {
        isOpen = false;
        for (View itemView : itemViews) {
            // Any open animation still running is cancelled first; otherwise it would keep moving
            // the item after the reset.
            itemView.animate().cancel();
            itemView.setTranslationX(0);
            itemView.setTranslationY(0);
            itemView.setVisibility(GONE);
        }
        if (listener != null) {
            listener.hideMask();
        }
    }
}
