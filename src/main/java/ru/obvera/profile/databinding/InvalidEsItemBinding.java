/*
 * Wraps an inflated invalid_es_item layout so callers get its three required text views as typed
 * fields. Callers either inflate the layout through inflate, which then calls bind, or pass an
 * existing root straight to bind. bind finds each child by ID and builds a holder whose fields are
 * fixed from then on.
 */
package ru.obvera.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.obvera.profile.R;

/**
 * A view binding for R.layout.invalid_es_item. Provides type safe access to views.
 */
public final class InvalidEsItemBinding implements ViewBinding {
  /**
   * The LinearLayout returned by getRoot; it is kept private, so callers reach the children
   * through the typed public fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ieiTvOwner;

  @NonNull
  public final TextView ieiTvIssuer;

  @NonNull
  public final TextView ieiTvSerial;

  private InvalidEsItemBinding(@NonNull LinearLayout rootView, @NonNull TextView ieiTvOwner, @NonNull TextView ieiTvIssuer, @NonNull TextView ieiTvSerial) {
    this.rootView = rootView;
    this.ieiTvOwner = ieiTvOwner;
    this.ieiTvIssuer = ieiTvIssuer;
    this.ieiTvSerial = ieiTvSerial;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvalidEsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvalidEsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can apply its layout parameters, while attach is
    // forced to false; the addView below attaches the view only when asked. attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.invalid_es_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvalidEsItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a null result carries that ID through the break to the
    // throw. For example, a missing issuer view leaves id at R.id.iei_tv_issuer, and the message
    // names that view rather than the owner or serial views.
    missingId: {
      id = R.id.iei_tv_owner;
      TextView ieiTvOwner = ViewBindings.findChildViewById(rootView, id);
      if (ieiTvOwner == null) {
        break missingId;
      }

      id = R.id.iei_tv_issuer;
      TextView ieiTvIssuer = ViewBindings.findChildViewById(rootView, id);
      if (ieiTvIssuer == null) {
        break missingId;
      }

      id = R.id.iei_tv_serial;
      TextView ieiTvSerial = ViewBindings.findChildViewById(rootView, id);
      if (ieiTvSerial == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new InvalidEsItemBinding((LinearLayout) rootView, ieiTvOwner, ieiTvIssuer, ieiTvSerial);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
