package com.dravino.johomeweitao.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * WithoutClearEditText with its clear icon shown: while the input has the focus and holds text.
 * Tapping the icon empties the input.
 */
public class ClearEditText extends WithoutClearEditText {

    public ClearEditText(Context context) {
        super(context);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        super.onFocusChange(view, hasFocus);
        setClearIconVisible(hasFocus && length() > 0);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(s, start, lengthBefore, lengthAfter);
        if (hasFocus()) {
            setClearIconVisible(s.length() > 0);
        }
    }
}
