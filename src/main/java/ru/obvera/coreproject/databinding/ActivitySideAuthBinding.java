/*
 * View binding for a layout whose root is a FrameLayout with no bound child views. inflate creates
 * the root, and getRoot returns it.
 */
package ru.obvera.coreproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.rostel.R;

/**
 * A view binding for R.layout.activity_side_auth. Provides type safe access to views.
 */
public final class ActivitySideAuthBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ActivitySideAuthBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySideAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, so no parent layout params apply until the caller adds the root
    // somewhere. The cast requires the root to be a FrameLayout.
    View root = inflater.inflate(R.layout.activity_side_auth, null, false);
    return new ActivitySideAuthBinding((FrameLayout) root);
  }
}
