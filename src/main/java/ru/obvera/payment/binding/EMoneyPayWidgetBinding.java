/*
 * Binds the e-money pay widget, a LinearLayout whose only bound child is an included layout. That
 * child is wrapped in its own ViewEmoneyVariantBinding, so callers reach the included views
 * through lveIncSelectedOption.
 */
package ru.obvera.payment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.obvera.payment.R;

/**
 * A view binding for R.layout.e_money_pay_widget. Provides type safe access to views.
 */
public final class EMoneyPayWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewEmoneyVariantBinding lveIncSelectedOption;

  private EMoneyPayWidgetBinding(@NonNull LinearLayout rootView, @NonNull ViewEmoneyVariantBinding lveIncSelectedOption) {
    this.rootView = rootView;
    this.lveIncSelectedOption = lveIncSelectedOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EMoneyPayWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EMoneyPayWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding to parent happens after inflation so that bind receives this layout's own root;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.e_money_pay_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EMoneyPayWidgetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lveIncSelectedOption;
      // Found by the include's id and kept as a plain View, then handed to the nested binding's
      // bind, whose result is stored instead of the view.
      View lveIncSelectedOption = ViewBindings.findChildViewById(rootView, id);
      if (lveIncSelectedOption == null) {
        break missingId;
      }
      ViewEmoneyVariantBinding binding_lveIncSelectedOption = ViewEmoneyVariantBinding.bind(lveIncSelectedOption);

      // Fails with a ClassCastException if the root is not a LinearLayout.
      return new EMoneyPayWidgetBinding((LinearLayout) rootView, binding_lveIncSelectedOption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
