/*
 * Binds the duty-state screen layout: a LinearLayout root with a toolbar, a title, scrolling
 * content, a fragment container and three included sub-layouts, each wrapped in its own binding.
 * inflate creates the view tree and hands it to bind. bind resolves every id in a fixed order and
 * either builds an instance holding all of them or throws for the first one missing. Fields are
 * final and set once in the private constructor, so an instance only exists when all views were
 * found.
 */
package ru.obvera.payment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import java.lang.NullPointerException;
import java.lang.String;
import ru.obvera.payment.R;
import ru.obvera.uicomponents.binding.ViewErrorUiKitBinding;

/**
 * A view binding for R.layout.fragment_duty_state. Provides type safe access to views.
 */
public final class StateDutyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Included layout; the field is that layout's own binding, built from the view that carries the
   * include id.
   */
  @NonNull
  public final ViewErrorUiKitBinding fdsIncError;

  @NonNull
  public final LayoutBillShimmerBinding fdsIncShimmer;

  @NonNull
  public final NestedScrollView fdsNsvContent;

  @NonNull
  public final TextView title;

  /**
   * Container for a fragment; this binding only holds the reference and adds no fragment.
   */
  @NonNull
  public final FragmentContainerView billContentContainer;

  @NonNull
  public final LayoutPayButtonBinding fdsIncPayButton;

  private StateDutyBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull ViewErrorUiKitBinding fdsIncError, @NonNull LayoutBillShimmerBinding fdsIncShimmer, @NonNull NestedScrollView fdsNsvContent, @NonNull TextView title, @NonNull FragmentContainerView billContentContainer, @NonNull LayoutPayButtonBinding fdsIncPayButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.fdsIncError = fdsIncError;
    this.fdsIncShimmer = fdsIncShimmer;
    this.fdsNsvContent = fdsNsvContent;
    this.title = title;
    this.billContentContainer = billContentContainer;
    this.fdsIncPayButton = fdsIncPayButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StateDutyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StateDutyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; parent still decides the root's layout
    // parameters.
    View root = inflater.inflate(R.layout.fragment_duty_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StateDutyBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, and the first null exits the block, so the error always
    // names the earliest missing id; for example, with both title and the pay button absent, only
    // title is reported.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.fds_inc_error;
      View fdsIncErrorView = ViewBindings.findChildViewById(rootView, id);
      if (fdsIncErrorView == null) {
        break missingId;
      }
      // Only the include's root is checked here; its inner views are resolved by the nested
      // binding's bind.
      ViewErrorUiKitBinding fdsIncError = ViewErrorUiKitBinding.bind(fdsIncErrorView);

      id = R.id.fds_inc_shimmer;
      View fdsIncShimmerView = ViewBindings.findChildViewById(rootView, id);
      if (fdsIncShimmerView == null) {
        break missingId;
      }
      LayoutBillShimmerBinding fdsIncShimmer = LayoutBillShimmerBinding.bind(fdsIncShimmerView);

      id = R.id.fds_nsv_content;
      NestedScrollView fdsNsvContent = ViewBindings.findChildViewById(rootView, id);
      if (fdsNsvContent == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.bill_content_container;
      FragmentContainerView billContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (billContentContainer == null) {
        break missingId;
      }

      id = R.id.fds_inc_pay_button;
      View fdsIncPayButtonView = ViewBindings.findChildViewById(rootView, id);
      if (fdsIncPayButtonView == null) {
        break missingId;
      }
      LayoutPayButtonBinding fdsIncPayButton = LayoutPayButtonBinding.bind(fdsIncPayButtonView);

      return new StateDutyBinding((LinearLayout) rootView, toolbar, fdsIncError, fdsIncShimmer, fdsNsvContent, title, billContentContainer, fdsIncPayButton);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

