/*
 * Wraps R.layout.manual_input_bank_info: a LinearLayout root with a Toolbar, two GuEditText
 * inputs, bankNameInput and bankBikInput, and a Button with id confirmButton. inflate builds the
 * tree and passes it to bind. bind must find all four views before the private constructor runs,
 * so every public field is non-null on a returned binding.
 */
package ru.obvera.payment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.obvera.payment.R;
import ru.obvera.uicomponents.view.edit_text.GuEditText;

/**
 * A view binding for R.layout.manual_input_bank_info. Provides type safe access to views.
 */
public final class ManualInputBankInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final GuEditText bankNameInput;

  @NonNull
  public final GuEditText bankBikInput;

  @NonNull
  public final Button confirmButton;

  private ManualInputBankInfoBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull GuEditText bankNameInput, @NonNull GuEditText bankBikInput, @NonNull Button confirmButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.bankNameInput = bankNameInput;
    this.bankBikInput = bankBikInput;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManualInputBankInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManualInputBankInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so that bind sees the layout's own root. When
    // attachToParent is true, parent gets the root through addView and must not be null.
    View root = inflater.inflate(R.layout.manual_input_bank_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManualInputBankInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go toolbar, bankNameInput, bankBikInput, confirmButton, and the first null leaves
    // its id in id. So with both inputs present but no confirmButton, the exception names
    // R.id.confirmButton.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.bankNameInput;
      // findChildViewById is generic, so the result takes the type GuEditText through this
      // assignment. A view of another class under this id would fail here with ClassCastException.
      GuEditText bankNameInput = ViewBindings.findChildViewById(rootView, id);
      if (bankNameInput == null) {
        break missingId;
      }

      id = R.id.bankBikInput;
      GuEditText bankBikInput = ViewBindings.findChildViewById(rootView, id);
      if (bankBikInput == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      return new ManualInputBankInfoBinding((LinearLayout) rootView, toolbar, bankNameInput, bankBikInput, confirmButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
