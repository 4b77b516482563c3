/*
 * Holds an item_bank row: an image view and a name text view under a LinearLayout root. inflate
 * builds the view tree, attaches it to the parent only on request, and hands it to bind. bind
 * finds both children by ID and throws, naming the missing view's resource, if either is absent.
 */
package ru.obvera.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.obvera.profile.R;

/**
 * A view binding for R.layout.item_bank. Provides type safe access to views.
 */
public final class ItemBankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ibIvImage;

  @NonNull
  public final TextView ibTvName;

  private ItemBankBinding(@NonNull LinearLayout rootView, @NonNull ImageView ibIvImage, @NonNull TextView ibTvName) {
    this.rootView = rootView;
    this.ibIvImage = ibIvImage;
    this.ibTvName = ibTvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater only borrows the parent's layout parameters.
    // Attaching is done in the next step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBankBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break reports the view that was not found. A layout
    // that has ib_iv_image but lacks ib_tv_name throws with ib_tv_name in the message.
    missingId: {
      id = R.id.ib_iv_image;
      ImageView ibIvImage = ViewBindings.findChildViewById(rootView, id);
      if (ibIvImage == null) {
        break missingId;
      }

      id = R.id.ib_tv_name;
      TextView ibTvName = ViewBindings.findChildViewById(rootView, id);
      if (ibTvName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ItemBankBinding((LinearLayout) rootView, ibIvImage, ibTvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
