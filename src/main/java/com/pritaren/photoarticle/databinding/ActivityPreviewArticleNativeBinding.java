/*
 * Binds the activity_preview_article_native layout, a ConstraintLayout root holding a bottom bar,
 * a RecyclerView, a title view and an included card layout. The included part is not kept as a raw
 * view: its root is found by id and wrapped in its own LayoutPreviewCardBinding, so callers reach
 * its children through bottomToolbar. bind looks up the four ids in order and constructs the
 * binding only when each is found. The first absent id is reported by resource name.
 */
package com.pritaren.photoarticle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pritaren.photoarticle.R;
import com.pritaren.photoarticle.widget.ArticleBottomBar;
import com.zy.baselib.widget.TitleView;

public final class ActivityPreviewArticleNativeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ArticleBottomBar articleBottomBar;

  /**
   * A nested binding rather than a view; its root is the view with id bottom_toolbar in this
   * layout.
   */
  @NonNull
  public final LayoutPreviewCardBinding bottomToolbar;

  @NonNull
  public final RecyclerView listElement;

  @NonNull
  public final TitleView titleView;

  private ActivityPreviewArticleNativeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ArticleBottomBar articleBottomBar, @NonNull LayoutPreviewCardBinding bottomToolbar,
      @NonNull RecyclerView listElement, @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.articleBottomBar = articleBottomBar;
    this.bottomToolbar = bottomToolbar;
    this.listElement = listElement;
    this.titleView = titleView;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewArticleNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewArticleNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root that bind expects; addView
    // attaches it when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_preview_article_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewArticleNativeBinding bind(@NonNull View rootView) {
    // id keeps the current lookup so a break reports the view that failed, e.g. missing
    // list_element and title_view reports list_element.
    int id;
    missingId: {
      id = R.id.article_bottom_bar;
      ArticleBottomBar articleBottomBar = rootView.findViewById(id);
      if (articleBottomBar == null) {
        break missingId;
      }

      id = R.id.bottom_toolbar;
      // Looked up as a plain View because it is only passed on to the nested binding, not stored
      // directly.
      View bottomToolbar = rootView.findViewById(id);
      if (bottomToolbar == null) {
        break missingId;
      }
      // Runs before list_element is looked up; any exception from the nested bind propagates
      // unchanged, since it is outside the missing-id path below.
      LayoutPreviewCardBinding binding_bottomToolbar = LayoutPreviewCardBinding.bind(bottomToolbar);

      id = R.id.list_element;
      RecyclerView listElement = rootView.findViewById(id);
      if (listElement == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      return new ActivityPreviewArticleNativeBinding((ConstraintLayout) rootView, articleBottomBar,
          binding_bottomToolbar, listElement, titleView);
    }
    // Translates the failing id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
