/*
 * Binds a policy page layout: a LinearLayout root with a toolbar, a NestedScrollView, a GuWebView,
 * an error container and its message text. bind checks the five children in that order and builds
 * the binding once all are found. Otherwise it throws a NullPointerException with the first
 * missing view's resource name. Both inflate overloads go through bind, so freshly inflated views
 * and existing views pass the same checks.
 */
package ru.obvera.profile.databinding;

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
import ru.obvera.profile.R;
import ru.obvera.uicomponents.view.GuWebView;

/**
 * A view binding for R.layout.policy_fragment. Provides type safe access to views.
 */
public final class PolicyFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar fpToolbar;

  @NonNull
  public final NestedScrollView fpScroll;

  @NonNull
  public final GuWebView fpWebView;

  @NonNull
  public final LinearLayout fpLlError;

  @NonNull
  public final TextView fpTvErrorMessage;

  private PolicyFragmentBinding(@NonNull LinearLayout rootView, @NonNull Toolbar fpToolbar, @NonNull NestedScrollView fpScroll, @NonNull GuWebView fpWebView, @NonNull LinearLayout fpLlError, @NonNull TextView fpTvErrorMessage) {
    this.rootView = rootView;
    this.fpToolbar = fpToolbar;
    this.fpScroll = fpScroll;
    this.fpWebView = fpWebView;
    this.fpLlError = fpLlError;
    this.fpTvErrorMessage = fpTvErrorMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PolicyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PolicyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; attaching follows only when it is requested.
    View root = inflater.inflate(R.layout.policy_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PolicyFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The id tracks the view being searched, so the message after the block names it; for example,
    // if only fp_ll_error is absent, the three earlier lookups pass, its name is reported and
    // fp_tv_error_message is never searched.
    missingId: {
      id = R.id.fp_toolbar;
      Toolbar fpToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fpToolbar == null) {
        break missingId;
      }

      id = R.id.fp_scroll;
      NestedScrollView fpScroll = ViewBindings.findChildViewById(rootView, id);
      if (fpScroll == null) {
        break missingId;
      }

      id = R.id.fp_web_view;
      GuWebView fpWebView = ViewBindings.findChildViewById(rootView, id);
      if (fpWebView == null) {
        break missingId;
      }

      id = R.id.fp_ll_error;
      LinearLayout fpLlError = ViewBindings.findChildViewById(rootView, id);
      if (fpLlError == null) {
        break missingId;
      }

      id = R.id.fp_tv_error_message;
      TextView fpTvErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (fpTvErrorMessage == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new PolicyFragmentBinding((LinearLayout) rootView, fpToolbar, fpScroll, fpWebView, fpLlError, fpTvErrorMessage);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
