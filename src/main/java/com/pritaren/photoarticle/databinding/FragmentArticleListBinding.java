/*
 * Binds the article-list layout, exposing a RecyclerView, a progress bar and a refresh layout
 * under a ConstraintLayout root. The inflate overloads inflate the resource and call bind. bind
 * checks list_article, progress_bar and refresh_layout in that order. It returns a binding with
 * all three, or throws a NullPointerException naming the first missing one.
 */
package com.pritaren.photoarticle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pritaren.photoarticle.R;
import com.zy.baselib.widget.XSmartRefreshLayout;

public final class FragmentArticleListBinding implements ViewBinding {
  /**
   * Returned by getRoot with its ConstraintLayout type, so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView listArticle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final XSmartRefreshLayout refreshLayout;

  private FragmentArticleListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView listArticle, @NonNull ProgressBar progressBar,
      @NonNull XSmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.listArticle = listArticle;
    this.progressBar = progressBar;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArticleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArticleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the value handed to bind is always the inflated layout root.
    // A true attachToParent adds it afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_article_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArticleListBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with id naming the missing view.
    int id;
    missingId: {
      // The search starts at rootView and covers its descendants, wherever they are nested.
      id = R.id.list_article;
      RecyclerView listArticle = rootView.findViewById(id);
      if (listArticle == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      XSmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The casts run only once all three lookups succeed. A root of another type throws
      // ClassCastException.
      return new FragmentArticleListBinding((ConstraintLayout) rootView, listArticle, progressBar,
          refreshLayout);
    }
    // Example: if refresh_layout is absent, the first two lookups pass, id is R.id.refresh_layout,
    // and that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
