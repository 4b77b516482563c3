/*
 * Binds the payment_fragment layout: inflate builds the tree and bind finds eight required ids
 * beneath the LinearLayout root, stopping at the first one absent and naming it in a
 * NullPointerException. A returned binding therefore has all eight view fields set.
 */
package ru.obvera.payment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import ru.obvera.payment.R;

/**
 * A view binding for R.layout.payment_fragment. Provides type safe access to views.
 */
public final class PaymentFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fppTvAmount;

  @NonNull
  public final TextView fppTvOriginalAmount;

  @NonNull
  public final TextView fppTvComment;

  @NonNull
  public final TextView fppTvDate;

  @NonNull
  public final TextView fppTvDiscount;

  @NonNull
  public final TextView fppTvOriginalComission;

  @NonNull
  public final TextView fppTvNoCommission;

  /**
   * The only container field; typed FrameLayout, so the view with this id must be a FrameLayout or
   * a subclass.
   */
  @NonNull
  public final FrameLayout fppFlWidgetContainer;

  /**
   * Private; bind is its only caller and checks each view for null first.
   */
  private PaymentFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView fppTvAmount, @NonNull TextView fppTvOriginalAmount, @NonNull TextView fppTvComment, @NonNull TextView fppTvDate, @NonNull TextView fppTvDiscount, @NonNull TextView fppTvOriginalComission, @NonNull TextView fppTvNoCommission, @NonNull FrameLayout fppFlWidgetContainer) {
    this.rootView = rootView;
    this.fppTvAmount = fppTvAmount;
    this.fppTvOriginalAmount = fppTvOriginalAmount;
    this.fppTvComment = fppTvComment;
    this.fppTvDate = fppTvDate;
    this.fppTvDiscount = fppTvDiscount;
    this.fppTvOriginalComission = fppTvOriginalComission;
    this.fppTvNoCommission = fppTvNoCommission;
    this.fppFlWidgetContainer = fppFlWidgetContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the root's layout attributes get no
    // LayoutParams until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the layout's own root, which bind casts; parent
    // only shapes that root's LayoutParams.
    View root = inflater.inflate(R.layout.payment_fragment, parent, false);
    // attachToParent set to true with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches only below rootView, so an id set on the root itself is not
      // found; a null here or in any later lookup jumps to the error path.
      id = R.id.fppTvAmount;
      TextView fppTvAmount = ViewBindings.findChildViewById(rootView, id);
      if (fppTvAmount == null) {
        break missingId;
      }
      id = R.id.fppTvOriginalAmount;
      TextView fppTvOriginalAmount = ViewBindings.findChildViewById(rootView, id);
      if (fppTvOriginalAmount == null) {
        break missingId;
      }
      id = R.id.fppTvComment;
      TextView fppTvComment = ViewBindings.findChildViewById(rootView, id);
      if (fppTvComment == null) {
        break missingId;
      }
      id = R.id.fppTvDate;
      TextView fppTvDate = ViewBindings.findChildViewById(rootView, id);
      if (fppTvDate == null) {
        break missingId;
      }
      id = R.id.fppTvDiscount;
      TextView fppTvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (fppTvDiscount == null) {
        break missingId;
      }
      id = R.id.fppTvOriginalComission;
      TextView fppTvOriginalComission = ViewBindings.findChildViewById(rootView, id);
      if (fppTvOriginalComission == null) {
        break missingId;
      }
      id = R.id.fppTvNoCommission;
      TextView fppTvNoCommission = ViewBindings.findChildViewById(rootView, id);
      if (fppTvNoCommission == null) {
        break missingId;
      }
      id = R.id.fppFlWidgetContainer;
      FrameLayout fppFlWidgetContainer = ViewBindings.findChildViewById(rootView, id);
      if (fppFlWidgetContainer == null) {
        break missingId;
      }
      // Reached only after all eight lookups succeed; rootView must be a LinearLayout or the cast
      // throws ClassCastException.
      return new PaymentFragmentBinding((LinearLayout) rootView, fppTvAmount, fppTvOriginalAmount, fppTvComment, fppTvDate, fppTvDiscount, fppTvOriginalComission, fppTvNoCommission, fppFlWidgetContainer);
    }
    // For example, if only fppTvDiscount is absent, the four earlier lookups succeed, id holds
    // R.id.fppTvDiscount, and the message gives that resource's full name; the last three ids are
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
