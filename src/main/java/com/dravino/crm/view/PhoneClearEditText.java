/*
 * The icon comes from R.mipmap.iv_clear_txt at its intrinsic size. A TextWatcher adds or removes
 * it as the end compound drawable on every text change, and onTouchEvent treats a release over
 * that drawable's area as a tap on the icon.
 */
package com.dravino.crm.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.dravino.crm.R;

/**
 * An edit field with a clear icon at its end while it holds text. A tap on the icon empties the field, or, once
 * setClose(true) is set, hands the row to ClearClose (which removes it).
 */
public class PhoneClearEditText extends AppCompatEditText {

    public interface ClearClose {
        void clearClose();
    }

    private final Drawable clearIcon;
    private boolean close;
    private ClearClose clearClose;

    public PhoneClearEditText(Context context) {
        this(context, null);
    }

    public PhoneClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, androidx.appcompat.R.attr.editTextStyle);
    }

    public PhoneClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        clearIcon = ContextCompat.getDrawable(context, R.mipmap.iv_clear_txt);
        // setCompoundDrawables draws nothing without bounds, hence the intrinsic size.
        clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The icon shows exactly while the text is non-empty; text set from code also runs
                // this.
                showClearIcon(s.length() > 0);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public void setClose(boolean close) {
        this.close = close;
    }

    public void setClearClose(ClearClose clearClose) {
        this.clearClose = clearClose;
    }

    private void showClearIcon(boolean visible) {
        setCompoundDrawables(null, null, visible ? clearIcon : null, null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // getCompoundDrawables()[2] is the right drawable, so taps count only while the icon
        // shows. The x test places the release inside the total right padding, which holds the
        // icon, its padding and the view padding.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() > getWidth() - getTotalPaddingRight()) {
            // Without a ClearClose the field is emptied even when close is true. Emptying it fires
            // onTextChanged, which hides the icon.
            if (close && clearClose != null) clearClose.clearClose();
            else setText("");
            // Returning true consumes the release, so the normal touch handling does not run for
            // it.
            return true;
        }
        return super.onTouchEvent(event);
    }
}
