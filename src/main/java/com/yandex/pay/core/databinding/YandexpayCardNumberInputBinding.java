/*
 * Binds a card number entry layout inflated into a caller's container, exposing its label and
 * editable text field. inflate adds the views to the container and binds against it, so getRoot
 * returns that container; bind checks for the label first, then the field.
 */
package com.yandex.pay.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yandex.pay.core.R;

import java.util.Objects;

/**
 * A view binding for R.layout.yandexpay_card_number_input. Provides type safe access to views.
 */
public final class YandexpayCardNumberInputBinding implements ViewBinding {
  /**
   * The container passed to bind, not a view created by this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView yandexpayPanInputLabel;

  @NonNull
  public final EditText yandexpayPanInputText;

  private YandexpayCardNumberInputBinding(@NonNull View rootView,
      @NonNull TextView yandexpayPanInputLabel, @NonNull EditText yandexpayPanInputText) {
    this.rootView = rootView;
    this.yandexpayPanInputLabel = yandexpayPanInputLabel;
    this.yandexpayPanInputText = yandexpayPanInputText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static YandexpayCardNumberInputBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent before inflating, naming "parent" in the exception.
    Objects.requireNonNull(parent, "parent");
    // The views go into parent directly, so bind is given parent rather than the result of
    // inflate.
    inflater.inflate(R.layout.yandexpay_card_number_input, parent);
    return bind(parent);
  }

  @NonNull
  public static YandexpayCardNumberInputBinding bind(@NonNull View rootView) {
    int id;
    // Stops at the first missing view; if the label is absent, the field is never looked up and
    // the message names the label.
    missingId: {
      id = R.id.yandexpay_pan_input_label;
      TextView yandexpayPanInputLabel = ViewBindings.findChildViewById(rootView, id);
      if (yandexpayPanInputLabel == null) {
        break missingId;
      }

      id = R.id.yandexpay_pan_input_text;
      EditText yandexpayPanInputText = ViewBindings.findChildViewById(rootView, id);
      if (yandexpayPanInputText == null) {
        break missingId;
      }

      return new YandexpayCardNumberInputBinding(rootView, yandexpayPanInputLabel,
          yandexpayPanInputText);
    }
    // Reached only by a break, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
