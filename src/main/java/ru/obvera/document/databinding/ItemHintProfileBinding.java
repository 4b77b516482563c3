/*
 * Wraps the item_hint_profile layout as a data binding with no view fields or variables, so
 * callers can only inflate it or bind an existing view.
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
 * A data binding for R.layout.item_hint_profile, created by DataBinderMapperImpl for a view tagged
 * "layout/item_hint_profile_0".
 */
public class ItemHintProfileBinding extends NoExpressionDataBinding {
  public ItemHintProfileBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }

  @NonNull
  public static ItemHintProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // DataBindingUtil infers the binding type from the call site, which must match the class
    // mapped to this layout.
    return DataBindingUtil.inflate(inflater, R.layout.item_hint_profile, root, attachToRoot);
  }

  public static ItemHintProfileBinding bind(@NonNull View view) {
    // Expects a view inflated from item_hint_profile; no views are looked up here.
    return DataBindingUtil.bind(view);
  }
}
