/*
 * Binds one profile list item: a card holding an icon, a title and an arrow image inside a
 * FrameLayout root. Inflation never attaches through the inflater. bind checks the four ids in the
 * order card, icon, title, arrow, and creates the binding only when all four are found. The first
 * missing id stops the checks and becomes a NullPointerException naming its resource. A root that
 * is not a FrameLayout fails with ClassCastException after all four are found.
 */
package ru.obvera.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.obvera.profile.R;

/**
 * A view binding for R.layout.profile_item. Provides type safe access to views.
 */
public final class ProfileItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView npfiCvItem;

  @NonNull
  public final ImageView npfiIvIcon;

  @NonNull
  public final TextView npfiTvTitle;

  @NonNull
  public final ImageView npfiIvArrow;

  private ProfileItemBinding(@NonNull FrameLayout rootView, @NonNull CardView npfiCvItem, @NonNull ImageView npfiIvIcon, @NonNull TextView npfiTvTitle, @NonNull ImageView npfiIvArrow) {
    this.rootView = rootView;
    this.npfiCvItem = npfiCvItem;
    this.npfiIvIcon = npfiIvIcon;
    this.npfiTvTitle = npfiTvTitle;
    this.npfiIvArrow = npfiIvArrow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent and attachToParent false, the row gets LayoutParams from the parent but is not
    // added to it, which is the form a RecyclerView adapter needs because the list adds rows
    // itself.
    View root = inflater.inflate(R.layout.profile_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileItemBinding bind(@NonNull View rootView) {
    // For example, a layout without npfi_tv_title passes the card and icon checks, then breaks
    // with id set to R.id.npfi_tv_title, and the arrow is never looked up.
    int id;
    missingId: {
      id = R.id.npfi_cv_item;
      CardView npfiCvItem = ViewBindings.findChildViewById(rootView, id);
      if (npfiCvItem == null) {
        break missingId;
      }

      id = R.id.npfi_iv_icon;
      ImageView npfiIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (npfiIvIcon == null) {
        break missingId;
      }

      id = R.id.npfi_tv_title;
      TextView npfiTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (npfiTvTitle == null) {
        break missingId;
      }

      id = R.id.npfi_iv_arrow;
      ImageView npfiIvArrow = ViewBindings.findChildViewById(rootView, id);
      if (npfiIvArrow == null) {
        break missingId;
      }

      return new ProfileItemBinding((FrameLayout) rootView, npfiCvItem, npfiIvIcon, npfiTvTitle, npfiIvArrow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
