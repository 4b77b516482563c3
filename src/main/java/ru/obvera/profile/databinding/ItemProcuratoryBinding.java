/*
 * Data binding for item_procuratory that copies a ProcuratoryItem's title, status and date into
 * three text views. setItem, directly or through setVariable, stores the item and calls
 * invalidateAll so the new value is read when bindings next execute. executeBindings then reads
 * the stored item; a null item clears all three texts and hides the date view.
 */
package ru.obvera.profile.databinding;

import ru.obvera.core.databinding.NoExpressionDataBinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import ru.obvera.profile.ProfileBR;
import ru.obvera.profile.R;
import ru.obvera.profile.presentation.items.ProcuratoryItem;

/**
 * A data binding for R.layout.item_procuratory (view tag "layout/item_procuratory_0"): the item's title,
 * state and end date.
 */
public class ItemProcuratoryBinding extends NoExpressionDataBinding {
  @NonNull
  public final TextView ipTvTitle;

  @NonNull
  public final TextView ipTvStatus;

  @NonNull
  public final TextView ipTvDate;

  @Nullable
  protected ProcuratoryItem mItem;

  /**
   * Children are fetched with plain findViewById, and no missing-view check is done here.
   */
  public ItemProcuratoryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    this.ipTvTitle = root.findViewById(R.id.ip_tv_title);
    this.ipTvStatus = root.findViewById(R.id.ip_tv_status);
    this.ipTvDate = root.findViewById(R.id.ip_tv_date);
  }

  public void setItem(@Nullable ProcuratoryItem item) {
    this.mItem = item;
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only ProfileBR.item is accepted. Returning true tells the caller the variable was consumed,
    // and false means this binding has no such variable. A value of another type throws
    // ClassCastException at the cast.
    if (ProfileBR.item == variableId) {
      setItem((ProcuratoryItem) variable);
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    super.executeBindings();
    // mItem is read once into a local so every setter below uses the same item.
    final ProcuratoryItem item = mItem;
    ipTvTitle.setText(item == null ? null : item.getTitle());
    ipTvStatus.setText(item == null ? null : item.getStatus());
    ipTvDate.setText(item == null ? null : item.getDate());
    // The null check comes first, so getDate is never called on a null item. A null item or an
    // empty date string makes the view GONE, and any non-empty date makes it VISIBLE.
    ipTvDate.setVisibility(item == null || item.getDate().isEmpty() ? View.GONE : View.VISIBLE);
  }
}
