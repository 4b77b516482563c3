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
import ru.obvera.profile.presentation.viewModel.access.ProcuratoryConfidantPrivateViewModel;

/**
 * A data binding for R.layout.fragment_procuratory_confidant_private. Provides type safe access to views.
 */
public class ProcuratoryConfidantPrivateFragmentBinding extends ViewDataBinding {
  @Nullable
  protected ProcuratoryConfidantPrivateViewModel mVm;

  public ProcuratoryConfidantPrivateFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
  }

  @NonNull
  public static ProcuratoryConfidantPrivateFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProcuratoryConfidantPrivateFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_procuratory_confidant_private, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new ProcuratoryConfidantPrivateFragmentBinding(null, root);
  }

  @NonNull
  public static ProcuratoryConfidantPrivateFragmentBinding bind(@NonNull View view) {
    return new ProcuratoryConfidantPrivateFragmentBinding(null, view);
  }

  public void setVm(@Nullable ProcuratoryConfidantPrivateViewModel vm) {
    this.mVm = vm;
  }

  @Nullable
  public ProcuratoryConfidantPrivateViewModel getVm() {
    return mVm;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (ProfileBR.vm == variableId) {
      setVm((ProcuratoryConfidantPrivateViewModel) variable);
      return true;
    }
    return false;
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
