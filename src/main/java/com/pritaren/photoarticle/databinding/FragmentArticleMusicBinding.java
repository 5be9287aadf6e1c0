/*
 * Binds the article-music layout: a ConstraintLayout root holding a LinearLayout button area, an
 * image, a label text, a tab layout and a ViewPager2. Both inflate overloads end in bind, which
 * finds the five children in a fixed order. bind returns a binding with each field set, or throws
 * a NullPointerException naming the first child it could not find.
 */
package com.pritaren.photoarticle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.pritaren.photoarticle.R;

public final class FragmentArticleMusicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The button area is a LinearLayout container, not a Button, and it is found by id like any
   * other child.
   */
  @NonNull
  public final LinearLayout btnMusic;

  @NonNull
  public final AppCompatImageView imageMusic;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textMusicLabel;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentArticleMusicBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnMusic, @NonNull AppCompatImageView imageMusic,
      @NonNull TabLayout tabLayout, @NonNull TextView textMusicLabel,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnMusic = btnMusic;
    this.imageMusic = imageMusic;
    this.tabLayout = tabLayout;
    this.textMusicLabel = textMusicLabel;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArticleMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArticleMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself. When attachToParent is true, the root is added to
    // the parent just below, which requires the parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_article_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArticleMusicBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with id naming the missing view.
    int id;
    // Order of checks: btn_music, image_music, tab_layout, text_music_label, view_pager. Only the
    // first failure is reported.
    missingId: {
      id = R.id.btn_music;
      LinearLayout btnMusic = rootView.findViewById(id);
      if (btnMusic == null) {
        break missingId;
      }

      id = R.id.image_music;
      AppCompatImageView imageMusic = rootView.findViewById(id);
      if (imageMusic == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.text_music_label;
      TextView textMusicLabel = rootView.findViewById(id);
      if (textMusicLabel == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Runs only when all five lookups succeeded. A root that is not a ConstraintLayout throws
      // ClassCastException.
      return new FragmentArticleMusicBinding((ConstraintLayout) rootView, btnMusic, imageMusic,
          tabLayout, textMusicLabel, viewPager);
    }
    // Example: with image_music and view_pager both missing, the second lookup breaks out first,
    // so only image_music is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
