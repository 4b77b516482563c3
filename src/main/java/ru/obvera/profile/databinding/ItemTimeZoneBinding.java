/*
 * Binds a time zone list item: a LinearLayout root with a CheckedTextView for the UTC zone and a
 * plain TextView for the location zone. Both inflate paths hand the new root to bind. bind
 * resolves the two children by id in that order and throws with the name of the first one missing.
 */
package ru.obvera.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.obvera.profile.R;

/**
 * A view binding for R.layout.item_time_zone. Provides type safe access to views.
 */
public final class ItemTimeZoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * As a CheckedTextView, this view also holds a checked state that callers can set alongside its
   * text.
   */
  @NonNull
  public final CheckedTextView itzTvUtcZone;

  @NonNull
  public final TextView itzTvLocationZone;

  private ItemTimeZoneBinding(@NonNull LinearLayout rootView, @NonNull CheckedTextView itzTvUtcZone, @NonNull TextView itzTvLocationZone) {
    this.rootView = rootView;
    this.itzTvUtcZone = itzTvUtcZone;
    this.itzTvLocationZone = itzTvLocationZone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimeZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimeZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against the parent but never attached here; attaching is left to the
    // explicit addView below.
    View root = inflater.inflate(R.layout.item_time_zone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimeZoneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Recording each id before its lookup lets the code after the block name exactly which view
      // is missing.
      id = R.id.itz_tv_utc_zone;
      CheckedTextView itzTvUtcZone = ViewBindings.findChildViewById(rootView, id);
      if (itzTvUtcZone == null) {
        break missingId;
      }

      id = R.id.itz_tv_location_zone;
      TextView itzTvLocationZone = ViewBindings.findChildViewById(rootView, id);
      if (itzTvLocationZone == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top element must be one.
      return new ItemTimeZoneBinding((LinearLayout) rootView, itzTvUtcZone, itzTvLocationZone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
