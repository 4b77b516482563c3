/*
 * Gives typed access to an accept button and a decline button inside a LinearLayout. It has no
 * inflate method: bind is used on a child view, as InterdepartmentalRequestsBinding does for
 * fir_consent_state, and it throws a NullPointerException naming the first button it cannot find.
 */
package ru.obvera.profile.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.obvera.profile.R;

/**
 * A view binding for R.layout.interdepartmental_requests_consent_state. Provides type safe access to views.
 */
public final class InterdepartmentalRequestsConsentStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button accept;

  @NonNull
  public final Button decline;

  private InterdepartmentalRequestsConsentStateBinding(@NonNull LinearLayout rootView, @NonNull Button accept, @NonNull Button decline) {
    this.rootView = rootView;
    this.accept = accept;
    this.decline = decline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InterdepartmentalRequestsConsentStateBinding bind(@NonNull View rootView) {
    int id;
    // accept is checked before decline. When both are missing, the exception names accept.
    missingId: {
      id = R.id.accept;
      Button accept = ViewBindings.findChildViewById(rootView, id);
      if (accept == null) {
        break missingId;
      }
      id = R.id.decline;
      Button decline = ViewBindings.findChildViewById(rootView, id);
      if (decline == null) {
        break missingId;
      }
      // The child view must be a LinearLayout, or this cast throws ClassCastException.
      return new InterdepartmentalRequestsConsentStateBinding((LinearLayout) rootView, accept, decline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
