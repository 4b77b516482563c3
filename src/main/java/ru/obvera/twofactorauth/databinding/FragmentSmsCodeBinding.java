/*
 * Binds the SMS code screen layout: a LinearLayout root with a guide text, a FrameLayout input
 * container, the code EditText, error and timer texts, a resend text and a confirm button. The
 * one-argument inflate passes no parent and does not attach. The three-argument form inflates,
 * optionally adds the root to the parent, then calls bind. bind finds the seven children in a
 * fixed order and fails on the first absent one, so a binding instance holds all of them.
 */
package ru.obvera.twofactorauth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.obvera.twofactorauth.R;

/**
 * A view binding for R.layout.fragment_sms_code. Provides type safe access to views.
 */
public final class FragmentSmsCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fscTvGuide;

  @NonNull
  public final FrameLayout fscInputContainer;

  @NonNull
  public final EditText fscEtCode;

  @NonNull
  public final TextView fscTvError;

  @NonNull
  public final TextView fscTvTimer;

  @NonNull
  public final TextView fscTvResendCode;

  @NonNull
  public final Button fscBtnConfirm;

  private FragmentSmsCodeBinding(@NonNull LinearLayout rootView, @NonNull TextView fscTvGuide, @NonNull FrameLayout fscInputContainer, @NonNull EditText fscEtCode, @NonNull TextView fscTvError, @NonNull TextView fscTvTimer, @NonNull TextView fscTvResendCode, @NonNull Button fscBtnConfirm) {
    this.rootView = rootView;
    this.fscTvGuide = fscTvGuide;
    this.fscInputContainer = fscInputContainer;
    this.fscEtCode = fscEtCode;
    this.fscTvError = fscTvError;
    this.fscTvTimer = fscTvTimer;
    this.fscTvResendCode = fscTvResendCode;
    this.fscBtnConfirm = fscBtnConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSmsCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot turn the root's layout_* attributes into layout
    // params, so they are not applied here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmsCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // An attachToParent of true with a null parent fails at addView, so callers that attach must
    // pass the parent.
    View root = inflater.inflate(R.layout.fragment_sms_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmsCodeBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a lookup returns null and breaks out, id still identifies
    // that view for the message.
    int id;
    missingId: {
      id = R.id.fsc_tv_guide;
      TextView fscTvGuide = ViewBindings.findChildViewById(rootView, id);
      if (fscTvGuide == null) {
        break missingId;
      }

      id = R.id.fsc_input_container;
      FrameLayout fscInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (fscInputContainer == null) {
        break missingId;
      }

      id = R.id.fsc_et_code;
      // The found view is assigned to the declared type, so a view with this id but of another
      // class raises ClassCastException here.
      EditText fscEtCode = ViewBindings.findChildViewById(rootView, id);
      if (fscEtCode == null) {
        break missingId;
      }

      id = R.id.fsc_tv_error;
      TextView fscTvError = ViewBindings.findChildViewById(rootView, id);
      if (fscTvError == null) {
        break missingId;
      }

      id = R.id.fsc_tv_timer;
      TextView fscTvTimer = ViewBindings.findChildViewById(rootView, id);
      if (fscTvTimer == null) {
        break missingId;
      }

      id = R.id.fsc_tv_resend_code;
      TextView fscTvResendCode = ViewBindings.findChildViewById(rootView, id);
      if (fscTvResendCode == null) {
        break missingId;
      }

      id = R.id.fsc_btn_confirm;
      Button fscBtnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (fscBtnConfirm == null) {
        break missingId;
      }

      return new FragmentSmsCodeBinding((LinearLayout) rootView, fscTvGuide, fscInputContainer, fscEtCode, fscTvError, fscTvTimer, fscTvResendCode, fscBtnConfirm);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
