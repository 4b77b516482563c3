/*
 * Gives typed access to a details screen whose LinearLayout root holds a toolbar, a message list,
 * a pay button in its container, and two included layouts. The shimmer and error layouts are
 * wrapped in their own bindings during construction, so building this binding also builds theirs.
 */
package ru.obvera.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import ru.obvera.feed.R;
import ru.obvera.uicomponents.binding.ViewErrorUiKitBinding;
import ru.obvera.uikit.view.control.button.PaymentButton;

/**
 * A view binding for R.layout.geps_details. Provides type safe access to views.
 */
public final class GepsDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar fgdToolbar;

  @NonNull
  public final GepsDetailsShimmerBinding fgdShimmer;

  @NonNull
  public final ViewErrorUiKitBinding fgdVError;

  @NonNull
  public final RecyclerView fgdRvMessageList;

  @NonNull
  public final FrameLayout fgdButtonContainer;

  @NonNull
  public final PaymentButton fgdPayButton;

  private GepsDetailsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.fgdToolbar = rootView.findViewById(R.id.fgd_toolbar);
    // GepsDetailsShimmerBinding.bind casts the found view to FrameLayout, so the included layout's
    // root must be one. A missing fgd_shimmer id fails there with NullPointerException when that
    // bind looks up its own child.
    this.fgdShimmer = GepsDetailsShimmerBinding.bind(rootView.findViewById(R.id.fgd_shimmer));
    this.fgdVError = ViewErrorUiKitBinding.bind(rootView.findViewById(R.id.fgd_v_error));
    // These remaining lookups use plain findViewById, so a missing id leaves its field null.
    this.fgdRvMessageList = rootView.findViewById(R.id.fgd_rv_message_list);
    this.fgdButtonContainer = rootView.findViewById(R.id.fgd_button_container);
    this.fgdPayButton = rootView.findViewById(R.id.fgd_pay_button);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GepsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GepsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching, so root is the layout's own root. A true attachToParent adds it
    // afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.geps_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GepsDetailsBinding bind(@NonNull View rootView) {
    // Throws ClassCastException when the root is not a LinearLayout.
    return new GepsDetailsBinding((LinearLayout) rootView);
  }
}
