/*
 * Binds the activity_rich_editor layout, a ConstraintLayout root holding a RichEditor, a bottom
 * RecyclerView with its container, a divider view, a TextView and a title view. inflate builds the
 * tree, attaches it if requested, and passes it to bind. bind resolves six ids in order and
 * constructs the binding only when all are present. The first missing id is converted to its
 * resource name and thrown as a NullPointerException.
 */
package com.pritaren.photoarticle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pritaren.photoarticle.R;
import com.pritaren.richeditor.RichEditor;
import com.zy.baselib.widget.TitleView;

public final class ActivityRichEditorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  /**
   * Plain View, so any view type with the line id satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView listBottom;

  @NonNull
  public final RichEditor richWebview;

  @NonNull
  public final TextView shotext;

  @NonNull
  public final TitleView titleView;

  private ActivityRichEditorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomLayout, @NonNull View line, @NonNull RecyclerView listBottom,
      @NonNull RichEditor richWebview, @NonNull TextView shotext, @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.line = line;
    this.listBottom = listBottom;
    this.richWebview = richWebview;
    this.shotext = shotext;
    this.titleView = titleView;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRichEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRichEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, is returned and bound; addView
    // attaches it when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_rich_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRichEditorBinding bind(@NonNull View rootView) {
    // id records the current lookup so the exception after a break names the missing view. Lookups
    // run in field order: with rich_webview and shotext both missing, only rich_webview is
    // reported.
    int id;
    missingId: {
      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.list_bottom;
      RecyclerView listBottom = rootView.findViewById(id);
      if (listBottom == null) {
        break missingId;
      }

      id = R.id.rich_webview;
      // The cast to RichEditor happens on assignment; another view type under rich_webview throws
      // ClassCastException, not the missing-id message.
      RichEditor richWebview = rootView.findViewById(id);
      if (richWebview == null) {
        break missingId;
      }

      id = R.id.shotext;
      TextView shotext = rootView.findViewById(id);
      if (shotext == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // Casting the root requires a ConstraintLayout; this is checked only after all six lookups
      // pass.
      return new ActivityRichEditorBinding((ConstraintLayout) rootView, bottomLayout, line,
          listBottom, richWebview, shotext, titleView);
    }
    // Uses the package:type/entry name of the failing id so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
