/*
 * Holds final, typed references to the clear button, query input and search image of the ui_serach
 * layout under a ConstraintLayout root. Both inflate overloads inflate that layout and hand its
 * root to bind. bind finds each view by id and throws naming the first one missing, so an instance
 * is built only from a complete view tree.
 */
package com.zy.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pritaren.photoarticle.R;

public final class UiSerachBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnClear;

  @NonNull
  public final AppCompatEditText editQuery;

  @NonNull
  public final AppCompatImageView imageSearch;

  private UiSerachBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnClear, @NonNull AppCompatEditText editQuery,
      @NonNull AppCompatImageView imageSearch) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.editQuery = editQuery;
    this.imageSearch = imageSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiSerachBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiSerachBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is used for layout params but not for attaching. Adding the root is left to addView,
    // which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.ui_serach, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiSerachBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break leaves the missing view's id behind. With
    // btn_clear present but edit_query and image_search absent, edit_query is the one reported.
    missingId: {
      id = R.id.btn_clear;
      AppCompatImageView btnClear = rootView.findViewById(id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.edit_query;
      // The returned view is cast to AppCompatEditText on assignment, so a view of another type
      // under this id throws ClassCastException.
      AppCompatEditText editQuery = rootView.findViewById(id);
      if (editQuery == null) {
        break missingId;
      }

      id = R.id.image_search;
      AppCompatImageView imageSearch = rootView.findViewById(id);
      if (imageSearch == null) {
        break missingId;
      }

      // Reached only after all three lookups pass. A root that is not a ConstraintLayout still
      // fails this cast.
      return new UiSerachBinding((ConstraintLayout) rootView, btnClear, editQuery, imageSearch);
    }
    // Turns the leftover numeric id into its resource name for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
