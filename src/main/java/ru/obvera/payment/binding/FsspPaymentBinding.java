/*
 * Binds the fssp_payment layout: a LinearLayout root holding a LinearLayout group and an included
 * sub-layout that gets its own ViewContentPaymentFsspBinding. inflate builds the view tree and
 * hands it to bind, which looks up each required child in turn and throws with the id of the first
 * one that is absent.
 */
package ru.obvera.payment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import java.lang.NullPointerException;
import java.lang.String;
import ru.obvera.payment.R;

/**
 * A view binding for R.layout.fssp_payment. Provides type safe access to views.
 */
public final class FsspPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout vcpfPpvGroupTarget;

  /**
   * Nested binding, built by passing the included view found under include_payment_field to
   * ViewContentPaymentFsspBinding.bind.
   */
  @NonNull
  public final ViewContentPaymentFsspBinding includePaymentField;

  private FsspPaymentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout vcpfPpvGroupTarget, @NonNull ViewContentPaymentFsspBinding includePaymentField) {
    this.rootView = rootView;
    this.vcpfPpvGroupTarget = vcpfPpvGroupTarget;
    this.includePaymentField = includePaymentField;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FsspPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FsspPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fssp_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FsspPaymentBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break out of this block it still names the view
    // that was not found. For example, if include_payment_field is absent, the exception message
    // ends with that id's resource name.
    missingId: {
      id = R.id.vcpf_ppv_group_target;
      LinearLayout vcpfPpvGroupTarget = ViewBindings.findChildViewById(rootView, id);
      if (vcpfPpvGroupTarget == null) {
        break missingId;
      }

      id = R.id.include_payment_field;
      View includePaymentFieldView = ViewBindings.findChildViewById(rootView, id);
      if (includePaymentFieldView == null) {
        break missingId;
      }
      ViewContentPaymentFsspBinding includePaymentField = ViewContentPaymentFsspBinding.bind(includePaymentFieldView);

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FsspPaymentBinding((LinearLayout) rootView, vcpfPpvGroupTarget, includePaymentField);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
