package ru.obvera.payment.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * A data binding for R.layout.dialog_payment_details.
 */
public class DialogPaymentDetailsBinding extends PaymentDataBinding {
  public DialogPaymentDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
