/*
 * Shows one driving-licence category as text. The constructor finds the single TextView, and
 * setItem writes the given string into it unchanged. setVariable lets the generic binding path set
 * that string through BR.item.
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

/**
 * A data binding for R.layout.item_transport_category, created by DataBinderMapperImpl for a view tagged
 * "layout/item_transport_category_0": one category of a driving licence.
 */
public class ItemTransportCategoryBinding extends NoExpressionDataBinding {
  @NonNull
  public final TextView itcTvCategory;

  public ItemTransportCategoryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    this.itcTvCategory = root.findViewById(R.id.itc_tv_category);
  }

  @NonNull
  public static ItemTransportCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_transport_category, root, attachToRoot);
  }

  public static ItemTransportCategoryBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }

  /**
   * The string is shown as is; null clears the text, which matters when a row is reused.
   */
  public void setItem(@Nullable String item) {
    itcTvCategory.setText(item);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only BR.item is handled, and its value must be a String or the cast throws; any other id
    // returns false.
    if (BR.item == variableId) {
      setItem((String) variable);
      return true;
    }
    return false;
  }
}
