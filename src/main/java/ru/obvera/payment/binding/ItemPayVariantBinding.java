/*
 * Gives direct access to the icon, title and fee views of an item_pay_variant row. Callers either
 * inflate the layout through one of the inflate overloads, both ending in bind, or call bind on a
 * view they already hold. bind checks each child in turn and throws a NullPointerException naming
 * the first absent ID, so a constructed binding has all three views.
 */
package ru.obvera.payment.binding;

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
import ru.obvera.payment.R;

/**
 * A view binding for R.layout.item_pay_variant. Provides type safe access to views.
 */
public final class ItemPayVariantBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ipvIvIcon;

  @NonNull
  public final TextView ipvTvTitle;

  @NonNull
  public final TextView ipvTvFee;

  private ItemPayVariantBinding(@NonNull LinearLayout rootView, @NonNull ImageView ipvIvIcon, @NonNull TextView ipvTvTitle, @NonNull TextView ipvTvFee) {
    this.rootView = rootView;
    this.ipvIvIcon = ipvIvIcon;
    this.ipvTvTitle = ipvTvTitle;
    this.ipvTvFee = ipvTvFee;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayVariantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayVariantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the row get layout parameters from that parent. With the one-argument
    // overload the parent is null and attachToParent is false, so addView is never reached.
    View root = inflater.inflate(R.layout.item_pay_variant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayVariantBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order icon, title, fee fixes which ID the error names: a row with no icon reports
    // ipvIvIcon even if the fee view is missing too.
    missingId: {
      id = R.id.ipvIvIcon;
      ImageView ipvIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (ipvIvIcon == null) {
        break missingId;
      }

      id = R.id.ipvTvTitle;
      TextView ipvTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (ipvTvTitle == null) {
        break missingId;
      }

      id = R.id.ipvTvFee;
      TextView ipvTvFee = ViewBindings.findChildViewById(rootView, id);
      if (ipvTvFee == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast requires the layout's root to be a
      // LinearLayout.
      return new ItemPayVariantBinding((LinearLayout) rootView, ipvIvIcon, ipvTvTitle, ipvTvFee);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
