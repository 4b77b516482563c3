/*
 * View binding for the PIN-code screen. bind looks up eleven plain views and two included layouts
 * under the root, in a fixed order, and wraps each include in its own binding. If any lookup
 * returns null, it stops and throws with that view's resource name, so a binding either has every
 * field set or is not created. The inflate overloads inflate the layout unattached and delegate to
 * bind. The root must be a LinearLayout, because bind casts it.
 */
package ru.obvera.authorization.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.obvera.authorization.R;
import ru.obvera.authorization.presentation.PinKeypadView;

/**
 * A view binding for R.layout.fragment_pincode. Provides type safe access to views.
 */
public final class FragmentPincodeBinding implements ViewBinding {
  /**
   * The root passed to bind and returned by getRoot. It is kept apart from fpClRootContainer,
   * which is a child LinearLayout found by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fpTvPin1Title;

  @NonNull
  public final LinearLayout fpClRootContainer;

  @NonNull
  public final ImageView fpIvAvatarLogo;

  @NonNull
  public final TextView fpTvFiLogo;

  @NonNull
  public final TextView fpTvHelloText;

  /**
   * The binding has exactly four digit views, fp_tv_pin_digit1 to fp_tv_pin_digit4, and bind
   * requires each one.
   */
  @NonNull
  public final TextView fpTvPinDigit1;

  @NonNull
  public final TextView fpTvPinDigit2;

  @NonNull
  public final TextView fpTvPinDigit3;

  @NonNull
  public final TextView fpTvPinDigit4;

  @NonNull
  public final TextView fpTvErrorWrongCode;

  @NonNull
  public final PinKeypadView fpKeypad;

  /**
   * Binding of an included layout. ViewHelloMessagePersonalBinding.bind builds it from the
   * include's root view; it is not found as a plain view.
   */
  @NonNull
  public final ViewHelloMessagePersonalBinding fpIHelloMessage;

  @NonNull
  public final ViewPincodeLoadingBinding fpLoading;

  /**
   * Private: instances come only from bind, after all thirteen child lookups succeed.
   */
  private FragmentPincodeBinding(@NonNull LinearLayout rootView, @NonNull TextView fpTvPin1Title, @NonNull LinearLayout fpClRootContainer, @NonNull ImageView fpIvAvatarLogo, @NonNull TextView fpTvFiLogo, @NonNull TextView fpTvHelloText, @NonNull TextView fpTvPinDigit1, @NonNull TextView fpTvPinDigit2, @NonNull TextView fpTvPinDigit3, @NonNull TextView fpTvPinDigit4, @NonNull TextView fpTvErrorWrongCode, @NonNull PinKeypadView fpKeypad, @NonNull ViewHelloMessagePersonalBinding fpIHelloMessage, @NonNull ViewPincodeLoadingBinding fpLoading) {
    this.rootView = rootView;
    this.fpTvPin1Title = fpTvPin1Title;
    this.fpClRootContainer = fpClRootContainer;
    this.fpIvAvatarLogo = fpIvAvatarLogo;
    this.fpTvFiLogo = fpTvFiLogo;
    this.fpTvHelloText = fpTvHelloText;
    this.fpTvPinDigit1 = fpTvPinDigit1;
    this.fpTvPinDigit2 = fpTvPinDigit2;
    this.fpTvPinDigit3 = fpTvPinDigit3;
    this.fpTvPinDigit4 = fpTvPinDigit4;
    this.fpTvErrorWrongCode = fpTvErrorWrongCode;
    this.fpKeypad = fpKeypad;
    this.fpIHelloMessage = fpIHelloMessage;
    this.fpLoading = fpLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPincodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPincodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent only adds the finished view afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_pincode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPincodeBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before looking up, so a break leaves id on the first missing view.
    // If both fp_tv_pin_digit3 and fp_keypad were absent, the message would name fp_tv_pin_digit3.
    missingId: {
      id = R.id.fp_tv_pin1_title;
      TextView fpTvPin1Title = ViewBindings.findChildViewById(rootView, id);
      if (fpTvPin1Title == null) {
        break missingId;
      }

      id = R.id.fp_cl_root_container;
      LinearLayout fpClRootContainer = ViewBindings.findChildViewById(rootView, id);
      if (fpClRootContainer == null) {
        break missingId;
      }

      id = R.id.fp_iv_avatar_logo;
      ImageView fpIvAvatarLogo = ViewBindings.findChildViewById(rootView, id);
      if (fpIvAvatarLogo == null) {
        break missingId;
      }

      id = R.id.fp_tv_fi_logo;
      TextView fpTvFiLogo = ViewBindings.findChildViewById(rootView, id);
      if (fpTvFiLogo == null) {
        break missingId;
      }

      id = R.id.fp_tv_hello_text;
      TextView fpTvHelloText = ViewBindings.findChildViewById(rootView, id);
      if (fpTvHelloText == null) {
        break missingId;
      }

      id = R.id.fp_tv_pin_digit1;
      TextView fpTvPinDigit1 = ViewBindings.findChildViewById(rootView, id);
      if (fpTvPinDigit1 == null) {
        break missingId;
      }

      id = R.id.fp_tv_pin_digit2;
      TextView fpTvPinDigit2 = ViewBindings.findChildViewById(rootView, id);
      if (fpTvPinDigit2 == null) {
        break missingId;
      }

      id = R.id.fp_tv_pin_digit3;
      TextView fpTvPinDigit3 = ViewBindings.findChildViewById(rootView, id);
      if (fpTvPinDigit3 == null) {
        break missingId;
      }

      id = R.id.fp_tv_pin_digit4;
      TextView fpTvPinDigit4 = ViewBindings.findChildViewById(rootView, id);
      if (fpTvPinDigit4 == null) {
        break missingId;
      }

      id = R.id.fp_tv_error_wrong_code;
      TextView fpTvErrorWrongCode = ViewBindings.findChildViewById(rootView, id);
      if (fpTvErrorWrongCode == null) {
        break missingId;
      }

      id = R.id.fp_keypad;
      PinKeypadView fpKeypad = ViewBindings.findChildViewById(rootView, id);
      if (fpKeypad == null) {
        break missingId;
      }

      id = R.id.fp_i_hello_message;
      // The include is found as a plain View and bound only once it is known to exist, so a
      // missing include is reported here by its own id.
      View fpIHelloMessageView = ViewBindings.findChildViewById(rootView, id);
      if (fpIHelloMessageView == null) {
        break missingId;
      }
      ViewHelloMessagePersonalBinding fpIHelloMessage = ViewHelloMessagePersonalBinding.bind(fpIHelloMessageView);

      id = R.id.fp_loading;
      View fpLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (fpLoadingView == null) {
        break missingId;
      }
      ViewPincodeLoadingBinding fpLoading = ViewPincodeLoadingBinding.bind(fpLoadingView);

      // Casts the root; a layout whose root is not a LinearLayout fails here with
      // ClassCastException.
      return new FragmentPincodeBinding((LinearLayout) rootView, fpTvPin1Title, fpClRootContainer, fpIvAvatarLogo, fpTvFiLogo, fpTvHelloText, fpTvPinDigit1, fpTvPinDigit2, fpTvPinDigit3, fpTvPinDigit4, fpTvErrorWrongCode, fpKeypad, fpIHelloMessage, fpLoading);
    }
    // Resources.getResourceName gives package:type/entry, so the message ends with id/ and the
    // missing view's entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
