/*
 * Drives an HTML editing page from Java by running script strings in it. Each command goes through
 * exec, which runs it at once when the page is loaded and otherwise queues it in mPending until
 * onPageFinished runs the queue in order. Text arguments are URL-encoded before going inside
 * quoted script literals. Calls from the page arrive on Bridge off the UI thread and are posted
 * back to it, where they update mContents or reach the link listener.
 */
package com.pritaren.richeditor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * 富文本编辑器: a WebView holding an editable page (assets/editor/editor.html with editor.js). Styles,
 * alignment, colour and links are applied in the page through its RE object; the page reports its
 * HTML after each change and the links the user taps through the "RichEditor" JavaScript interface.
 */
public class RichEditor extends WebView {

    private static final String SETUP_HTML = "file:///android_asset/editor/editor.html";

    public interface OnLinkClickListener {
        /** text and title are the link's words, link its address, x and y where it sits in the view */
        void onLinkClick(String text, String title, String link, int x, int y);
    }

    private boolean isReady = false;
    /**
     * Scripts asked for before the page is ready, kept in call order.
     */
    private final List<String> mPending = new ArrayList<>();
    /**
     * Set at once by setHtml and replaced by each onTextChange; null until one of these happens.
     */
    private String mContents;
    private OnLinkClickListener mOnLinkClickListener;

    public RichEditor(Context context) {
        this(context, null);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public RichEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);
        // Only the @JavascriptInterface methods of Bridge can be called from the page.
        addJavascriptInterface(new Bridge(), "RichEditor");
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Any other page finishing, such as after navigating away, clears isReady, so
                // later commands queue again.
                isReady = SETUP_HTML.equalsIgnoreCase(url);
                if (!isReady) return;
                for (String trigger : mPending) evaluateJavascript(trigger, null);
                // Cleared after running, so each queued script runs once.
                mPending.clear();
            }
        });
        loadUrl(SETUP_HTML);
    }

    public void setOnLinkClickListener(OnLinkClickListener listener) {
        mOnLinkClickListener = listener;
    }

    public void setHtml(String contents) {
        mContents = contents == null ? "" : contents;
        // Encoding keeps quotes and line breaks from ending the literal: a'b c becomes a%27b+c.
        exec("RE.setHtml('" + encode(mContents) + "');");
    }

    /** the HTML as the page last reported it */
    public String getHtml() {
        return mContents;
    }

    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        // Padding goes to the page as CSS pixels, e.g. setPadding(10, 0, 10, 0) sends '10px',
        // '0px', '10px', '0px'; super is not called, so the view's own padding is unchanged.
        exec("RE.setPadding('" + left + "px', '" + top + "px', '" + right + "px', '" + bottom + "px');");
    }

    public void setInputEnabled(boolean inputEnabled) {
        exec("RE.setInputEnabled(" + inputEnabled + ");");
    }

    public void focusEditor() {
        requestFocus();
        exec("RE.focus();");
    }

    public void clearFocusEditor() {
        exec("RE.blurFocus();");
        clearFocus();
    }

    public void setBold() {
        exec("RE.exec('bold');");
    }

    public void setItalic() {
        exec("RE.exec('italic');");
    }

    public void setUnderline() {
        exec("RE.exec('underline');");
    }

    public void setStrikeThrough() {
        exec("RE.exec('strikeThrough');");
    }

    public void setAlignLeft() {
        exec("RE.exec('justifyLeft');");
    }

    public void setAlignCenter() {
        exec("RE.exec('justifyCenter');");
    }

    public void setAlignRight() {
        exec("RE.exec('justifyRight');");
    }

    public void setTextColor(int color) {
        // The mask drops alpha: 0xFFFF0000 gives #FF0000, sent encoded as %23FF0000.
        exec("RE.exec('foreColor', '" + encode(String.format("#%06X", 0xFFFFFF & color)) + "');");
    }

    public void insertLink(String link, String title) {
        exec("RE.insertLink('" + encode(link) + "', '" + encode(title) + "');");
    }

    /** the link whose words are the given text becomes plain text */
    public void deleteLink(String text) {
        exec("RE.deleteLink('" + encode(text) + "');");
    }

    /** the link with the old words and address gets the new title and address */
    public void updateLink(String oldText, String oldTitle, String oldLink, String title, String link) {
        exec("RE.updateLink('" + encode(oldText) + "', '" + encode(oldTitle) + "', '" + encode(oldLink) + "', '"
                + encode(title) + "', '" + encode(link) + "');");
    }

    private static String encode(String text) {
        try {
            // null becomes empty text; UTF-8 is always supported, so the catch is not reached in
            // practice.
            return URLEncoder.encode(text == null ? "" : text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    // 页面未加载完成时，先排队，加载完成后按顺序执行
    private void exec(String trigger) {
        if (isReady) {
            evaluateJavascript(trigger, null);
        } else {
            mPending.add(trigger);
        }
    }

    private class Bridge {
        @JavascriptInterface
        public void onTextChange(String html) {
            // Posting moves the write onto the UI thread.
            post(() -> mContents = html);
        }

        @JavascriptInterface
        public void onLinkClick(String text, String title, String link, float x, float y) {
            // Page coordinates are scaled by density and truncated: 100 at density 3 gives 300.
            float density = getResources().getDisplayMetrics().density;
            post(() -> {
                // The listener is read when the posted task runs; with none, the click is dropped.
                if (mOnLinkClickListener != null) {
                    mOnLinkClickListener.onLinkClick(text, title, link, (int) (x * density), (int) (y * density));
                }
            });
        }
    }
}
