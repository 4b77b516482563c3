/*
 * Binds an item_payment_category row, a LinearLayout with text views for a category's title, count
 * and amount. inflate creates the row and hands it to bind. bind looks the three views up by ID in
 * that order and either builds the binding from them or throws a NullPointerException that names
 * the first missing ID. The binding keeps the root privately and exposes the text views as final
 * fields.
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
import java.lang.Override;
import java.lang.String;
import ru.obvera.payment.R;

/**
 * A view binding for R.layout.item_payment_category. Provides type safe access to views.
 */
public final class ItemPaymentCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ipcTvTitle;

  @NonNull
  public final TextView ipcTvCount;

  @NonNull
  public final TextView ipcTvAmount;

  private ItemPaymentCategoryBinding(@NonNull LinearLayout rootView, @NonNull TextView ipcTvTitle, @NonNull TextView ipcTvCount, @NonNull TextView ipcTvAmount) {
    this.rootView = rootView;
    this.ipcTvTitle = ipcTvTitle;
    this.ipcTvCount = ipcTvCount;
    this.ipcTvAmount = ipcTvAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the row parent-aware layout parameters. The
    // three-argument form needs a non-null parent whenever attachToParent is true, since addView
    // is called on it.
    View root = inflater.inflate(R.layout.item_payment_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentCategoryBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each lookup so that, after a break, the throw below can turn it into a
    // resource name. For a row missing only the count, the message ends with the name of
    // ipc_tv_count.
    missingId: {
      id = R.id.ipc_tv_title;
      TextView ipcTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (ipcTvTitle == null) {
        break missingId;
      }

      id = R.id.ipc_tv_count;
      TextView ipcTvCount = ViewBindings.findChildViewById(rootView, id);
      if (ipcTvCount == null) {
        break missingId;
      }

      id = R.id.ipc_tv_amount;
      TextView ipcTvAmount = ViewBindings.findChildViewById(rootView, id);
      if (ipcTvAmount == null) {
        break missingId;
      }

      // The cast needs the root of item_payment_category to be a LinearLayout; any other root
      // throws ClassCastException here.
      return new ItemPaymentCategoryBinding((LinearLayout) rootView, ipcTvTitle, ipcTvCount, ipcTvAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
