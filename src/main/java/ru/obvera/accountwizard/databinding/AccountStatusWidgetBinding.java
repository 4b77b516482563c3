/*
 * Binds the account status widget, a LinearLayout root with five included sub-layouts: one error
 * block, three status cards and one indicator. bind finds each include by id, then binds it at
 * once with that include's own binding class. A missing child inside an include therefore throws
 * from that class's bind before later includes are looked up. The three card fields share one
 * binding type but each wraps its own include.
 */
package ru.obvera.accountwizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.obvera.accountwizard.R;

/**
 * A view binding for R.layout.account_status_widget. Provides type safe access to views.
 */
public final class AccountStatusWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * These fields are nested bindings, not views. Each one exposes the children of its include, as
   * in fwasIncIndicator.fwasTvTitle.
   */
  @NonNull
  public final AccountStatusErrorBinding fwasIncError;

  /**
   * The three card includes use the same child ids (fwas_tv_title and the others). Each nested
   * bind searches only inside its own include, so the ids resolve separately.
   */
  @NonNull
  public final AccountStatusCardBinding fwasIncMovingPicture;

  @NonNull
  public final AccountStatusCardBinding fwasIncStaticPicture;

  @NonNull
  public final AccountStatusCardBinding fwasIncStaticBottomPicture;

  @NonNull
  public final AccountStatusIndicatorBinding fwasIncIndicator;

  /**
   * Private: only bind builds this, after all five includes have been found and bound.
   */
  private AccountStatusWidgetBinding(@NonNull LinearLayout rootView, @NonNull AccountStatusErrorBinding fwasIncError, @NonNull AccountStatusCardBinding fwasIncMovingPicture, @NonNull AccountStatusCardBinding fwasIncStaticPicture, @NonNull AccountStatusCardBinding fwasIncStaticBottomPicture, @NonNull AccountStatusIndicatorBinding fwasIncIndicator) {
    this.rootView = rootView;
    this.fwasIncError = fwasIncError;
    this.fwasIncMovingPicture = fwasIncMovingPicture;
    this.fwasIncStaticPicture = fwasIncStaticPicture;
    this.fwasIncStaticBottomPicture = fwasIncStaticBottomPicture;
    this.fwasIncIndicator = fwasIncIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountStatusWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate: the root stays unattached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountStatusWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root afterwards, so the binding wraps the layout's root. A
    // null parent with attachToParent true throws on addView.
    View root = inflater.inflate(R.layout.account_status_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountStatusWidgetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each include lookup, so a missing include is reported by its own id. A
    // missing child inside an include is reported by that include's bind instead.
    missingId: {
      id = R.id.fwas_inc_error;
      View fwasIncError = ViewBindings.findChildViewById(rootView, id);
      if (fwasIncError == null) {
        break missingId;
      }
      // The error include is bound right after it is found, so a broken error block throws before
      // the cards are looked up.
      AccountStatusErrorBinding binding_fwasIncError = AccountStatusErrorBinding.bind(fwasIncError);

      id = R.id.fwas_inc_moving_picture;
      View fwasIncMovingPicture = ViewBindings.findChildViewById(rootView, id);
      if (fwasIncMovingPicture == null) {
        break missingId;
      }
      // If the moving-picture card lacks fwas_tv_action, AccountStatusCardBinding.bind throws
      // naming fwas_tv_action, not fwas_inc_moving_picture.
      AccountStatusCardBinding binding_fwasIncMovingPicture = AccountStatusCardBinding.bind(fwasIncMovingPicture);

      id = R.id.fwas_inc_static_picture;
      View fwasIncStaticPicture = ViewBindings.findChildViewById(rootView, id);
      if (fwasIncStaticPicture == null) {
        break missingId;
      }
      AccountStatusCardBinding binding_fwasIncStaticPicture = AccountStatusCardBinding.bind(fwasIncStaticPicture);

      id = R.id.fwas_inc_static_bottom_picture;
      View fwasIncStaticBottomPicture = ViewBindings.findChildViewById(rootView, id);
      if (fwasIncStaticBottomPicture == null) {
        break missingId;
      }
      AccountStatusCardBinding binding_fwasIncStaticBottomPicture = AccountStatusCardBinding.bind(fwasIncStaticBottomPicture);

      // The indicator is looked up last, so it is reached only when the error block and all three
      // cards bound without error.
      id = R.id.fwas_inc_indicator;
      View fwasIncIndicator = ViewBindings.findChildViewById(rootView, id);
      if (fwasIncIndicator == null) {
        break missingId;
      }
      AccountStatusIndicatorBinding binding_fwasIncIndicator = AccountStatusIndicatorBinding.bind(fwasIncIndicator);

      // The root is cast to LinearLayout, so a layout with another root type fails here.
      return new AccountStatusWidgetBinding((LinearLayout) rootView, binding_fwasIncError, binding_fwasIncMovingPicture, binding_fwasIncStaticPicture, binding_fwasIncStaticBottomPicture, binding_fwasIncIndicator);
    }
    // Reached only when an include itself is missing. The failed id's full resource name goes into
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
