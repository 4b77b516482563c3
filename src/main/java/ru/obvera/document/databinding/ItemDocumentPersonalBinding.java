/*
 * Wraps the item_document_personal layout as a data binding that holds no view fields and declares
 * no variables, offering only inflation and binding.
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
 * A data binding for R.layout.item_document_personal, created by DataBinderMapperImpl for a view tagged
 * "layout/item_document_personal_0".
 */
public class ItemDocumentPersonalBinding extends NoExpressionDataBinding {
  public ItemDocumentPersonalBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }

  @NonNull
  public static ItemDocumentPersonalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The binding type is inferred by DataBindingUtil from the call site, so it must match the
    // class mapped to this layout.
    return DataBindingUtil.inflate(inflater, R.layout.item_document_personal, root, attachToRoot);
  }

  public static ItemDocumentPersonalBinding bind(@NonNull View view) {
    // Expects a view already inflated from item_document_personal; this class adds nothing beyond
    // the base binding.
    return DataBindingUtil.bind(view);
  }
}
