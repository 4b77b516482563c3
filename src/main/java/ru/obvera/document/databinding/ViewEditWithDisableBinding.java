/*
 * Provides a binding for the view_edit_with_disable layout that carries no variables and no field
 * per child view, so code holding it can reach only the root and what NoExpressionDataBinding
 * offers; inflate builds the layout and bind wraps an existing one.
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
 * A data binding for R.layout.view_edit_with_disable, created by DataBinderMapperImpl for a view tagged
 * "layout/view_edit_with_disable_0".
 */
public class ViewEditWithDisableBinding extends NoExpressionDataBinding {
  public ViewEditWithDisableBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }

  @NonNull
  public static ViewEditWithDisableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.view_edit_with_disable, root, attachToRoot);
  }

  public static ViewEditWithDisableBinding bind(@NonNull View view) {
    // Both factory methods go through DataBindingUtil, so the same binding class results whichever
    // one is used.
    return DataBindingUtil.bind(view);
  }
}
