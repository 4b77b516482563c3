/*
 * Binds a layout whose root is itself a TextView, so there are no children to look up and the same
 * view is exposed both as root and as chipText. Only the three-argument inflate exists, so callers
 * always pass a parent argument and the attach flag.
 */
package ru.obvera.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import ru.obvera.profile.R;

/**
 * A view binding for R.layout.filter_chip. Provides type safe access to views.
 */
public final class FilterChipBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView chipText;

  private FilterChipBinding(@NonNull TextView rootView, @NonNull TextView chipText) {
    this.rootView = rootView;
    this.chipText = chipText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.filter_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterChipBinding bind(@NonNull View rootView) {
    // A null root gives a NullPointerException with the message "rootView" before the cast is
    // tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root that is not a TextView throws ClassCastException here.
    TextView chipText = (TextView) rootView;
    // The same object fills both fields, so changes made through chipText act on the root view.
    return new FilterChipBinding(chipText, chipText);
  }
}
