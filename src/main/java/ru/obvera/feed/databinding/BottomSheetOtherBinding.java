/*
 * Wraps a bottom_sheet_other layout whose whole content is a single TextView. inflate builds the
 * view and hands it to bind, which casts it and constructs the binding.
 */
package ru.obvera.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import ru.obvera.feed.R;

/**
 * A view binding for R.layout.bottom_sheet_other. Provides type safe access to views.
 */
public final class BottomSheetOtherBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView msbsdTvText4;

  private BottomSheetOtherBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
    // The root is itself the text view, so this field and getRoot return the same object and no
    // lookup is needed.
    this.msbsdTvText4 = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetOtherBinding bind(@NonNull View rootView) {
    // A root of any other class throws ClassCastException here.
    return new BottomSheetOtherBinding((TextView) rootView);
  }
}
