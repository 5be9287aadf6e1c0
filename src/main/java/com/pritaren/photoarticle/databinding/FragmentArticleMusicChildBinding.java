/*
 * Binds a ConstraintLayout layout holding a single RecyclerView with id list_item. The inflate
 * overloads inflate the resource and pass the root to bind. bind requires the list and throws a
 * NullPointerException naming list_item if it is absent.
 */
package com.pritaren.photoarticle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pritaren.photoarticle.R;

public final class FragmentArticleMusicChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The binding's only child reference; it is final and set once in the constructor.
   */
  @NonNull
  public final RecyclerView listItem;

  private FragmentArticleMusicChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView listItem) {
    this.rootView = rootView;
    this.listItem = listItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArticleMusicChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArticleMusicChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only, and attaching is done manually when requested.
    View root = inflater.inflate(R.layout.fragment_article_music_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArticleMusicChildBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with id naming the missing view.
    int id;
    missingId: {
      id = R.id.list_item;
      RecyclerView listItem = rootView.findViewById(id);
      if (listItem == null) {
        break missingId;
      }

      // A root of any other type throws ClassCastException rather than the missing-view error.
      return new FragmentArticleMusicChildBinding((ConstraintLayout) rootView, listItem);
    }
    // Only the list_item lookup can break out, so this message always names list_item.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
