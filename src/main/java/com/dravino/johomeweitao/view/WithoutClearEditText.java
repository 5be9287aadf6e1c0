/*
 * An EditText that can show an icon at its right end and empties its text when a touch is released
 * over that icon. init takes the right compound drawable from the layout, or a bundled image when
 * there is none, then hides it. The view is its own focus and text listener, and both callbacks
 * pass false to setClearIconVisible, so the icon appears only when a subclass or same-package
 * caller passes true. isClose and the ClearClose listener are only stored and returned here.
 */
package com.dravino.johomeweitao.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.dravino.johomeweitao.R;

public class WithoutClearEditText extends EditText
        implements View.OnFocusChangeListener, TextWatcher {

    private Drawable mClearDrawable;
    private boolean hasFoucs;

    boolean isClose = false;

    public WithoutClearEditText(Context context) {
        this(context, null);
    }

    public WithoutClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public WithoutClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    private void init() {
        // Index 2 of getCompoundDrawables is the right-hand slot, in the order left, top, right,
        // bottom.
        mClearDrawable = getCompoundDrawables()[2];  //右端的图片
        if (mClearDrawable == null) {
            //获取控件的图片，如果拿不到就用自己准备的
            mClearDrawable = getResources().getDrawable(R.mipmap.iv_clear_txt);
        }
        // setCompoundDrawables does not size a drawable, so the bounds are set here to the
        // intrinsic size; without them the icon would have empty bounds.
        mClearDrawable.setBounds(0, 0, mClearDrawable.getIntrinsicWidth(),
                mClearDrawable.getIntrinsicHeight());
        setClearIconVisible(false);
        setOnFocusChangeListener(this);
        addTextChangedListener(this);
    }

    //点击右端图片时清空文本
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (getCompoundDrawables()[2] != null) {
                // getTotalPaddingRight counts the right padding, the drawable and its gap. For
                // width 400, padding 10 and total padding 60, a release at x between 340 and 390
                // clears the text.
                boolean touchable = event.getX() > (getWidth() - getTotalPaddingRight())
                        && (event.getX() < ((getWidth() - getPaddingRight())));
                if (touchable) {
                    this.setText("");
                }
            }
        }
        // The event still reaches EditText, so cursor placement and focus keep working after a
        // clear.
        return super.onTouchEvent(event);
    }

    /**
     * 监听焦点
     */
    @Override
    public void onFocusChange(View view, boolean hasFoucs) {
        this.hasFoucs = hasFoucs;
        setClearIconVisible(false);
    }

    /**
     * 设置清除图标的显示与隐藏
     *
     * @param visible
     */
    protected void setClearIconVisible(boolean visible) {
        Drawable right = visible ? mClearDrawable : null;
        setCompoundDrawables(getCompoundDrawables()[0],
                getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
    }


    @Override
    public void onTextChanged(CharSequence s, int start, int lengthBefore, int lengthAfter) {
        if (hasFoucs) {
            setClearIconVisible(false);
        }
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    public boolean isClose() {
        return isClose;
    }

    public void setClose(boolean close) {
        isClose = close;
    }

    public ClearClose getClearClose() {
        return clearClose;
    }

    public void setClearClose(ClearClose clearClose) {
        this.clearClose = clearClose;
    }

    ClearClose clearClose;

    public interface ClearClose {
        public void clearClose();
    }
}
