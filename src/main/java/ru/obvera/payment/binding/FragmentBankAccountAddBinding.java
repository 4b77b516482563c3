/*
 * Binds the bank account form. Its ScrollView root holds a Toolbar, three GuEditText fields, three
 * TextViews, a LinearLayout, a CheckBox and a Button. inflate always routes through bind, and bind
 * checks the ten IDs one by one before the private constructor runs, so every public field refers
 * to a view of the same tree. getRoot returns that ScrollView, and the fields stay fixed because
 * they are final.
 */
package ru.obvera.payment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.obvera.payment.R;
import ru.obvera.uicomponents.view.edit_text.GuEditText;

/**
 * A view binding for R.layout.fragment_bank_account_add. Provides type safe access to views.
 */
public final class FragmentBankAccountAddBinding implements ViewBinding {
  /**
   * Typed as ScrollView because this layout's root is a ScrollView, unlike the LinearLayout roots
   * of the other bindings in this package; bind casts to this type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Toolbar fbaaToolbar;

  @NonNull
  public final GuEditText fbaaTietBik;

  @NonNull
  public final GuEditText fbaaTietCoreAccount;

  @NonNull
  public final GuEditText fbaaGetAccountNumber;

  @NonNull
  public final TextView fbaaNumberInfo;

  @NonNull
  public final LinearLayout fbaaClCard;

  @NonNull
  public final TextView fbaaConfirm;

  @NonNull
  public final CheckBox fbaaCheckbox;

  @NonNull
  public final TextView fbaaTvReceivePaymentsTextConsent;

  @NonNull
  public final Button fbaaBtnAdd;

  private FragmentBankAccountAddBinding(@NonNull ScrollView rootView, @NonNull Toolbar fbaaToolbar, @NonNull GuEditText fbaaTietBik, @NonNull GuEditText fbaaTietCoreAccount, @NonNull GuEditText fbaaGetAccountNumber, @NonNull TextView fbaaNumberInfo, @NonNull LinearLayout fbaaClCard, @NonNull TextView fbaaConfirm, @NonNull CheckBox fbaaCheckbox, @NonNull TextView fbaaTvReceivePaymentsTextConsent, @NonNull Button fbaaBtnAdd) {
    this.rootView = rootView;
    this.fbaaToolbar = fbaaToolbar;
    this.fbaaTietBik = fbaaTietBik;
    this.fbaaTietCoreAccount = fbaaTietCoreAccount;
    this.fbaaGetAccountNumber = fbaaGetAccountNumber;
    this.fbaaNumberInfo = fbaaNumberInfo;
    this.fbaaClCard = fbaaClCard;
    this.fbaaConfirm = fbaaConfirm;
    this.fbaaCheckbox = fbaaCheckbox;
    this.fbaaTvReceivePaymentsTextConsent = fbaaTvReceivePaymentsTextConsent;
    this.fbaaBtnAdd = fbaaBtnAdd;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBankAccountAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the root gets no
    // parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBankAccountAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps the return value the inflated
    // ScrollView instead of the parent; with attachToParent true, the parent must not be null.
    View root = inflater.inflate(R.layout.fragment_bank_account_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBankAccountAddBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and each sets id first, so the exception names only the
    // earliest missing view; if both fbaa_checkbox and fbaa_btn_add are missing, only
    // fbaa_checkbox is reported and the last lookup never runs.
    missingId: {
      id = R.id.fbaa_toolbar;
      Toolbar fbaaToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fbaaToolbar == null) {
        break missingId;
      }

      id = R.id.fbaa_tiet_bik;
      GuEditText fbaaTietBik = ViewBindings.findChildViewById(rootView, id);
      if (fbaaTietBik == null) {
        break missingId;
      }

      id = R.id.fbaa_tiet_core_account;
      GuEditText fbaaTietCoreAccount = ViewBindings.findChildViewById(rootView, id);
      if (fbaaTietCoreAccount == null) {
        break missingId;
      }

      id = R.id.fbaa_get_account_number;
      GuEditText fbaaGetAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (fbaaGetAccountNumber == null) {
        break missingId;
      }

      id = R.id.fbaa_number_info;
      TextView fbaaNumberInfo = ViewBindings.findChildViewById(rootView, id);
      if (fbaaNumberInfo == null) {
        break missingId;
      }

      id = R.id.fbaa_cl_card;
      LinearLayout fbaaClCard = ViewBindings.findChildViewById(rootView, id);
      if (fbaaClCard == null) {
        break missingId;
      }

      id = R.id.fbaa_confirm;
      TextView fbaaConfirm = ViewBindings.findChildViewById(rootView, id);
      if (fbaaConfirm == null) {
        break missingId;
      }

      id = R.id.fbaa_checkbox;
      CheckBox fbaaCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (fbaaCheckbox == null) {
        break missingId;
      }

      id = R.id.fbaa_tv_receive_payments_text_consent;
      TextView fbaaTvReceivePaymentsTextConsent = ViewBindings.findChildViewById(rootView, id);
      if (fbaaTvReceivePaymentsTextConsent == null) {
        break missingId;
      }

      id = R.id.fbaa_btn_add;
      Button fbaaBtnAdd = ViewBindings.findChildViewById(rootView, id);
      if (fbaaBtnAdd == null) {
        break missingId;
      }

      // Reached only when all ten views were found; the cast requires the view passed to bind to
      // be a ScrollView, or ClassCastException is thrown.
      return new FragmentBankAccountAddBinding((ScrollView) rootView, fbaaToolbar, fbaaTietBik, fbaaTietCoreAccount, fbaaGetAccountNumber, fbaaNumberInfo, fbaaClCard, fbaaConfirm, fbaaCheckbox, fbaaTvReceivePaymentsTextConsent, fbaaBtnAdd);
    }
    // getResourceName turns the numeric ID left in id into its full resource name for the message,
    // and the failure is raised as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
