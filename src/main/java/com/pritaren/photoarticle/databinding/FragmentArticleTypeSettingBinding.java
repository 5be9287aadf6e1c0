/*
 * Binds the fragment_article_type_setting layout: a ConstraintLayout root with two radio buttons
 * and a text view. inflate builds the views and calls bind, which looks up rb_text_down,
 * rb_text_up and textView in that order. The lookups stop at the first absent view. On success the
 * holder exposes the three views as final public fields, and getRoot returns the root for adding
 * to a parent.
 */
package com.pritaren.photoarticle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pritaren.photoarticle.R;

public final class FragmentArticleTypeSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton rbTextDown;

  @NonNull
  public final RadioButton rbTextUp;

  @NonNull
  public final TextView textView;

  private FragmentArticleTypeSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton rbTextDown, @NonNull RadioButton rbTextUp, @NonNull TextView textView) {
    this.rootView = rootView;
    this.rbTextDown = rbTextDown;
    this.rbTextUp = rbTextUp;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArticleTypeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false; the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArticleTypeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the root take layout params for parent's
    // type. The root stays unattached until addView runs.
    View root = inflater.inflate(R.layout.fragment_article_type_setting, parent, false);
    // True requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArticleTypeSettingBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id left in "id".
    int id;
    missingId: {
      id = R.id.rb_text_down;
      RadioButton rbTextDown = rootView.findViewById(id);
      if (rbTextDown == null) {
        break missingId;
      }

      // If rb_text_down was found but this lookup fails, id holds R.id.rb_text_up and textView is
      // never looked up.
      id = R.id.rb_text_up;
      RadioButton rbTextUp = rootView.findViewById(id);
      if (rbTextUp == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      return new FragmentArticleTypeSettingBinding((ConstraintLayout) rootView, rbTextDown,
          rbTextUp, textView);
    }
    // Resolves the int in id to a readable resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
