/*
 * A data binding class for the view_status layout that declares no views or variables of its own.
 * Instances are made through DataBindingUtil, which maps the layout to this class.
 */
package ru.obvera.feed.databinding;

import ru.obvera.core.databinding.NoExpressionDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import ru.obvera.feed.R;

/**
 * A data binding for R.layout.view_status, created by DataBinderMapperImpl for a view tagged
 * "layout/view_status_0".
 */
public class ViewStatusBinding extends NoExpressionDataBinding {
  public ViewStatusBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }

  @NonNull
  public static ViewStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Returns the binding that DataBindingUtil produces for view_status, and passes root and
    // attachToRoot straight through.
    return DataBindingUtil.inflate(inflater, R.layout.view_status, root, attachToRoot);
  }

  public static ViewStatusBinding bind(@NonNull View view) {
    // Returns the binding already attached to the view if one exists; otherwise it makes one from
    // the view's layout tag.
    return DataBindingUtil.bind(view);
  }
}
