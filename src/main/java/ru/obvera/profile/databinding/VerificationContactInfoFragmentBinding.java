package ru.obvera.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import ru.obvera.profile.ProfileBR;
import ru.obvera.profile.R;
import ru.obvera.profile.presentation.viewModel.verification.VerificationContactInfoViewModel;

/**
 * A data binding for R.layout.fragment_verification_contact_info. Provides type safe access to views.
 */
public class VerificationContactInfoFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @Nullable
  protected VerificationContactInfoViewModel mViewModel;

  public VerificationContactInfoFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    this.toolbar = root.findViewById(R.id.toolbar);
  }

  @NonNull
  public static VerificationContactInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerificationContactInfoFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_verification_contact_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new VerificationContactInfoFragmentBinding(null, root);
  }

  @NonNull
  public static VerificationContactInfoFragmentBinding bind(@NonNull View view) {
    return new VerificationContactInfoFragmentBinding(null, view);
  }

  public void setViewModel(@Nullable VerificationContactInfoViewModel viewModel) {
    this.mViewModel = viewModel;
  }

  @Nullable
  public VerificationContactInfoViewModel getViewModel() {
    return mViewModel;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (ProfileBR.viewModel == variableId) {
      setViewModel((VerificationContactInfoViewModel) variable);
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
