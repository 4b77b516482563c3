/*
 * Provides typed fields for a screen made of a Toolbar, an ImageView, two TextViews and two
 * Buttons inside a LinearLayout root. Both inflate overloads funnel into bind, which finds the six
 * views in order and builds the binding only when none is missing; otherwise it throws before any
 * instance exists. The fields are final, so a binding stays tied to the tree it was built from.
 */
package ru.obvera.payment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.obvera.payment.R;

/**
 * A view binding for R.layout.fragment_bank_accounts_not_found. Provides type safe access to views.
 */
public final class FragmentBankAccountsNotFoundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar appBar;

  @NonNull
  public final ImageView errorImageView;

  @NonNull
  public final TextView infoTitleTextView;

  @NonNull
  public final TextView infoDescriptionTextView;

  @NonNull
  public final Button selectOtherBankButton;

  @NonNull
  public final Button closeAndWaitButton;

  private FragmentBankAccountsNotFoundBinding(@NonNull LinearLayout rootView, @NonNull Toolbar appBar, @NonNull ImageView errorImageView, @NonNull TextView infoTitleTextView, @NonNull TextView infoDescriptionTextView, @NonNull Button selectOtherBankButton, @NonNull Button closeAndWaitButton) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.errorImageView = errorImageView;
    this.infoTitleTextView = infoTitleTextView;
    this.infoDescriptionTextView = infoDescriptionTextView;
    this.selectOtherBankButton = selectOtherBankButton;
    this.closeAndWaitButton = closeAndWaitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBankAccountsNotFoundBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root is neither attached nor given parent
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBankAccountsNotFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view afterwards makes the method return the layout root
    // itself rather than the parent; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bank_accounts_not_found, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBankAccountsNotFoundBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so the error path knows which view failed;
    // if errorImageView is missing, id still equals R.id.errorImageView when the block is left,
    // and the four later lookups never run.
    missingId: {
      id = R.id.appBar;
      Toolbar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.errorImageView;
      ImageView errorImageView = ViewBindings.findChildViewById(rootView, id);
      if (errorImageView == null) {
        break missingId;
      }

      id = R.id.infoTitleTextView;
      TextView infoTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoTitleTextView == null) {
        break missingId;
      }

      id = R.id.infoDescriptionTextView;
      TextView infoDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.selectOtherBankButton;
      Button selectOtherBankButton = ViewBindings.findChildViewById(rootView, id);
      if (selectOtherBankButton == null) {
        break missingId;
      }

      id = R.id.closeAndWaitButton;
      Button closeAndWaitButton = ViewBindings.findChildViewById(rootView, id);
      if (closeAndWaitButton == null) {
        break missingId;
      }

      // All six views were found; the root passed to bind must be a LinearLayout for this cast to
      // succeed.
      return new FragmentBankAccountsNotFoundBinding((LinearLayout) rootView, appBar, errorImageView, infoTitleTextView, infoDescriptionTextView, selectOtherBankButton, closeAndWaitButton);
    }
    // The numeric ID is converted to its resource name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
