/*
 * Binds a LinearLayout layout with one required Button under the id button. inflate builds the
 * tree and delegates to bind, which resolves the button and throws with its resource name if it is
 * absent. A returned binding therefore always carries a button.
 */
package ru.obvera.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.obvera.profile.R;

/**
 * A view binding for R.layout.electronic_signature_no_active. Provides type safe access to views.
 */
public final class ElectronicSignatureNoActiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button;

  private ElectronicSignatureNoActiveBinding(@NonNull LinearLayout rootView, @NonNull Button button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElectronicSignatureNoActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElectronicSignatureNoActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added by hand only when attachToParent is true. A true flag with a
    // null parent throws NullPointerException on the addView call.
    View root = inflater.inflate(R.layout.electronic_signature_no_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElectronicSignatureNoActiveBinding bind(@NonNull View rootView) {
    int id;
    // A single lookup guards the shared error path, so any failure here reports
    // "<package>:id/button".
    missingId: {
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ElectronicSignatureNoActiveBinding((LinearLayout) rootView, button);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
