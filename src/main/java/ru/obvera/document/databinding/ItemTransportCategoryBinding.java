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
 * A data binding for R.layout.item_transport_category, created by DataBinderMapperImpl for a view tagged
 * "layout/item_transport_category_0".
 */
public class ItemTransportCategoryBinding extends NoExpressionDataBinding {
  public ItemTransportCategoryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }

  @NonNull
  public static ItemTransportCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_transport_category, root, attachToRoot);
  }

  public static ItemTransportCategoryBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
