/*
 * Gives typed access to the bottom sheet layout for turning off email delivery: a confirm and a
 * cancel button. bind looks them up in that order and throws naming the first that is absent.
 * Click handling is attached by the caller through the public fields.
 */
package ru.obvera.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.obvera.profile.R;

/**
 * A view binding for R.layout.disabling_email_delivery_bottom_sheet. Provides type safe access to views.
 */
public final class DisablingEmailDeliveryBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * No listener is set here; the caller decides what confirming does.
   */
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnCancel;

  private DisablingEmailDeliveryBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm, @NonNull Button btnCancel) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnCancel = btnCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DisablingEmailDeliveryBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DisablingEmailDeliveryBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so parent still supplies the layout params; it is added only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.disabling_email_delivery_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DisablingEmailDeliveryBottomSheetBinding bind(@NonNull View rootView) {
    // Tracks the current lookup id for the error path below.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }
      // Looked up only after the confirm button was found, so a missing confirm is reported even
      // if cancel is missing too.
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }
      return new DisablingEmailDeliveryBottomSheetBinding((LinearLayout) rootView, btnConfirm, btnCancel);
    }
    // Reached only by a break; the resource name of the failing id goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
