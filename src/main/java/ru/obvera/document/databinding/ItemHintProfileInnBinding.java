/*
 * Wraps the item_hint_profile_inn layout as a data binding that exposes no views and declares no
 * variables, giving only inflation and binding.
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
 * A data binding for R.layout.item_hint_profile_inn, created by DataBinderMapperImpl for a view tagged
 * "layout/item_hint_profile_inn_0".
 */
public class ItemHintProfileInnBinding extends NoExpressionDataBinding {
  public ItemHintProfileInnBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }

  @NonNull
  public static ItemHintProfileInnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The result type comes from DataBindingUtil's generic inference and must match the class
    // mapped to item_hint_profile_inn.
    return DataBindingUtil.inflate(inflater, R.layout.item_hint_profile_inn, root, attachToRoot);
  }

  public static ItemHintProfileInnBinding bind(@NonNull View view) {
    // Expects a view inflated from item_hint_profile_inn; no child lookups happen here.
    return DataBindingUtil.bind(view);
  }
}
