/*
 * Binds the article publish layout to typed fields: three TextView buttons, a cover image, a title
 * input, a label and a TitleView, plus the ConstraintLayout root. inflate loads the layout and
 * hands its root to bind, which looks up each view by id and throws on the first one missing. So
 * any returned binding has every field non-null.
 */
package com.pritaren.photoarticle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pritaren.photoarticle.R;
import com.zy.baselib.widget.TitleView;

public final class ActivityArticlePublishBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnPublish;

  @NonNull
  public final TextView btnReplace;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final AppCompatImageView imageCover;

  @NonNull
  public final AppCompatEditText inputTitle;

  @NonNull
  public final TextView textTitleLabel;

  @NonNull
  public final TitleView titleView;

  /**
   * Private, so bind is the only path in, and it passes views already checked for null.
   */
  private ActivityArticlePublishBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnPublish, @NonNull TextView btnReplace, @NonNull TextView btnSave,
      @NonNull AppCompatImageView imageCover, @NonNull AppCompatEditText inputTitle,
      @NonNull TextView textTitleLabel, @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.btnPublish = btnPublish;
    this.btnReplace = btnReplace;
    this.btnSave = btnSave;
    this.imageCover = imageCover;
    this.inputTitle = inputTitle;
    this.textTitleLabel = textTitleLabel;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attachment, so the root's layout params are not applied against a
   * container.
   */
  @NonNull
  public static ActivityArticlePublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates unattached and adds the root itself afterwards. Passing attachToParent true
   * with a null parent fails at addView with a NullPointerException.
   */
  @NonNull
  public static ActivityArticlePublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_article_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticlePublishBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the missing view can be named in the exception.
    int id;
    // The order here decides which view is reported when several are missing. If both btn_save and
    // title_view are absent, the break happens at btn_save and the message names it.
    missingId: {
      id = R.id.btn_publish;
      TextView btnPublish = rootView.findViewById(id);
      if (btnPublish == null) {
        break missingId;
      }

      id = R.id.btn_replace;
      TextView btnReplace = rootView.findViewById(id);
      if (btnReplace == null) {
        break missingId;
      }

      id = R.id.btn_save;
      TextView btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.image_cover;
      AppCompatImageView imageCover = rootView.findViewById(id);
      if (imageCover == null) {
        break missingId;
      }

      id = R.id.input_title;
      AppCompatEditText inputTitle = rootView.findViewById(id);
      if (inputTitle == null) {
        break missingId;
      }

      id = R.id.text_title_label;
      TextView textTitleLabel = rootView.findViewById(id);
      if (textTitleLabel == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityArticlePublishBinding((ConstraintLayout) rootView, btnPublish, btnReplace,
          btnSave, imageCover, inputTitle, textTitleLabel, titleView);
    }
    // Reached only through a break, with id set to the view that was not found. getResourceName
    // throws Resources.NotFoundException for an id these resources lack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
