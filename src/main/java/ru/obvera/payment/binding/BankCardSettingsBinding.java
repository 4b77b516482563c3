/*
 * Turns the fragment_bank_card_settings layout into a typed holder of its views. Both inflate
 * overloads build the tree and pass its root to bind. bind looks up five required descendants by
 * id in a fixed order and stores them, with the root, in final fields of a new instance. Each bind
 * call does fresh lookups, and instances share no state.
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
import androidx.viewbinding.ViewBindings;
import ru.obvera.payment.R;

/**
 * A view binding for R.layout.fragment_bank_card_settings. Provides type safe access to views.
 */
public final class BankCardSettingsBinding implements ViewBinding {
  /**
   * Private, so the root is reached only through getRoot, whose return type narrows the
   * interface's View to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fbcsLlCards;

  @NonNull
  public final Button fbcsBtnAddCard;

  @NonNull
  public final LinearLayout fbcsLlAccounts;

  @NonNull
  public final Button fbcsBtnAcceptOffer;

  @NonNull
  public final Button fbcsBtnAddAccount;

  private BankCardSettingsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout fbcsLlCards,
      @NonNull Button fbcsBtnAddCard, @NonNull LinearLayout fbcsLlAccounts, @NonNull Button fbcsBtnAcceptOffer,
      @NonNull Button fbcsBtnAddAccount) {
    this.rootView = rootView;
    this.fbcsLlCards = fbcsLlCards;
    this.fbcsBtnAddCard = fbcsBtnAddCard;
    this.fbcsLlAccounts = fbcsLlAccounts;
    this.fbcsBtnAcceptOffer = fbcsBtnAcceptOffer;
    this.fbcsBtnAddAccount = fbcsBtnAddAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BankCardSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BankCardSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout's own root rather
    // than parent, and parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_bank_card_settings, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BankCardSettingsBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried, so a break names the first missing view. For example, if
    // fbcsLlCards is found but fbcsBtnAddCard is not, the message cites fbcsBtnAddCard.
    missingId: {
      id = R.id.fbcsLlCards;
      LinearLayout fbcsLlCards = ViewBindings.findChildViewById(rootView, id);
      if (fbcsLlCards == null) {
        break missingId;
      }
      id = R.id.fbcsBtnAddCard;
      Button fbcsBtnAddCard = ViewBindings.findChildViewById(rootView, id);
      if (fbcsBtnAddCard == null) {
        break missingId;
      }
      id = R.id.fbcsLlAccounts;
      LinearLayout fbcsLlAccounts = ViewBindings.findChildViewById(rootView, id);
      if (fbcsLlAccounts == null) {
        break missingId;
      }
      id = R.id.fbcsBtnAcceptOffer;
      Button fbcsBtnAcceptOffer = ViewBindings.findChildViewById(rootView, id);
      if (fbcsBtnAcceptOffer == null) {
        break missingId;
      }
      id = R.id.fbcsBtnAddAccount;
      Button fbcsBtnAddAccount = ViewBindings.findChildViewById(rootView, id);
      if (fbcsBtnAddAccount == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new BankCardSettingsBinding((LinearLayout) rootView, fbcsLlCards, fbcsBtnAddCard, fbcsLlAccounts,
          fbcsBtnAcceptOffer, fbcsBtnAddAccount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
