/*
 * Binds a feed filter item whose whole layout is a single TextView. The root itself is the only
 * view, so no child lookups happen. Both inflate overloads end in bind, which just wraps that
 * root.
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
 * A view binding for R.layout.item_feed_filter. Provides type safe access to views.
 */
public final class ItemFeedFilterBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemFeedFilterBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so root is the TextView itself. A true attachToParent adds it afterwards
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_feed_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedFilterBinding bind(@NonNull View rootView) {
    // The explicit check throws a NullPointerException with the message "rootView" before the
    // cast. A root that is not a TextView throws ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ItemFeedFilterBinding((TextView) rootView);
  }
}
