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
import ru.obvera.profile.presentation.viewModel.LoadErrorViewModel;

/**
 * A data binding for R.layout.fragment_load_error. Provides type safe access to views.
 */
public class LoadErrorFragmentBinding extends ViewDataBinding {
  @Nullable
  protected LoadErrorViewModel mViewModel;

  public LoadErrorFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
  }

  @NonNull
  public static LoadErrorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadErrorFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_load_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new LoadErrorFragmentBinding(null, root);
  }

  @NonNull
  public static LoadErrorFragmentBinding bind(@NonNull View view) {
    return new LoadErrorFragmentBinding(null, view);
  }

  public void setViewModel(@Nullable LoadErrorViewModel viewModel) {
    this.mViewModel = viewModel;
  }

  @Nullable
  public LoadErrorViewModel getViewModel() {
    return mViewModel;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (ProfileBR.viewModel == variableId) {
      setViewModel((LoadErrorViewModel) variable);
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
