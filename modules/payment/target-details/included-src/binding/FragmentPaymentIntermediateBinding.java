package ru.obvera.payment.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * A data binding for R.layout.fragment_payment_intermediate.
 */
public class FragmentPaymentIntermediateBinding extends PaymentDataBinding {
  public FragmentPaymentIntermediateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
