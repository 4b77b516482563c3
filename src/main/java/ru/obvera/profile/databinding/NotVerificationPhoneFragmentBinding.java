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
import ru.obvera.profile.presentation.viewModel.PhoneNumberNotVerifiedViewModel;

/**
 * A data binding for R.layout.fragment_not_verification_phone. Provides type safe access to views.
 */
public class NotVerificationPhoneFragmentBinding extends ViewDataBinding {
  @Nullable
  protected PhoneNumberNotVerifiedViewModel mViewModel;

  public NotVerificationPhoneFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
  }

  @NonNull
  public static NotVerificationPhoneFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotVerificationPhoneFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_not_verification_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new NotVerificationPhoneFragmentBinding(null, root);
  }

  @NonNull
  public static NotVerificationPhoneFragmentBinding bind(@NonNull View view) {
    return new NotVerificationPhoneFragmentBinding(null, view);
  }

  public void setViewModel(@Nullable PhoneNumberNotVerifiedViewModel viewModel) {
    this.mViewModel = viewModel;
  }

  @Nullable
  public PhoneNumberNotVerifiedViewModel getViewModel() {
    return mViewModel;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (ProfileBR.viewModel == variableId) {
      setViewModel((PhoneNumberNotVerifiedViewModel) variable);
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
