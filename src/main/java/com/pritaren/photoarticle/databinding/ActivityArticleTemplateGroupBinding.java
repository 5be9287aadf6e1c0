/*
 * Binds the template group layout: a RecyclerView menu, a TitleView and a ViewPager2 inside a
 * ConstraintLayout root. Both inflate overloads end in bind, which checks the three ids in turn
 * and throws a NullPointerException naming the first one absent. Callers get either a fully filled
 * binding or no binding at all.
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
import androidx.viewpager2.widget.ViewPager2;

import com.pritaren.photoarticle.R;
import com.zy.baselib.widget.TitleView;

public final class ActivityArticleTemplateGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView listMenu;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityArticleTemplateGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView listMenu, @NonNull TitleView titleView,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.listMenu = listMenu;
    this.titleView = titleView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument form with a null parent and no attachment.
   */
  @NonNull
  public static ActivityArticleTemplateGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, it only shapes the layout params during inflation. The root is
   * attached with addView afterwards, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ActivityArticleTemplateGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_article_template_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticleTemplateGroupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the missing view can be named in the exception.
    int id;
    // For example, if view_pager is missing, list_menu and title_view are found, id is left at
    // view_pager, and the break skips the constructor call.
    missingId: {
      id = R.id.list_menu;
      RecyclerView listMenu = rootView.findViewById(id);
      if (listMenu == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityArticleTemplateGroupBinding((ConstraintLayout) rootView, listMenu,
          titleView, viewPager);
    }
    // getResourceName gives a name of the form package:id/entry, and throws
    // Resources.NotFoundException if the view's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
