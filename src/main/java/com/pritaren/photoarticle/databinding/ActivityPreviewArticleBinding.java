/*
 * Binds the activity_preview_article layout, a ConstraintLayout root, and exposes three children:
 * a bottom bar, an article preview view and a title view. Callers either inflate the layout or
 * bind an already inflated tree; inflate always delegates to bind after optional attachment. bind
 * requires all three ids and reports the first missing one by resource name, in lookup order
 * bottom_bar, preview_view, title_view.
 */
package com.pritaren.photoarticle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pritaren.photoarticle.R;
import com.pritaren.photoarticle.widget.ArticleBottomBar;
import com.pritaren.richeditor.ArticlePreviewView;
import com.zy.baselib.widget.TitleView;

public final class ActivityPreviewArticleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ArticleBottomBar bottomBar;

  @NonNull
  public final ArticlePreviewView previewView;

  @NonNull
  public final TitleView titleView;

  private ActivityPreviewArticleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ArticleBottomBar bottomBar, @NonNull ArticlePreviewView previewView,
      @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.previewView = previewView;
    this.titleView = titleView;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the layout root reaches bind; an attaching inflate would
    // return the parent. attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_preview_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewArticleBinding bind(@NonNull View rootView) {
    // id tracks the current lookup, so the break path below reports exactly the id that was
    // absent. If preview_view and title_view are both missing, only preview_view appears in the
    // message.
    int id;
    missingId: {
      id = R.id.bottom_bar;
      ArticleBottomBar bottomBar = rootView.findViewById(id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.preview_view;
      // A view found under this id but not an ArticlePreviewView throws ClassCastException on
      // assignment, bypassing the missing-id path.
      ArticlePreviewView previewView = rootView.findViewById(id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout; any other root type throws ClassCastException
      // after all lookups succeed.
      return new ActivityPreviewArticleBinding((ConstraintLayout) rootView, bottomBar, previewView,
          titleView);
    }
    // Builds the message from the id's package:type/entry name rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
