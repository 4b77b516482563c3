/*
 * Holds typed references to the phone-number screen's views: a number form, a code entry with its
 * error text, refresh, cancel and continue buttons, and an error group whose views carry saocpne
 * ids. Both inflate overloads and bind end in the public constructor, which looks every view up by
 * id once. Unlike the bind-based bindings, nothing checks that a view was found, and the root is
 * kept as a plain View of any type.
 */
package ru.obvera.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import ru.obvera.profile.R;

/**
 * A view binding for R.layout.fragment_add_or_change_phone_number. Provides type safe access to views.
 */
public class AddOrChangePhoneNumberFragmentBinding implements ViewBinding {
  @NonNull private final View root;
  @NonNull public final View formGroup;
  @NonNull public final TextView title;
  @NonNull public final TextView warningTitle;
  @NonNull public final TextView warningMessage;
  @NonNull public final EditText phoneEditText;
  @NonNull public final View codeGroup;
  @NonNull public final TextView codePhone;
  @NonNull public final EditText codeEditText;
  @NonNull public final TextView codeError;
  @NonNull public final Button refreshButton;
  @NonNull public final Button cancelButton;
  @NonNull public final Button continueButton;
  @NonNull public final View errorGroup;
  @NonNull public final TextView saocpneTvTitle;
  @NonNull public final TextView saocpneTvMessage;
  @NonNull public final Button saocpneTvAction;

  /**
   * findViewById returns null for an id the inflated layout lacks, which leaves that field null.
   */
  public AddOrChangePhoneNumberFragmentBinding(@NonNull View root) {
    this.root = root;
    this.formGroup = root.findViewById(R.id.faocpn_ll_form);
    this.title = root.findViewById(R.id.faocpn_tv_title);
    this.warningTitle = root.findViewById(R.id.faocpn_tv_warning_title);
    this.warningMessage = root.findViewById(R.id.faocpn_tv_warning_message);
    this.phoneEditText = root.findViewById(R.id.faocpn_et_phone);
    this.codeGroup = root.findViewById(R.id.faocpn_ll_code);
    this.codePhone = root.findViewById(R.id.faocpn_tv_code_phone);
    this.codeEditText = root.findViewById(R.id.faocpn_et_code);
    this.codeError = root.findViewById(R.id.faocpn_tv_code_error);
    this.refreshButton = root.findViewById(R.id.faocpn_btn_refresh);
    this.cancelButton = root.findViewById(R.id.faocpn_btn_cancel);
    this.continueButton = root.findViewById(R.id.faocpn_btn_continue);
    this.errorGroup = root.findViewById(R.id.saocpne_ll_error);
    this.saocpneTvTitle = root.findViewById(R.id.saocpne_tv_title);
    this.saocpneTvMessage = root.findViewById(R.id.saocpne_tv_message);
    this.saocpneTvAction = root.findViewById(R.id.saocpne_tv_action);
  }

  @NonNull
  public static AddOrChangePhoneNumberFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddOrChangePhoneNumberFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given. Attaching is done here only on request,
    // and then it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_add_or_change_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new AddOrChangePhoneNumberFragmentBinding(root);
  }

  @NonNull
  public static AddOrChangePhoneNumberFragmentBinding bind(@NonNull View view) {
    // Wraps an already inflated view without inflating or checking it. The view has to be this
    // layout's root for the lookups to find anything.
    return new AddOrChangePhoneNumberFragmentBinding(view);
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
