/*
 * Wraps the forgot-password view and exposes its one text view, found by id in the constructor. It
 * declares no binding variables, so setVariable returns false for every id, and the data-binding
 * hooks do nothing.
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
 * A data binding for R.layout.view_forgot_password. Provides type safe access to views.
 */
public class ForgotPasswordViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView vfpTvForgot;

  /**
   * Passes 0 as the count of observed fields to the superclass, which matches onFieldChange never
   * reporting a change.
   */
  public ForgotPasswordViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // No presence check: a root without vfp_tv_forgot leaves the field null.
    this.vfpTvForgot = root.findViewById(R.id.vfp_tv_forgot);
  }

  @NonNull
  public static ForgotPasswordViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForgotPasswordViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; with attachToParent true the view is then added to parent, which must
    // exist.
    View root = inflater.inflate(R.layout.view_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new ForgotPasswordViewBinding(null, root);
  }

  @NonNull
  public static ForgotPasswordViewBinding bind(@NonNull View view) {
    return new ForgotPasswordViewBinding(null, view);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Even BR.viewModel is refused, as this layout takes no model.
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
