/*
 * Wraps the view_text_field layout in a binding with no variables and no child view fields;
 * inflate produces the layout via DataBindingUtil and bind adopts an existing root, with
 * everything else coming from NoExpressionDataBinding.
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
 * A data binding for R.layout.view_text_field, created by DataBinderMapperImpl for a view tagged
 * "layout/view_text_field_0".
 */
public class ViewTextFieldBinding extends NoExpressionDataBinding {
  public ViewTextFieldBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }

  @NonNull
  public static ViewTextFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.view_text_field, root, attachToRoot);
  }

  public static ViewTextFieldBinding bind(@NonNull View view) {
    // bind goes through DataBindingUtil rather than calling the constructor, so the binding is
    // created the same way as after inflate.
    return DataBindingUtil.bind(view);
  }
}
