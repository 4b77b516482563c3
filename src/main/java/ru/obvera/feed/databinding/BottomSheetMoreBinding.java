/*
 * Wraps an inflated bottom_sheet_more layout, whose root must be a LinearLayout, and exposes its
 * settings and cancel buttons as fields. Callers either inflate the layout through one of the two
 * inflate overloads or pass an existing root to bind. Both paths end in the private constructor,
 * which looks the buttons up once.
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
 * A view binding for R.layout.bottom_sheet_more. Provides type safe access to views.
 */
public final class BottomSheetMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSettings;

  @NonNull
  public final Button btnCancel;

  private BottomSheetMoreBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    // findViewById searches the root and its descendants and returns null for an id it cannot
    // find; no check follows here.
    this.btnSettings = rootView.findViewById(R.id.btn_settings);
    this.btnCancel = rootView.findViewById(R.id.btn_cancel);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetMoreBinding bind(@NonNull View rootView) {
    return new BottomSheetMoreBinding((LinearLayout) rootView);
  }
}
