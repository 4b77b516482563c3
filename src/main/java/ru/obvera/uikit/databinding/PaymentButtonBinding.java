/*
 * Inflates or wraps the payment button layout and exposes its root and three text views. Both
 * inflate overloads end in bind, which looks up each view by id under the root and throws if any
 * is absent. A binding object is therefore only built when all its views are present.
 */
package ru.obvera.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.obvera.uikit.R;

/**
 * A view binding for R.layout.payment_button. Provides type safe access to views.
 */
public final class PaymentButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout button;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView totalWithoutDiscount;

  private PaymentButtonBinding(@NonNull FrameLayout rootView, @NonNull TextView text, @NonNull TextView total, @NonNull TextView totalWithoutDiscount) {
    this.rootView = rootView;
    // The root frame itself is the button, so button and getRoot return the same view.
    this.button = rootView;
    this.text = text;
    this.total = total;
    this.totalWithoutDiscount = totalWithoutDiscount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root and not the parent; when
    // asked, the root is attached by hand afterwards.
    View root = inflater.inflate(R.layout.payment_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentButtonBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so after a break the id names the first view that was not
    // found.
    missingId: {
      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.total_without_discount;
      TextView totalWithoutDiscount = ViewBindings.findChildViewById(rootView, id);
      if (totalWithoutDiscount == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other view makes this cast throw.
      return new PaymentButtonBinding((FrameLayout) rootView, text, total, totalWithoutDiscount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
