/*
 * Binds the feed_bottom_sheet layout, exposing a title, a description and a close button under a
 * LinearLayout root. Both inflate overloads lead to bind, which casts the root and lets the
 * private constructor look up the three children once. The binding keeps those references for as
 * long as it is held.
 */
package ru.obvera.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import ru.obvera.feed.R;

/**
 * A view binding for R.layout.feed_bottom_sheet. Provides type safe access to views.
 */
public final class FeedBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fbsTvTitle;

  @NonNull
  public final TextView fbsTvDescription;

  @NonNull
  public final Button fbsBtnClose;

  /**
   * findViewById here includes the root itself in the search and returns null for any id the
   * layout lacks.
   */
  private FeedBottomSheetBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.fbsTvTitle = rootView.findViewById(R.id.fbs_tv_title);
    this.fbsTvDescription = rootView.findViewById(R.id.fbs_tv_description);
    this.fbsBtnClose = rootView.findViewById(R.id.fbs_btn_close);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.feed_bottom_sheet, parent, false);
    // addView runs after inflation so the returned root stays the inflated view; with a null
    // parent, this branch throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedBottomSheetBinding bind(@NonNull View rootView) {
    return new FeedBottomSheetBinding((LinearLayout) rootView);
  }
}
