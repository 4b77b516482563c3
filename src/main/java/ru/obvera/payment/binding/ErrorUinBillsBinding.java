/*
 * Binds the error_uin_bills layout: a LinearLayout root with two ImageViews (close and error
 * image), two TextViews and a close button. bind looks them up by ID in that order, stops at the
 * first absent one and throws a NullPointerException naming it. inflate feeds its freshly inflated
 * root into the same bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import java.lang.NullPointerException;
import java.lang.String;
import ru.obvera.payment.R;

/**
 * A view binding for R.layout.error_uin_bills. Provides type safe access to views.
 */
public final class ErrorUinBillsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An ImageView, separate from the closeButton Button below; bind requires both to be present.
   */
  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView errorImage;

  @NonNull
  public final TextView errorTitle;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final Button closeButton;

  private ErrorUinBillsBinding(@NonNull LinearLayout rootView, @NonNull ImageView close, @NonNull ImageView errorImage,
      @NonNull TextView errorTitle, @NonNull TextView errorText, @NonNull Button closeButton) {
    this.rootView = rootView;
    this.close = close;
    this.errorImage = errorImage;
    this.errorTitle = errorTitle;
    this.errorText = errorText;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorUinBillsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorUinBillsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root for bind; the root joins parent
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.error_uin_bills, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorUinBillsBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup. If the very first view, R.id.close, is absent, the block exits
    // immediately with id still R.id.close, and none of the other four views is searched.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }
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
      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }
      id = R.id.close_button;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }
      return new ErrorUinBillsBinding((LinearLayout) rootView, close, errorImage, errorTitle, errorText, closeButton);
    }
    // The numeric id is turned into its resource name so the exception message shows which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
