package ru.obvera.payment.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * A data binding for R.layout.fragment_error_with_detail.
 */
public class FragmentErrorWithDetailBinding2 extends PaymentDataBinding {
  public FragmentErrorWithDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
