/*
 * Binds the egrn_payment layout, a LinearLayout with a payment name text view and three
 * PaymentParamView fields, in first, second, third order. Both inflate methods hand the fresh root
 * to bind. bind finds the four children in that order and builds the binding, or throws a
 * NullPointerException naming the first one it could not find.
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
import ru.obvera.payment.view.PaymentParamView;

/**
 * A view binding for R.layout.egrn_payment. Provides type safe access to views.
 */
public final class EgrnPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fpeTvPaymentName;

  @NonNull
  public final PaymentParamView fpeFirstField;

  @NonNull
  public final PaymentParamView fpeSecondField;

  @NonNull
  public final PaymentParamView fpeThirdField;

  private EgrnPaymentBinding(@NonNull LinearLayout rootView, @NonNull TextView fpeTvPaymentName, @NonNull PaymentParamView fpeFirstField, @NonNull PaymentParamView fpeSecondField, @NonNull PaymentParamView fpeThirdField) {
    this.rootView = rootView;
    this.fpeTvPaymentName = fpeTvPaymentName;
    this.fpeFirstField = fpeFirstField;
    this.fpeSecondField = fpeSecondField;
    this.fpeThirdField = fpeThirdField;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgrnPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout parameters until it is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgrnPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only shapes the root's layout parameters. The root is attached afterwards so
    // that inflate still returns it, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.egrn_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgrnPaymentBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id first, so after a break id is the first missing view's id. For example,
    // with only the third field missing, the name and the first two fields are found and the
    // message names fpe_third_field.
    missingId: {
      id = R.id.fpe_tv_payment_name;
      TextView fpeTvPaymentName = ViewBindings.findChildViewById(rootView, id);
      if (fpeTvPaymentName == null) {
        break missingId;
      }

      id = R.id.fpe_first_field;
      PaymentParamView fpeFirstField = ViewBindings.findChildViewById(rootView, id);
      if (fpeFirstField == null) {
        break missingId;
      }

      id = R.id.fpe_second_field;
      PaymentParamView fpeSecondField = ViewBindings.findChildViewById(rootView, id);
      if (fpeSecondField == null) {
        break missingId;
      }

      id = R.id.fpe_third_field;
      PaymentParamView fpeThirdField = ViewBindings.findChildViewById(rootView, id);
      if (fpeThirdField == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new EgrnPaymentBinding((LinearLayout) rootView, fpeTvPaymentName, fpeFirstField, fpeSecondField, fpeThirdField);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
