/*
 * Gives typed access to the view_fin_organizations_empty layout: a LinearLayout root holding a
 * title, a description and a retry button. Callers either inflate a fresh layout or bind an
 * existing root, and both paths find the three children once in the constructor.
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
 * A view binding for R.layout.view_fin_organizations_empty. Provides type safe access to views.
 */
public final class ViewFinOrganizationsEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView vfoeTvTitle;

  @NonNull
  public final TextView vfoeTvDescription;

  @NonNull
  public final Button vfoeBtnRetry;

  private ViewFinOrganizationsEmptyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.vfoeTvTitle = rootView.findViewById(R.id.vfoe_tv_title);
    this.vfoeTvDescription = rootView.findViewById(R.id.vfoe_tv_description);
    this.vfoeBtnRetry = rootView.findViewById(R.id.vfoe_btn_retry);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFinOrganizationsEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFinOrganizationsEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Returns the layout root, not parent, while parent still supplies layout params. The root is
    // added by hand only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_fin_organizations_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFinOrganizationsEmptyBinding bind(@NonNull View rootView) {
    // The view passed in must be the LinearLayout root of this layout, or the cast throws
    // ClassCastException.
    return new ViewFinOrganizationsEmptyBinding((LinearLayout) rootView);
  }
}
