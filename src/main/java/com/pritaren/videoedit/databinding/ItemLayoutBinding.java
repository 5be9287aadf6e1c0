/*
 * Gives typed access to the image and title of item_layout, whose root is a RelativeLayout.
 * inflate creates the view and defers to bind. bind finds the image and then the title, and either
 * returns the holder or throws with the resource name of the view it could not find.
 */
package com.pritaren.videoedit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pritaren.photoarticle.R;

/**
 * A view binding class for the layout <code>R.layout.item_layout</code>.
 */
public final class ItemLayoutBinding implements ViewBinding {

  private final RelativeLayout rootView;

  public final ImageView image;

  public final TextView title;

  private ItemLayoutBinding(final RelativeLayout rootView, final ImageView image,
      final TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.title = title;
  }

  @Override
  public RelativeLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static ItemLayoutBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The item is inflated unattached, and addView runs only when asked, so the returned binding
    // always wraps the item root. Passing attachToParent true requires a non-null parent.
    final View root = inflater.inflate(R.layout.item_layout, parent, false);
    if(attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutBinding bind(@NonNull final View rootView) {
    int id;
    // In this labeled block, a null lookup jumps past the return and leaves id on the failing
    // view.
    missingId: {
      id = R.id.image;
      final ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }
      id = R.id.title;
      final TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // A root that is not a RelativeLayout fails this cast.
      return new ItemLayoutBinding((RelativeLayout) rootView, image, title);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
