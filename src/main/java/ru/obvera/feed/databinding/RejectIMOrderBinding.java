/*
 * Binds a LinearLayout with an order info text, a checkbox and a confirm button, checking that
 * each exists before the binding is built. Both inflate forms funnel into bind, so the same checks
 * apply whether the view was created here or elsewhere.
 */
package ru.obvera.feed.databinding;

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
import ru.obvera.feed.R;

/**
 * A view binding for R.layout.reject_im_order. Provides type safe access to views.
 */
public final class RejectIMOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView orderInfoView;

  @NonNull
  public final CheckBox organisationView;

  @NonNull
  public final Button confirmButton;

  /**
   * Called only from bind, after every argument has been checked non-null.
   */
  private RejectIMOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView orderInfoView, @NonNull CheckBox organisationView, @NonNull Button confirmButton) {
    this.rootView = rootView;
    this.orderInfoView = orderInfoView;
    this.organisationView = organisationView;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RejectIMOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RejectIMOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false, so layout params come from it while attaching stays
    // under attachToParent.
    View root = inflater.inflate(R.layout.reject_im_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RejectIMOrderBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so a break leaves id on the failing view; if the
    // text and checkbox exist but the button does not, the message carries the resource name of
    // R.id.confirm_button.
    missingId: {
      id = R.id.order_info_view;
      TextView orderInfoView = ViewBindings.findChildViewById(rootView, id);
      if (orderInfoView == null) {
        break missingId;
      }

      id = R.id.organisation_view;
      CheckBox organisationView = ViewBindings.findChildViewById(rootView, id);
      if (organisationView == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      return new RejectIMOrderBinding((LinearLayout) rootView, orderInfoView, organisationView, confirmButton);
    }
    // getResourceName turns the numeric id into its full resource name for the message, and throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
