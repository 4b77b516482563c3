/*
 * Binds the item_bank_selection layout, a LinearLayout root holding two TextViews. inflate hands
 * the tree to bind, which resolves ibs_tv_name and then ibs_tv_bic, throwing and naming the first
 * of them that is missing.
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
import ru.obvera.payment.R;

/**
 * A view binding for R.layout.item_bank_selection. Provides type safe access to views.
 */
public final class ItemBankSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ibsTvName;

  @NonNull
  public final TextView ibsTvBic;

  private ItemBankSelectionBinding(@NonNull LinearLayout rootView, @NonNull TextView ibsTvName, @NonNull TextView ibsTvBic) {
    this.rootView = rootView;
    this.ibsTvName = ibsTvName;
    this.ibsTvBic = ibsTvBic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBankSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root gets no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBankSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bank_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBankSelectionBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search, so a break leaves it on the missing view. If ibs_tv_name
    // is found but ibs_tv_bic is not, id is R.id.ibs_tv_bic and that name ends the message.
    missingId: {
      id = R.id.ibs_tv_name;
      TextView ibsTvName = ViewBindings.findChildViewById(rootView, id);
      if (ibsTvName == null) {
        break missingId;
      }

      id = R.id.ibs_tv_bic;
      TextView ibsTvBic = ViewBindings.findChildViewById(rootView, id);
      if (ibsTvBic == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new ItemBankSelectionBinding((LinearLayout) rootView, ibsTvName, ibsTvBic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
