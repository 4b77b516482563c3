/*
 * Binds a card row layout inflated into a caller's container: a main image, two accessory images
 * named top and center, title and subtitle texts, and a shimmer wrapper. inflate attaches the
 * views to the container and binds against it, so the container becomes the root; bind can also
 * wrap an existing view that already contains all six children. Lookups run in a fixed order, and
 * the first missing view stops binding with a NullPointerException naming it.
 */
package com.yandex.pay.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.yandex.pay.core.R;

import java.util.Objects;

/**
 * A view binding for R.layout.yandexpay_card_item. Provides type safe access to views.
 */
public final class YandexpayCardItemBinding implements ViewBinding {
  /**
   * The root as passed to bind, kept as a plain View with no cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView yandexpayCardItemAccessoryImageCenter;

  @NonNull
  public final ImageView yandexpayCardItemAccessoryImageTop;

  @NonNull
  public final ImageView yandexpayCardItemImage;

  @NonNull
  public final TextView yandexpayCardSubtitle;

  @NonNull
  public final TextView yandexpayCardTitle;

  @NonNull
  public final ShimmerFrameLayout yandexpayShimmer;

  private YandexpayCardItemBinding(@NonNull View rootView,
      @NonNull ImageView yandexpayCardItemAccessoryImageCenter,
      @NonNull ImageView yandexpayCardItemAccessoryImageTop,
      @NonNull ImageView yandexpayCardItemImage, @NonNull TextView yandexpayCardSubtitle,
      @NonNull TextView yandexpayCardTitle, @NonNull ShimmerFrameLayout yandexpayShimmer) {
    this.rootView = rootView;
    this.yandexpayCardItemAccessoryImageCenter = yandexpayCardItemAccessoryImageCenter;
    this.yandexpayCardItemAccessoryImageTop = yandexpayCardItemAccessoryImageTop;
    this.yandexpayCardItemImage = yandexpayCardItemImage;
    this.yandexpayCardSubtitle = yandexpayCardSubtitle;
    this.yandexpayCardTitle = yandexpayCardTitle;
    this.yandexpayShimmer = yandexpayShimmer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  @SuppressWarnings("unused")
  public static YandexpayCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked before inflating, so a null parent fails here with an exception naming "parent".
    Objects.requireNonNull(parent, "parent");
    // Adds the layout's children to parent; the returned view is not kept because bind searches
    // parent.
    inflater.inflate(R.layout.yandexpay_card_item, parent);
    return bind(parent);
  }

  @NonNull
  public static YandexpayCardItemBinding bind(@NonNull View rootView) {
    int id;
    // The six lookups share one exit path and id holds the last id tried, so a failure on the top
    // accessory image reports that id even though the center image was found first.
    missingId: {
      id = R.id.yandexpay_card_item_accessory_image_center;
      ImageView yandexpayCardItemAccessoryImageCenter = ViewBindings.findChildViewById(rootView, id);
      if (yandexpayCardItemAccessoryImageCenter == null) {
        break missingId;
      }

      id = R.id.yandexpay_card_item_accessory_image_top;
      ImageView yandexpayCardItemAccessoryImageTop = ViewBindings.findChildViewById(rootView, id);
      if (yandexpayCardItemAccessoryImageTop == null) {
        break missingId;
      }

      id = R.id.yandexpay_card_item_image;
      ImageView yandexpayCardItemImage = ViewBindings.findChildViewById(rootView, id);
      if (yandexpayCardItemImage == null) {
        break missingId;
      }

      id = R.id.yandexpay_card_subtitle;
      TextView yandexpayCardSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (yandexpayCardSubtitle == null) {
        break missingId;
      }

      id = R.id.yandexpay_card_title;
      TextView yandexpayCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (yandexpayCardTitle == null) {
        break missingId;
      }

      // Last lookup; once it succeeds, every constructor argument is non-null, matching the
      // @NonNull fields.
      id = R.id.yandexpay_shimmer;
      ShimmerFrameLayout yandexpayShimmer = ViewBindings.findChildViewById(rootView, id);
      if (yandexpayShimmer == null) {
        break missingId;
      }

      return new YandexpayCardItemBinding(rootView, yandexpayCardItemAccessoryImageCenter,
          yandexpayCardItemAccessoryImageTop, yandexpayCardItemImage, yandexpayCardSubtitle,
          yandexpayCardTitle, yandexpayShimmer);
    }
    // Runs only after a break, with id set to the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
