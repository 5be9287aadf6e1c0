/*
 * Wraps the template group menu item layout: a single title text view under a ConstraintLayout
 * root. The inflate overloads pass the inflated root to bind. bind finds the title by id and
 * throws a NullPointerException naming it if it is absent.
 */
package com.pritaren.photoarticle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pritaren.photoarticle.R;

public final class ItemArticleTemplateGroupMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView title;

  private ItemArticleTemplateGroupMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleTemplateGroupMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleTemplateGroupMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes the inflater return this layout's root rather than the parent, which bind casts.
    // The parent supplies only layout params.
    View root = inflater.inflate(R.layout.item_article_template_group_menu, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleTemplateGroupMenuBinding bind(@NonNull View rootView) {
    // With only one view to find, a direct null check replaces the labelled block used for several
    // lookups, and the reported id is simply title.
    int id = R.id.title;
    TextView title = rootView.findViewById(id);
    if (title == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // A root that is not a ConstraintLayout throws ClassCastException here.
    return new ItemArticleTemplateGroupMenuBinding((ConstraintLayout) rootView, title);
  }
}
