/*
 * Wraps a bottom sheet whose root is a LinearLayout and exposes one help option text view, found
 * once when the binding is built.
 */
package ru.obvera.document.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import ru.obvera.document.R;

/**
 * A view binding for R.layout.options_bottom_sheet. Provides type safe access to views.
 */
public final class OptionsBottomSheetBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView helpOption;

  private OptionsBottomSheetBinding(@NonNull android.widget.LinearLayout rootView) {
    this.rootView = rootView;
    // Uses findViewById directly with no missing-id check, so bind never throws for this view.
    // helpOption holds whatever findViewById returns, which is null if the id is absent.
    this.helpOption = rootView.findViewById(R.id.help_option);
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.options_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptionsBottomSheetBinding bind(@NonNull View rootView) {
    // The cast is the only check here: a root that is not a LinearLayout throws
    // ClassCastException.
    return new OptionsBottomSheetBinding((android.widget.LinearLayout) rootView);
  }
}
