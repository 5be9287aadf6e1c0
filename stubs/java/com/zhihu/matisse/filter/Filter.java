/* Stand-in for Matisse's Filter (the project's fork of com.zhihu.matisse; not served): a rule that can refuse a picked item. */
package com.zhihu.matisse.filter;

import android.content.Context;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;

import java.util.Set;

public abstract class Filter {

    /** the types this filter looks at; others pass */
    protected abstract Set<MimeType> constraintTypes();

    /** null when the item may be picked, else the reason it may not */
    public abstract IncapableCause filter(Context context, Item item);

    protected boolean needFiltering(Context context, Item item) {
        return MimeType.contains(constraintTypes(), item.mimeType);
    }
}
