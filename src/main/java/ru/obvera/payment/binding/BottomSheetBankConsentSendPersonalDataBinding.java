/*
 * Holds the views of the bottom_sheet_bank_consent_send_personal_data layout: the LinearLayout
 * root and its consent_text TextView. Either inflate overload creates the tree and routes it
 * through bind. bind is the only place a holder is constructed, so every instance has both fields
 * non-null.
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
 * A view binding for R.layout.bottom_sheet_bank_consent_send_personal_data. Provides type safe access to views.
 */
public final class BottomSheetBankConsentSendPersonalDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView consentText;

  private BottomSheetBankConsentSendPersonalDataBinding(@NonNull LinearLayout rootView, @NonNull TextView consentText) {
    this.rootView = rootView;
    this.consentText = consentText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetBankConsentSendPersonalDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetBankConsentSendPersonalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning parent, so bind receives the layout root
    // whether or not attaching is requested.
    View root = inflater.inflate(R.layout.bottom_sheet_bank_consent_send_personal_data, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetBankConsentSendPersonalDataBinding bind(@NonNull View rootView) {
    int id;
    // There is a single required view, so the error path always reports consent_text.
    missingId: {
      id = R.id.consent_text;
      TextView consentText = ViewBindings.findChildViewById(rootView, id);
      if (consentText == null) {
        break missingId;
      }

      // Throws ClassCastException here if the layout root is not a LinearLayout.
      return new BottomSheetBankConsentSendPersonalDataBinding((LinearLayout) rootView, consentText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
