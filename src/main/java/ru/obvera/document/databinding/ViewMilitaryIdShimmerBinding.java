/*
 * Offers a view binding for view_military_id_shimmer, whose root is itself a ShimmerFrameLayout,
 * so rootView and vmisCvRoot hold the same object. inflate builds the layout and hands its root to
 * bind, which casts it and builds the binding.
 */
package ru.obvera.document.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.facebook.shimmer.ShimmerFrameLayout;
import java.lang.NullPointerException;
import java.lang.Override;
import ru.obvera.document.R;

/**
 * A view binding for R.layout.view_military_id_shimmer. Provides type safe access to views.
 */
public final class ViewMilitaryIdShimmerBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout vmisCvRoot;

  private ViewMilitaryIdShimmerBinding(@NonNull ShimmerFrameLayout rootView, @NonNull ShimmerFrameLayout vmisCvRoot) {
    this.rootView = rootView;
    this.vmisCvRoot = vmisCvRoot;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMilitaryIdShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the parent supply layout parameters;
    // the view is attached separately below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_military_id_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMilitaryIdShimmerBinding bind(@NonNull View rootView) {
    // A null view fails fast with the parameter name, and a root that is not a ShimmerFrameLayout
    // fails the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    ShimmerFrameLayout vmisCvRoot = (ShimmerFrameLayout) rootView;
    return new ViewMilitaryIdShimmerBinding((ShimmerFrameLayout) rootView, vmisCvRoot);
  }
}
