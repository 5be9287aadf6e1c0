/*
 * Binds an article line element: a ConstraintLayout root with one plain view found by id. The
 * inflate methods inflate the layout and hand the root to bind, which throws with that id's
 * resource name if the view is missing.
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

public final class LayoutItemArticleElementLineBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View viewLine;

  private LayoutItemArticleElementLineBinding(@NonNull ConstraintLayout rootView,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemArticleElementLineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemArticleElementLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attaching below needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_article_element_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemArticleElementLineBinding bind(@NonNull View rootView) {
    // Holds the id being looked up for the failure message; with one child it can only be
    // view_line.
    int id;
    missingId: {
      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when view_line was found.
      return new LayoutItemArticleElementLineBinding((ConstraintLayout) rootView, viewLine);
    }
    // Resource name used in the exception when view_line is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
