/*
 * Binds layout_article_bottom_bar and exposes eight descendants, among them a TabLayout and a
 * ViewPager2, as typed public fields. Both inflate overloads funnel into bind, which walks the ids
 * in a fixed order. bind either returns a fully populated holder or throws before creating one, so
 * no instance ever has an unset field.
 */
package com.pritaren.photoarticle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.pritaren.photoarticle.R;

public final class LayoutArticleBottomBarBinding implements ViewBinding {
  /**
   * Returned by getRoot. No public field here refers to the root itself.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final LinearLayout btnExpand;

  @NonNull
  public final LinearLayout flContent;

  @NonNull
  public final FrameLayout flTab;

  @NonNull
  public final AppCompatImageView imageExpand;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textExpand;

  @NonNull
  public final ViewPager2 viewPager;

  private LayoutArticleBottomBarBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout bottomView, @NonNull LinearLayout btnExpand,
      @NonNull LinearLayout flContent, @NonNull FrameLayout flTab,
      @NonNull AppCompatImageView imageExpand, @NonNull TabLayout tabLayout,
      @NonNull TextView textExpand, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.btnExpand = btnExpand;
    this.flContent = flContent;
    this.flTab = flTab;
    this.imageExpand = imageExpand;
    this.tabLayout = tabLayout;
    this.textExpand = textExpand;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutArticleBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutArticleBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only contributes layout parameters during inflation. Attachment is done by the
    // following addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_article_bottom_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutArticleBottomBarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookup order is bottom_view, btn_expand, fl_content, fl_tab, image_expand, tab_layout,
    // text_expand, view_pager. If both tab_layout and view_pager were absent, only tab_layout
    // would be reported, because the break fires at the first null.
    missingId: {
      id = R.id.bottom_view;
      LinearLayout bottomView = rootView.findViewById(id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.btn_expand;
      LinearLayout btnExpand = rootView.findViewById(id);
      if (btnExpand == null) {
        break missingId;
      }

      id = R.id.fl_content;
      LinearLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.fl_tab;
      FrameLayout flTab = rootView.findViewById(id);
      if (flTab == null) {
        break missingId;
      }

      id = R.id.image_expand;
      AppCompatImageView imageExpand = rootView.findViewById(id);
      if (imageExpand == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.text_expand;
      TextView textExpand = rootView.findViewById(id);
      if (textExpand == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException after all eight
      // lookups have already succeeded.
      return new LayoutArticleBottomBarBinding((FrameLayout) rootView, bottomView, btnExpand,
          flContent, flTab, imageExpand, tabLayout, textExpand, viewPager);
    }
    // The id reaching here is always the one whose lookup failed, since id is reassigned just
    // before each search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
