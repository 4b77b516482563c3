/*
 * Wraps the services_shimmer layout and binds no child views, so the binding holds only its root.
 * inflate creates the tree, and bind casts the given view to LinearLayout without any lookup.
 * CategoryListFragmentWidgetBinding builds its placeholder through this bind.
 */
package ru.obvera.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.obvera.services.R;

/**
 * A view binding for R.layout.services_shimmer. Provides type safe access to views.
 */
public final class ServicesShimmerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;


  private ServicesShimmerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;

  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServicesShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServicesShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.services_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServicesShimmerBinding bind(@NonNull View rootView) {
    // There are no id lookups to fail, so this explicit check is the only guard: a null root fails
    // with the message rootView instead of at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ServicesShimmerBinding((LinearLayout) rootView);
  }
}
