package ru.obvera.payment.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * A data binding for R.layout.layout_payment_details_bottom.
 */
public class LayoutPaymentDetailsBottomBinding extends PaymentDataBinding {
  public LayoutPaymentDetailsBottomBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
