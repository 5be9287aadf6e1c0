/*
 * Binds the layout_item_bottom_edit_text layout, whose ConstraintLayout root serves both as the
 * binding root and as btnOp, and contains an AppCompatImageView under the image_op id. Both
 * inflate overloads pass the inflated root to bind. bind casts the root, finds the image, and
 * wraps them. A missing image makes bind throw an exception naming image_op.
 */
package com.pritaren.photoarticle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pritaren.photoarticle.R;

public final class LayoutItemBottomEditTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object that getRoot returns, so anything set on btnOp, such as a click
   * listener, applies to the root.
   */
  @NonNull
  public final ConstraintLayout btnOp;

  @NonNull
  public final AppCompatImageView imageOp;

  private LayoutItemBottomEditTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnOp, @NonNull AppCompatImageView imageOp) {
    this.rootView = rootView;
    this.btnOp = btnOp;
    this.imageOp = imageOp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemBottomEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemBottomEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Adding the root is a separate step that needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_item_bottom_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemBottomEditTextBinding bind(@NonNull View rootView) {
    // The root layout doubles as the btnOp view.
    ConstraintLayout btnOp = (ConstraintLayout) rootView;
    // The cast above runs before any lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException before image_op is searched.
    int id;
    missingId: {
      id = R.id.image_op;
      AppCompatImageView imageOp = rootView.findViewById(id);
      if (imageOp == null) {
        break missingId;
      }

      // rootView is passed twice in effect, once as the root and once as btnOp.
      return new LayoutItemBottomEditTextBinding((ConstraintLayout) rootView, btnOp, imageOp);
    }
    // Only image_op can be missing at this point, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
