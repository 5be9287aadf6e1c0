package com.dravino.crm.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.dravino.crm.R;

/**
 * A customer's phone or e-mail field with a clear icon at its end while it has the focus (changeFocus). A tap on
 * the icon empties the field, or, once setClose(true) is set, hands it to ClearClose (which may delete the entry).
 */
public class CustomerPhoneEditText extends AppCompatEditText {

    public interface ClearClose {
        void clear();
    }

    private final Drawable clearIcon;
    private boolean close;
    private ClearClose clearClose;

    public CustomerPhoneEditText(Context context) {
        this(context, null);
    }

    public CustomerPhoneEditText(Context context, AttributeSet attrs) {
        this(context, attrs, androidx.appcompat.R.attr.editTextStyle);
    }

    public CustomerPhoneEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        clearIcon = ContextCompat.getDrawable(context, R.mipmap.iv_clear_txt);
        clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
    }

    public void setClose(boolean close) {
        this.close = close;
    }

    public void setClearClose(ClearClose clearClose) {
        this.clearClose = clearClose;
    }

    /**
     * Shows the clear icon while the field has the focus.
     */
    public void changeFocus(boolean hasFocus) {
        setCompoundDrawables(null, null, hasFocus ? clearIcon : null, null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() > getWidth() - getTotalPaddingRight()) {
            if (close && clearClose != null) clearClose.clear();
            else setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }
}
