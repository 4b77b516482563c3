/*
 * Binds an item_interdepartmental_request row: four required text views (type, title, requests and
 * go-to) under a LinearLayout root. inflate creates the tree, attaches it to a parent if asked,
 * and calls bind. bind finds each view by ID in order and either builds the holder or throws with
 * the first missing view's resource name.
 */
package ru.obvera.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.obvera.profile.R;

/**
 * A view binding for R.layout.item_interdepartmental_request. Provides type safe access to views.
 */
public final class ItemInterdepartmentalRequestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView iirTvType;

  @NonNull
  public final TextView iirTvTitle;

  @NonNull
  public final TextView iirTvRequests;

  @NonNull
  public final TextView iirTvGoTo;

  private ItemInterdepartmentalRequestBinding(@NonNull LinearLayout rootView, @NonNull TextView iirTvType, @NonNull TextView iirTvTitle, @NonNull TextView iirTvRequests, @NonNull TextView iirTvGoTo) {
    this.rootView = rootView;
    this.iirTvType = iirTvType;
    this.iirTvTitle = iirTvTitle;
    this.iirTvRequests = iirTvRequests;
    this.iirTvGoTo = iirTvGoTo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInterdepartmentalRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout attributes on the root that need a container are not applied,
    // and the result is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInterdepartmentalRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends only its layout parameters because attach is false. Attachment happens
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_interdepartmental_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInterdepartmentalRequestBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go type, title, requests, go-to and stop at the first null. A layout that lacks only
    // iir_tv_go_to passes three checks before throwing with that ID.
    missingId: {
      id = R.id.iir_tv_type;
      TextView iirTvType = ViewBindings.findChildViewById(rootView, id);
      if (iirTvType == null) {
        break missingId;
      }
      id = R.id.iir_tv_title;
      TextView iirTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (iirTvTitle == null) {
        break missingId;
      }
      id = R.id.iir_tv_requests;
      TextView iirTvRequests = ViewBindings.findChildViewById(rootView, id);
      if (iirTvRequests == null) {
        break missingId;
      }
      id = R.id.iir_tv_go_to;
      TextView iirTvGoTo = ViewBindings.findChildViewById(rootView, id);
      if (iirTvGoTo == null) {
        break missingId;
      }
      // All four children are TextViews, so their order must match the constructor exactly; a swap
      // compiles and mis-wires the fields. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new ItemInterdepartmentalRequestBinding((LinearLayout) rootView, iirTvType, iirTvTitle, iirTvRequests, iirTvGoTo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
