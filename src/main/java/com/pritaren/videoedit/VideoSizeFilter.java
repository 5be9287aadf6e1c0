/*
 * Rejects picked videos whose duration does not exceed mMinDuration. constraintTypes scopes the
 * filter to video MIME types, and filter returns an IncapableCause for a video that is too short,
 * or null otherwise.
 */
package com.pritaren.videoedit;

import android.content.Context;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;

import java.util.HashSet;
import java.util.Set;

class VideoSizeFilter extends Filter {
    private final int mMinDuration;

    VideoSizeFilter(int minDuration) {
        mMinDuration = minDuration;
    }

    @Override
    public Set<MimeType> constraintTypes() {
        return new HashSet<MimeType>() {{
            addAll(MimeType.ofVideo());
        }};
    }

    @Override
    public IncapableCause filter(Context context, Item item) {
        // Items that needFiltering rejects pass through untouched.
        if (!needFiltering(context, item)) {
            return null;
        }
        // Ties fail too, so a duration of 3000 is rejected when the minimum is 3000. The message
        // divides by 1000 using integer division, so a minimum of 3500 is shown as 3.
        if (item.duration <= mMinDuration) {
            return new IncapableCause(1, "视频需要大于" + mMinDuration / 1000 + "秒");
        }
        return null;
    }
}
