/*
 * Data binding class for a layout with nothing to bind, so each override either does nothing or
 * reports false.
 */
package ru.obvera.uicomponents.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * A data binding for R.layout.dummy_simple_list_binding_adapter: the layout has no variables and no bound views.
 */
public class DummySimpleListBindingAdapterBinding extends ViewDataBinding {

  public DummySimpleListBindingAdapterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There are no observable fields to track; afterwards the root's tag is cleared.
    super(bindingComponent, root, 0);
    root.setTag(null);
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns false for any id: no variable exists, so values passed here are dropped.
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
