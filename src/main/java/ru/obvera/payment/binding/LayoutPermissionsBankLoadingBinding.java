/*
 * Wraps R.layout.layout_permissions_bank_loading, whose root is itself a ProgressBar. Only the
 * three-argument inflate is declared; it inflates the layout and hands the root to bind, which
 * performs no lookups and simply casts it.
 */
package ru.obvera.payment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import ru.obvera.payment.R;

/**
 * A view binding for R.layout.layout_permissions_bank_loading. Provides type safe access to views.
 */
public final class LayoutPermissionsBankLoadingBinding implements ViewBinding {
  @NonNull
  private final ProgressBar rootView;

  private LayoutPermissionsBankLoadingBinding(@NonNull ProgressBar rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPermissionsBankLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches through addView rather than through the inflater. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_permissions_bank_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPermissionsBankLoadingBinding bind(@NonNull View rootView) {
    // The cast is the only validation. Any root that is not a ProgressBar throws
    // ClassCastException.
    return new LayoutPermissionsBankLoadingBinding((ProgressBar) rootView);
  }
}
