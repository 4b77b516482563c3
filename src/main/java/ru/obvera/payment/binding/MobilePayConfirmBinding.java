/*
 * Wraps R.layout.mobile_pay_confirm: a LinearLayout root with five TextViews and two Buttons, each
 * a required child under an mpc-prefixed id. inflate builds the tree and returns bind's result.
 * bind checks the seven ids one by one and constructs the binding only after all are found, so the
 * public fields are never null. The fields are final, so the binding always refers to the same
 * views.
 */
package ru.obvera.payment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.obvera.payment.R;

/**
 * A view binding for R.layout.mobile_pay_confirm. Provides type safe access to views.
 */
public final class MobilePayConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mpcTvTitle;

  @NonNull
  public final TextView mpcTvNumber;

  @NonNull
  public final TextView mpcTvIncidentDate;

  @NonNull
  public final TextView mpcTvSmsFrom;

  @NonNull
  public final TextView mpcTvTimer;

  @NonNull
  public final Button mpcBtnResend;

  @NonNull
  public final Button mpcBtnAction;

  private MobilePayConfirmBinding(@NonNull LinearLayout rootView, @NonNull TextView mpcTvTitle, @NonNull TextView mpcTvNumber, @NonNull TextView mpcTvIncidentDate, @NonNull TextView mpcTvSmsFrom, @NonNull TextView mpcTvTimer, @NonNull Button mpcBtnResend, @NonNull Button mpcBtnAction) {
    this.rootView = rootView;
    this.mpcTvTitle = mpcTvTitle;
    this.mpcTvNumber = mpcTvNumber;
    this.mpcTvIncidentDate = mpcTvIncidentDate;
    this.mpcTvSmsFrom = mpcTvSmsFrom;
    this.mpcTvTimer = mpcTvTimer;
    this.mpcBtnResend = mpcBtnResend;
    this.mpcBtnAction = mpcBtnAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MobilePayConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobilePayConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while inflating with attach set to false lets the root's layout params be
    // generated for parent without attaching it. The addView below attaches the root and throws if
    // parent is null.
    View root = inflater.inflate(R.layout.mobile_pay_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobilePayConfirmBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run mpcTvTitle, mpcTvNumber, mpcTvIncidentDate, mpcTvSmsFrom, mpcTvTimer,
    // mpcBtnResend, mpcBtnAction. This order decides which id is reported when more than one view
    // is missing.
    missingId: {
      id = R.id.mpcTvTitle;
      TextView mpcTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mpcTvTitle == null) {
        break missingId;
      }
      id = R.id.mpcTvNumber;
      TextView mpcTvNumber = ViewBindings.findChildViewById(rootView, id);
      if (mpcTvNumber == null) {
        break missingId;
      }
      id = R.id.mpcTvIncidentDate;
      TextView mpcTvIncidentDate = ViewBindings.findChildViewById(rootView, id);
      if (mpcTvIncidentDate == null) {
        break missingId;
      }
      id = R.id.mpcTvSmsFrom;
      TextView mpcTvSmsFrom = ViewBindings.findChildViewById(rootView, id);
      if (mpcTvSmsFrom == null) {
        break missingId;
      }
      id = R.id.mpcTvTimer;
      TextView mpcTvTimer = ViewBindings.findChildViewById(rootView, id);
      if (mpcTvTimer == null) {
        break missingId;
      }
      // Example: if only mpcBtnResend and mpcBtnAction are absent, the block exits here with id
      // set to R.id.mpcBtnResend, and mpcBtnAction is never looked up.
      id = R.id.mpcBtnResend;
      Button mpcBtnResend = ViewBindings.findChildViewById(rootView, id);
      if (mpcBtnResend == null) {
        break missingId;
      }
      id = R.id.mpcBtnAction;
      Button mpcBtnAction = ViewBindings.findChildViewById(rootView, id);
      if (mpcBtnAction == null) {
        break missingId;
      }
      // Reached only when all seven lookups succeed. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new MobilePayConfirmBinding((LinearLayout) rootView, mpcTvTitle, mpcTvNumber, mpcTvIncidentDate, mpcTvSmsFrom, mpcTvTimer, mpcBtnResend, mpcBtnAction);
    }
    // getResourceName turns the integer id left by the break into its full resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
