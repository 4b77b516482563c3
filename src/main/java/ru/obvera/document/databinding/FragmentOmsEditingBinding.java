/*
 * Drives the OMS editing screen. The number input and the expiry date input are each bound to the
 * text flow of one of OmsEditingViewModel's fields. The binding is made in executeBindings after
 * setViewModel stores the model and calls invalidateAll.
 */
package ru.obvera.document.databinding;

import ru.obvera.core.databinding.NoExpressionDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.appcompat.widget.Toolbar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import ru.obvera.document.BR;
import ru.obvera.document.presentation.viewModel.health.OmsEditingViewModel;
import ru.obvera.document.R;

/**
 * A data binding for R.layout.fragment_oms_editing, created by DataBinderMapperImpl for a view tagged
 * "layout/fragment_oms_editing_0": the policy number and expiry date are bound both ways to the view model's fields.
 */
public class FragmentOmsEditingBinding extends NoExpressionDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final EditText numberInput;

  @NonNull
  public final EditText expiryDateInput;

  @Nullable
  protected OmsEditingViewModel mViewModel;

  /**
   * The lookup order differs from the declaration order, which has no effect because each field is
   * an independent findViewById on the root.
   */
  public FragmentOmsEditingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    this.expiryDateInput = root.findViewById(R.id.expiry_date_input);
    this.toolbar = root.findViewById(R.id.toolbar);
    this.numberInput = root.findViewById(R.id.number_input);
  }

  @NonNull
  public static FragmentOmsEditingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_oms_editing, root, attachToRoot);
  }

  public static FragmentOmsEditingBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }

  /**
   * invalidateAll makes executeBindings bind the two inputs to this model's fields.
   */
  public void setViewModel(@Nullable OmsEditingViewModel viewModel) {
    this.mViewModel = viewModel;
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true only for the viewModel id. Other ids return false.
    if (BR.viewModel == variableId) {
      setViewModel((OmsEditingViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    super.executeBindings();
    final OmsEditingViewModel viewModel = mViewModel;
    // A null model leaves both inputs unbound, with whatever text they hold.
    if (viewModel == null) {
      return;
    }
    // Each input is bound to its own field's text flow: the number to the number field and the
    // expiry date to the expiry date field.
    FlowBindings.bindText(this, numberInput, viewModel.getNumberField().getTextFlow());
    FlowBindings.bindText(this, expiryDateInput, viewModel.getExpiryDateField().getTextFlow());
  }
}
