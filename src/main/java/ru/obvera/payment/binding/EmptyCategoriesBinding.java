/*
 * Wraps the root LinearLayout of the empty_categories layout and holds no child views. Because
 * there is nothing to look up, bind only null-checks and casts the root. Both inflate overloads
 * end in that same bind.
 */
package ru.obvera.payment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;
import ru.obvera.payment.R;

/**
 * A view binding for R.layout.empty_categories. Provides type safe access to views.
 */
public final class EmptyCategoriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private EmptyCategoriesBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false makes inflate return the layout's own root, which
    // bind needs, while parent still supplies layout params. Attaching is left to the next step,
    // so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.empty_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyCategoriesBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast throws ClassCastException when rootView is not a LinearLayout.
    return new EmptyCategoriesBinding((LinearLayout) rootView);
  }
}
