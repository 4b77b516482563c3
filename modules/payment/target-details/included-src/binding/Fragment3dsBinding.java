package ru.obvera.payment.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * A data binding for R.layout.fragment_3ds.
 */
public class Fragment3dsBinding extends PaymentDataBinding {
  public Fragment3dsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
