/*
 * A data binding class for the view_status_invite_equeue layout that exposes no views or variables
 * of its own. DataBindingUtil creates instances after resolving this layout to the class.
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
 * A data binding for R.layout.view_status_invite_equeue, created by DataBinderMapperImpl for a view tagged
 * "layout/view_status_invite_equeue_0".
 */
public class ViewStatusInviteEqueueBinding extends NoExpressionDataBinding {
  public ViewStatusInviteEqueueBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }

  @NonNull
  public static ViewStatusInviteEqueueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // DataBindingUtil inflates view_status_invite_equeue and returns the typed binding; root and
    // attachToRoot go through unchanged.
    return DataBindingUtil.inflate(inflater, R.layout.view_status_invite_equeue, root, attachToRoot);
  }

  public static ViewStatusInviteEqueueBinding bind(@NonNull View view) {
    // Returns the existing binding of the view when there is one, otherwise creates it from the
    // view's layout tag.
    return DataBindingUtil.bind(view);
  }
}
