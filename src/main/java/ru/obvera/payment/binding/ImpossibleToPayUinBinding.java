/*
 * Binds the impossible_to_pay_uin layout, a LinearLayout root with one ImageView and seven
 * TextViews. inflate passes the tree to bind, which resolves the eight children one by one and
 * throws a NullPointerException naming the first absent id. The binding is built only when all
 * eight are present, so every public field holds a view that was found.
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
 * A view binding for R.layout.impossible_to_pay_uin. Provides type safe access to views.
 */
public final class ImpossibleToPayUinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ditpaClose;

  @NonNull
  public final TextView ditpaTvDocNumber;

  @NonNull
  public final TextView ditpaTvPurpose;

  @NonNull
  public final TextView ditpaTvSubtitle;

  @NonNull
  public final TextView ditpaTvUinInfo;

  @NonNull
  public final TextView ditpaTvBillAmount;

  @NonNull
  public final TextView ditpaTvOriginalAmount;

  @NonNull
  public final TextView ditpaTvDiscountEndDate;

  /**
   * Private and called only from bind, which passes each view after checking that it is non-null.
   */
  private ImpossibleToPayUinBinding(@NonNull LinearLayout rootView, @NonNull ImageView ditpaClose, @NonNull TextView ditpaTvDocNumber, @NonNull TextView ditpaTvPurpose, @NonNull TextView ditpaTvSubtitle, @NonNull TextView ditpaTvUinInfo, @NonNull TextView ditpaTvBillAmount, @NonNull TextView ditpaTvOriginalAmount, @NonNull TextView ditpaTvDiscountEndDate) {
    this.rootView = rootView;
    this.ditpaClose = ditpaClose;
    this.ditpaTvDocNumber = ditpaTvDocNumber;
    this.ditpaTvPurpose = ditpaTvPurpose;
    this.ditpaTvSubtitle = ditpaTvSubtitle;
    this.ditpaTvUinInfo = ditpaTvUinInfo;
    this.ditpaTvBillAmount = ditpaTvBillAmount;
    this.ditpaTvOriginalAmount = ditpaTvOriginalAmount;
    this.ditpaTvDiscountEndDate = ditpaTvDiscountEndDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImpossibleToPayUinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImpossibleToPayUinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to derive layout params for the root. With attachToParent true, addView
    // attaches the root, and a null parent would throw there.
    View root = inflater.inflate(R.layout.impossible_to_pay_uin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImpossibleToPayUinBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which id is reported when several are missing. With both
    // ditpaTvPurpose and ditpaTvBillAmount absent, the block breaks at ditpaTvPurpose because it
    // is searched third, so only that id appears in the message.
    missingId: {
      id = R.id.ditpaClose;
      ImageView ditpaClose = ViewBindings.findChildViewById(rootView, id);
      if (ditpaClose == null) {
        break missingId;
      }
      id = R.id.ditpaTvDocNumber;
      TextView ditpaTvDocNumber = ViewBindings.findChildViewById(rootView, id);
      if (ditpaTvDocNumber == null) {
        break missingId;
      }
      id = R.id.ditpaTvPurpose;
      TextView ditpaTvPurpose = ViewBindings.findChildViewById(rootView, id);
      if (ditpaTvPurpose == null) {
        break missingId;
      }
      id = R.id.ditpaTvSubtitle;
      TextView ditpaTvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (ditpaTvSubtitle == null) {
        break missingId;
      }
      id = R.id.ditpaTvUinInfo;
      TextView ditpaTvUinInfo = ViewBindings.findChildViewById(rootView, id);
      if (ditpaTvUinInfo == null) {
        break missingId;
      }
      id = R.id.ditpaTvBillAmount;
      TextView ditpaTvBillAmount = ViewBindings.findChildViewById(rootView, id);
      if (ditpaTvBillAmount == null) {
        break missingId;
      }
      id = R.id.ditpaTvOriginalAmount;
      TextView ditpaTvOriginalAmount = ViewBindings.findChildViewById(rootView, id);
      if (ditpaTvOriginalAmount == null) {
        break missingId;
      }
      id = R.id.ditpaTvDiscountEndDate;
      // Last lookup; if it succeeds, id is never read again and the block returns before the
      // exception path.
      TextView ditpaTvDiscountEndDate = ViewBindings.findChildViewById(rootView, id);
      if (ditpaTvDiscountEndDate == null) {
        break missingId;
      }
      // The root is cast to LinearLayout here, so a layout whose root is another type fails with
      // ClassCastException even when all children exist.
      return new ImpossibleToPayUinBinding((LinearLayout) rootView, ditpaClose, ditpaTvDocNumber, ditpaTvPurpose, ditpaTvSubtitle, ditpaTvUinInfo, ditpaTvBillAmount, ditpaTvOriginalAmount, ditpaTvDiscountEndDate);
    }
    // Runs only after a break, with id naming the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
