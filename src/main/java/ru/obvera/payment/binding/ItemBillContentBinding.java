/*
 * Binds the item_bill_content layout to its title and value text views, so callers reach them as
 * fields instead of by ID lookups. Both inflate overloads end in bind. bind looks up each child by
 * ID and builds the holder only when every view is found; otherwise it throws a
 * NullPointerException naming the absent ID.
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
 * A view binding for R.layout.item_bill_content. Provides type safe access to views.
 */
public final class ItemBillContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ibcTvTitle;

  @NonNull
  public final TextView ibcTvValue;

  /**
   * Private, so instances come only from bind, which has already checked that neither view is
   * null.
   */
  private ItemBillContentBinding(@NonNull LinearLayout rootView, @NonNull TextView ibcTvTitle, @NonNull TextView ibcTvValue) {
    this.rootView = rootView;
    this.ibcTvTitle = ibcTvTitle;
    this.ibcTvValue = ibcTvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the root can take layout parameters from it,
    // while adding it to the parent is left to the explicit addView below.
    View root = inflater.inflate(R.layout.item_bill_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillContentBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being looked up. A break jumps past the return to the throw, which
    // reports that ID, so the first missing view in lookup order is the one named.
    missingId: {
      id = R.id.ibc_tv_title;
      TextView ibcTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (ibcTvTitle == null) {
        break missingId;
      }

      id = R.id.ibc_tv_value;
      TextView ibcTvValue = ViewBindings.findChildViewById(rootView, id);
      if (ibcTvValue == null) {
        break missingId;
      }

      return new ItemBillContentBinding((LinearLayout) rootView, ibcTvTitle, ibcTvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

