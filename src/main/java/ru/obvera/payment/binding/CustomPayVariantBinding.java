/*
 * Binds the pay-variant item layout, a FrameLayout root holding a background view, a left image
 * and a title. Both inflate methods call bind, which finds the three children and fails on the
 * first one that is absent.
 */
package ru.obvera.payment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.obvera.payment.R;

/**
 * A view binding for R.layout.custom_pay_variant. Provides type safe access to views.
 */
public final class CustomPayVariantBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View ipvBackground;

  @NonNull
  public final ImageView ipvIvLeft;

  @NonNull
  public final TextView ipvTvTitle;

  private CustomPayVariantBinding(@NonNull FrameLayout rootView, @NonNull View ipvBackground, @NonNull ImageView ipvIvLeft, @NonNull TextView ipvTvTitle) {
    this.rootView = rootView;
    this.ipvBackground = ipvBackground;
    this.ipvIvLeft = ipvIvLeft;
    this.ipvTvTitle = ipvTvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPayVariantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPayVariantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout parameters for that parent
    // while still returning the root itself for bind. Attaching with attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.custom_pay_variant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPayVariantBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so after a break it names the missing view.
    // ipvBackground is typed as a plain View, so any view class with that id is accepted.
    missingId: {
      id = R.id.ipvBackground;
      View ipvBackground = ViewBindings.findChildViewById(rootView, id);
      if (ipvBackground == null) {
        break missingId;
      }

      id = R.id.ipvIvLeft;
      ImageView ipvIvLeft = ViewBindings.findChildViewById(rootView, id);
      if (ipvIvLeft == null) {
        break missingId;
      }

      id = R.id.ipvTvTitle;
      TextView ipvTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (ipvTvTitle == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast with a ClassCastException.
      return new CustomPayVariantBinding((FrameLayout) rootView, ipvBackground, ipvIvLeft, ipvTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
