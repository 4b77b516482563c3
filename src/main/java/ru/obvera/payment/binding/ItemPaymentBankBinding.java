/*
 * Exposes the icon and name views of an item_payment_bank row. Both inflate overloads create the
 * row with the inflater, optionally add it to the given parent, and pass it to bind. bind resolves
 * the two children by ID and builds the binding, or throws a NullPointerException naming the child
 * it could not find.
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
 * A view binding for R.layout.item_payment_bank. Provides type safe access to views.
 */
public final class ItemPaymentBankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ipbIvIcon;

  @NonNull
  public final TextView ipbTvName;

  /**
   * Private so that every instance goes through bind and so holds non-null views.
   */
  private ItemPaymentBankBinding(@NonNull LinearLayout rootView, @NonNull ImageView ipbIvIcon, @NonNull TextView ipbTvName) {
    this.rootView = rootView;
    this.ipbIvIcon = ipbIvIcon;
    this.ipbTvName = ipbTvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_payment_bank, parent, false);
    // addView is used instead of letting the inflater attach, because when the inflater attaches
    // it returns the parent, and bind would receive that parent instead of the row.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentBankBinding bind(@NonNull View rootView) {
    int id;
    // The break leaves id at the failing lookup. If the icon is found but not the name, id is
    // R.id.ipb_tv_name and that resource name goes into the message.
    missingId: {
      id = R.id.ipb_iv_icon;
      ImageView ipbIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (ipbIvIcon == null) {
        break missingId;
      }

      id = R.id.ipb_tv_name;
      TextView ipbTvName = ViewBindings.findChildViewById(rootView, id);
      if (ipbTvName == null) {
        break missingId;
      }

      return new ItemPaymentBankBinding((LinearLayout) rootView, ipbIvIcon, ipbTvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
