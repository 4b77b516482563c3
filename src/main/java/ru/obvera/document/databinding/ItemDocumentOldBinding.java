/*
 * Wraps the item_document_old layout as a data binding with no bound views and no setVariable of
 * its own, so it offers only inflation and binding of an existing view.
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
 * A data binding for R.layout.item_document_old, created by DataBinderMapperImpl for a view tagged
 * "layout/item_document_old_0".
 */
public class ItemDocumentOldBinding extends NoExpressionDataBinding {
  public ItemDocumentOldBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }

  @NonNull
  public static ItemDocumentOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // DataBindingUtil infers the return type from the call site, so the layout must be the one
    // mapped to this class or the result fails its cast.
    return DataBindingUtil.inflate(inflater, R.layout.item_document_old, root, attachToRoot);
  }

  public static ItemDocumentOldBinding bind(@NonNull View view) {
    // The view must come from item_document_old; bind does no lookups of its own.
    return DataBindingUtil.bind(view);
  }
}
