/*
 * Holds the five views of the fragment_article_template layout under a ConstraintLayout root: a
 * LinearLayout, an image, a TabLayout, a label and a ViewPager2. Both inflate overloads end in
 * bind, which fetches each view by id in a fixed order. It builds the object only once all five
 * are found. The first absent id stops the lookups and is named in a NullPointerException, so a
 * layout change that drops or renames one of these ids surfaces at bind time rather than as a null
 * field later.
 */
package com.pritaren.photoarticle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.pritaren.photoarticle.R;

public final class FragmentArticleTemplateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnTemplate;

  @NonNull
  public final AppCompatImageView imageTemplate;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textTemplateLabel;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentArticleTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnTemplate, @NonNull AppCompatImageView imageTemplate,
      @NonNull TabLayout tabLayout, @NonNull TextView textTemplateLabel,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnTemplate = btnTemplate;
    this.imageTemplate = imageTemplate;
    this.tabLayout = tabLayout;
    this.textTemplateLabel = textTemplateLabel;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArticleTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment; the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArticleTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching picks up layout params for parent's type. The
    // explicit addView below then attaches the root only if asked.
    View root = inflater.inflate(R.layout.fragment_article_template, parent, false);
    // Needs a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArticleTemplateBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id left in "id".
    int id;
    missingId: {
      id = R.id.btn_template;
      LinearLayout btnTemplate = rootView.findViewById(id);
      if (btnTemplate == null) {
        break missingId;
      }

      id = R.id.image_template;
      AppCompatImageView imageTemplate = rootView.findViewById(id);
      if (imageTemplate == null) {
        break missingId;
      }

      // Suppose btn_template and image_template were found but this lookup returns null. Then id
      // stays R.id.tab_layout, the later two ids are never checked, and only tab_layout is named
      // in the error.
      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.text_template_label;
      TextView textTemplateLabel = rootView.findViewById(id);
      if (textTemplateLabel == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all five lookups are non-null; the cast requires the root view to be a
      // ConstraintLayout.
      return new FragmentArticleTemplateBinding((ConstraintLayout) rootView, btnTemplate,
          imageTemplate, tabLayout, textTemplateLabel, viewPager);
    }
    // getResourceName turns the int id back into its resource name for the message. It throws
    // Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
