/* Stand-in for Matisse's MediaGrid (the project's fork of com.zhihu.matisse; not served): one cell of the picker's grid. */
package com.zhihu.matisse.internal.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.lib.image.databinding.MediaGridContentBinding;
import com.zhihu.matisse.internal.entity.Item;
import com.zhihu.matisse.internal.entity.SelectionSpec;

public class MediaGrid extends SquareFrameLayout {
    private final MediaGridContentBinding mBinding;

    public MediaGrid(Context context) {
        this(context, null);
    }

    public MediaGrid(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBinding = MediaGridContentBinding.inflate(LayoutInflater.from(context), this);
    }

    /** shows the item's thumbnail, its kind and its duration */
    public void bindMedia(Item item, int resize) {
        mBinding.gif.setVisibility(item.isGif() ? View.VISIBLE : View.GONE);
        mBinding.videoDuration.setVisibility(item.isVideo() ? View.VISIBLE : View.GONE);
        mBinding.videoDuration.setText(DateUtils.formatElapsedTime(item.duration / 1000));
        SelectionSpec spec = SelectionSpec.getInstance();
        // A missing image engine leaves the thumbnail blank in this stub, while Matisse's own grid
        // cell calls its engine without this check.
        if (spec.imageEngine == null) return;
        Activity activity = (Activity) getContext();
        if (item.isGif()) {
            spec.imageEngine.loadGifThumbnail(resize, null, mBinding.mediaThumbnail, item.contentUri, activity, null, null, null);
        } else {
            spec.imageEngine.loadThumbnail(resize, null, mBinding.mediaThumbnail, item.contentUri, activity, null, null, null);
        }
    }

    public void setCheckedNum(int checkedNum) {
        mBinding.checkView.setCheckedNum(checkedNum);
    }
}
