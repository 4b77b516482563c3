/*
 * Binds the view_verifying_message layout with neither variables nor child view fields. Callers
 * obtain it by inflating the layout through inflate or by wrapping an inflated root through bind,
 * and behaviour beyond that comes from NoExpressionDataBinding.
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
 * A data binding for R.layout.view_verifying_message, created by DataBinderMapperImpl for a view tagged
 * "layout/view_verifying_message_0".
 */
public class ViewVerifyingMessageBinding extends NoExpressionDataBinding {
  public ViewVerifyingMessageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }

  @NonNull
  public static ViewVerifyingMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The layout id is fixed, and the binding type follows from this method's return type.
    return DataBindingUtil.inflate(inflater, R.layout.view_verifying_message, root, attachToRoot);
  }

  public static ViewVerifyingMessageBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
