/*
 * Stand-in for Matisse (the project's fork of com.zhihu.matisse; not served): starts the picker over the
 * device's media store and reads what it returned.
 */
package com.zhihu.matisse;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import java.util.List;
import java.util.Set;

public final class Matisse {
    public static final String EXTRA_RESULT_SELECTION = "extra_result_selection";
    public static final String EXTRA_RESULT_SELECTION_PATH = "extra_result_selection_path";
    public static final String EXTRA_RESULT_ORIGINAL_ENABLE = "extra_result_original_enable";
    public static final String EXTRA_RESULT_INDEX = "extra_result_index";
    public static final String EXTRA_RESULT_CLIP_VIDEO_PATH = "extra_result_clip_video_path";

    private final Activity mActivity;
    private final Fragment mFragment;

    private Matisse(Activity activity, Fragment fragment) {
        mActivity = activity;
        mFragment = fragment;
    }

    public static Matisse from(Activity activity) {
        return new Matisse(activity, null);
    }

    public static Matisse from(Fragment fragment) {
        return new Matisse(fragment.requireActivity(), fragment);
    }

    /** the paths of the picked items */
    public static List<String> obtainPathResult(Intent data) {
        return data.getStringArrayListExtra(EXTRA_RESULT_SELECTION_PATH);
    }

    /** which slot a picked cover goes to */
    public static int obtainIndex(Intent data) {
        return data.getIntExtra(EXTRA_RESULT_INDEX, 0);
    }

    /** the path of the trimmed video */
    public static String obtainVideoPathResult(Intent data) {
        return data.getStringExtra(EXTRA_RESULT_CLIP_VIDEO_PATH);
    }

    public SelectionCreator choose(Set<MimeType> mimeTypes, boolean mediaTypeExclusive) {
        return new SelectionCreator(this, mimeTypes);
    }

    Activity getActivity() {
        return mActivity;
    }

    Fragment getFragment() {
        return mFragment;
    }
}
