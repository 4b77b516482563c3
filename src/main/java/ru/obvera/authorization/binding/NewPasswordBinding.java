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
import androidx.recyclerview.widget.RecyclerView;
import ru.obvera.authorization.R;
import ru.obvera.authorization.presentation.viewModel.recovery.NewPasswordViewModel;

/**
 * A data binding for R.layout.fragment_new_password. Provides type safe access to views.
 */
public class NewPasswordBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPassword;

  @NonNull
  public final RecyclerView rvRules;

  @Nullable
  protected NewPasswordViewModel mViewModel;

  public NewPasswordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    this.etPassword = root.findViewById(R.id.et_password);
    this.rvRules = root.findViewById(R.id.rv_rules);
  }

  @NonNull
  public static NewPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_new_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new NewPasswordBinding(null, root);
  }

  @NonNull
  public static NewPasswordBinding bind(@NonNull View view) {
    return new NewPasswordBinding(null, view);
  }

  public void setViewModel(@Nullable NewPasswordViewModel viewModel) {
    this.mViewModel = viewModel;
  }

  @Nullable
  public NewPasswordViewModel getViewModel() {
    return mViewModel;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (ru.obvera.authorization.BR.viewModel == variableId) {
      setViewModel((NewPasswordViewModel) variable);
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
