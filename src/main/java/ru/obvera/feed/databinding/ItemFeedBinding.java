/*
 * Gives typed access to a feed row's type, title, subtitle, status and date text views. bind
 * checks each lookup and constructs the binding only once all five are found, so a built binding
 * never has a null field. Both inflate overloads inflate the row unattached and hand its root to
 * bind.
 */
package ru.obvera.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.obvera.feed.R;

/**
 * A view binding for R.layout.item_feed. Provides type safe access to views.
 */
public final class ItemFeedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ifTvType;

  @NonNull
  public final TextView ifTvTitle;

  @NonNull
  public final TextView ifTvSubtitle;

  @NonNull
  public final TextView ifTvStatus;

  @NonNull
  public final TextView ifTvDate;

  /**
   * Private; it only receives views that bind has already verified.
   */
  private ItemFeedBinding(@NonNull LinearLayout rootView, @NonNull TextView ifTvType, @NonNull TextView ifTvTitle, @NonNull TextView ifTvSubtitle, @NonNull TextView ifTvStatus, @NonNull TextView ifTvDate) {
    this.rootView = rootView;
    this.ifTvType = ifTvType;
    this.ifTvTitle = ifTvTitle;
    this.ifTvSubtitle = ifTvSubtitle;
    this.ifTvStatus = ifTvStatus;
    this.ifTvDate = ifTvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false keeps root as the row's own view. A true attachToParent adds it afterwards and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedBinding bind(@NonNull View rootView) {
    // Always holds the id of the last lookup tried, so on failure it names the first missing view.
    int id;
    // Any failed lookup breaks out of this block, skipping the return and reaching the exception
    // below.
    missingId: {
      // The order of the lookups fixes which view is reported. Example: with the subtitle missing,
      // type and title are found, the break leaves id at if_tv_subtitle, and status and date are
      // never looked up.
      id = R.id.if_tv_type;
      TextView ifTvType = ViewBindings.findChildViewById(rootView, id);
      if (ifTvType == null) {
        break missingId;
      }

      id = R.id.if_tv_title;
      TextView ifTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (ifTvTitle == null) {
        break missingId;
      }

      id = R.id.if_tv_subtitle;
      TextView ifTvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (ifTvSubtitle == null) {
        break missingId;
      }

      id = R.id.if_tv_status;
      TextView ifTvStatus = ViewBindings.findChildViewById(rootView, id);
      if (ifTvStatus == null) {
        break missingId;
      }

      id = R.id.if_tv_date;
      TextView ifTvDate = ViewBindings.findChildViewById(rootView, id);
      if (ifTvDate == null) {
        break missingId;
      }

      // Throws ClassCastException when the row's root is not a LinearLayout.
      return new ItemFeedBinding((LinearLayout) rootView, ifTvType, ifTvTitle, ifTvSubtitle, ifTvStatus, ifTvDate);
    }
    // getResourceName turns the id into its package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
