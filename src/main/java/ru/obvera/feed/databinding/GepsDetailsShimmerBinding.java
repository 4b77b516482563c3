/*
 * Wraps an included shimmer placeholder: bind takes the layout's FrameLayout root and looks up the
 * ShimmerFrameLayout inside it. There is no inflate method, so the binding is made from an already
 * inflated view, as GepsDetailsBinding does for fgd_shimmer.
 */
package ru.obvera.feed.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.facebook.shimmer.ShimmerFrameLayout;
import ru.obvera.feed.R;

/**
 * A view binding for R.layout.geps_details_shimmer. Provides type safe access to views.
 */
public final class GepsDetailsShimmerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  private GepsDetailsShimmerBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
    // A missing shimmer_layout id leaves this field null rather than failing.
    this.shimmerLayout = rootView.findViewById(R.id.shimmer_layout);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GepsDetailsShimmerBinding bind(@NonNull View rootView) {
    return new GepsDetailsShimmerBinding((FrameLayout) rootView);
  }
}
