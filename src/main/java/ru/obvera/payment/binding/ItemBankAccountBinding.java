/*
 * Binds the item_bank_account layout, a LinearLayout root with one RadioButton. The three-argument
 * inflate passes the tree to bind, which throws naming iba_rb_account if the button is absent and
 * otherwise returns the binding.
 */
package ru.obvera.payment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.obvera.payment.R;

/**
 * A view binding for R.layout.item_bank_account. Provides type safe access to views.
 */
public final class ItemBankAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton ibaRbAccount;

  private ItemBankAccountBinding(@NonNull LinearLayout rootView, @NonNull RadioButton ibaRbAccount) {
    this.rootView = rootView;
    this.ibaRbAccount = ibaRbAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBankAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here. Attaching is left to the addView below,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_bank_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBankAccountBinding bind(@NonNull View rootView) {
    int id = R.id.iba_rb_account;
    RadioButton ibaRbAccount = ViewBindings.findChildViewById(rootView, id);
    // There is only one lookup, so the exception is thrown directly inside the null branch. Its
    // message is the fixed prefix followed by the id's resource name.
    if (ibaRbAccount == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ItemBankAccountBinding((LinearLayout) rootView, ibaRbAccount);
  }
}
