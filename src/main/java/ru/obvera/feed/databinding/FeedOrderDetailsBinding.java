/*
 * Binds the feed_order_details layout: a toolbar, buttons for details, history and archive, and a
 * LinearLayout of items, all under a LinearLayout root. bind checks the five children in order and
 * constructs the binding only if all exist; otherwise it throws a NullPointerException naming the
 * first missing id. The inflate overloads only create the view tree and then defer to bind, so
 * bind is the single point where a layout is matched to this class.
 */
package ru.obvera.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.obvera.feed.R;

/**
 * A view binding for R.layout.feed_order_details. Provides type safe access to views.
 */
public final class FeedOrderDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar fodToolbar;

  @NonNull
  public final Button fodBtnDetails;

  @NonNull
  public final Button fodBtnHistory;

  /**
   * Only the container is referenced; the binding holds nothing for views later placed inside it.
   */
  @NonNull
  public final LinearLayout fodLlItems;

  @NonNull
  public final Button fodBtnArchive;

  private FeedOrderDetailsBinding(@NonNull LinearLayout rootView, @NonNull Toolbar fodToolbar, @NonNull Button fodBtnDetails, @NonNull Button fodBtnHistory, @NonNull LinearLayout fodLlItems, @NonNull Button fodBtnArchive) {
    this.rootView = rootView;
    this.fodToolbar = fodToolbar;
    this.fodBtnDetails = fodBtnDetails;
    this.fodBtnHistory = fodBtnHistory;
    this.fodLlItems = fodLlItems;
    this.fodBtnArchive = fodBtnArchive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is created without parent layout parameters
    // and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feed_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedOrderDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fod_toolbar;
      Toolbar fodToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fodToolbar == null) {
        break missingId;
      }

      id = R.id.fod_btn_details;
      Button fodBtnDetails = ViewBindings.findChildViewById(rootView, id);
      if (fodBtnDetails == null) {
        break missingId;
      }

      id = R.id.fod_btn_history;
      Button fodBtnHistory = ViewBindings.findChildViewById(rootView, id);
      if (fodBtnHistory == null) {
        break missingId;
      }

      id = R.id.fod_ll_items;
      // The items container is looked up before the archive button, so a layout missing both
      // reports fod_ll_items.
      LinearLayout fodLlItems = ViewBindings.findChildViewById(rootView, id);
      if (fodLlItems == null) {
        break missingId;
      }

      id = R.id.fod_btn_archive;
      Button fodBtnArchive = ViewBindings.findChildViewById(rootView, id);
      if (fodBtnArchive == null) {
        break missingId;
      }

      // The cast comes last, after every child was found; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new FeedOrderDetailsBinding((LinearLayout) rootView, fodToolbar, fodBtnDetails, fodBtnHistory, fodLlItems, fodBtnArchive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
