/*
 * Gives typed access to the two text views of the payment_param layout, a LinearLayout with a
 * title view and a value view. Both inflate overloads end in bind, and bind can also be called on
 * a view that was inflated elsewhere. bind looks up each required child by ID and throws
 * NullPointerException naming the first one it cannot find, so a binding it returns never holds a
 * null view.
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
import java.lang.NullPointerException;
import java.lang.String;
import ru.obvera.payment.R;

/**
 * A view binding for R.layout.payment_param. Provides type safe access to views.
 */
public final class PaymentParamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView vppTvTitle;

  @NonNull
  public final TextView vppTvValue;

  private PaymentParamBinding(@NonNull LinearLayout rootView, @NonNull TextView vppTvTitle, @NonNull TextView vppTvValue) {
    this.rootView = rootView;
    this.vppTvTitle = vppTvTitle;
    this.vppTvValue = vppTvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentParamBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentParamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because with true LayoutInflater returns the
    // parent and bind would search the wrong view.
    View root = inflater.inflate(R.layout.payment_param, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentParamBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.vpp_tv_title;
      TextView vppTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (vppTvTitle == null) {
        break missingId;
      }

      id = R.id.vpp_tv_value;
      TextView vppTvValue = ViewBindings.findChildViewById(rootView, id);
      if (vppTvValue == null) {
        break missingId;
      }

      return new PaymentParamBinding((LinearLayout) rootView, vppTvTitle, vppTvValue);
    }
    // id still holds the ID whose lookup failed; with the title present but the value view absent,
    // the message names vpp_tv_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
