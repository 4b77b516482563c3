/*
 * Holds the inflated component_cancel_dialog layout and its positive and negative buttons. Both
 * inflate overloads lead to bind, which casts the root to LinearLayout and lets the constructor
 * fetch the two buttons by id.
 */
package ru.obvera.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import ru.obvera.feed.R;

/**
 * A view binding for R.layout.component_cancel_dialog. Provides type safe access to views.
 */
public final class ComponentCancelDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button positiveBtn;

  @NonNull
  public final Button negativeBtn;

  private ComponentCancelDialogBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.positiveBtn = rootView.findViewById(R.id.positive_btn);
    this.negativeBtn = rootView.findViewById(R.id.negative_btn);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentCancelDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentCancelDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is passed as false so the parent only supplies layout parameters and inflate
    // returns the inflated root rather than the parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.component_cancel_dialog, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentCancelDialogBinding bind(@NonNull View rootView) {
    return new ComponentCancelDialogBinding((LinearLayout) rootView);
  }
}
