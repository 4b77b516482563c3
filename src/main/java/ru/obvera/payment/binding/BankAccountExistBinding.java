/*
 * Binds the fragment_bank_account_exist layout, a LinearLayout root with one required action
 * Button. The button is resolved by bind, reached from either inflate method or called directly.
 */
package ru.obvera.payment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.obvera.payment.R;

/**
 * A view binding for R.layout.fragment_bank_account_exist. Provides type safe access to views.
 */
public final class BankAccountExistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button fbaeBtnAction;

  /**
   * Reached only from bind, after the button lookup succeeded.
   */
  private BankAccountExistBinding(@NonNull LinearLayout rootView, @NonNull Button fbaeBtnAction) {
    this.rootView = rootView;
    this.fbaeBtnAction = fbaeBtnAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BankAccountExistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout parameters during inflation. The root is added to it
   * afterwards when attachToParent is true, so parent must then be non-null.
   */
  @NonNull
  public static BankAccountExistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bank_account_exist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BankAccountExistBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the block either reaches the constructor or breaks with id set to
    // fbaeBtnAction, the only id this message can name.
    missingId: {
      id = R.id.fbaeBtnAction;
      Button fbaeBtnAction = ViewBindings.findChildViewById(rootView, id);
      if (fbaeBtnAction == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, not just to contain the button.
      return new BankAccountExistBinding((LinearLayout) rootView, fbaeBtnAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
