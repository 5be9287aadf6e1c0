/*
 * Gives typed access to the fragment_article_template_list layout: a ConstraintLayout root and the
 * RecyclerView with id list_item. Either inflate overload produces the root and delegates to bind.
 * So every instance comes from bind and holds views that were checked to exist.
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

public final class FragmentArticleTemplateListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView listItem;

  private FragmentArticleTemplateListBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentArticleTemplateListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from a container and no attachment; the caller must add
    // getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArticleTemplateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is given here, so the inflater returns the layout root itself. Attaching, if
    // requested, is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_article_template_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArticleTemplateListBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id left in "id".
    int id;
    missingId: {
      id = R.id.list_item;
      RecyclerView listItem = rootView.findViewById(id);
      if (listItem == null) {
        break missingId;
      }

      // Only reached when list_item was found; the root must be a ConstraintLayout or the cast
      // throws.
      return new FragmentArticleTemplateListBinding((ConstraintLayout) rootView, listItem);
    }
    // With list_item the only lookup, any failure names that id in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
