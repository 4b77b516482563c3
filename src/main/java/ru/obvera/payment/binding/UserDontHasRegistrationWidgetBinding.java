/*
 * Binds a LinearLayout layout with two required buttons, register and skip, found by id in that
 * order. The inflate overloads create the view tree and pass it to bind, which returns an instance
 * only when both buttons exist and otherwise throws naming the first missing one.
 */
package ru.obvera.payment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.obvera.payment.R;

/**
 * A view binding for R.layout.user_dont_has_registration_widget. Provides type safe access to views.
 */
public final class UserDontHasRegistrationWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button registerButton;

  @NonNull
  public final Button skipButton;

  private UserDontHasRegistrationWidgetBinding(@NonNull LinearLayout rootView, @NonNull Button registerButton, @NonNull Button skipButton) {
    this.rootView = rootView;
    this.registerButton = registerButton;
    this.skipButton = skipButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserDontHasRegistrationWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserDontHasRegistrationWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_dont_has_registration_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserDontHasRegistrationWidgetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If registerButton is absent, skipButton is never looked up and the error names
      // registerButton's id.
      id = R.id.registerButton;
      Button registerButton = ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      id = R.id.skipButton;
      Button skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, matching getRoot's return type.
      return new UserDontHasRegistrationWidgetBinding((LinearLayout) rootView, registerButton, skipButton);
    }
    // getResourceName resolves the id that failed to the form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
