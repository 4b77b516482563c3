package ru.obvera.payment.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * A data binding for R.layout.layout_variant_samsung_pay.
 */
public class LayoutVariantSamsungPayBinding extends PaymentDataBinding {
  public LayoutVariantSamsungPayBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
