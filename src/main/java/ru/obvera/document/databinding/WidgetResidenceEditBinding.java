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
 * A data binding for R.layout.widget_residence_edit, created by DataBinderMapperImpl for a view tagged
 * "layout/widget_residence_edit_0".
 */
public class WidgetResidenceEditBinding extends NoExpressionDataBinding {
  public WidgetResidenceEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }

  @NonNull
  public static WidgetResidenceEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.widget_residence_edit, root, attachToRoot);
  }

  public static WidgetResidenceEditBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
