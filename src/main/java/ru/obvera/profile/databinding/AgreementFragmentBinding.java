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
import ru.obvera.profile.presentation.viewModel.AgreementViewModel;

/**
 * A data binding for R.layout.fragment_agreement. Provides type safe access to views.
 */
public class AgreementFragmentBinding extends ViewDataBinding {
  @Nullable
  protected AgreementViewModel mViewModel;

  public AgreementFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
  }

  @NonNull
  public static AgreementFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgreementFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new AgreementFragmentBinding(null, root);
  }

  @NonNull
  public static AgreementFragmentBinding bind(@NonNull View view) {
    return new AgreementFragmentBinding(null, view);
  }

  public void setViewModel(@Nullable AgreementViewModel viewModel) {
    this.mViewModel = viewModel;
  }

  @Nullable
  public AgreementViewModel getViewModel() {
    return mViewModel;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (ProfileBR.viewModel == variableId) {
      setViewModel((AgreementViewModel) variable);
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
