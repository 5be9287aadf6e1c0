/*
 * Binds the add/edit card layout to typed fields. inflate loads the layout and passes the root to
 * bind, which finds all thirteen child views by id. bind fails fast at the first missing view, so
 * a returned binding always has every field set. Callers reach the widgets through the public
 * fields and the root through getRoot.
 */
package com.pritaren.photoarticle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pritaren.photoarticle.R;
import com.zy.baselib.widget.TitleView;

/**
 * Holds references only and every field is final, so a binding reflects one inflated view tree for
 * its whole life.
 */
public final class ActivityAddEditCardBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the given root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText inputCompany;

  @NonNull
  public final AppCompatEditText inputEmail;

  @NonNull
  public final AppCompatEditText inputName;

  @NonNull
  public final AppCompatEditText inputPhone;

  @NonNull
  public final AppCompatEditText inputSelf;

  @NonNull
  public final AppCompatEditText inputWx;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSelf;

  @NonNull
  public final TextView tvWx;

  /**
   * Private, so instances come only from bind, which supplies every view already checked for null.
   */
  private ActivityAddEditCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText inputCompany, @NonNull AppCompatEditText inputEmail,
      @NonNull AppCompatEditText inputName, @NonNull AppCompatEditText inputPhone,
      @NonNull AppCompatEditText inputSelf, @NonNull AppCompatEditText inputWx,
      @NonNull TitleView titleView, @NonNull TextView tvCompany, @NonNull TextView tvEmail,
      @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull TextView tvSelf,
      @NonNull TextView tvWx) {
    this.rootView = rootView;
    this.inputCompany = inputCompany;
    this.inputEmail = inputEmail;
    this.inputName = inputName;
    this.inputPhone = inputPhone;
    this.inputSelf = inputSelf;
    this.inputWx = inputWx;
    this.titleView = titleView;
    this.tvCompany = tvCompany;
    this.tvEmail = tvEmail;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvSelf = tvSelf;
    this.tvWx = tvWx;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved against any container.
   */
  @NonNull
  public static ActivityAddEditCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to inflate only so it can shape the root's layout params. Attachment is
   * always false there and is done by hand with addView. So parent must be non-null whenever
   * attachToParent is true, or addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityAddEditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_edit_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddEditCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the missing view can be named in the exception.
    int id;
    // Lookups run in a fixed order, and the first null breaks out of the block and skips the
    // constructor. For example, if input_email is absent, id still holds input_email's value at
    // the break, so the message names input_email and no later view is checked.
    missingId: {
      id = R.id.input_company;
      AppCompatEditText inputCompany = rootView.findViewById(id);
      if (inputCompany == null) {
        break missingId;
      }

      id = R.id.input_email;
      AppCompatEditText inputEmail = rootView.findViewById(id);
      if (inputEmail == null) {
        break missingId;
      }

      id = R.id.input_name;
      AppCompatEditText inputName = rootView.findViewById(id);
      if (inputName == null) {
        break missingId;
      }

      id = R.id.input_phone;
      AppCompatEditText inputPhone = rootView.findViewById(id);
      if (inputPhone == null) {
        break missingId;
      }

      id = R.id.input_self;
      AppCompatEditText inputSelf = rootView.findViewById(id);
      if (inputSelf == null) {
        break missingId;
      }

      id = R.id.input_wx;
      AppCompatEditText inputWx = rootView.findViewById(id);
      if (inputWx == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = rootView.findViewById(id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = rootView.findViewById(id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_self;
      TextView tvSelf = rootView.findViewById(id);
      if (tvSelf == null) {
        break missingId;
      }

      id = R.id.tv_wx;
      TextView tvWx = rootView.findViewById(id);
      if (tvWx == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout, even when
      // all thirteen views were found.
      return new ActivityAddEditCardBinding((ConstraintLayout) rootView, inputCompany, inputEmail,
          inputName, inputPhone, inputSelf, inputWx, titleView, tvCompany, tvEmail, tvName, tvPhone,
          tvSelf, tvWx);
    }
    // Reached only through a break. getResourceName turns the id into a name of the form
    // package:id/entry, and throws Resources.NotFoundException if these resources do not know the
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
