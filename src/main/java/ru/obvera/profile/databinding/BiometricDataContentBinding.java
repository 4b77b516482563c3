/*
 * Wraps an inflated biometric content layout. inflate builds the view tree and passes it to bind,
 * which finds the one required child, the icon background, and stores it with the LinearLayout
 * root in an immutable holder. If that child is absent, bind throws a NullPointerException instead
 * of returning a holder.
 */
package ru.obvera.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.obvera.profile.R;

/**
 * A view binding for R.layout.biometric_data_content. Provides type safe access to views.
 */
public final class BiometricDataContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View biometricIconBackground;

  private BiometricDataContentBinding(@NonNull LinearLayout rootView, @NonNull View biometricIconBackground) {
    this.rootView = rootView;
    this.biometricIconBackground = biometricIconBackground;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BiometricDataContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BiometricDataContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for that
    // parent. Attaching is done by hand below, so attachToParent true with a null parent throws on
    // addView.
    View root = inflater.inflate(R.layout.biometric_data_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BiometricDataContentBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block skips the return and lands on the throw, with id still
    // holding the lookup that failed.
    missingId: {
      id = R.id.biometric_icon_background;
      View biometricIconBackground = ViewBindings.findChildViewById(rootView, id);
      if (biometricIconBackground == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a LinearLayout; any other type throws
      // ClassCastException.
      return new BiometricDataContentBinding((LinearLayout) rootView, biometricIconBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
