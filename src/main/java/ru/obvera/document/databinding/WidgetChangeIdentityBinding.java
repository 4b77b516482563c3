/*
 * Provides the widget_change_identity layout's binding, which holds no variables and no named
 * child views. It is produced either by inflate, which builds the layout, or by bind, which wraps
 * a built one, with behaviour coming from NoExpressionDataBinding.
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
 * A data binding for R.layout.widget_change_identity, created by DataBinderMapperImpl for a view tagged
 * "layout/widget_change_identity_0".
 */
public class WidgetChangeIdentityBinding extends NoExpressionDataBinding {
  public WidgetChangeIdentityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }

  @NonNull
  public static WidgetChangeIdentityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The layout id is fixed here, so this class always binds widget_change_identity.
    return DataBindingUtil.inflate(inflater, R.layout.widget_change_identity, root, attachToRoot);
  }

  public static WidgetChangeIdentityBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
