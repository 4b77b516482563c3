package ru.obvera.authorization.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import ru.obvera.authorization.R;
import ru.obvera.authorization.presentation.viewModel.recovery.ConfirmPasswordChangeViewModel;

/**
 * A data binding for R.layout.fragment_confirm_password_change. Provides type safe access to views.
 */
public class ConfirmPasswordChangeBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCode;

  @Nullable
  protected ConfirmPasswordChangeViewModel mViewModel;

  public ConfirmPasswordChangeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    this.etCode = root.findViewById(R.id.et_code);
  }

  @NonNull
  public static ConfirmPasswordChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmPasswordChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_confirm_password_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new ConfirmPasswordChangeBinding(null, root);
  }

  @NonNull
  public static ConfirmPasswordChangeBinding bind(@NonNull View view) {
    return new ConfirmPasswordChangeBinding(null, view);
  }

  public void setViewModel(@Nullable ConfirmPasswordChangeViewModel viewModel) {
    this.mViewModel = viewModel;
  }

  @Nullable
  public ConfirmPasswordChangeViewModel getViewModel() {
    return mViewModel;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (ru.obvera.authorization.BR.viewModel == variableId) {
      setViewModel((ConfirmPasswordChangeViewModel) variable);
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
