/*
 * View binding for the push PIN-code screen. bind finds an error text, four digit text views, the
 * keypad and an included loading layout, wraps the include in ViewPincodeLoadingBinding, and
 * throws naming the first missing id. The inflate overloads inflate the layout unattached and
 * delegate to bind. Compared with FragmentPincodeBinding, it has no title, avatar or greeting
 * views, but it shares PinKeypadView and the loading binding type.
 */
package ru.obvera.authorization.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.obvera.authorization.R;
import ru.obvera.authorization.presentation.PinKeypadView;

/**
 * A view binding for R.layout.fragment_push_pincode. Provides type safe access to views.
 */
public final class FragmentPushPincodeBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout there and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fppTvErrorWrongCode;

  /**
   * The digit cells are named first to fourth here, where FragmentPincodeBinding numbers them 1 to
   * 4; bind requires all four.
   */
  @NonNull
  public final TextView firstDigitPin;

  @NonNull
  public final TextView secondDigitPin;

  @NonNull
  public final TextView thirdDigitPin;

  @NonNull
  public final TextView fourthDigitPin;

  @NonNull
  public final PinKeypadView fppKeypad;

  @NonNull
  public final ViewPincodeLoadingBinding fppLoading;

  /**
   * Private; reached only from bind once all seven child lookups succeed.
   */
  private FragmentPushPincodeBinding(@NonNull LinearLayout rootView, @NonNull TextView fppTvErrorWrongCode, @NonNull TextView firstDigitPin, @NonNull TextView secondDigitPin, @NonNull TextView thirdDigitPin, @NonNull TextView fourthDigitPin, @NonNull PinKeypadView fppKeypad, @NonNull ViewPincodeLoadingBinding fppLoading) {
    this.rootView = rootView;
    this.fppTvErrorWrongCode = fppTvErrorWrongCode;
    this.firstDigitPin = firstDigitPin;
    this.secondDigitPin = secondDigitPin;
    this.thirdDigitPin = thirdDigitPin;
    this.fourthDigitPin = fourthDigitPin;
    this.fppKeypad = fppKeypad;
    this.fppLoading = fppLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPushPincodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPushPincodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation, then a manual addView that needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_push_pincode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPushPincodeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and id is updated before each one. If first_digit_pin is
    // missing, the exception names it even when later views are missing too.
    missingId: {
      id = R.id.fpp_tv_error_wrong_code;
      TextView fppTvErrorWrongCode = ViewBindings.findChildViewById(rootView, id);
      if (fppTvErrorWrongCode == null) {
        break missingId;
      }

      id = R.id.first_digit_pin;
      TextView firstDigitPin = ViewBindings.findChildViewById(rootView, id);
      if (firstDigitPin == null) {
        break missingId;
      }

      id = R.id.second_digit_pin;
      TextView secondDigitPin = ViewBindings.findChildViewById(rootView, id);
      if (secondDigitPin == null) {
        break missingId;
      }

      id = R.id.third_digit_pin;
      TextView thirdDigitPin = ViewBindings.findChildViewById(rootView, id);
      if (thirdDigitPin == null) {
        break missingId;
      }

      id = R.id.fourth_digit_pin;
      TextView fourthDigitPin = ViewBindings.findChildViewById(rootView, id);
      if (fourthDigitPin == null) {
        break missingId;
      }

      id = R.id.fpp_keypad;
      PinKeypadView fppKeypad = ViewBindings.findChildViewById(rootView, id);
      if (fppKeypad == null) {
        break missingId;
      }

      id = R.id.fpp_loading;
      // The loading include is checked as a plain View first; only then is its own binding created
      // from it.
      View fppLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (fppLoadingView == null) {
        break missingId;
      }
      ViewPincodeLoadingBinding fppLoading = ViewPincodeLoadingBinding.bind(fppLoadingView);

      return new FragmentPushPincodeBinding((LinearLayout) rootView, fppTvErrorWrongCode, firstDigitPin, secondDigitPin, thirdDigitPin, fourthDigitPin, fppKeypad, fppLoading);
    }
    // The message is built from getResourceName of the stored id and thrown as
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
