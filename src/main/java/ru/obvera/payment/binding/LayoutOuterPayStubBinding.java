/*
 * Wraps R.layout.layout_outer_pay_stub, whose root is itself a TextView with no child views to
 * resolve. inflate creates the view and passes it to bind, which only null-checks and casts it.
 * getRoot returns that same TextView.
 */
package ru.obvera.payment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import java.lang.NullPointerException;
import ru.obvera.payment.R;

/**
 * A view binding for R.layout.layout_outer_pay_stub. Provides type safe access to views.
 */
public final class LayoutOuterPayStubBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private LayoutOuterPayStubBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOuterPayStubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOuterPayStubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the view to parent itself. parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_outer_pay_stub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOuterPayStubBinding bind(@NonNull View rootView) {
    // With no child lookups, this check and the cast below are the only validation. A root that is
    // not a TextView throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new LayoutOuterPayStubBinding((TextView) rootView);
  }
}
