/*
 * Holds typed references to the views of the office verification confirmation screen: a toolbar, a
 * code field and two buttons under a LinearLayout root. Both inflate overloads create the root
 * view and pass it to bind. bind looks up each required child by ID and builds the binding only
 * when all four are found; otherwise it throws and names the first missing ID. The fields are
 * final and set once, so a binding never holds a partial set of views.
 */
package ru.obvera.accountwizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.obvera.accountwizard.R;
import ru.obvera.uicomponents.view.edit_text.GuEditText;

/**
 * A view binding for R.layout.office_verification_confirm. Provides type safe access to views.
 */
public final class OfficeVerificationConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final GuEditText fovcEtCode;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final Button resendButton;

  /**
   * Private, so instances come only from bind, after every view has passed its null check.
   */
  private OfficeVerificationConfirmBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull GuEditText fovcEtCode, @NonNull Button confirmButton, @NonNull Button resendButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.fovcEtCode = fovcEtCode;
    this.confirmButton = confirmButton;
    this.resendButton = resendButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfficeVerificationConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfficeVerificationConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching is requested, so the parent only
    // supplies layout params. The view is then added by hand below, which means attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.office_verification_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfficeVerificationConfirmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves the ID of the first
    // missing view for the error message after the block.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.fovc_et_code;
      GuEditText fovcEtCode = ViewBindings.findChildViewById(rootView, id);
      if (fovcEtCode == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.resend_button;
      Button resendButton = ViewBindings.findChildViewById(rootView, id);
      if (resendButton == null) {
        break missingId;
      }

      return new OfficeVerificationConfirmBinding((LinearLayout) rootView, toolbar, fovcEtCode, confirmButton, resendButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
