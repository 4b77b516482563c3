/*
 * Wraps the login/password error layout as a data binding that exposes one TextView, looked up by
 * id. It holds no variables, so the caller sets the text through the public field. inflate builds
 * the views, and bind wraps a view already created.
 */
package ru.obvera.authorization.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import ru.obvera.authorization.R;

/**
 * A data binding for R.layout.view_login_pass_error. Provides type safe access to views.
 */
public class LoginPassErrorViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView vlpeTvError;

  public LoginPassErrorViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    this.vlpeTvError = root.findViewById(R.id.vlpe_tv_error);
  }

  @NonNull
  public static LoginPassErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginPassErrorViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added by hand when attachToParent is true. That path needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_login_pass_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new LoginPassErrorViewBinding(null, root);
  }

  @NonNull
  public static LoginPassErrorViewBinding bind(@NonNull View view) {
    return new LoginPassErrorViewBinding(null, view);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Every variable id is declined because the layout declares none.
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
