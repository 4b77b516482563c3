/*
 * Binds the route summary layout, a FrameLayout holding an inner FrameLayout and a title TextView,
 * and the map fragment binding uses it once for each route include. bind finds both children by id
 * and builds the object only if both exist.
 */
package ru.obvera.departments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.obvera.departments.R;

/**
 * A view binding for R.layout.route_summary. Provides type safe access to views.
 */
public final class RouteSummaryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A separate FrameLayout inside the root: findChildViewById searches the root's children, so the
   * root itself cannot satisfy this lookup.
   */
  @NonNull
  public final FrameLayout vrtsbFlRoot;

  @NonNull
  public final TextView vrtsbTvTitle;

  private RouteSummaryBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout vrtsbFlRoot, @NonNull TextView vrtsbTvTitle) {
    this.rootView = rootView;
    this.vrtsbFlRoot = vrtsbFlRoot;
    this.vrtsbTvTitle = vrtsbTvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RouteSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RouteSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return this layout's root, which bind then casts to
    // FrameLayout.
    View root = inflater.inflate(R.layout.route_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RouteSummaryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.vrtsb_fl_root;
      FrameLayout vrtsbFlRoot = ViewBindings.findChildViewById(rootView, id);
      if (vrtsbFlRoot == null) {
        break missingId;
      }

      id = R.id.vrtsb_tv_title;
      TextView vrtsbTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (vrtsbTvTitle == null) {
        break missingId;
      }

      // The root cast requires a FrameLayout, or it throws ClassCastException.
      return new RouteSummaryBinding((FrameLayout) rootView, vrtsbFlRoot, vrtsbTvTitle);
    }
    // For example, with vrtsb_tv_title absent, the text ends in id/vrtsb_tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
