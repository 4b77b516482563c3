/*
 * Data binding class for view_date_edit with no expressions and no view fields. Creating it from a
 * layout and binding it to an existing view both go through DataBindingUtil.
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
 * A data binding for R.layout.view_date_edit, created by DataBinderMapperImpl for a view tagged
 * "layout/view_date_edit_0".
 */
public class ViewDateEditBinding extends NoExpressionDataBinding {
  /**
   * Forwards both arguments to the base class and keeps no state of its own.
   */
  public ViewDateEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }

  @NonNull
  public static ViewDateEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflation and the optional attach are left to DataBindingUtil, with root and attachToRoot
    // passed as given.
    return DataBindingUtil.inflate(inflater, R.layout.view_date_edit, root, attachToRoot);
  }

  public static ViewDateEditBinding bind(@NonNull View view) {
    // The result type is inferred as this class from the method's return type.
    return DataBindingUtil.bind(view);
  }
}
