/*
 * A data binding class for the view_status_last_invitation layout that declares no view fields or
 * variables. Creation is left to DataBindingUtil, which maps the layout to this class.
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
 * A data binding for R.layout.view_status_last_invitation, created by DataBinderMapperImpl for a view tagged
 * "layout/view_status_last_invitation_0".
 */
public class ViewStatusLastInvitationBinding extends NoExpressionDataBinding {
  public ViewStatusLastInvitationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }

  @NonNull
  public static ViewStatusLastInvitationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates view_status_last_invitation with DataBindingUtil and returns its binding; root and
    // attachToRoot are passed straight on.
    return DataBindingUtil.inflate(inflater, R.layout.view_status_last_invitation, root, attachToRoot);
  }

  public static ViewStatusLastInvitationBinding bind(@NonNull View view) {
    // Reuses the binding already attached to the view, or makes one from the view's layout tag.
    return DataBindingUtil.bind(view);
  }
}
