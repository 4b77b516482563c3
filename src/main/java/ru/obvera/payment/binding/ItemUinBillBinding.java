/*
 * Binds an item_uin_bill row: title and body text, a check box, and pay and hide buttons under a
 * LinearLayout root. The inflate overloads create the row, attach it to a parent on request and
 * pass it to bind. bind resolves the five children in order and returns a binding only when each
 * one is found; otherwise it throws a NullPointerException that names the first missing ID. Fields
 * are final, so a binding always refers to the views of the row it was built from.
 */
package ru.obvera.payment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.obvera.payment.R;

/**
 * A view binding for R.layout.item_uin_bill. Provides type safe access to views.
 */
public final class ItemUinBillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView iubTvTitle;

  @NonNull
  public final TextView iubTvText;

  @NonNull
  public final CheckBox iubCbCheck;

  @NonNull
  public final Button iubBtnPay;

  @NonNull
  public final Button iubBtnHide;

  /**
   * Callers cannot construct this directly; bind is the single path, and it ensures the five views
   * are non-null.
   */
  private ItemUinBillBinding(@NonNull LinearLayout rootView, @NonNull TextView iubTvTitle, @NonNull TextView iubTvText, @NonNull CheckBox iubCbCheck, @NonNull Button iubBtnPay, @NonNull Button iubBtnHide) {
    this.rootView = rootView;
    this.iubTvTitle = iubTvTitle;
    this.iubTvText = iubTvText;
    this.iubCbCheck = iubCbCheck;
    this.iubBtnPay = iubBtnPay;
    this.iubBtnHide = iubBtnHide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUinBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUinBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since the row is added with addView rather
    // than by the inflater.
    View root = inflater.inflate(R.layout.item_uin_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUinBillBinding bind(@NonNull View rootView) {
    int id;
    // Order matters for the report: title, text, check box, pay, hide. A row lacking both buttons
    // fails at iubBtnPay, and the hide button is never looked up.
    missingId: {
      id = R.id.iubTvTitle;
      TextView iubTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (iubTvTitle == null) {
        break missingId;
      }
      id = R.id.iubTvText;
      TextView iubTvText = ViewBindings.findChildViewById(rootView, id);
      if (iubTvText == null) {
        break missingId;
      }
      id = R.id.iubCbCheck;
      CheckBox iubCbCheck = ViewBindings.findChildViewById(rootView, id);
      if (iubCbCheck == null) {
        break missingId;
      }
      id = R.id.iubBtnPay;
      Button iubBtnPay = ViewBindings.findChildViewById(rootView, id);
      if (iubBtnPay == null) {
        break missingId;
      }
      id = R.id.iubBtnHide;
      Button iubBtnHide = ViewBindings.findChildViewById(rootView, id);
      if (iubBtnHide == null) {
        break missingId;
      }
      // The root of item_uin_bill must be a LinearLayout for this cast to succeed.
      return new ItemUinBillBinding((LinearLayout) rootView, iubTvTitle, iubTvText, iubCbCheck, iubBtnPay, iubBtnHide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
