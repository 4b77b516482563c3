/*
 * Wraps the native login layout as a data binding that exposes a single FrameLayout, found by id.
 * It has no variables, and all of its binding hooks do nothing. inflate creates the views, while
 * bind wraps an existing tree.
 */
package ru.obvera.authorization.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import ru.obvera.authorization.R;

/**
 * A data binding for R.layout.fragment_login_native. Provides type safe access to views.
 */
public class LoginNativeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flnFlWidget;

  public LoginNativeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    this.flnFlWidget = root.findViewById(R.id.fln_fl_widget);
  }

  @NonNull
  public static LoginNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginNativeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by hand below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_login_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new LoginNativeBinding(null, root);
  }

  @NonNull
  public static LoginNativeBinding bind(@NonNull View view) {
    return new LoginNativeBinding(null, view);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables exist in this layout, so any variable id is declined with false.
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
