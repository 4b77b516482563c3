/*
 * Shows one child in a list. setItem writes the formatted full name and the birth date into two
 * TextViews that the constructor looks up once. setVariable forwards the BR.item variable to
 * setItem, so the row can be filled through the generic binding interface.
 */
package ru.obvera.document.databinding;

import ru.obvera.core.databinding.NoExpressionDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import ru.obvera.document.BR;
import ru.obvera.document.R;
import ru.obvera.document_api.domain.ChildSummary;

/**
 * A data binding for R.layout.item_child_summary, created by DataBinderMapperImpl for a view tagged
 * "layout/item_child_summary_0": a child's full name and birth date.
 */
public class ItemChildSummaryBinding extends NoExpressionDataBinding {
  @NonNull
  public final TextView icsTvName;

  @NonNull
  public final TextView icsTvBirthDate;

  public ItemChildSummaryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    this.icsTvName = root.findViewById(R.id.ics_tv_name);
    this.icsTvBirthDate = root.findViewById(R.id.ics_tv_birth_date);
  }

  @NonNull
  public static ItemChildSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_child_summary, root, attachToRoot);
  }

  public static ItemChildSummaryBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }

  public void setItem(@Nullable ChildSummary item) {
    // The order is surname, name, then patronymic. The patronymic and its leading space are added
    // only when it is non-null: surname "A" and name "B" with no patronymic give "A B", and with
    // patronymic "C" give "A B C".
    icsTvName.setText(item == null ? null
        : (item.getSurname() + " " + item.getName() + (item.getPatronymic() == null ? "" : " " + item.getPatronymic())));
    // The birth date is shown exactly as the item returns it, with no formatting here; a null item
    // clears both fields.
    icsTvBirthDate.setText(item == null ? null : item.getBirthDate());
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true only for BR.item; a value of another type fails the ChildSummary cast.
    if (BR.item == variableId) {
      setItem((ChildSummary) variable);
      return true;
    }
    return false;
  }
}
