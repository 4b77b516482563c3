/*
 * Wraps an inflated item_fin_organization row and keeps direct references to its two text views
 * and its progress bar, so callers avoid repeated lookups. Both inflate forms create the row and
 * then go through bind. bind casts the root and lets the constructor resolve each child once.
 */
package ru.obvera.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import ru.obvera.feed.R;

/**
 * A view binding for R.layout.item_fin_organization. Provides type safe access to views.
 */
public final class ItemFinOrganizationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ifoTvName;

  @NonNull
  public final TextView ifoTvOgrn;

  @NonNull
  public final ProgressBar ifoPbProgress;

  /**
   * Each lookup uses findViewById with no null check, so the layout must contain all three ids or
   * the matching field is left null.
   */
  private ItemFinOrganizationBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.ifoTvName = rootView.findViewById(R.id.ifo_tv_name);
    this.ifoTvOgrn = rootView.findViewById(R.id.ifo_tv_ogrn);
    this.ifoPbProgress = rootView.findViewById(R.id.ifo_pb_progress);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFinOrganizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFinOrganizationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false so the parent still supplies layout params, and attaching
    // is done separately; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_fin_organization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFinOrganizationBinding bind(@NonNull View rootView) {
    return new ItemFinOrganizationBinding((LinearLayout) rootView);
  }
}
