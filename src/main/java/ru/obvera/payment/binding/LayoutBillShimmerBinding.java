/*
 * Binds the layout_bill_shimmer layout, whose FrameLayout root is its only exposed view. inflate
 * creates the layout, attaches it on request, and passes it to bind. bind needs no child lookups
 * and only checks the root.
 */
package ru.obvera.payment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import java.lang.NullPointerException;
import ru.obvera.payment.R;

/**
 * A view binding for R.layout.layout_bill_shimmer. Provides type safe access to views.
 */
public final class LayoutBillShimmerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private LayoutBillShimmerBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBillShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBillShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_bill_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBillShimmerBinding bind(@NonNull View rootView) {
    // With no children to find, the only failure bind reports itself is a null root. It is thrown
    // before the cast so the message names rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root that is not a FrameLayout fails this cast with ClassCastException.
    return new LayoutBillShimmerBinding((FrameLayout) rootView);
  }
}
