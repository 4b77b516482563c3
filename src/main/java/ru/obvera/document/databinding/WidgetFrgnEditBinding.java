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
 * A data binding for R.layout.widget_frgn_edit, created by DataBinderMapperImpl for a view tagged
 * "layout/widget_frgn_edit_0".
 */
public class WidgetFrgnEditBinding extends NoExpressionDataBinding {
  public WidgetFrgnEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }

  @NonNull
  public static WidgetFrgnEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.widget_frgn_edit, root, attachToRoot);
  }

  public static WidgetFrgnEditBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
