/*
 * Gives typed access to the send_email_dialog layout: a ConstraintLayout root holding an image, a
 * GuEditText for the address, a send button and a separate view for the disabled send state. bind
 * looks up the four children in that order and throws NullPointerException naming the first
 * missing ID. dseClRoot is not looked up by ID; the constructor sets it to the root itself. Both
 * inflate overloads end in bind.
 */
package ru.obvera.payment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import java.lang.NullPointerException;
import java.lang.String;
import ru.obvera.payment.R;
import ru.obvera.uicomponents.view.edit_text.GuEditText;

/**
 * A view binding for R.layout.send_email_dialog. Provides type safe access to views.
 */
public final class SendEmailDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Always the same object as rootView, so changes made through it apply to the dialog root.
   */
  @NonNull
  public final ConstraintLayout dseClRoot;

  @NonNull
  public final ImageView ivBrush;

  @NonNull
  public final GuEditText dseGuetEmail;

  @NonNull
  public final Button dseBtnSend;

  /**
   * Typed as a plain View, so bind accepts any view type under this ID.
   */
  @NonNull
  public final View dseVDisabledSendBtn;

  /**
   * The root is passed once and stored in both rootView and dseClRoot.
   */
  private SendEmailDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBrush, @NonNull GuEditText dseGuetEmail,
      @NonNull Button dseBtnSend, @NonNull View dseVDisabledSendBtn) {
    this.rootView = rootView;
    this.dseClRoot = rootView;
    this.ivBrush = ivBrush;
    this.dseGuetEmail = dseGuetEmail;
    this.dseBtnSend = dseBtnSend;
    this.dseVDisabledSendBtn = dseVDisabledSendBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SendEmailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendEmailDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the inflated root, not the parent; when
    // attachToParent is true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.send_email_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendEmailDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root's own dse_cl_root ID is not searched, since findChildViewById looks only below
      // rootView; the root is taken from rootView instead.
      id = R.id.iv_brush;
      ImageView ivBrush = ViewBindings.findChildViewById(rootView, id);
      if (ivBrush == null) {
        break missingId;
      }

      id = R.id.dse_guet_email;
      // The found view must be a GuEditText; a view of another type under this ID fails with
      // ClassCastException, not with the missing-view exception.
      GuEditText dseGuetEmail = ViewBindings.findChildViewById(rootView, id);
      if (dseGuetEmail == null) {
        break missingId;
      }

      id = R.id.dse_btn_send;
      Button dseBtnSend = ViewBindings.findChildViewById(rootView, id);
      if (dseBtnSend == null) {
        break missingId;
      }

      id = R.id.dse_v_disabled_send_btn;
      View dseVDisabledSendBtn = ViewBindings.findChildViewById(rootView, id);
      if (dseVDisabledSendBtn == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new SendEmailDialogBinding((ConstraintLayout) rootView, ivBrush, dseGuetEmail, dseBtnSend, dseVDisabledSendBtn);
    }
    // id still holds the failed ID; if the send button is absent, the message names dse_btn_send.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
