/*
 * Data binding for fragment_3ds that passes the optional binding component and the root to
 * PaymentDataBinding, then keeps the GuWebView found under R.id.d within that root.
 */
package ru.obvera.payment.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import ru.obvera.payment.R;
import ru.obvera.uicomponents.view.GuWebView;

/**
 * A data binding for R.layout.fragment_3ds: the bank's page (3-D Secure).
 */
public class Fragment3dsBinding extends PaymentDataBinding {
  @NonNull
  public final GuWebView d;

  public Fragment3dsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    this.d = root.findViewById(R.id.d);
  }
}
