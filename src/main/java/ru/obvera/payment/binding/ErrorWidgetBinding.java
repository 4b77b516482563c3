/*
 * Binds the error_widget layout, a FrameLayout root with one required Switch. inflate passes the
 * new root to bind, which throws a NullPointerException naming error_switch if that child is
 * absent, and otherwise wraps the root and the switch.
 */
package ru.obvera.payment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Switch;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;
import ru.obvera.payment.R;

/**
 * A view binding for R.layout.error_widget. Provides type safe access to views.
 */
public final class ErrorWidgetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Switch errorSwitch;

  private ErrorWidgetBinding(@NonNull FrameLayout rootView, @NonNull Switch errorSwitch) {
    this.rootView = rootView;
    this.errorSwitch = errorSwitch;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root for bind, while parent only supplies layout
    // params. Adding to parent happens only when attachToParent is true, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.error_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorWidgetBinding bind(@NonNull View rootView) {
    int id;
    // There is a single lookup, so a break can only leave id as R.id.error_switch, and that is the
    // name any failure message carries.
    missingId: {
      id = R.id.error_switch;
      Switch errorSwitch = ViewBindings.findChildViewById(rootView, id);
      if (errorSwitch == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a FrameLayout.
      return new ErrorWidgetBinding((FrameLayout) rootView, errorSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
