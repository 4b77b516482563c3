package ru.obvera.payment.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * A data binding for R.layout.layout_payment_details_middle.
 */
public class LayoutPaymentDetailsMiddleBinding extends PaymentDataBinding {
  public LayoutPaymentDetailsMiddleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
