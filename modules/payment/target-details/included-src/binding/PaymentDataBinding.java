package ru.obvera.payment.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The common part of the payment package's data bindings: the variables data (BR id 1) and
 * viewModel (BR id 2) are held; the layouts bind no expressions of their own.
 */
public abstract class PaymentDataBinding extends ViewDataBinding {
  @Nullable
  protected Object mData;

  @Nullable
  protected Object mViewModel;

  protected PaymentDataBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    setRootTag(root);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (1 == variableId) {
      mData = variable;
      return true;
    }
    if (2 == variableId) {
      mViewModel = variable;
      return true;
    }
    return false;
  }

  @Nullable
  public Object getViewModel() {
    return mViewModel;
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
