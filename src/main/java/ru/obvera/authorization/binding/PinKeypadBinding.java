/*
 * Wraps the PIN keypad layout: a LinearLayout root holding ten digit buttons, a logout button, and
 * backspace and fingerprint image buttons. Callers get an instance from either inflate method or
 * from bind on a view that already exists, and both inflate paths end in bind. bind looks up all
 * thirteen child views in a fixed order. If any is absent it throws NullPointerException naming
 * the first missing id, so a returned instance never holds a null view. The binding only keeps
 * references to these views; listeners and input state belong to the caller.
 */
package ru.obvera.authorization.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.obvera.authorization.R;

/**
 * A view binding for R.layout.view_pin_keypad. Provides type safe access to views.
 */
public final class PinKeypadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button vpkBtn1;

  @NonNull
  public final Button vpkBtn2;

  @NonNull
  public final Button vpkBtn3;

  @NonNull
  public final Button vpkBtn4;

  @NonNull
  public final Button vpkBtn5;

  @NonNull
  public final Button vpkBtn6;

  @NonNull
  public final Button vpkBtn7;

  @NonNull
  public final Button vpkBtn8;

  @NonNull
  public final Button vpkBtn9;

  @NonNull
  public final Button vpkBtn0;

  @NonNull
  public final Button vpkBtnLogout;

  /**
   * Backspace and fingerprint are ImageButton, not Button, so they cannot go into code that
   * expects the Button fields above.
   */
  @NonNull
  public final ImageButton vpkBtnBackspace;

  @NonNull
  public final ImageButton vpkBtnFingerprint;

  /**
   * Private: the only caller is bind, which has already null-checked every argument.
   */
  private PinKeypadBinding(@NonNull LinearLayout rootView, @NonNull Button vpkBtn1, @NonNull Button vpkBtn2, @NonNull Button vpkBtn3, @NonNull Button vpkBtn4, @NonNull Button vpkBtn5, @NonNull Button vpkBtn6, @NonNull Button vpkBtn7, @NonNull Button vpkBtn8, @NonNull Button vpkBtn9, @NonNull Button vpkBtn0, @NonNull Button vpkBtnLogout, @NonNull ImageButton vpkBtnBackspace, @NonNull ImageButton vpkBtnFingerprint) {
    this.rootView = rootView;
    this.vpkBtn1 = vpkBtn1;
    this.vpkBtn2 = vpkBtn2;
    this.vpkBtn3 = vpkBtn3;
    this.vpkBtn4 = vpkBtn4;
    this.vpkBtn5 = vpkBtn5;
    this.vpkBtn6 = vpkBtn6;
    this.vpkBtn7 = vpkBtn7;
    this.vpkBtn8 = vpkBtn8;
    this.vpkBtn9 = vpkBtn9;
    this.vpkBtn0 = vpkBtn0;
    this.vpkBtnLogout = vpkBtnLogout;
    this.vpkBtnBackspace = vpkBtnBackspace;
    this.vpkBtnFingerprint = vpkBtnFingerprint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PinKeypadBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container until someone adds
    // it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PinKeypadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the parent only supplies layout params. Attaching is
    // done by the next step, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_pin_keypad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PinKeypadBinding bind(@NonNull View rootView) {
    // Each step assigns this before its lookup, so when a break leaves the block it still holds
    // the id of the view that was missing.
    int id;
    // Labeled block: any null lookup breaks out to the error path below. Only a run in which all
    // thirteen views are found reaches the return inside it.
    missingId: {
      id = R.id.vpk_btn_1;
      Button vpkBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (vpkBtn1 == null) {
        break missingId;
      }

      id = R.id.vpk_btn_2;
      Button vpkBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (vpkBtn2 == null) {
        break missingId;
      }

      id = R.id.vpk_btn_3;
      Button vpkBtn3 = ViewBindings.findChildViewById(rootView, id);
      if (vpkBtn3 == null) {
        break missingId;
      }

      id = R.id.vpk_btn_4;
      Button vpkBtn4 = ViewBindings.findChildViewById(rootView, id);
      if (vpkBtn4 == null) {
        break missingId;
      }

      id = R.id.vpk_btn_5;
      // For example, if vpk_btn_5 is absent, the first four lookups succeed and this one returns
      // null. The break leaves id equal to R.id.vpk_btn_5, and the exception names that resource.
      Button vpkBtn5 = ViewBindings.findChildViewById(rootView, id);
      if (vpkBtn5 == null) {
        break missingId;
      }

      id = R.id.vpk_btn_6;
      Button vpkBtn6 = ViewBindings.findChildViewById(rootView, id);
      if (vpkBtn6 == null) {
        break missingId;
      }

      id = R.id.vpk_btn_7;
      Button vpkBtn7 = ViewBindings.findChildViewById(rootView, id);
      if (vpkBtn7 == null) {
        break missingId;
      }

      id = R.id.vpk_btn_8;
      Button vpkBtn8 = ViewBindings.findChildViewById(rootView, id);
      if (vpkBtn8 == null) {
        break missingId;
      }

      id = R.id.vpk_btn_9;
      Button vpkBtn9 = ViewBindings.findChildViewById(rootView, id);
      if (vpkBtn9 == null) {
        break missingId;
      }

      id = R.id.vpk_btn_0;
      Button vpkBtn0 = ViewBindings.findChildViewById(rootView, id);
      if (vpkBtn0 == null) {
        break missingId;
      }

      // Logout, backspace and fingerprint are checked after the digits, so a layout missing both a
      // digit and one of these reports the digit.
      id = R.id.vpk_btn_logout;
      Button vpkBtnLogout = ViewBindings.findChildViewById(rootView, id);
      if (vpkBtnLogout == null) {
        break missingId;
      }

      id = R.id.vpk_btn_backspace;
      ImageButton vpkBtnBackspace = ViewBindings.findChildViewById(rootView, id);
      if (vpkBtnBackspace == null) {
        break missingId;
      }

      id = R.id.vpk_btn_fingerprint;
      ImageButton vpkBtnFingerprint = ViewBindings.findChildViewById(rootView, id);
      if (vpkBtnFingerprint == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a missing child is reported before a
      // wrong root type.
      return new PinKeypadBinding((LinearLayout) rootView, vpkBtn1, vpkBtn2, vpkBtn3, vpkBtn4, vpkBtn5, vpkBtn6, vpkBtn7, vpkBtn8, vpkBtn9, vpkBtn0, vpkBtnLogout, vpkBtnBackspace, vpkBtnFingerprint);
    }
    // Reached only by a break. getResourceName turns the numeric id into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
