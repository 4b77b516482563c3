/*
 * Binds the rating item layout, whose root is itself the only view, a TextView; inflate creates it
 * and bind wraps the root.
 */
package ru.obvera.uicomponents.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import ru.obvera.uicomponents.R;

/**
 * A view binding for R.layout.rating_item. Provides type safe access to views.
 */
public final class RatingItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private RatingItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rating_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingItemBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so a null root is rejected here explicitly with a
    // NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // There are no child lookups: the cast is the only check and throws ClassCastException when
    // the root is not a TextView.
    return new RatingItemBinding((TextView) rootView);
  }
}
