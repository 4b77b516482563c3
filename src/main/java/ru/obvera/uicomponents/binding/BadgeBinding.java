/*
 * Binds the badge layout, a FrameLayout root holding a single icon ImageView; inflate creates the
 * layout, and bind checks that the icon is present before wrapping it.
 */
package ru.obvera.uicomponents.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.obvera.uicomponents.R;

/**
 * A view binding for R.layout.badge. Provides type safe access to views.
 */
public final class BadgeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView icon;

  private BadgeBinding(@NonNull FrameLayout rootView, @NonNull ImageView icon) {
    this.rootView = rootView;
    this.icon = icon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BadgeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes yield no layout params until the root is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BadgeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only required view; if it is absent, the exception names the icon id.
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a FrameLayout.
      return new BadgeBinding((FrameLayout) rootView, icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
