/*
 * Shows the name of the action inside a ProcuratoryActionItem on the
 * item_procuratory_action_wrapper row. setItem is reached directly or through setVariable with the
 * item ID; it stores the item and writes the text at once. That is why the binding-pass methods
 * are empty and nothing is ever pending.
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
import ru.obvera.profile.presentation.model.ProcuratoryActionItem;

/**
 * A data binding for R.layout.item_procuratory_action_wrapper. Provides type safe access to views.
 */
public class ProcuratoryActionWrapperItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView ipawTvName;

  @Nullable
  protected ProcuratoryActionItem mItem;

  public ProcuratoryActionWrapperItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    this.ipawTvName = root.findViewById(R.id.ipaw_tv_name);
  }

  @NonNull
  public static ProcuratoryActionWrapperItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProcuratoryActionWrapperItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_procuratory_action_wrapper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new ProcuratoryActionWrapperItemBinding(null, root);
  }

  @NonNull
  public static ProcuratoryActionWrapperItemBinding bind(@NonNull View view) {
    return new ProcuratoryActionWrapperItemBinding(null, view);
  }

  public void setItem(@Nullable ProcuratoryActionItem item) {
    this.mItem = item;
    // The name is read one level deeper, through getAction(), unlike the dot row, which receives a
    // ProcuratoryAction itself. A null item clears the text.
    ipawTvName.setText(item == null ? null : item.getAction().getName());
  }

  @Nullable
  public ProcuratoryActionItem getItem() {
    return mItem;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Matching ProfileBR.item lets a generic adapter bind rows by variable ID. Other IDs return
    // false, and a value that is not a ProcuratoryActionItem throws ClassCastException at the
    // cast.
    if (ProfileBR.item == variableId) {
      setItem((ProcuratoryActionItem) variable);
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
