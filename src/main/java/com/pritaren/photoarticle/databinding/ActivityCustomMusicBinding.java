/*
 * Binds the activity_custom_music layout to typed fields. inflate builds the view tree from the
 * layout resource, may add it to a parent, and hands the root to bind. bind looks up six child
 * views by id and stores them in public final fields. Whether callers inflate fresh views or bind
 * a root they already have, a missing child ends in a NullPointerException naming its id, so a
 * returned binding holds every view.
 */
package com.pritaren.photoarticle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pritaren.photoarticle.R;
import com.zy.baselib.widget.TitleView;

/**
 * The root must be a ConstraintLayout, because bind casts it to one; every field is set once in
 * the constructor and never reassigned.
 */
public final class ActivityCustomMusicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields are public so activity code reads the views directly; each is non-null because bind
   * throws before construction if a lookup fails.
   */
  @NonNull
  public final EditText editTextTextPersonName;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvInfo;

  /**
   * Private, so instances come only from bind, which has already found every argument.
   */
  private ActivityCustomMusicBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editTextTextPersonName, @NonNull LinearLayout linearLayout,
      @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TitleView titleView,
      @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.editTextTextPersonName = editTextTextPersonName;
    this.linearLayout = linearLayout;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.titleView = titleView;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand with no parent: the root is not attached and gets no layout params from a container.
   */
  @NonNull
  public static ActivityCustomMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since addView is called on it with no check.
   */
  @NonNull
  public static ActivityCustomMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout's own root rather
    // than parent; passing parent still lets the inflater build layout params for the root.
    View root = inflater.inflate(R.layout.activity_custom_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomMusicBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.editTextTextPersonName;
      // findViewById searches rootView and its descendants. The result is cast to the declared
      // type on assignment, so a view with this id but another class throws ClassCastException
      // instead of reaching the null check.
      EditText editTextTextPersonName = rootView.findViewById(id);
      if (editTextTextPersonName == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind is given a root that is not a
      // ConstraintLayout.
      return new ActivityCustomMusicBinding((ConstraintLayout) rootView, editTextTextPersonName,
          linearLayout, textView3, textView4, titleView, tvInfo);
    }
    // getResourceName gives the full name, a package prefix followed by id/tv_info when the last
    // lookup failed, so the message points at the layout entry to check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
