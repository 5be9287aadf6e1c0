/*
 * Binds the activity_puzzle_image layout, whose root is a CoordinatorLayout, and keeps nine child
 * references including a SquarePuzzleView, a BorderView, a type list and two separate TitleViews.
 * inflate creates the tree, optionally attaches it, and always finishes in bind. bind checks each
 * id in a fixed order and constructs the binding only after all nine are found. A missing id ends
 * the lookups at once and is reported by resource name in a NullPointerException.
 */
package com.pritaren.photoarticle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pritaren.photoarticle.R;
import com.pritaren.photoarticle.widget.BorderView;
import com.xiaopo.flying.puzzle.SquarePuzzleView;
import com.zy.baselib.widget.TitleView;

public final class ActivityPuzzleImageBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BorderView borderView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  /**
   * A second TitleView, distinct from titleView: it comes from the bottom_title id, while
   * titleView comes from title_view.
   */
  @NonNull
  public final TitleView bottomTitle;

  @NonNull
  public final LinearLayout btnUpdate;

  @NonNull
  public final RecyclerView listType;

  @NonNull
  public final SquarePuzzleView puzzleView;

  @NonNull
  public final TitleView titleView;

  /**
   * Typed only as View, so any view class under top_view satisfies the lookup; the same holds for
   * viewLine.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final View viewLine;

  private ActivityPuzzleImageBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BorderView borderView, @NonNull ConstraintLayout bottomLayout,
      @NonNull TitleView bottomTitle, @NonNull LinearLayout btnUpdate,
      @NonNull RecyclerView listType, @NonNull SquarePuzzleView puzzleView,
      @NonNull TitleView titleView, @NonNull View topView, @NonNull View viewLine) {
    this.rootView = rootView;
    this.borderView = borderView;
    this.bottomLayout = bottomLayout;
    this.bottomTitle = bottomTitle;
    this.btnUpdate = btnUpdate;
    this.listType = listType;
    this.puzzleView = puzzleView;
    this.titleView = titleView;
    this.topView = topView;
    this.viewLine = viewLine;
  }

  @NonNull
  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPuzzleImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPuzzleImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching means the returned view is the CoordinatorLayout root, not the
    // parent; addView then attaches it on request and requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_puzzle_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPuzzleImageBinding bind(@NonNull View rootView) {
    // id always holds the id under lookup, so the message after a break names that view. With
    // several missing, only the first in order is reported, e.g. btn_update before puzzle_view.
    int id;
    missingId: {
      id = R.id.border_view;
      BorderView borderView = rootView.findViewById(id);
      if (borderView == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.bottom_title;
      TitleView bottomTitle = rootView.findViewById(id);
      if (bottomTitle == null) {
        break missingId;
      }

      id = R.id.btn_update;
      LinearLayout btnUpdate = rootView.findViewById(id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.list_type;
      RecyclerView listType = rootView.findViewById(id);
      if (listType == null) {
        break missingId;
      }

      id = R.id.puzzle_view;
      // Assigning the found view to SquarePuzzleView casts it; a different view type under this id
      // throws ClassCastException instead of the missing-id message.
      SquarePuzzleView puzzleView = rootView.findViewById(id);
      if (puzzleView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast last, only after every child lookup succeeds; a non-CoordinatorLayout
      // root throws ClassCastException.
      return new ActivityPuzzleImageBinding((CoordinatorLayout) rootView, borderView, bottomLayout,
          bottomTitle, btnUpdate, listType, puzzleView, titleView, topView, viewLine);
    }
    // getResourceName turns the failing id into package:type/entry form for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
