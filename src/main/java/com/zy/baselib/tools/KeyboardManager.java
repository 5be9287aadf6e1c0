/*
 * Shows or hides the soft keyboard for a view through InputMethodManager, and guesses whether it
 * is showing from the window's visible height. Null arguments make each method do nothing or
 * return false.
 */
package com.zy.baselib.tools;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 软键盘的显示与隐藏
 */
public class KeyboardManager {
    private KeyboardManager() {
    }

    public static void showKeyboard(View view) {
        if (view == null) return;
        // Focus comes first, since showSoftInput acts for the focused view.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void hideKeyboard(View view) {
        if (view == null) return;
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * 窗口可见高度不足根视图的3/4时认为键盘在显示
     */
    public static boolean isSHowKeyboard(Activity activity, View view) {
        if (activity == null || view == null) return false;
        View root = activity.getWindow().getDecorView();
        Rect rect = new Rect();
        root.getWindowVisibleDisplayFrame(rect);
        // With a root 2000 tall, a visible 1200 is under 1500, so true; 1800 is not. An empty
        // frame gives false.
        return rect.height() > 0 && rect.height() < root.getHeight() * 3 / 4;
    }
}
