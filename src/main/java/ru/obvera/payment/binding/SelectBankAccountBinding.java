/*
 * Gives typed access to the fragment_select_bank_account layout: a LinearLayout root holding a
 * Toolbar, a RecyclerView account list, and add-card and confirm buttons. Both inflate overloads
 * inflate the root and then call bind. bind checks the four children in the order toolbar, list,
 * add-card button, confirm button. It returns a binding only when all four are found; otherwise it
 * throws NullPointerException naming the first missing ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.obvera.payment.R;

/**
 * A view binding for R.layout.fragment_select_bank_account. Provides type safe access to views.
 */
public final class SelectBankAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView fsbaRvAccountList;

  @NonNull
  public final Button addCardButton;

  @NonNull
  public final Button confirmButton;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private SelectBankAccountBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar,
      @NonNull RecyclerView fsbaRvAccountList, @NonNull Button addCardButton,
      @NonNull Button confirmButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.fsbaRvAccountList = fsbaRvAccountList;
    this.addCardButton = addCardButton;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The returned LinearLayout is the view to attach; the four child fields all live beneath it.
    return rootView;
  }

  @NonNull
  public static SelectBankAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectBankAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind searches the inflated root rather than the parent;
    // attaching, if requested, happens through addView.
    View root = inflater.inflate(R.layout.fragment_select_bank_account, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectBankAccountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The toolbar ID is looked up inside this root only, so a toolbar with the same ID elsewhere
      // in the window is not matched.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.fsba_rv_account_list;
      RecyclerView fsbaRvAccountList = ViewBindings.findChildViewById(rootView, id);
      if (fsbaRvAccountList == null) {
        break missingId;
      }
      // addCardButton and confirmButton use camelCase IDs, so error messages for them end in those
      // exact names.
      id = R.id.addCardButton;
      Button addCardButton = ViewBindings.findChildViewById(rootView, id);
      if (addCardButton == null) {
        break missingId;
      }
      id = R.id.confirmButton;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }
      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new SelectBankAccountBinding((LinearLayout) rootView, toolbar, fsbaRvAccountList,
          addCardButton, confirmButton);
    }
    // If only the add-card button is missing, id holds R.id.addCardButton at this point, and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
