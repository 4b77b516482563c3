package ru.obvera.payment.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * A data binding for R.layout.dialog_bills_filter.
 */
public class DialogBillsFilterBinding2 extends PaymentDataBinding {
  public DialogBillsFilterBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
