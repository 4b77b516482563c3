/*
 * Wraps the bank_consent_use_account_requisites_bottom_sheet layout so its single consent_text
 * view can be reached as a typed field. The inflate overloads create the tree and delegate to
 * bind. bind throws NullPointerException if that view is absent and otherwise returns a new holder
 * around the LinearLayout root.
 */
package ru.obvera.payment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.obvera.payment.R;

/**
 * A view binding for R.layout.bank_consent_use_account_requisites_bottom_sheet. Provides type safe access to views.
 */
public final class BankConsentUseAccountRequisitesBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView consentText;

  private BankConsentUseAccountRequisitesBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull TextView consentText) {
    this.rootView = rootView;
    this.consentText = consentText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BankConsentUseAccountRequisitesBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree; use the three-argument overload to get layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BankConsentUseAccountRequisitesBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the return value as the layout root, which bind needs; attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.bank_consent_use_account_requisites_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BankConsentUseAccountRequisitesBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, a break here can only mean consent_text is missing, so the error
    // always names it.
    missingId: {
      id = R.id.consent_text;
      TextView consentText = ViewBindings.findChildViewById(rootView, id);
      if (consentText == null) {
        break missingId;
      }

      return new BankConsentUseAccountRequisitesBottomSheetBinding((LinearLayout) rootView, consentText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
