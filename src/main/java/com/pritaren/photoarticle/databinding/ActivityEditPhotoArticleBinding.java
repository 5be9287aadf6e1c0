/*
 * Binds the activity_edit_photo_article layout, exposing a TextView under btn_external_link, the
 * list_article RecyclerView and the title view. inflate creates the view tree and may add it to a
 * parent before calling bind. Callers that already have the root can call bind directly, and both
 * paths end in the same id checks.
 */
package com.pritaren.photoarticle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pritaren.photoarticle.R;
import com.zy.baselib.widget.TitleView;

/**
 * The three child fields are never null after construction, because bind throws before the
 * constructor runs if one is missing.
 */
public final class ActivityEditPhotoArticleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnExternalLink;

  @NonNull
  public final RecyclerView listArticle;

  @NonNull
  public final TitleView titleView;

  private ActivityEditPhotoArticleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnExternalLink, @NonNull RecyclerView listArticle,
      @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.btnExternalLink = btnExternalLink;
    this.listArticle = listArticle;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditPhotoArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, so the root has no parent-derived layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditPhotoArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false in this call and attaching happens in the next step, so the value
    // returned is the layout root, not parent.
    View root = inflater.inflate(R.layout.activity_edit_photo_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditPhotoArticleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_external_link;
      TextView btnExternalLink = rootView.findViewById(id);
      if (btnExternalLink == null) {
        break missingId;
      }

      id = R.id.list_article;
      RecyclerView listArticle = rootView.findViewById(id);
      if (listArticle == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a ConstraintLayout.
      return new ActivityEditPhotoArticleBinding((ConstraintLayout) rootView, btnExternalLink,
          listArticle, titleView);
    }
    // When both list_article and title_view are missing, only list_article is named, because the
    // checks stop at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
