/*
 * Wraps the login-button layout as a data binding that exposes only its Button. It declares no
 * variables, so setVariable rejects every id and the binding never reports pending work. Instances
 * come from inflate, which builds the view tree, or from bind, which wraps a view that is already
 * inflated.
 */
package ru.obvera.authorization.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import ru.obvera.authorization.R;

/**
 * A data binding for R.layout.view_login_button. Provides type safe access to views.
 */
public class LoginButtonViewBinding extends ViewDataBinding {
  @NonNull
  public final Button vlbBtnLogin;

  public LoginButtonViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    this.vlbBtnLogin = root.findViewById(R.id.vlb_btn_login);
  }

  @NonNull
  public static LoginButtonViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginButtonViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_login_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new LoginButtonViewBinding(null, root);
  }

  @NonNull
  public static LoginButtonViewBinding bind(@NonNull View view) {
    return new LoginButtonViewBinding(null, view);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables are declared, so every id is reported as not handled.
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
