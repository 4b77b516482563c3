/*
 * Binds the card-entry screen layout: a header, a prompt, inputs for card number, expiry date and
 * CVN, two spacer views between those inputs, an error text, a bind button and a LinearLayout, all
 * under a ConstraintLayout root. The inflate overloads create the view tree and pass its root to
 * bind, which fetches ten views by id in alphabetical order of their ids and builds the binding
 * only when every one is present. The fields are final and set once, so a binding always refers to
 * the views found at bind time.
 */
package com.yandex.pay.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yandex.pay.core.R;
import com.yandex.pay.core.ui.views.BindCardButton;
import com.yandex.pay.core.ui.views.CardNumberInput;
import com.yandex.pay.core.ui.views.CvnInput;
import com.yandex.pay.core.ui.views.ExpirationDateInput;
import com.yandex.pay.core.ui.views.HeaderView;

/**
 * A view binding for R.layout.yandexpay_bind_card_fragment. Provides type safe access to views.
 */
public final class YandexpayBindCardFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts it to ConstraintLayout, so the layout's top element must
   * be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the project's own button view, so callers need no cast.
   */
  @NonNull
  public final BindCardButton yandexpayBindCardButton;

  @NonNull
  public final LinearLayout yandexpayCardBindingLayout;

  @NonNull
  public final TextView yandexpayCardDetailsPrompt;

  @NonNull
  public final CardNumberInput yandexpayCardNumberInput;

  /**
   * Spacer between the card number and expiry inputs; it is bound like the others, so removing it
   * from the layout makes bind throw.
   */
  @NonNull
  public final Space yandexpayCardNumberToExpirationDateSpace;

  @NonNull
  public final CvnInput yandexpayCvnInput;

  @NonNull
  public final TextView yandexpayErrorText;

  @NonNull
  public final ExpirationDateInput yandexpayExpirationDateInput;

  @NonNull
  public final Space yandexpayExpirationDateToCvnSpace;

  @NonNull
  public final HeaderView yandexpayHeaderView;

  private YandexpayBindCardFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull BindCardButton yandexpayBindCardButton,
      @NonNull LinearLayout yandexpayCardBindingLayout,
      @NonNull TextView yandexpayCardDetailsPrompt,
      @NonNull CardNumberInput yandexpayCardNumberInput,
      @NonNull Space yandexpayCardNumberToExpirationDateSpace,
      @NonNull CvnInput yandexpayCvnInput,
      @NonNull TextView yandexpayErrorText,
      @NonNull ExpirationDateInput yandexpayExpirationDateInput,
      @NonNull Space yandexpayExpirationDateToCvnSpace,
      @NonNull HeaderView yandexpayHeaderView) {
    this.rootView = rootView;
    this.yandexpayBindCardButton = yandexpayBindCardButton;
    this.yandexpayCardBindingLayout = yandexpayCardBindingLayout;
    this.yandexpayCardDetailsPrompt = yandexpayCardDetailsPrompt;
    this.yandexpayCardNumberInput = yandexpayCardNumberInput;
    this.yandexpayCardNumberToExpirationDateSpace = yandexpayCardNumberToExpirationDateSpace;
    this.yandexpayCvnInput = yandexpayCvnInput;
    this.yandexpayErrorText = yandexpayErrorText;
    this.yandexpayExpirationDateInput = yandexpayExpirationDateInput;
    this.yandexpayExpirationDateToCvnSpace = yandexpayExpirationDateToCvnSpace;
    this.yandexpayHeaderView = yandexpayHeaderView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YandexpayBindCardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YandexpayBindCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true; the root is added afterwards by
    // addView, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.yandexpay_bind_card_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YandexpayBindCardFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break exits with id naming the missing
    // view; e.g. with every view present except the error text, the first six lookups succeed and
    // the message names yandexpay_error_text.
    missingId: {
      id = R.id.yandexpay_bind_card_button;
      BindCardButton yandexpayBindCardButton = ViewBindings.findChildViewById(rootView, id);
      if (yandexpayBindCardButton == null) {
        break missingId;
      }

      id = R.id.yandexpay_card_binding_layout;
      LinearLayout yandexpayCardBindingLayout = ViewBindings.findChildViewById(rootView, id);
      if (yandexpayCardBindingLayout == null) {
        break missingId;
      }

      id = R.id.yandexpay_card_details_prompt;
      TextView yandexpayCardDetailsPrompt = ViewBindings.findChildViewById(rootView, id);
      if (yandexpayCardDetailsPrompt == null) {
        break missingId;
      }

      id = R.id.yandexpay_card_number_input;
      CardNumberInput yandexpayCardNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (yandexpayCardNumberInput == null) {
        break missingId;
      }

      id = R.id.yandexpay_card_number_to_expiration_date_space;
      Space yandexpayCardNumberToExpirationDateSpace = ViewBindings.findChildViewById(rootView, id);
      if (yandexpayCardNumberToExpirationDateSpace == null) {
        break missingId;
      }

      id = R.id.yandexpay_cvn_input;
      CvnInput yandexpayCvnInput = ViewBindings.findChildViewById(rootView, id);
      if (yandexpayCvnInput == null) {
        break missingId;
      }

      id = R.id.yandexpay_error_text;
      TextView yandexpayErrorText = ViewBindings.findChildViewById(rootView, id);
      if (yandexpayErrorText == null) {
        break missingId;
      }

      id = R.id.yandexpay_expiration_date_input;
      ExpirationDateInput yandexpayExpirationDateInput = ViewBindings.findChildViewById(rootView, id);
      if (yandexpayExpirationDateInput == null) {
        break missingId;
      }

      id = R.id.yandexpay_expiration_date_to_cvn_space;
      Space yandexpayExpirationDateToCvnSpace = ViewBindings.findChildViewById(rootView, id);
      if (yandexpayExpirationDateToCvnSpace == null) {
        break missingId;
      }

      id = R.id.yandexpay_header_view;
      HeaderView yandexpayHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (yandexpayHeaderView == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast comes last, so a missing view is
      // reported before a wrong root type.
      return new YandexpayBindCardFragmentBinding((ConstraintLayout) rootView,
          yandexpayBindCardButton, yandexpayCardBindingLayout, yandexpayCardDetailsPrompt,
          yandexpayCardNumberInput, yandexpayCardNumberToExpirationDateSpace, yandexpayCvnInput,
          yandexpayErrorText, yandexpayExpirationDateInput, yandexpayExpirationDateToCvnSpace,
          yandexpayHeaderView);
    }
    // Converts the id that failed into its resource name so the message identifies the view rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
