/*
 * A data binding class for the view_status_department_comment layout that adds no view fields or
 * variables. Creation goes through DataBindingUtil, which picks this class from the layout.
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
 * A data binding for R.layout.view_status_department_comment, created by DataBinderMapperImpl for a view tagged
 * "layout/view_status_department_comment_0".
 */
public class ViewStatusDepartmentCommentBinding extends NoExpressionDataBinding {
  public ViewStatusDepartmentCommentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }

  @NonNull
  public static ViewStatusDepartmentCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // DataBindingUtil inflates view_status_department_comment and returns its binding; root and
    // attachToRoot are passed on unchanged.
    return DataBindingUtil.inflate(inflater, R.layout.view_status_department_comment, root, attachToRoot);
  }

  public static ViewStatusDepartmentCommentBinding bind(@NonNull View view) {
    // Reuses a binding already associated with the view, or creates one based on the view's layout
    // tag.
    return DataBindingUtil.bind(view);
  }
}
