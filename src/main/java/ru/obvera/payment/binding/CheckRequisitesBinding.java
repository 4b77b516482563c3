/*
 * Wraps an inflated requisites-check screen, whose root is a LinearLayout, and holds typed
 * references to its toolbar, three text views, a consent check box with its own text view, and
 * confirm and cancel buttons. Both inflate methods end in bind, which looks up every child once
 * and builds the binding from them. Afterwards getRoot gives the view to place on screen, and the
 * public final fields give its parts.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.obvera.payment.R;

/**
 * A view binding for R.layout.fragment_check_requisites. Provides type safe access to views.
 */
public final class CheckRequisitesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final TextView bankInfoView;

  @NonNull
  public final CheckBox consentCheckBox;

  @NonNull
  public final TextView fcrTvReceivePaymentsConsent;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final Button cancelButton;

  /**
   * Private, so every instance comes from bind and has each field set to a view that was found.
   */
  private CheckRequisitesBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull TextView titleView,
      @NonNull TextView descriptionView, @NonNull TextView bankInfoView, @NonNull CheckBox consentCheckBox,
      @NonNull TextView fcrTvReceivePaymentsConsent, @NonNull Button confirmButton, @NonNull Button cancelButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.titleView = titleView;
    this.descriptionView = descriptionView;
    this.bankInfoView = bankInfoView;
    this.consentCheckBox = consentCheckBox;
    this.fcrTvReceivePaymentsConsent = fcrTvReceivePaymentsConsent;
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckRequisitesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container until it
    // is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckRequisitesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are built for it. Attaching inside
    // inflate would return the parent instead of this root, so attaching is done by hand below.
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_check_requisites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckRequisitesBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so breaking out of this labeled block leaves id
    // holding the first view that was not found, in the order listed. For example, if both the
    // title and the cancel button are missing, the error names the title.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      id = R.id.descriptionView;
      TextView descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }
      id = R.id.bankInfoView;
      TextView bankInfoView = ViewBindings.findChildViewById(rootView, id);
      if (bankInfoView == null) {
        break missingId;
      }
      id = R.id.consentCheckBox;
      CheckBox consentCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (consentCheckBox == null) {
        break missingId;
      }
      id = R.id.fcr_tv_receive_payments_consent;
      TextView fcrTvReceivePaymentsConsent = ViewBindings.findChildViewById(rootView, id);
      if (fcrTvReceivePaymentsConsent == null) {
        break missingId;
      }
      id = R.id.confirmButton;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }
      id = R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }
      // The root itself is cast, so a root that is not a LinearLayout ends in a ClassCastException
      // rather than the missing-view error.
      return new CheckRequisitesBinding((LinearLayout) rootView, toolbar, titleView, descriptionView, bankInfoView,
          consentCheckBox, fcrTvReceivePaymentsConsent, confirmButton, cancelButton);
    }
    // Reached only by a break; turning the numeric id into its resource name makes the message
    // name the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
