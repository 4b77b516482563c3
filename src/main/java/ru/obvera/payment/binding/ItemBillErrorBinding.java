/*
 * Holds the views of the item_bill_error layout: a frame root wrapping a constraint container with
 * a status image, a title and a description. The static inflate overloads create the layout and
 * hand it to bind. bind resolves the four children by ID in a fixed order and fails with a
 * NullPointerException naming the first one it cannot find.
 */
package ru.obvera.payment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import java.lang.NullPointerException;
import java.lang.String;
import ru.obvera.payment.R;

/**
 * A view binding for R.layout.item_bill_error. Provides type safe access to views.
 */
public final class ItemBillErrorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout ibeLlContent;

  @NonNull
  public final ImageView ibeIvStatus;

  @NonNull
  public final TextView ibeTvTitle;

  @NonNull
  public final TextView ibeTvDescription;

  private ItemBillErrorBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout ibeLlContent, @NonNull ImageView ibeIvStatus, @NonNull TextView ibeTvTitle, @NonNull TextView ibeTvDescription) {
    this.rootView = rootView;
    this.ibeLlContent = ibeLlContent;
    this.ibeIvStatus = ibeIvStatus;
    this.ibeTvTitle = ibeTvTitle;
    this.ibeTvDescription = ibeTvDescription;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root rather than the parent,
    // which bind needs so it can cast it to FrameLayout; the explicit addView then attaches it
    // when asked.
    View root = inflater.inflate(R.layout.item_bill_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillErrorBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run container, image, title, description. If, say, the image and the description are
    // both absent, the break after the image lookup leaves id at ibe_iv_status, so only that ID
    // appears in the message.
    missingId: {
      id = R.id.ibe_ll_content;
      ConstraintLayout ibeLlContent = ViewBindings.findChildViewById(rootView, id);
      if (ibeLlContent == null) {
        break missingId;
      }

      id = R.id.ibe_iv_status;
      ImageView ibeIvStatus = ViewBindings.findChildViewById(rootView, id);
      if (ibeIvStatus == null) {
        break missingId;
      }

      id = R.id.ibe_tv_title;
      TextView ibeTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (ibeTvTitle == null) {
        break missingId;
      }

      id = R.id.ibe_tv_description;
      TextView ibeTvDescription = ViewBindings.findChildViewById(rootView, id);
      if (ibeTvDescription == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; the four children were found
      // among that root's descendants.
      return new ItemBillErrorBinding((FrameLayout) rootView, ibeLlContent, ibeIvStatus, ibeTvTitle, ibeTvDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
