/*
 * One checkbox row for a single scope of a permission. setItem shows the scope name, checks the
 * box from the item's selection flag and disables the box for required scopes. It then writes
 * every later toggle back into the item, so the selection lives in the PermissionScopeItem and not
 * in the view.
 */
package ru.obvera.sideauthorization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import ru.obvera.sideauthorization.R;
import ru.obvera.sideauthorization.model.PermissionScopeItem;

/**
 * A data binding for R.layout.view_permission_scope_item. Provides type safe access to views.
 */
public class ViewPermissionScopeItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox vpsiCbScope;

  @Nullable
  protected PermissionScopeItem mItem;

  public ViewPermissionScopeItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    this.vpsiCbScope = root.findViewById(R.id.vpsi_cb_scope);
  }

  @NonNull
  public static ViewPermissionScopeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPermissionScopeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_permission_scope_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new ViewPermissionScopeItemBinding(null, root);
  }

  @NonNull
  public static ViewPermissionScopeItemBinding bind(@NonNull View view) {
    return new ViewPermissionScopeItemBinding(null, view);
  }

  public void setItem(@Nullable PermissionScopeItem item) {
    this.mItem = item;
    // The old listener is removed first, so neither the setChecked below nor a reused row can
    // write into a previously bound item.
    vpsiCbScope.setOnCheckedChangeListener(null);
    if (item == null) {
      // A null item only detaches the listener; the text and check state keep whatever they showed
      // before.
      return;
    }
    vpsiCbScope.setText(item.getScope().getName());
    // This runs while no listener is attached, so showing the saved state does not echo back into
    // the item.
    vpsiCbScope.setChecked(item.isSelected());
    // обязательные scopes передаются всегда
    vpsiCbScope.setEnabled(!item.getScope().getRequired());
    // The lambda captures this item and changes it in place; unticking the box turns isSelected
    // from true to false on the shared object.
    vpsiCbScope.setOnCheckedChangeListener((button, checked) -> item.setSelected(checked));
  }

  @Nullable
  public PermissionScopeItem getItem() {
    return mItem;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only BR.item is handled; other ids return false.
    if (ru.obvera.sideauthorization.BR.item == variableId) {
      setItem((PermissionScopeItem) variable);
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
