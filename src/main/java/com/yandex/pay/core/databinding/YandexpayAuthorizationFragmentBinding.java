/*
 * Wraps the inflated authorization fragment layout and its progress bar view, which is checked to
 * exist when the binding is built. Both inflate overloads end in bind, which looks the bar up
 * under the root and returns a binding only if the bar is found.
 */
package com.yandex.pay.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yandex.pay.core.R;

/**
 * A view binding for R.layout.yandexpay_authorization_fragment. Provides type safe access to views.
 */
public final class YandexpayAuthorizationFragmentBinding implements ViewBinding {
  /**
   * The layout's top view, cast to LinearLayout in bind; a root of any other type fails there with
   * a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar yandexpayProgressBar;

  private YandexpayAuthorizationFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar yandexpayProgressBar) {
    this.rootView = rootView;
    this.yandexpayProgressBar = yandexpayProgressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YandexpayAuthorizationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YandexpayAuthorizationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so a given parent only supplies
    // layout params; attaching is done by addView below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.yandexpay_authorization_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YandexpayAuthorizationFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to one shared error path, with id still holding
    // the id that was not found.
    missingId: {
      id = R.id.yandexpay_progress_bar;
      ProgressBar yandexpayProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (yandexpayProgressBar == null) {
        break missingId;
      }

      return new YandexpayAuthorizationFragmentBinding((LinearLayout) rootView,
          yandexpayProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
