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
import ru.obvera.profile.presentation.viewModel.OfflineIdCardViewModel;

/**
 * A data binding for R.layout.fragment_offline_id_card. Provides type safe access to views.
 */
public class OfflineIdCardFragmentBinding extends ViewDataBinding {
  @Nullable
  protected OfflineIdCardViewModel mViewModel;

  public OfflineIdCardFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
  }

  @NonNull
  public static OfflineIdCardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfflineIdCardFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_offline_id_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new OfflineIdCardFragmentBinding(null, root);
  }

  @NonNull
  public static OfflineIdCardFragmentBinding bind(@NonNull View view) {
    return new OfflineIdCardFragmentBinding(null, view);
  }

  public void setViewModel(@Nullable OfflineIdCardViewModel viewModel) {
    this.mViewModel = viewModel;
  }

  @Nullable
  public OfflineIdCardViewModel getViewModel() {
    return mViewModel;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (ProfileBR.viewModel == variableId) {
      setViewModel((OfflineIdCardViewModel) variable);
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
