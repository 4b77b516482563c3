package ru.obvera.payment.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * A data binding for R.layout.dialog_hide_account.
 */
public class DialogHideAccountBinding extends PaymentDataBinding {
  public DialogHideAccountBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
