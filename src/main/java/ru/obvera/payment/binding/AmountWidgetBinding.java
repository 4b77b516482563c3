/*
 * Exposes the amount widget layout: a LinearLayout root containing two LinearLayouts, a wrapper
 * and a warning block, and four TextViews for the amount, the discounted amount, the discount
 * condition and the warning description. Both inflate methods lead into bind, which resolves the
 * six ids in order and throws NullPointerException naming the first one it cannot find. The
 * resource ids here are written in camelCase, such as fwaTvAmount, so they match the field names
 * exactly.
 */
package ru.obvera.payment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.LinearLayout;
import android.widget.TextView;
import ru.obvera.payment.R;

/**
 * A view binding for R.layout.widget_amount. Provides type safe access to views.
 */
public final class AmountWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fwaClWrapper;

  @NonNull
  public final TextView fwaTvAmount;

  @NonNull
  public final TextView fwaTvAmountDiscount;

  @NonNull
  public final TextView fwaTvDiscountCondition;

  @NonNull
  public final LinearLayout fwaClWarningBlock;

  @NonNull
  public final TextView fwaTvWarningDescription;

  /**
   * Reached only from bind, after all six lookups have succeeded, so every field is non-null.
   */
  private AmountWidgetBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout fwaClWrapper, @NonNull TextView fwaTvAmount, @NonNull TextView fwaTvAmountDiscount, @NonNull TextView fwaTvDiscountCondition, @NonNull LinearLayout fwaClWarningBlock, @NonNull TextView fwaTvWarningDescription) {
    this.rootView = rootView;
    this.fwaClWrapper = fwaClWrapper;
    this.fwaTvAmount = fwaTvAmount;
    this.fwaTvAmountDiscount = fwaTvAmountDiscount;
    this.fwaTvDiscountCondition = fwaTvDiscountCondition;
    this.fwaClWarningBlock = fwaClWarningBlock;
    this.fwaTvWarningDescription = fwaTvWarningDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmountWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent gives layout parameters during inflation, and the root is attached afterwards only
   * on request. With attachToParent true, parent must not be null.
   */
  @NonNull
  public static AmountWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmountWidgetBinding bind(@NonNull View rootView) {
    int id;
    // For example, if fwaTvAmountDiscount is absent, the first two lookups succeed and id is left
    // as R.id.fwaTvAmountDiscount. The break then jumps straight to the message below, skipping
    // the last three lookups.
    missingId: {
      id = R.id.fwaClWrapper;
      LinearLayout fwaClWrapper = ViewBindings.findChildViewById(rootView, id);
      if (fwaClWrapper == null) {
        break missingId;
      }
      id = R.id.fwaTvAmount;
      TextView fwaTvAmount = ViewBindings.findChildViewById(rootView, id);
      if (fwaTvAmount == null) {
        break missingId;
      }
      id = R.id.fwaTvAmountDiscount;
      TextView fwaTvAmountDiscount = ViewBindings.findChildViewById(rootView, id);
      if (fwaTvAmountDiscount == null) {
        break missingId;
      }
      id = R.id.fwaTvDiscountCondition;
      TextView fwaTvDiscountCondition = ViewBindings.findChildViewById(rootView, id);
      if (fwaTvDiscountCondition == null) {
        break missingId;
      }
      id = R.id.fwaClWarningBlock;
      LinearLayout fwaClWarningBlock = ViewBindings.findChildViewById(rootView, id);
      if (fwaClWarningBlock == null) {
        break missingId;
      }
      id = R.id.fwaTvWarningDescription;
      TextView fwaTvWarningDescription = ViewBindings.findChildViewById(rootView, id);
      if (fwaTvWarningDescription == null) {
        break missingId;
      }
      // The cast requires the root itself to be a LinearLayout; a different root type throws
      // ClassCastException here.
      return new AmountWidgetBinding((LinearLayout) rootView, fwaClWrapper, fwaTvAmount, fwaTvAmountDiscount, fwaTvDiscountCondition, fwaClWarningBlock, fwaTvWarningDescription);
    }
    // id still names the lookup that failed, and getResourceName turns it into a package:id/entry
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
