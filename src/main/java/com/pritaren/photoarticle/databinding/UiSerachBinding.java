/*
 * Binds the views of the ui_serach layout. inflate turns the layout into a view tree and passes
 * its root to bind. bind looks up three required children by ID and keeps them, with the root, in
 * final fields. A caller either inflates fresh, optionally attaching to a parent, or binds a view
 * that is already inflated; in both cases a missing child ends in an exception that names its
 * resource ID.
 */
package com.pritaren.photoarticle.databinding;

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
  public static UiSerachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and only added to the parent afterwards when asked, so
    // with attachToParent true the parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.ui_serach, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiSerachBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each lookup that finds nothing breaks out of this labeled block and skips the constructor,
    // so control falls to the exception with id still naming the view that failed; the binding is
    // returned only when all three are found.
    missingId: {
      id = R.id.btn_clear;
      AppCompatImageView btnClear = (AppCompatImageView) rootView.findViewById(id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.edit_query;
      AppCompatEditText editQuery = (AppCompatEditText) rootView.findViewById(id);
      if (editQuery == null) {
        break missingId;
      }

      id = R.id.image_search;
      AppCompatImageView imageSearch = (AppCompatImageView) rootView.findViewById(id);
      if (imageSearch == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view whose root is another type fails
      // with ClassCastException.
      return new UiSerachBinding((ConstraintLayout) rootView, btnClear, editQuery,
          imageSearch);
    }
    // getResourceName turns the numeric ID into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
