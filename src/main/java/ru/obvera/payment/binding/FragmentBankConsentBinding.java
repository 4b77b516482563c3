/*
 * Wraps the bank consent layout, a LinearLayout root with a Toolbar, a TextView, a CheckBox and
 * four Buttons. Callers get an instance from inflate, which inflates the layout and passes it to
 * bind, or they call bind directly on a tree they already have. bind checks the seven IDs in
 * sequence and constructs the binding only if every one resolves; the constructor is private, so
 * no instance can hold a null view.
 */
package ru.obvera.payment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.obvera.payment.R;

/**
 * A view binding for R.layout.fragment_bank_consent. Provides type safe access to views.
 */
public final class FragmentBankConsentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar fbcToolbar;

  @NonNull
  public final TextView fbcTvBankName;

  @NonNull
  public final CheckBox fbcCbAgreement;

  @NonNull
  public final Button fbcBtnSendPersonalData;

  @NonNull
  public final Button fbcBtnProcessAccounts;

  @NonNull
  public final Button fbcBtnUseRequisites;

  @NonNull
  public final Button fbcBtnSend;

  private FragmentBankConsentBinding(@NonNull LinearLayout rootView, @NonNull Toolbar fbcToolbar, @NonNull TextView fbcTvBankName, @NonNull CheckBox fbcCbAgreement, @NonNull Button fbcBtnSendPersonalData, @NonNull Button fbcBtnProcessAccounts, @NonNull Button fbcBtnUseRequisites, @NonNull Button fbcBtnSend) {
    this.rootView = rootView;
    this.fbcToolbar = fbcToolbar;
    this.fbcTvBankName = fbcTvBankName;
    this.fbcCbAgreement = fbcCbAgreement;
    this.fbcBtnSendPersonalData = fbcBtnSendPersonalData;
    this.fbcBtnProcessAccounts = fbcBtnProcessAccounts;
    this.fbcBtnUseRequisites = fbcBtnUseRequisites;
    this.fbcBtnSend = fbcBtnSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBankConsentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the result is created without a parent and is not
    // added to any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBankConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and then calls addView only on request, so the method returns the
    // inflated root, not the parent; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_bank_consent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBankConsentBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips construction entirely, and id then holds the ID of
    // the first view not found, in the order fbc_toolbar through fbc_btn_send.
    missingId: {
      id = R.id.fbc_toolbar;
      Toolbar fbcToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fbcToolbar == null) {
        break missingId;
      }
      id = R.id.fbc_tv_bank_name;
      TextView fbcTvBankName = ViewBindings.findChildViewById(rootView, id);
      if (fbcTvBankName == null) {
        break missingId;
      }
      id = R.id.fbc_cb_agreement;
      CheckBox fbcCbAgreement = ViewBindings.findChildViewById(rootView, id);
      if (fbcCbAgreement == null) {
        break missingId;
      }
      id = R.id.fbc_btn_send_personal_data;
      Button fbcBtnSendPersonalData = ViewBindings.findChildViewById(rootView, id);
      if (fbcBtnSendPersonalData == null) {
        break missingId;
      }
      id = R.id.fbc_btn_process_accounts;
      Button fbcBtnProcessAccounts = ViewBindings.findChildViewById(rootView, id);
      if (fbcBtnProcessAccounts == null) {
        break missingId;
      }
      id = R.id.fbc_btn_use_requisites;
      Button fbcBtnUseRequisites = ViewBindings.findChildViewById(rootView, id);
      if (fbcBtnUseRequisites == null) {
        break missingId;
      }
      id = R.id.fbc_btn_send;
      Button fbcBtnSend = ViewBindings.findChildViewById(rootView, id);
      if (fbcBtnSend == null) {
        break missingId;
      }
      // Reached only after all seven lookups succeed; rootView must be a LinearLayout or the cast
      // throws ClassCastException.
      return new FragmentBankConsentBinding((LinearLayout) rootView, fbcToolbar, fbcTvBankName, fbcCbAgreement, fbcBtnSendPersonalData, fbcBtnProcessAccounts, fbcBtnUseRequisites, fbcBtnSend);
    }
    // The failure is reported as a NullPointerException whose message carries the full resource
    // name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
