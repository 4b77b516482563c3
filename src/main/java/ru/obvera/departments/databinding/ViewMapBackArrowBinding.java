/*
 * Binds the view_map_back_arrow layout, a FrameLayout root holding one arrow ImageView, to typed
 * fields. Both inflate overloads inflate the layout without attaching it, add the root to the
 * parent themselves only when asked, and then go through bind. bind looks up the arrow by id and
 * throws if it is absent, so a returned binding always has both views.
 */
package ru.obvera.departments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.obvera.departments.R;

/**
 * A view binding for R.layout.view_map_back_arrow. Provides type safe access to views.
 */
public final class ViewMapBackArrowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView vmbaIvArrow;

  private ViewMapBackArrowBinding(@NonNull FrameLayout rootView, @NonNull ImageView vmbaIvArrow) {
    this.rootView = rootView;
    this.vmbaIvArrow = vmbaIvArrow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMapBackArrowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMapBackArrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false still lets its layout params apply to the root. A
    // call with attachToParent set to true needs a non-null parent for addView below.
    View root = inflater.inflate(R.layout.view_map_back_arrow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMapBackArrowBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block sends every failed lookup to one shared error path below, with id still
    // holding the id that was not found.
    missingId: {
      id = R.id.vmba_iv_arrow;
      ImageView vmbaIvArrow = ViewBindings.findChildViewById(rootView, id);
      if (vmbaIvArrow == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new ViewMapBackArrowBinding((FrameLayout) rootView, vmbaIvArrow);
    }
    // getResourceName gives the package:type/name form of the id, so the message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
