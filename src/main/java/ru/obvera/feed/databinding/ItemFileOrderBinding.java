/*
 * Binds the file-order item layout without exposing any views or variables. inflate and bind
 * delegate to DataBindingUtil, which returns this binding for the layout's tagged root.
 */
package ru.obvera.feed.databinding;

import ru.obvera.core.databinding.NoExpressionDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import ru.obvera.feed.R;

/**
 * A data binding for R.layout.item_file_order, created by DataBinderMapperImpl for a view tagged
 * "layout/item_file_order_0".
 */
public class ItemFileOrderBinding extends NoExpressionDataBinding {
  /**
   * Only passes the component and root to the base class; no views are looked up.
   */
  public ItemFileOrderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }

  @NonNull
  public static ItemFileOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // DataBindingUtil picks the binding class from the layout id, so R.layout.item_file_order here
    // must match this class.
    return DataBindingUtil.inflate(inflater, R.layout.item_file_order, root, attachToRoot);
  }

  public static ItemFileOrderBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
