/*
 * Wraps the income and taxes search layout in a data binding that exposes only a search button,
 * found by id when the binding is built. Both inflate and bind go through DataBindingUtil.
 */
package ru.obvera.document.databinding;

import ru.obvera.core.databinding.NoExpressionDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import ru.obvera.document.R;

/**
 * A data binding for R.layout.income_and_taxes_search, created by DataBinderMapperImpl for a view tagged
 * "layout/income_and_taxes_search_0".
 */
public class IncomeAndTaxesSearchBinding extends NoExpressionDataBinding {
  @NonNull
  public final android.widget.Button searchButton;

  public IncomeAndTaxesSearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    this.searchButton = root.findViewById(R.id.search_button);
  }

  @NonNull
  public static IncomeAndTaxesSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // DataBindingUtil inflates the layout and returns the binding created for its tagged root.
    return DataBindingUtil.inflate(inflater, R.layout.income_and_taxes_search, root, attachToRoot);
  }

  public static IncomeAndTaxesSearchBinding bind(@NonNull View view) {
    // Uses DataBindingUtil to obtain the binding for a view already inflated from this layout.
    return DataBindingUtil.bind(view);
  }
}
