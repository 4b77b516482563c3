/*
 * Gives typed access to the out_of_date_error layout, a LinearLayout root with a toolbar and a
 * confirm button. The inflate overloads inflate the layout and pass its root to bind, which checks
 * toolbar and then confirm, and throws naming the first one missing.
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

/**
 * A view binding for R.layout.out_of_date_error. Provides type safe access to views.
 */
public final class OutOfDateErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Button confirm;

  /**
   * Called only from bind once both views were found.
   */
  private OutOfDateErrorBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull Button confirm) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.confirm = confirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OutOfDateErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OutOfDateErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.out_of_date_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OutOfDateErrorBinding bind(@NonNull View rootView) {
    int id;
    // A break carries the id of the failed lookup to the message built after this block.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.confirm;
      Button confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      // Needs a LinearLayout root; another root type throws ClassCastException.
      return new OutOfDateErrorBinding((LinearLayout) rootView, toolbar, confirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
