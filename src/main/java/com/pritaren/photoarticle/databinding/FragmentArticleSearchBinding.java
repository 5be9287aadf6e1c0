/*
 * Wraps the views of the fragment_article_search layout. inflate builds the view tree from that
 * layout and hands its root to bind. bind looks up the container and the search view by id and
 * stores them in final fields. Callers either inflate through this class or pass an
 * already-inflated root to bind. In both cases each field is set once and does not change
 * afterwards.
 */
package com.pritaren.photoarticle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.pritaren.photoarticle.R;

public final class FragmentArticleSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView container;

  @NonNull
  public final SearchView searchView;

  private FragmentArticleSearchBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView container, @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.container = container;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArticleSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArticleSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params suit it. Attaching is left false here
    // and done by hand below, so the call returns the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_article_search, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArticleSearchBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id left in "id".
    int id;
    missingId: {
      id = R.id.container;
      FragmentContainerView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type fails with
      // ClassCastException.
      return new FragmentArticleSearchBinding((LinearLayout) rootView, container, searchView);
    }
    // Reached only when a lookup returned null. For example, if container is found but search_view
    // is not, id still holds R.id.search_view and that resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
