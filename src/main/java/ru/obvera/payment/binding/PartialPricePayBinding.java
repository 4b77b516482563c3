/*
 * Gives typed access to the partial_price_pay layout, a FrameLayout root wrapping a single
 * GuEditText field. Inflation through either overload ends in bind, which fails with a
 * NullPointerException naming wppPartialPriceField when that view is absent.
 */
package ru.obvera.payment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.obvera.payment.R;
import ru.obvera.uicomponents.view.edit_text.GuEditText;

/**
 * A view binding for R.layout.partial_price_pay. Provides type safe access to views.
 */
public final class PartialPricePayBinding implements ViewBinding {
  /**
   * The root is a FrameLayout, so getRoot and the cast in bind use FrameLayout here rather than
   * LinearLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final GuEditText wppPartialPriceField;

  private PartialPricePayBinding(@NonNull FrameLayout rootView, @NonNull GuEditText wppPartialPriceField) {
    this.rootView = rootView;
    this.wppPartialPriceField = wppPartialPriceField;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialPricePayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialPricePayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; attaching is done by addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.partial_price_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialPricePayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.wppPartialPriceField;
      // Assigning to GuEditText means a view of another class under this id throws
      // ClassCastException instead of failing the null check.
      GuEditText wppPartialPriceField = ViewBindings.findChildViewById(rootView, id);
      if (wppPartialPriceField == null) {
        break missingId;
      }
      return new PartialPricePayBinding((FrameLayout) rootView, wppPartialPriceField);
    }
    // Only reached when the one lookup failed, so id always holds wppPartialPriceField here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
