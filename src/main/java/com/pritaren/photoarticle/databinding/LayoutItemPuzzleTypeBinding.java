/*
 * Binds a puzzle type item: a SquarePuzzleView from the puzzle library under a ConstraintLayout
 * root. Inflation ends in bind, which requires the puzzle view to exist and otherwise throws with
 * its resource name.
 */
package com.pritaren.photoarticle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pritaren.photoarticle.R;
import com.xiaopo.flying.puzzle.SquarePuzzleView;

public final class LayoutItemPuzzleTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SquarePuzzleView puzzle;

  private LayoutItemPuzzleTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull SquarePuzzleView puzzle) {
    this.rootView = rootView;
    this.puzzle = puzzle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemPuzzleTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemPuzzleTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root joins the parent through addView when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_item_puzzle_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemPuzzleTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.puzzle;
      // The assignment sets the lookup's type, so a view with ID puzzle of another class throws
      // ClassCastException instead of taking the missing-view path.
      SquarePuzzleView puzzle = rootView.findViewById(id);
      if (puzzle == null) {
        break missingId;
      }

      return new LayoutItemPuzzleTypeBinding((ConstraintLayout) rootView, puzzle);
    }
    // Reached only when the puzzle view is absent, so id is always R.id.puzzle here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
