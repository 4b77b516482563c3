/*
 * Gives typed access to the fragment_payments_detail_list layout: a LinearLayout root holding a
 * Toolbar and a RecyclerView. The inflate overloads create the root and pass it to bind, which
 * looks up both children by ID. bind either returns a binding with both views present or throws
 * NullPointerException naming the first missing ID.
 */
package ru.obvera.payment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import java.lang.NullPointerException;
import java.lang.String;
import ru.obvera.payment.R;

/**
 * A view binding for R.layout.fragment_payments_detail_list. Provides type safe access to views.
 */
public final class PaymentsDetailListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView fpdlRvBills;

  private PaymentsDetailListBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull RecyclerView fpdlRvBills) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.fpdlRvBills = fpdlRvBills;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentsDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentsDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the inflated root, not the parent; attaching
    // is done separately by addView.
    View root = inflater.inflate(R.layout.fragment_payments_detail_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentsDetailListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The toolbar is checked before the list, so if both are missing the message names toolbar.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.fpdl_rv_bills;
      RecyclerView fpdlRvBills = ViewBindings.findChildViewById(rootView, id);
      if (fpdlRvBills == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new PaymentsDetailListBinding((LinearLayout) rootView, toolbar, fpdlRvBills);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
