/*
 * Binds the change-password screen. inflate builds the LinearLayout tree, and bind looks up seven
 * required views: three GuPasswordEditText fields for the current, new and repeated password, a
 * RecyclerView for tips, and the confirm button. Lookups run in declaration order and stop at the
 * first absent id, which is named in the thrown NullPointerException. A complete lookup yields an
 * immutable holder whose public fields callers use directly.
 */
package ru.obvera.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.obvera.profile.R;
import ru.obvera.uicomponents.view.edit_text.GuPasswordEditText;

/**
 * A view binding for R.layout.change_password. Provides type safe access to views.
 */
public final class ChangePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final GuPasswordEditText currentPasswordField;

  @NonNull
  public final GuPasswordEditText newPasswordField;

  @NonNull
  public final RecyclerView fcpRvPasswordTips;

  @NonNull
  public final GuPasswordEditText confirmPasswordField;

  @NonNull
  public final Button confirmButton;

  private ChangePasswordBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar,
      @NonNull ScrollView scrollView, @NonNull GuPasswordEditText currentPasswordField,
      @NonNull GuPasswordEditText newPasswordField, @NonNull RecyclerView fcpRvPasswordTips,
      @NonNull GuPasswordEditText confirmPasswordField, @NonNull Button confirmButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.scrollView = scrollView;
    this.currentPasswordField = currentPasswordField;
    this.newPasswordField = newPasswordField;
    this.fcpRvPasswordTips = fcpRvPasswordTips;
    this.confirmPasswordField = confirmPasswordField;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params only; the manual addView below requires a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangePasswordBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it holds exactly the id that was not
    // found. For example, a layout with the toolbar, scroll view and first two password fields but
    // no fcp_rv_password_tips reports fcp_rv_password_tips.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.current_password_field;
      GuPasswordEditText currentPasswordField = ViewBindings.findChildViewById(rootView, id);
      if (currentPasswordField == null) {
        break missingId;
      }

      id = R.id.new_password_field;
      GuPasswordEditText newPasswordField = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordField == null) {
        break missingId;
      }

      id = R.id.fcp_rv_password_tips;
      // The tips list is looked up between the new and confirm fields, so when several ids are
      // missing, the first one in this order is the one reported.
      RecyclerView fcpRvPasswordTips = ViewBindings.findChildViewById(rootView, id);
      if (fcpRvPasswordTips == null) {
        break missingId;
      }

      id = R.id.confirm_password_field;
      GuPasswordEditText confirmPasswordField = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordField == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // Built only after all seven views were found; the cast needs the layout's top view to be a
      // LinearLayout.
      return new ChangePasswordBinding((LinearLayout) rootView, toolbar, scrollView,
          currentPasswordField, newPasswordField, fcpRvPasswordTips, confirmPasswordField,
          confirmButton);
    }
    // The numeric id is turned into its resource name for the message; an id unknown to the
    // resources makes getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
