/*
 * Holds the text view of the item_procuratory_action_dot row and shows the name of a
 * ProcuratoryAction on it, set either directly through setItem or by variable ID through
 * setVariable. setItem writes the text at once. That is why executeBindings and invalidateAll do
 * nothing and hasPendingBindings always reports false.
 */
package ru.obvera.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import ru.obvera.profile.ProfileBR;
import ru.obvera.profile.R;
import ru.obvera.profile_api.data.models.ProcuratoryAction;

/**
 * A data binding for R.layout.item_procuratory_action_dot. Provides type safe access to views.
 */
public class ProcuratoryActionDotItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView ipadTvName;

  @Nullable
  protected ProcuratoryAction mItem;

  public ProcuratoryActionDotItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    this.ipadTvName = root.findViewById(R.id.ipad_tv_name);
  }

  @NonNull
  public static ProcuratoryActionDotItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProcuratoryActionDotItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_procuratory_action_dot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new ProcuratoryActionDotItemBinding(null, root);
  }

  @NonNull
  public static ProcuratoryActionDotItemBinding bind(@NonNull View view) {
    return new ProcuratoryActionDotItemBinding(null, view);
  }

  public void setItem(@Nullable ProcuratoryAction item) {
    this.mItem = item;
    // A null item clears the text. Any other item has its name shown straight away, without
    // waiting for a binding pass.
    ipadTvName.setText(item == null ? null : item.getName());
  }

  @Nullable
  public ProcuratoryAction getItem() {
    return mItem;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only the item variable is accepted. Any other ID returns false, so the caller can tell the
    // value was not used. A value that is not a ProcuratoryAction throws ClassCastException at the
    // cast.
    if (ProfileBR.item == variableId) {
      setItem((ProcuratoryAction) variable);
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
