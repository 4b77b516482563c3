package ru.obvera.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import ru.obvera.profile.presentation.viewModel.contacts.MobileNumberViewModel;
import ru.obvera.profile.ProfileBR;
import ru.obvera.profile.R;

/**
 * A data binding for R.layout.fragment_mobile_number. Provides type safe access to views.
 */
public class MobileNumberFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final EditText phoneEditText;

  @Nullable
  protected MobileNumberViewModel mViewModel;

  public MobileNumberFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    this.toolbar = root.findViewById(R.id.toolbar);
    this.phoneEditText = root.findViewById(R.id.phone_edit_text);
  }

  @NonNull
  public static MobileNumberFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobileNumberFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mobile_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new MobileNumberFragmentBinding(null, root);
  }

  @NonNull
  public static MobileNumberFragmentBinding bind(@NonNull View view) {
    return new MobileNumberFragmentBinding(null, view);
  }

  public void setViewModel(@Nullable MobileNumberViewModel viewModel) {
    this.mViewModel = viewModel;
  }

  @Nullable
  public MobileNumberViewModel getViewModel() {
    return mViewModel;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (ProfileBR.viewModel == variableId) {
      setViewModel((MobileNumberViewModel) variable);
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
