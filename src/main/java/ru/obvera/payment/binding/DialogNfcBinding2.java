/*
 * Holds the NFC dialog's handle line and its action and NFC settings buttons, each looked up once
 * by id when the binding is built; this class adds no variables or bindings of its own.
 */
package ru.obvera.payment.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import ru.obvera.payment.R;

/**
 * A data binding for R.layout.dialog_nfc.
 */
public class DialogNfcBinding2 extends PaymentDataBinding {
  @NonNull
  public final ImageView lineImageView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final Button nfcSettingsButton;

  public DialogNfcBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    this.lineImageView = root.findViewById(R.id.line_image_view);
    this.actionButton = root.findViewById(R.id.action_button);
    this.nfcSettingsButton = root.findViewById(R.id.nfc_settings_button);
  }
}
