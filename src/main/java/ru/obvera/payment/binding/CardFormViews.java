/*
 * Binds the card_form_views layout, a LinearLayout holding three GuEditText inputs, two
 * ImageViews, a TextView and three CheckBoxes. inflate builds the tree and passes its root to
 * bind. bind resolves nine ids one after another and stops at the first absent one with a
 * NullPointerException naming it. When all nine are found, a new holder keeps them in public final
 * fields, tied for its lifetime to that one tree.
 */
package ru.obvera.payment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.obvera.payment.R;
import ru.obvera.uicomponents.view.edit_text.GuEditText;

/**
 * A view binding for R.layout.card_form_views. Provides type safe access to views.
 */
public final class CardFormViews implements ViewBinding {
  /**
   * Private; callers read it through getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GuEditText lvncEtCardNumber;

  @NonNull
  public final TextView tfdEnablePay;

  @NonNull
  public final ImageView nfcButton;

  @NonNull
  public final GuEditText tfExpireDate;

  @NonNull
  public final GuEditText tfCvv;

  /**
   * This view is distinct from saveCardCheckbox and subscriptionCheckbox; each is found under its
   * own id.
   */
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final CheckBox saveCardCheckbox;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final CheckBox subscriptionCheckbox;

  private CardFormViews(@NonNull LinearLayout rootView, @NonNull GuEditText lvncEtCardNumber, @NonNull TextView tfdEnablePay, @NonNull ImageView nfcButton, @NonNull GuEditText tfExpireDate, @NonNull GuEditText tfCvv, @NonNull CheckBox checkBox, @NonNull CheckBox saveCardCheckbox, @NonNull ImageView clearIcon, @NonNull CheckBox subscriptionCheckbox) {
    this.rootView = rootView;
    this.lvncEtCardNumber = lvncEtCardNumber;
    this.tfdEnablePay = tfdEnablePay;
    this.nfcButton = nfcButton;
    this.tfExpireDate = tfExpireDate;
    this.tfCvv = tfCvv;
    this.checkBox = checkBox;
    this.saveCardCheckbox = saveCardCheckbox;
    this.clearIcon = clearIcon;
    this.subscriptionCheckbox = subscriptionCheckbox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardFormViews inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardFormViews inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the return value is the card form root that bind casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.card_form_views, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardFormViews bind(@NonNull View rootView) {
    int id;
    // Nine checks run in field order. For example, if the first four views exist but tfCvv does
    // not, id is R.id.tfCvv at the break, and the remaining checkbox and icon lookups are skipped.
    missingId: {
      id = R.id.lvncEtCardNumber;
      // The generic lookup uses an unchecked cast, so a view of another class under this id throws
      // ClassCastException here rather than breaking to the error path.
      GuEditText lvncEtCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (lvncEtCardNumber == null) {
        break missingId;
      }

      id = R.id.tfdEnablePay;
      TextView tfdEnablePay = ViewBindings.findChildViewById(rootView, id);
      if (tfdEnablePay == null) {
        break missingId;
      }

      id = R.id.nfcButton;
      ImageView nfcButton = ViewBindings.findChildViewById(rootView, id);
      if (nfcButton == null) {
        break missingId;
      }

      id = R.id.tfExpireDate;
      GuEditText tfExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (tfExpireDate == null) {
        break missingId;
      }

      id = R.id.tfCvv;
      GuEditText tfCvv = ViewBindings.findChildViewById(rootView, id);
      if (tfCvv == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.saveCardCheckbox;
      CheckBox saveCardCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (saveCardCheckbox == null) {
        break missingId;
      }

      id = R.id.clearIcon;
      ImageView clearIcon = ViewBindings.findChildViewById(rootView, id);
      if (clearIcon == null) {
        break missingId;
      }

      id = R.id.subscriptionCheckbox;
      CheckBox subscriptionCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionCheckbox == null) {
        break missingId;
      }

      // Reached only when all nine lookups are non-null; the constructor stores them unchanged.
      return new CardFormViews((LinearLayout) rootView, lvncEtCardNumber, tfdEnablePay, nfcButton, tfExpireDate, tfCvv, checkBox, saveCardCheckbox, clearIcon, subscriptionCheckbox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
