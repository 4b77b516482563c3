/*
 * Holds the payment-details dialog's animated line image, found by id under the root when the
 * binding is built; nothing else is bound here.
 */
package ru.obvera.payment.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import ru.obvera.payment.R;

/**
 * A data binding for R.layout.dialog_payment_details.
 */
public class DialogPaymentDetailsBinding extends PaymentDataBinding {
  @NonNull
  public final ImageView animatedLine;

  public DialogPaymentDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    this.animatedLine = root.findViewById(R.id.animated_line);
  }
}
