/*
 * Shows a hide reason as the text of the row's root, which must be a TextView for the cast in
 * setVariable to succeed.
 */
package ru.obvera.payment.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * A data binding for R.layout.item_hide_reason: the reason (variable item) is the row's text.
 */
public class ItemHideReasonBinding extends PaymentDataBinding {
  public ItemHideReasonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean set = super.setVariable(variableId, variable);
    // The text changes only when the parent class accepted the variable and it is a String. A null
    // or non-String value leaves the current text as it is, and the parent's result is still
    // returned.
    if (set && variable instanceof String) {
      ((TextView) getRoot()).setText((String) variable);
    }
    return set;
  }
}
