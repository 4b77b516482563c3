/*
 * Data binding for the permissions request layout: a RecyclerView of permissions with agree and
 * deny buttons, plus a view model variable. The views are found once in the constructor, and both
 * inflate and bind construct the binding directly. The view model is only stored. No expression
 * reads it, so setting it changes nothing on screen.
 */
package ru.obvera.sideauthorization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import ru.obvera.sideauthorization.R;
import ru.obvera.sideauthorization.presentation.viewmodel.RequestScopesOrPermissionsViewModel;

/**
 * A data binding for R.layout.fragment_request_permissions. Provides type safe access to views.
 */
public class RequestPermissionsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView frpRvPermissions;

  @NonNull
  public final Button agreeButton;

  @NonNull
  public final Button denyButton;

  @Nullable
  protected RequestScopesOrPermissionsViewModel mViewModel;

  public RequestPermissionsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count of observed fields is 0, which is why onFieldChange below has nothing to react to.
    super(bindingComponent, root, 0);
    this.frpRvPermissions = root.findViewById(R.id.frp_rv_permissions);
    this.agreeButton = root.findViewById(R.id.agree_button);
    this.denyButton = root.findViewById(R.id.deny_button);
  }

  @NonNull
  public static RequestPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RequestPermissionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false and added by hand when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_request_permissions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new RequestPermissionsBinding(null, root);
  }

  @NonNull
  public static RequestPermissionsBinding bind(@NonNull View view) {
    return new RequestPermissionsBinding(null, view);
  }

  public void setViewModel(@Nullable RequestScopesOrPermissionsViewModel viewModel) {
    this.mViewModel = viewModel;
  }

  @Nullable
  public RequestScopesOrPermissionsViewModel getViewModel() {
    return mViewModel;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only the viewModel variable id is accepted. Any other id returns false, telling the caller
    // that the layout has no such variable. A value that is not a
    // RequestScopesOrPermissionsViewModel fails the cast.
    if (ru.obvera.sideauthorization.BR.viewModel == variableId) {
      setViewModel((RequestScopesOrPermissionsViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
  }

  /**
   * With no bound expressions, no work is ever pending, so this stays false and executeBindings
   * has nothing to run.
   */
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
