/*
 * Binds the error_payment layout, a LinearLayout root holding an error image, a title, a body
 * text, a retry button and a FragmentContainerView. inflate creates the tree and passes its root
 * to bind. bind looks up the five children by ID in field order and constructs the binding only if
 * every one is present. Otherwise it throws a NullPointerException carrying the resource name of
 * the first ID that was missing.
 */
package ru.obvera.payment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;
import ru.obvera.payment.R;

/**
 * A view binding for R.layout.error_payment. Provides type safe access to views.
 */
public final class ErrorPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView errorImage;

  @NonNull
  public final TextView errorTitle;

  @NonNull
  public final TextView fpewTvErrorBody;

  @NonNull
  public final Button retryButton;

  /**
   * Looked up and stored like the other views; the binding holds only the container view itself
   * and does nothing with its contents.
   */
  @NonNull
  public final FragmentContainerView fpewFcvUinWidget;

  private ErrorPaymentBinding(@NonNull LinearLayout rootView, @NonNull ImageView errorImage, @NonNull TextView errorTitle, @NonNull TextView fpewTvErrorBody, @NonNull Button retryButton, @NonNull FragmentContainerView fpewFcvUinWidget) {
    this.rootView = rootView;
    this.errorImage = errorImage;
    this.errorTitle = errorTitle;
    this.fpewTvErrorBody = fpewTvErrorBody;
    this.retryButton = retryButton;
    this.fpewFcvUinWidget = fpewFcvUinWidget;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the inflated layout root for bind while parent still supplies
    // layout params; the root is added to parent only when attachToParent is true, which then
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.error_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorPaymentBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id at the lookup that just failed. With error_image and error_title
    // present but fpew_tv_error_body absent, the message names fpew_tv_error_body and the later
    // views are not searched.
    missingId: {
      id = R.id.error_image;
      ImageView errorImage = ViewBindings.findChildViewById(rootView, id);
      if (errorImage == null) {
        break missingId;
      }

      id = R.id.error_title;
      TextView errorTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorTitle == null) {
        break missingId;
      }

      id = R.id.fpew_tv_error_body;
      TextView fpewTvErrorBody = ViewBindings.findChildViewById(rootView, id);
      if (fpewTvErrorBody == null) {
        break missingId;
      }

      id = R.id.retry_button;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.fpew_fcv_uin_widget;
      FragmentContainerView fpewFcvUinWidget = ViewBindings.findChildViewById(rootView, id);
      if (fpewFcvUinWidget == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if rootView is not a LinearLayout; child types
      // come from the generic findChildViewById assignments above.
      return new ErrorPaymentBinding((LinearLayout) rootView, errorImage, errorTitle, fpewTvErrorBody, retryButton, fpewFcvUinWidget);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
