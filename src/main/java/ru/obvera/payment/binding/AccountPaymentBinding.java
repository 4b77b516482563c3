/*
 * Gives typed access to the account payment layout: a LinearLayout root holding a name TextView
 * and three PaymentParamView inputs. Both inflate methods end in bind, which finds each of the
 * four views by id and throws NullPointerException naming the first one that is absent.
 */
package ru.obvera.payment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import ru.obvera.payment.view.PaymentParamView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import java.lang.NullPointerException;
import java.lang.String;
import ru.obvera.payment.R;

/**
 * A view binding for R.layout.account_payment. Provides type safe access to views.
 */
public final class AccountPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fpaTvPaymentName;

  @NonNull
  public final PaymentParamView firstInput;

  @NonNull
  public final PaymentParamView secondInput;

  @NonNull
  public final PaymentParamView thirdInput;

  /**
   * Reached only from bind, once all four lookups have returned non-null views.
   */
  private AccountPaymentBinding(@NonNull LinearLayout rootView, @NonNull TextView fpaTvPaymentName, @NonNull PaymentParamView firstInput, @NonNull PaymentParamView secondInput, @NonNull PaymentParamView thirdInput) {
    this.rootView = rootView;
    this.fpaTvPaymentName = fpaTvPaymentName;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.thirdInput = thirdInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only for layout parameters, and the root is attached by
   * hand afterwards. Because of that, attachToParent true needs a non-null parent.
   */
  @NonNull
  public static AccountPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.account_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountPaymentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order name, first, second, third. If both the name and the second input
    // are missing, only fpa_tv_payment_name is reported, because the first break ends the block.
    missingId: {
      id = R.id.fpa_tv_payment_name;
      TextView fpaTvPaymentName = ViewBindings.findChildViewById(rootView, id);
      if (fpaTvPaymentName == null) {
        break missingId;
      }

      id = R.id.first_input;
      PaymentParamView firstInput = ViewBindings.findChildViewById(rootView, id);
      if (firstInput == null) {
        break missingId;
      }

      id = R.id.second_input;
      PaymentParamView secondInput = ViewBindings.findChildViewById(rootView, id);
      if (secondInput == null) {
        break missingId;
      }

      id = R.id.third_input;
      PaymentParamView thirdInput = ViewBindings.findChildViewById(rootView, id);
      if (thirdInput == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, not merely contain the four views, or the cast
      // throws.
      return new AccountPaymentBinding((LinearLayout) rootView, fpaTvPaymentName, firstInput, secondInput, thirdInput);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
