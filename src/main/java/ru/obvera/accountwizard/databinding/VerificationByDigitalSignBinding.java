/*
 * Wraps the digital-signature verification layout, which has a description text and a sign button
 * under a LinearLayout root. inflate creates that root and passes it to bind. bind finds both
 * children by ID and returns the binding only if neither is missing; otherwise it throws and names
 * the absent ID.
 */
package ru.obvera.accountwizard.databinding;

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
import ru.obvera.accountwizard.R;

/**
 * A view binding for R.layout.verification_by_digital_sign. Provides type safe access to views.
 */
public final class VerificationByDigitalSignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fvbdsTvDescription;

  @NonNull
  public final Button signButton;

  /**
   * Private, so a binding is built only by bind, once both views have been found.
   */
  private VerificationByDigitalSignBinding(@NonNull LinearLayout rootView, @NonNull TextView fvbdsTvDescription, @NonNull Button signButton) {
    this.rootView = rootView;
    this.fvbdsTvDescription = fvbdsTvDescription;
    this.signButton = signButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerificationByDigitalSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerificationByDigitalSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. Attaching happens through addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.verification_by_digital_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerificationByDigitalSignBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The description is searched first and the button second. A break out of this block keeps in
    // id the ID that failed.
    missingId: {
      id = R.id.fvbds_tv_description;
      TextView fvbdsTvDescription = ViewBindings.findChildViewById(rootView, id);
      if (fvbdsTvDescription == null) {
        break missingId;
      }

      id = R.id.sign_button;
      Button signButton = ViewBindings.findChildViewById(rootView, id);
      if (signButton == null) {
        break missingId;
      }

      return new VerificationByDigitalSignBinding((LinearLayout) rootView, fvbdsTvDescription, signButton);
    }
    // Converts the failing numeric ID to its resource name, so the exception names the view, such
    // as one ending in id/sign_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
