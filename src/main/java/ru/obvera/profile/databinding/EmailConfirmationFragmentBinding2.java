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
import ru.obvera.profile.presentation.viewModel.EmailConfirmationViewModel;

/**
 * A data binding for R.layout.fragment_email_confirmation. Provides type safe access to views.
 */
public class EmailConfirmationFragmentBinding2 extends ViewDataBinding {
  @Nullable
  protected EmailConfirmationViewModel mViewModel;

  public EmailConfirmationFragmentBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
  }

  @NonNull
  public static EmailConfirmationFragmentBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmailConfirmationFragmentBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_email_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new EmailConfirmationFragmentBinding2(null, root);
  }

  @NonNull
  public static EmailConfirmationFragmentBinding2 bind(@NonNull View view) {
    return new EmailConfirmationFragmentBinding2(null, view);
  }

  public void setViewModel(@Nullable EmailConfirmationViewModel viewModel) {
    this.mViewModel = viewModel;
  }

  @Nullable
  public EmailConfirmationViewModel getViewModel() {
    return mViewModel;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (ProfileBR.viewModel == variableId) {
      setViewModel((EmailConfirmationViewModel) variable);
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
