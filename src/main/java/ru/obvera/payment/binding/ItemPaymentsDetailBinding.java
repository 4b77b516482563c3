/*
 * Holds the title, number and amount text views of an item_payments_detail row under its
 * LinearLayout root. The view is either inflated or handed in, then bind finds each child by ID.
 * Only when all three exist does it call the private constructor, so every field of a returned
 * binding is set. A missing child ends binding with a NullPointerException carrying that child's
 * resource name.
 */
package ru.obvera.payment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import java.lang.NullPointerException;
import java.lang.String;
import ru.obvera.payment.R;

/**
 * A view binding for R.layout.item_payments_detail. Provides type safe access to views.
 */
public final class ItemPaymentsDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ipdTvTitle;

  @NonNull
  public final TextView ipdTvNumber;

  @NonNull
  public final TextView ipdTvAmount;

  private ItemPaymentsDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView ipdTvTitle, @NonNull TextView ipdTvNumber, @NonNull TextView ipdTvAmount) {
    this.rootView = rootView;
    this.ipdTvTitle = ipdTvTitle;
    this.ipdTvNumber = ipdTvNumber;
    this.ipdTvAmount = ipdTvAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToRoot false, so the inflater returns the row's own root. The
    // row joins parent only through addView, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_payments_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentsDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run title, then number, then amount, and stop at the first failure. When the number
    // is absent the amount is never searched for, and id stays at ipd_tv_number for the message.
    missingId: {
      id = R.id.ipd_tv_title;
      TextView ipdTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (ipdTvTitle == null) {
        break missingId;
      }

      id = R.id.ipd_tv_number;
      TextView ipdTvNumber = ViewBindings.findChildViewById(rootView, id);
      if (ipdTvNumber == null) {
        break missingId;
      }

      id = R.id.ipd_tv_amount;
      TextView ipdTvAmount = ViewBindings.findChildViewById(rootView, id);
      if (ipdTvAmount == null) {
        break missingId;
      }

      return new ItemPaymentsDetailBinding((LinearLayout) rootView, ipdTvTitle, ipdTvNumber, ipdTvAmount);
    }
    // getResourceName turns the numeric ID into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
