/*
 * Binds the view_map_toolbar layout, a LinearLayout root, to typed fields: the included back-arrow
 * view wrapped in its own ViewMapBackArrowBinding, and an action ImageView. bind looks the
 * children up in a fixed order, the include first and the action icon second, and stops at the
 * first one it cannot find.
 */
package ru.obvera.departments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.obvera.departments.R;

/**
 * A view binding for R.layout.view_map_toolbar. Provides type safe access to views.
 */
public final class ViewMapToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewMapBackArrowBinding incBack;

  @NonNull
  public final ImageView ivAction;

  private ViewMapToolbarBinding(@NonNull LinearLayout rootView, @NonNull ViewMapBackArrowBinding incBack, @NonNull ImageView ivAction) {
    this.rootView = rootView;
    this.incBack = incBack;
    this.ivAction = ivAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMapToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMapToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_map_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMapToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The include is found by its include id and then handed to ViewMapBackArrowBinding.bind,
      // which checks for the arrow inside it. A missing arrow therefore throws from that call, not
      // from this block's error path.
      id = R.id.inc_back;
      View incBack = ViewBindings.findChildViewById(rootView, id);
      if (incBack == null) {
        break missingId;
      }
      ViewMapBackArrowBinding binding_incBack = ViewMapBackArrowBinding.bind(incBack);

      // id is reassigned before each lookup so the shared error path names whichever view was
      // missing. For example, a layout that lacks iv_action reports iv_action, not inc_back.
      id = R.id.iv_action;
      ImageView ivAction = ViewBindings.findChildViewById(rootView, id);
      if (ivAction == null) {
        break missingId;
      }

      // As in the back-arrow binding, the root must be a LinearLayout or the cast throws.
      return new ViewMapToolbarBinding((LinearLayout) rootView, binding_incBack, ivAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
