/*
 * Binds an avatar layout that is inflated straight into a caller's container, giving typed access
 * to its image, name text and shimmer wrapper. Here the binding's root is the container itself, so
 * bind must be given a view that already holds all three children. bind looks them up in a fixed
 * order and throws on the first one that is missing.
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
 * A view binding for R.layout.yandexpay_avatar_view. Provides type safe access to views.
 */
public final class YandexpayAvatarViewBinding implements ViewBinding {
  /**
   * The container the layout was inflated into, or whatever view was passed to bind, rather than a
   * view created by this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView yandexpayAvatarImage;

  @NonNull
  public final TextView yandexpayAvatarName;

  @NonNull
  public final ShimmerFrameLayout yandexpayShimmer;

  private YandexpayAvatarViewBinding(@NonNull View rootView,
      @NonNull ImageView yandexpayAvatarImage, @NonNull TextView yandexpayAvatarName,
      @NonNull ShimmerFrameLayout yandexpayShimmer) {
    this.rootView = rootView;
    this.yandexpayAvatarImage = yandexpayAvatarImage;
    this.yandexpayAvatarName = yandexpayAvatarName;
    this.yandexpayShimmer = yandexpayShimmer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  @SuppressWarnings("unused")
  public static YandexpayAvatarViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a NullPointerException naming "parent", since this layout is only ever added
    // to an existing parent.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the layout's views to parent, so the lookups that follow
    // search parent.
    inflater.inflate(R.layout.yandexpay_avatar_view, parent);
    return bind(parent);
  }

  @NonNull
  public static YandexpayAvatarViewBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup; e.g. if the image is found but the name is not, id is
    // yandexpay_avatar_name when the block exits, and that name goes into the message.
    missingId: {
      id = R.id.yandexpay_avatar_image;
      ImageView yandexpayAvatarImage = ViewBindings.findChildViewById(rootView, id);
      if (yandexpayAvatarImage == null) {
        break missingId;
      }

      id = R.id.yandexpay_avatar_name;
      TextView yandexpayAvatarName = ViewBindings.findChildViewById(rootView, id);
      if (yandexpayAvatarName == null) {
        break missingId;
      }

      id = R.id.yandexpay_shimmer;
      ShimmerFrameLayout yandexpayShimmer = ViewBindings.findChildViewById(rootView, id);
      if (yandexpayShimmer == null) {
        break missingId;
      }

      return new YandexpayAvatarViewBinding(rootView, yandexpayAvatarImage, yandexpayAvatarName,
          yandexpayShimmer);
    }
    // Turns the numeric id into its resource name for the message; this runs only when a lookup
    // fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
