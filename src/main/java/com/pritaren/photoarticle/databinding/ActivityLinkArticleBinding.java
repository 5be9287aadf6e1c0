/*
 * Binds the activity_link_article layout: an article RecyclerView, a ProgressBar, an
 * XSmartRefreshLayout and the title view. inflate creates the tree, may add it to a parent, and
 * passes the root to bind. bind can also be called on a root inflated elsewhere. Either way the
 * four ids are checked in order, and the first one missing ends in a NullPointerException with its
 * resource name.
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
import com.zy.baselib.widget.TitleView;
import com.zy.baselib.widget.XSmartRefreshLayout;

/**
 * The child fields stay non-null and fixed for the life of the instance; only getRoot exposes the
 * top view.
 */
public final class ActivityLinkArticleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView listArticle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final XSmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleView titleView;

  private ActivityLinkArticleBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView listArticle, @NonNull ProgressBar progressBar,
      @NonNull XSmartRefreshLayout refreshLayout, @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.listArticle = listArticle;
    this.progressBar = progressBar;
    this.refreshLayout = refreshLayout;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLinkArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLinkArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the result is the layout root; the optional add follows.
    View root = inflater.inflate(R.layout.activity_link_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLinkArticleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.list_article;
      // findViewById searches the whole tree under rootView; the returned view is cast to
      // RecyclerView on assignment.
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

      id = R.id.title_view;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // The cast requires the root view to be a ConstraintLayout.
      return new ActivityLinkArticleBinding((ConstraintLayout) rootView, listArticle, progressBar,
          refreshLayout, titleView);
    }
    // Example: with list_article and progress_bar present but refresh_layout missing, this names
    // refresh_layout, and title_view is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
