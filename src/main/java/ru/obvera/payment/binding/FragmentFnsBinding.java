/*
 * Gives typed references to the views of the fragment_fns layout: a toolbar, an included error
 * block, an included shimmer, scrolling content with a title, and an action row with two buttons.
 * Both inflate overloads end in bind. bind resolves every required view by id in a fixed order and
 * builds the immutable holder only once all are found, throwing on the first one that is missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import java.lang.NullPointerException;
import java.lang.String;
import ru.obvera.payment.R;
import ru.obvera.uicomponents.binding.ViewErrorUiKitBinding;

/**
 * A view binding for R.layout.fragment_fns. Provides type safe access to views.
 */
public final class FragmentFnsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar ffToolbar;

  /**
   * Holds the nested binding for the included error layout, built from the include's root view
   * rather than kept as a bare View.
   */
  @NonNull
  public final ViewErrorUiKitBinding ffIncError;

  @NonNull
  public final LayoutBillShimmerBinding ffIncShimmer;

  @NonNull
  public final NestedScrollView ffNsvContent;

  @NonNull
  public final TextView ffTvTitle;

  @NonNull
  public final LinearLayout ffLlActions;

  @NonNull
  public final MaterialButton ffBtnPay;

  @NonNull
  public final MaterialButton ffBtnToFns;

  private FragmentFnsBinding(@NonNull LinearLayout rootView, @NonNull Toolbar ffToolbar, @NonNull ViewErrorUiKitBinding ffIncError, @NonNull LayoutBillShimmerBinding ffIncShimmer, @NonNull NestedScrollView ffNsvContent, @NonNull TextView ffTvTitle, @NonNull LinearLayout ffLlActions, @NonNull MaterialButton ffBtnPay, @NonNull MaterialButton ffBtnToFns) {
    this.rootView = rootView;
    this.ffToolbar = ffToolbar;
    this.ffIncError = ffIncError;
    this.ffIncShimmer = ffIncShimmer;
    this.ffNsvContent = ffNsvContent;
    this.ffTvTitle = ffTvTitle;
    this.ffLlActions = ffLlActions;
    this.ffBtnPay = ffBtnPay;
    this.ffBtnToFns = ffBtnToFns;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFnsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are generated from it; attaching is
    // done separately below, so the returned view is always the layout root and never the parent.
    View root = inflater.inflate(R.layout.fragment_fns, parent, false);
    // Callers passing true must also pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFnsBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was not found.
    int id;
    // Each lookup breaks out of this labeled block on null; the block otherwise ends in a return,
    // so a break is the only way to reach the exception below.
    missingId: {
      id = R.id.ff_toolbar;
      Toolbar ffToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ffToolbar == null) {
        break missingId;
      }

      id = R.id.ff_inc_error;
      View ffIncErrorView = ViewBindings.findChildViewById(rootView, id);
      if (ffIncErrorView == null) {
        break missingId;
      }
      // Included layouts are found as plain Views and then wrapped by their own binding class.
      ViewErrorUiKitBinding ffIncError = ViewErrorUiKitBinding.bind(ffIncErrorView);

      id = R.id.ff_inc_shimmer;
      View ffIncShimmerView = ViewBindings.findChildViewById(rootView, id);
      if (ffIncShimmerView == null) {
        break missingId;
      }
      LayoutBillShimmerBinding ffIncShimmer = LayoutBillShimmerBinding.bind(ffIncShimmerView);

      id = R.id.ff_nsv_content;
      NestedScrollView ffNsvContent = ViewBindings.findChildViewById(rootView, id);
      if (ffNsvContent == null) {
        break missingId;
      }

      id = R.id.ff_tv_title;
      TextView ffTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (ffTvTitle == null) {
        break missingId;
      }

      id = R.id.ff_ll_actions;
      LinearLayout ffLlActions = ViewBindings.findChildViewById(rootView, id);
      if (ffLlActions == null) {
        break missingId;
      }

      id = R.id.ff_btn_pay;
      MaterialButton ffBtnPay = ViewBindings.findChildViewById(rootView, id);
      if (ffBtnPay == null) {
        break missingId;
      }

      id = R.id.ff_btn_to_fns;
      MaterialButton ffBtnToFns = ViewBindings.findChildViewById(rootView, id);
      if (ffBtnToFns == null) {
        break missingId;
      }

      // Reached only when all eight views were found; the cast assumes the layout root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new FragmentFnsBinding((LinearLayout) rootView, ffToolbar, ffIncError, ffIncShimmer, ffNsvContent, ffTvTitle, ffLlActions, ffBtnPay, ffBtnToFns);
    }
    // For example, a missing pay button gives a message ending in the resource name for
    // ff_btn_pay, in the package:id/ff_btn_pay form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

