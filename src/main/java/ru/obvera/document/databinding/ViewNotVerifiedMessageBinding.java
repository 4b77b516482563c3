/*
 * Binds the view_not_verified_message layout through DataBindingUtil, declaring no variables and
 * no child view fields. inflate creates the layout, bind wraps an already inflated root, and any
 * further binding behaviour comes from NoExpressionDataBinding.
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
 * A data binding for R.layout.view_not_verified_message, created by DataBinderMapperImpl for a view tagged
 * "layout/view_not_verified_message_0".
 */
public class ViewNotVerifiedMessageBinding extends NoExpressionDataBinding {
  public ViewNotVerifiedMessageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }

  @NonNull
  public static ViewNotVerifiedMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing root with attachToRoot false still lets root provide the layout parameters without
    // adding the view to it.
    return DataBindingUtil.inflate(inflater, R.layout.view_not_verified_message, root, attachToRoot);
  }

  public static ViewNotVerifiedMessageBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
