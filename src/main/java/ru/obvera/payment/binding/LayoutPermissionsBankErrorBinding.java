/*
 * Wraps R.layout.layout_permissions_bank_error: a LinearLayout root with two TextViews, errorTitle
 * and errorDescription, and a Button with id error_action. inflate builds the tree and returns
 * bind's result. bind looks up all three children in that order and constructs the binding only if
 * none is missing. The fields are final, so each binding keeps the views it was given.
 */
package ru.obvera.payment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.obvera.payment.R;

/**
 * A view binding for R.layout.layout_permissions_bank_error. Provides type safe access to views.
 */
public final class LayoutPermissionsBankErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView errorTitle;

  @NonNull
  public final TextView errorDescription;

  @NonNull
  public final Button errorAction;

  private LayoutPermissionsBankErrorBinding(@NonNull LinearLayout rootView, @NonNull TextView errorTitle, @NonNull TextView errorDescription, @NonNull Button errorAction) {
    this.rootView = rootView;
    this.errorTitle = errorTitle;
    this.errorDescription = errorDescription;
    this.errorAction = errorAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPermissionsBankErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPermissionsBankErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so the method returns a binding over the inflated root
    // and not over parent. If attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.layout_permissions_bank_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPermissionsBankErrorBinding bind(@NonNull View rootView) {
    int id;
    // The first absent view ends the search. For example, with error_title and error_description
    // present but error_action missing, id is R.id.error_action at the break.
    missingId: {
      id = R.id.error_title;
      TextView errorTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorTitle == null) {
        break missingId;
      }

      id = R.id.error_description;
      TextView errorDescription = ViewBindings.findChildViewById(rootView, id);
      if (errorDescription == null) {
        break missingId;
      }

      id = R.id.error_action;
      Button errorAction = ViewBindings.findChildViewById(rootView, id);
      if (errorAction == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutPermissionsBankErrorBinding((LinearLayout) rootView, errorTitle, errorDescription, errorAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
