/*
 * Wraps the error screen layout, a LinearLayout root with a Toolbar, an ImageView, three
 * TextViews, a FrameLayout and four Buttons. inflate inflates fragment_error and passes it to
 * bind. bind resolves the ten IDs in a fixed order before creating the binding through its private
 * constructor. Every public field is final and set once the binding is built, so callers can use
 * any of these views without null checks.
 */
package ru.obvera.payment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.obvera.payment.R;

/**
 * A view binding for R.layout.fragment_error. Provides type safe access to views.
 */
public final class FragmentErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar feToolbar;

  @NonNull
  public final ImageView feIvIcon;

  @NonNull
  public final TextView feTvTitle;

  @NonNull
  public final TextView feTvMessage;

  @NonNull
  public final TextView feTvHtmlMessage;

  /**
   * Found under R.id.fal_fcv_error_container, so that ID must be kept in step with this layout.
   */
  @NonNull
  public final FrameLayout falFcvErrorContainer;

  @NonNull
  public final Button feBtnToAllPayments;

  @NonNull
  public final Button feBtnUpdateApp;

  @NonNull
  public final Button feBtnUpdateClose;

  @NonNull
  public final Button feBtnCloseOtherErrors;

  private FragmentErrorBinding(@NonNull LinearLayout rootView, @NonNull Toolbar feToolbar, @NonNull ImageView feIvIcon, @NonNull TextView feTvTitle, @NonNull TextView feTvMessage, @NonNull TextView feTvHtmlMessage, @NonNull FrameLayout falFcvErrorContainer, @NonNull Button feBtnToAllPayments, @NonNull Button feBtnUpdateApp, @NonNull Button feBtnUpdateClose, @NonNull Button feBtnCloseOtherErrors) {
    this.rootView = rootView;
    this.feToolbar = feToolbar;
    this.feIvIcon = feIvIcon;
    this.feTvTitle = feTvTitle;
    this.feTvMessage = feTvMessage;
    this.feTvHtmlMessage = feTvHtmlMessage;
    this.falFcvErrorContainer = falFcvErrorContainer;
    this.feBtnToAllPayments = feBtnToAllPayments;
    this.feBtnUpdateApp = feBtnUpdateApp;
    this.feBtnUpdateClose = feBtnUpdateClose;
    this.feBtnCloseOtherErrors = feBtnCloseOtherErrors;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the root is neither attached nor given parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false and then adds the root by hand only on request, which keeps the returned
    // root the layout's own LinearLayout; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentErrorBinding bind(@NonNull View rootView) {
    int id;
    // Each of the ten lookups records its ID first, so if for example fe_tv_title and
    // fe_btn_update_app are both missing, only fe_tv_title is reported and the remaining lookups
    // are skipped.
    missingId: {
      id = R.id.fe_toolbar;
      Toolbar feToolbar = ViewBindings.findChildViewById(rootView, id);
      if (feToolbar == null) {
        break missingId;
      }

      id = R.id.fe_iv_icon;
      ImageView feIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (feIvIcon == null) {
        break missingId;
      }

      id = R.id.fe_tv_title;
      TextView feTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (feTvTitle == null) {
        break missingId;
      }

      id = R.id.fe_tv_message;
      TextView feTvMessage = ViewBindings.findChildViewById(rootView, id);
      if (feTvMessage == null) {
        break missingId;
      }

      id = R.id.fe_tv_html_message;
      TextView feTvHtmlMessage = ViewBindings.findChildViewById(rootView, id);
      if (feTvHtmlMessage == null) {
        break missingId;
      }

      id = R.id.fal_fcv_error_container;
      FrameLayout falFcvErrorContainer = ViewBindings.findChildViewById(rootView, id);
      if (falFcvErrorContainer == null) {
        break missingId;
      }

      id = R.id.fe_btn_to_all_payments;
      Button feBtnToAllPayments = ViewBindings.findChildViewById(rootView, id);
      if (feBtnToAllPayments == null) {
        break missingId;
      }

      id = R.id.fe_btn_update_app;
      Button feBtnUpdateApp = ViewBindings.findChildViewById(rootView, id);
      if (feBtnUpdateApp == null) {
        break missingId;
      }

      id = R.id.fe_btn_update_close;
      Button feBtnUpdateClose = ViewBindings.findChildViewById(rootView, id);
      if (feBtnUpdateClose == null) {
        break missingId;
      }

      id = R.id.fe_btn_close_other_errors;
      Button feBtnCloseOtherErrors = ViewBindings.findChildViewById(rootView, id);
      if (feBtnCloseOtherErrors == null) {
        break missingId;
      }

      // Runs only when all ten views resolved; rootView must be a LinearLayout or the cast throws
      // ClassCastException.
      return new FragmentErrorBinding((LinearLayout) rootView, feToolbar, feIvIcon, feTvTitle, feTvMessage, feTvHtmlMessage, falFcvErrorContainer, feBtnToAllPayments, feBtnUpdateApp, feBtnUpdateClose, feBtnCloseOtherErrors);
    }
    // Turns the failed numeric ID into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
