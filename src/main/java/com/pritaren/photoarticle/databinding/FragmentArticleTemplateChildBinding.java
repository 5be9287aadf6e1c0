/*
 * Binds the fragment_article_template_child layout, whose ConstraintLayout root holds one
 * RecyclerView under list_item. inflate creates the tree and passes its root to bind. bind finds
 * that list and wraps root and list in a holder with final fields. It fails with a
 * NullPointerException naming list_item when the view is absent.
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

public final class FragmentArticleTemplateChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up under this binding's root only, so other layouts in the document that reuse the
   * list_item id do not clash with it.
   */
  @NonNull
  public final RecyclerView listItem;

  private FragmentArticleTemplateChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView listItem) {
    this.rootView = rootView;
    this.listItem = listItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArticleTemplateChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArticleTemplateChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params. Attachment happens through addView below
    // when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_article_template_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArticleTemplateChildBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id left in "id".
    int id;
    missingId: {
      id = R.id.list_item;
      RecyclerView listItem = rootView.findViewById(id);
      if (listItem == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new FragmentArticleTemplateChildBinding((ConstraintLayout) rootView, listItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
