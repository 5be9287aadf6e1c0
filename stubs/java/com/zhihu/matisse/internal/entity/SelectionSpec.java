/* Stand-in for Matisse's SelectionSpec (the project's fork of com.zhihu.matisse; not served): the options of the pick in progress. */
package com.zhihu.matisse.internal.entity;

import android.content.pm.ActivityInfo;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.ImageEngine;
import com.zhihu.matisse.filter.Filter;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class SelectionSpec {
    private static SelectionSpec sInstance = new SelectionSpec();

    public Set<MimeType> mimeTypeSet = MimeType.ofAll();
    public boolean countable;
    public int maxSelectable = 1;
    public List<Filter> filters = new ArrayList<>();
    public boolean capture;
    public CaptureStrategy captureStrategy;
    public int gridExpectedSize;
    public float thumbnailScale = 0.5f;
    public ImageEngine imageEngine;
    public int orientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
    public boolean originalable;
    public boolean bottomBarEnable = true;
    public int originalMaxSize = Integer.MAX_VALUE;
    public boolean autoHideToolbar;

    private SelectionSpec() {
    }

    public static SelectionSpec getInstance() {
        return sInstance;
    }

    /**
     * This stub puts a new object in place of the shared one, so a spec fetched earlier keeps the
     * old options; Matisse resets its single instance in place.
     */
    public static SelectionSpec getCleanInstance() {
        sInstance = new SelectionSpec();
        return sInstance;
    }

    public boolean onlyShowVideos() {
        return MimeType.ofVideo().containsAll(mimeTypeSet);
    }
}
