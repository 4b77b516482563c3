/*
 * Binds the add bank card screen: a LinearLayout root with a toolbar, a bank row layout, a sum
 * EditText with its error TextView, a TextView confirm control, submit and cancel Buttons, an
 * included error widget and a GuWebView. Both inflate methods route through bind, which resolves
 * nine ids in a fixed order. It wraps the included error layout in its own binding as soon as that
 * layout is found, and throws NullPointerException naming the first missing id.
 */
package ru.obvera.payment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.obvera.payment.R;
import ru.obvera.uicomponents.binding.ViewErrorUiKitBinding;
import ru.obvera.uicomponents.view.GuWebView;

/**
 * A view binding for R.layout.bank_card_add. Provides type safe access to views.
 */
public final class BankCardAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout fbcaRlBank;

  @NonNull
  public final EditText sumEditText;

  @NonNull
  public final TextView fbcaTvSumError;

  /**
   * Declared as a TextView rather than a Button, so only TextView members are available on it
   * without a cast.
   */
  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final Button cancelButton;

  /**
   * Nested binding over the included error layout found under fbca_v_error.
   */
  @NonNull
  public final ViewErrorUiKitBinding fbcaVError;

  @NonNull
  public final GuWebView fbcaWvAddCard;

  /**
   * Called only from bind, after all nine lookups have succeeded and the error include has been
   * wrapped.
   */
  private BankCardAddBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull LinearLayout fbcaRlBank, @NonNull EditText sumEditText, @NonNull TextView fbcaTvSumError, @NonNull TextView confirmButton, @NonNull Button submitButton, @NonNull Button cancelButton, @NonNull ViewErrorUiKitBinding fbcaVError, @NonNull GuWebView fbcaWvAddCard) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.fbcaRlBank = fbcaRlBank;
    this.sumEditText = sumEditText;
    this.fbcaTvSumError = fbcaTvSumError;
    this.confirmButton = confirmButton;
    this.submitButton = submitButton;
    this.cancelButton = cancelButton;
    this.fbcaVError = fbcaVError;
    this.fbcaWvAddCard = fbcaWvAddCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BankCardAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout parameters without attaching, and addView attaches the root only on
   * request. So attachToParent true needs a non-null parent.
   */
  @NonNull
  public static BankCardAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bank_card_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BankCardAddBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to the view being sought. A break therefore reports the first
    // missing view in this order and skips every later one.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.fbca_rl_bank;
      LinearLayout fbcaRlBank = ViewBindings.findChildViewById(rootView, id);
      if (fbcaRlBank == null) {
        break missingId;
      }

      id = R.id.sum_edit_text;
      EditText sumEditText = ViewBindings.findChildViewById(rootView, id);
      if (sumEditText == null) {
        break missingId;
      }

      id = R.id.fbca_tv_sum_error;
      TextView fbcaTvSumError = ViewBindings.findChildViewById(rootView, id);
      if (fbcaTvSumError == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.submit_button;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.fbca_v_error;
      View fbcaVErrorView = ViewBindings.findChildViewById(rootView, id);
      if (fbcaVErrorView == null) {
        break missingId;
      }
      // This nested bind runs at once, before the web view lookup. If the included layout lacks
      // one of its own views, that bind throws first, even when fbca_wv_add_card is also missing.
      ViewErrorUiKitBinding fbcaVError = ViewErrorUiKitBinding.bind(fbcaVErrorView);

      id = R.id.fbca_wv_add_card;
      GuWebView fbcaWvAddCard = ViewBindings.findChildViewById(rootView, id);
      if (fbcaWvAddCard == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new BankCardAddBinding((LinearLayout) rootView, toolbar, fbcaRlBank, sumEditText, fbcaTvSumError, confirmButton, submitButton, cancelButton, fbcaVError, fbcaWvAddCard);
    }
    // getResourceName turns the stored id into a package:id/entry name. For example, a missing sum
    // field yields a message ending in id/sum_edit_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
