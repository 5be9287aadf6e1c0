package com.pritaren.richeditor;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The rich text of an article shown in a list (the preview), with input turned off by its user.
 */
public class RichEditorNew extends RichEditor {

    public RichEditorNew(Context context) {
        super(context);
    }

    public RichEditorNew(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
