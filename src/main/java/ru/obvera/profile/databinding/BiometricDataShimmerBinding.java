/*
 * Binds the shimmer placeholder layout, whose FrameLayout root must hold one child, fb_sf. Besides
 * direct inflation, BiometricDataFragmentBinding reaches this class by calling bind on its
 * fb_inc_shimmer include.
 */
package ru.obvera.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.obvera.profile.R;

/**
 * A view binding for R.layout.biometric_data_shimmer. Provides type safe access to views.
 */
public final class BiometricDataShimmerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View fbSf;

  private BiometricDataShimmerBinding(@NonNull FrameLayout rootView, @NonNull View fbSf) {
    this.rootView = rootView;
    this.fbSf = fbSf;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BiometricDataShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BiometricDataShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent only for layout params; a true attachToParent with a null parent
    // fails on addView.
    View root = inflater.inflate(R.layout.biometric_data_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BiometricDataShimmerBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the labelled block only routes the null case to the shared throw
    // below, with id set to fb_sf.
    missingId: {
      id = R.id.fb_sf;
      View fbSf = ViewBindings.findChildViewById(rootView, id);
      if (fbSf == null) {
        break missingId;
      }

      // Casting to FrameLayout ties this holder to a layout whose top view is a FrameLayout; any
      // other type throws.
      return new BiometricDataShimmerBinding((FrameLayout) rootView, fbSf);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
