/*
 * Binds the article-detail layout: a FrameLayout root holding a title view, a web view with a
 * progress bar and text view, and a bottom ConstraintLayout with an avatar image, name and status
 * texts and a share button. The inflate overloads route through bind, which looks up nine children
 * by id in a fixed order. bind builds the binding only when all nine are found. Otherwise it
 * throws a NullPointerException naming the first id in that order whose lookup failed.
 */
package com.pritaren.photoarticle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pritaren.photoarticle.R;
import com.zy.baselib.widget.TitleView;

public final class FragmentArticleDetailBinding implements ViewBinding {
  /**
   * The root is a FrameLayout, so getRoot returns that type, not ConstraintLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * A nested ConstraintLayout found by id inside the root; it is a child view, not the root.
   */
  @NonNull
  public final ConstraintLayout bottomView;

  @NonNull
  public final AppCompatImageView btnShare;

  @NonNull
  public final AppCompatImageView imageAvatar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textStatus;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvArticle;

  @NonNull
  public final WebView webView;

  private FragmentArticleDetailBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout bottomView, @NonNull AppCompatImageView btnShare,
      @NonNull AppCompatImageView imageAvatar, @NonNull ProgressBar progressBar,
      @NonNull TextView textName, @NonNull TextView textStatus, @NonNull TitleView titleView,
      @NonNull TextView tvArticle, @NonNull WebView webView) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.btnShare = btnShare;
    this.imageAvatar = imageAvatar;
    this.progressBar = progressBar;
    this.textName = textName;
    this.textStatus = textStatus;
    this.titleView = titleView;
    this.tvArticle = tvArticle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then attaches manually only on request. A null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fragment_article_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArticleDetailBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with id naming the missing view.
    int id;
    // findViewById searches the whole subtree, so views nested inside bottom_view are found from
    // the root as well.
    missingId: {
      id = R.id.bottom_view;
      ConstraintLayout bottomView = rootView.findViewById(id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.btn_share;
      AppCompatImageView btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.image_avatar;
      AppCompatImageView imageAvatar = rootView.findViewById(id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_status;
      TextView textStatus = rootView.findViewById(id);
      if (textStatus == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_article;
      TextView tvArticle = rootView.findViewById(id);
      if (tvArticle == null) {
        break missingId;
      }

      // The last lookup, so web_view is only reported when all eight earlier views exist.
      id = R.id.web_view;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // Runs only after every lookup succeeded, so each field is non-null. A root that is not a
      // FrameLayout throws ClassCastException here.
      return new FragmentArticleDetailBinding((FrameLayout) rootView, bottomView, btnShare,
          imageAvatar, progressBar, textName, textStatus, titleView, tvArticle, webView);
    }
    // Example: with text_name and web_view both missing, text_name is checked first and is the id
    // named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
