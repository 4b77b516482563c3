/*
 * Binds the redirection-attention dialog, a LinearLayout with confirm and cancel buttons. Only
 * inflating creates it, since there is no bind method for an existing view.
 */
package ru.obvera.payment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import ru.obvera.payment.R;

/**
 * A view binding for R.layout.dialog_payment_redirection_attention.
 */
public final class DialogPaymentRedirectionAttentionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final Button cancelButton;

  private DialogPaymentRedirectionAttentionBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    // findViewById here is not followed by any check, so a missing id leaves the field null rather
    // than raising an error.
    this.confirmButton = rootView.findViewById(R.id.confirm_button);
    this.cancelButton = rootView.findViewById(R.id.cancel_button);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaymentRedirectionAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaymentRedirectionAttentionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done afterwards with addView, so root stays the LinearLayout that the cast
    // needs. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_payment_redirection_attention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new DialogPaymentRedirectionAttentionBinding((LinearLayout) root);
  }
}
