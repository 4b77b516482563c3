/*
 * Wraps a layout whose root is a single TextView. The root is the only view held, so bind needs no
 * child lookups: it checks for null and casts.
 */
package ru.obvera.document.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import java.lang.NullPointerException;
import java.lang.Override;
import ru.obvera.document.R;

/**
 * A view binding for R.layout.item_qr_code_error. Provides type safe access to views.
 */
public final class ItemQrCodeErrorBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemQrCodeErrorBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQrCodeErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQrCodeErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the result is the TextView itself. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_qr_code_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQrCodeErrorBinding bind(@NonNull View rootView) {
    // A null root throws at once with the parameter's name, rather than the null being stored and
    // surfacing later through getRoot.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException if the given view is not a TextView.
    return new ItemQrCodeErrorBinding((TextView) rootView);
  }
}
