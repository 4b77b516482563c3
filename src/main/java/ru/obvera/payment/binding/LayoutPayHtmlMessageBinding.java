/*
 * Wraps R.layout.layout_pay_html_message: a LinearLayout root with one required TextView,
 * lphmTvHtmlMessage. inflate produces the view tree and returns the result of bind. bind builds
 * the binding only once that TextView has been found under the root.
 */
package ru.obvera.payment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.obvera.payment.R;

/**
 * A view binding for R.layout.layout_pay_html_message. Provides type safe access to views.
 */
public final class LayoutPayHtmlMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lphmTvHtmlMessage;

  private LayoutPayHtmlMessageBinding(@NonNull LinearLayout rootView, @NonNull TextView lphmTvHtmlMessage) {
    this.rootView = rootView;
    this.lphmTvHtmlMessage = lphmTvHtmlMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPayHtmlMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root receives no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPayHtmlMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_pay_html_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPayHtmlMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // On a null lookup the block exits with id still holding R.id.lphmTvHtmlMessage, which the
      // exception then names.
      id = R.id.lphmTvHtmlMessage;
      TextView lphmTvHtmlMessage = ViewBindings.findChildViewById(rootView, id);
      if (lphmTvHtmlMessage == null) {
        break missingId;
      }

      // Throws ClassCastException if the root given to bind is not a LinearLayout, the type
      // getRoot returns.
      return new LayoutPayHtmlMessageBinding((LinearLayout) rootView, lphmTvHtmlMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
