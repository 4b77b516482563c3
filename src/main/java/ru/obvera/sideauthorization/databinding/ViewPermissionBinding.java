/*
 * Shows one requested permission as its name in a TextView and one checkbox row per scope inside a
 * LinearLayout. setItem does all the work: it rebuilds the scope rows on each call by inflating a
 * ViewPermissionScopeItemBinding per scope and handing it that scope object. The checkboxes
 * therefore edit the same PermissionScopeItem instances the item holds. setVariable routes the
 * BR.item id to setItem.
 */
package ru.obvera.sideauthorization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import ru.obvera.sideauthorization.R;
import ru.obvera.sideauthorization.model.PermissionListItem;
import ru.obvera.sideauthorization.model.PermissionScopeItem;

/**
 * A data binding for R.layout.view_permission. Provides type safe access to views.
 */
public class ViewPermissionBinding extends ViewDataBinding {
  @NonNull
  public final TextView vpTvName;

  @NonNull
  public final LinearLayout vpLlScopes;

  @Nullable
  protected PermissionListItem mItem;

  /**
   * Both views are found once by id, so the root must contain vp_tv_name and vp_ll_scopes.
   */
  public ViewPermissionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    this.vpTvName = root.findViewById(R.id.vp_tv_name);
    this.vpLlScopes = root.findViewById(R.id.vp_ll_scopes);
  }

  @NonNull
  public static ViewPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params; the view is added below
    // when asked.
    View root = inflater.inflate(R.layout.view_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new ViewPermissionBinding(null, root);
  }

  @NonNull
  public static ViewPermissionBinding bind(@NonNull View view) {
    return new ViewPermissionBinding(null, view);
  }

  public void setItem(@Nullable PermissionListItem item) {
    this.mItem = item;
    // A null item clears the name; otherwise the name comes from the item's permission.
    vpTvName.setText(item == null ? null : item.getPermission().getName());
    // Old rows are removed before new ones are added. A view bound first to a permission with
    // three scopes and then to one with a single scope ends up with one checkbox, not four.
    vpLlScopes.removeAllViews();
    // With a null item the container is left empty.
    if (item == null) {
      return;
    }
    // Rows are inflated with the context of this binding's root view.
    LayoutInflater inflater = LayoutInflater.from(getRoot().getContext());
    for (PermissionScopeItem scope : item.getScopes()) {
      // Passing true attaches each row to vp_ll_scopes in list order; an empty scope list leaves
      // no rows.
      ViewPermissionScopeItemBinding scopeBinding = ViewPermissionScopeItemBinding.inflate(inflater, vpLlScopes, true);
      scopeBinding.setItem(scope);
    }
  }

  @Nullable
  public PermissionListItem getItem() {
    return mItem;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only BR.item is handled, and the value must be a PermissionListItem or the cast throws.
    if (ru.obvera.sideauthorization.BR.item == variableId) {
      setItem((PermissionListItem) variable);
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
