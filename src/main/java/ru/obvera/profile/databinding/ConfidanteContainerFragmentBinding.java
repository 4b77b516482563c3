/*
 * Binds the confidante container fragment layout and holds a
 * ProcuratoryConfidanteContainerViewModel under the vm variable. The binding methods it overrides
 * are all empty or return false, and no view fields are looked up. As a result the stored model is
 * never applied to any view, and callers read it back through getVm.
 */
package ru.obvera.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import ru.obvera.profile.ProfileBR;
import ru.obvera.profile.R;
import ru.obvera.profile.presentation.viewModel.access.ProcuratoryConfidanteContainerViewModel;

/**
 * A data binding for R.layout.fragment_confidante_container. Provides type safe access to views.
 */
public class ConfidanteContainerFragmentBinding extends ViewDataBinding {
  /**
   * Set through setVm or setVariable. Nothing else in the class reads it, apart from getVm.
   */
  @Nullable
  protected ProcuratoryConfidanteContainerViewModel mVm;

  public ConfidanteContainerFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 0 passed as the local field count means the binding tracks no observable fields, which
    // agrees with onFieldChange always returning false.
    super(bindingComponent, root, 0);
  }

  @NonNull
  public static ConfidanteContainerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfidanteContainerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_confidante_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new ConfidanteContainerFragmentBinding(null, root);
  }

  @NonNull
  public static ConfidanteContainerFragmentBinding bind(@NonNull View view) {
    return new ConfidanteContainerFragmentBinding(null, view);
  }

  /**
   * Only stores the model. No rebind is requested, because executeBindings has nothing to apply.
   */
  public void setVm(@Nullable ProcuratoryConfidanteContainerViewModel vm) {
    this.mVm = vm;
  }

  @Nullable
  public ProcuratoryConfidanteContainerViewModel getVm() {
    return mVm;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only ProfileBR.vm is accepted; any other id returns false.
    if (ProfileBR.vm == variableId) {
      setVm((ProcuratoryConfidanteContainerViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
  }

  /**
   * Always false, so a pending-bindings check never finds work to do for this layout.
   */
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
