/*
 * Binds the bank list screen: a LinearLayout root with a toolbar, a FrameLayout shimmer container,
 * a LinearLayout content container, a RecyclerView of banks and an action Button. Both inflate
 * variants hand the inflated root to bind, and callers may also call bind on their own root. bind
 * looks up the five ids in order and either builds the binding or throws, naming the first missing
 * id. The shimmer and content containers are only exposed as fields; nothing here shows or hides
 * either one.
 */
package ru.obvera.payment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.obvera.payment.R;

/**
 * A view binding for R.layout.bank_account_bank_list. Provides type safe access to views.
 */
public final class BankAccountBankListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar fbablToolbar;

  @NonNull
  public final FrameLayout fbablFlShimmerContainer;

  @NonNull
  public final LinearLayout fbablLlContentContainer;

  @NonNull
  public final RecyclerView fbablRvBanks;

  @NonNull
  public final Button fbablBtnAction;

  /**
   * Called only from bind, once each of the five views has been found.
   */
  private BankAccountBankListBinding(@NonNull LinearLayout rootView, @NonNull Toolbar fbablToolbar, @NonNull FrameLayout fbablFlShimmerContainer, @NonNull LinearLayout fbablLlContentContainer, @NonNull RecyclerView fbablRvBanks, @NonNull Button fbablBtnAction) {
    this.rootView = rootView;
    this.fbablToolbar = fbablToolbar;
    this.fbablFlShimmerContainer = fbablFlShimmerContainer;
    this.fbablLlContentContainer = fbablLlContentContainer;
    this.fbablRvBanks = fbablRvBanks;
    this.fbablBtnAction = fbablBtnAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BankAccountBankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with the parent but without attaching lets the parent set the root's layout
   * parameters. Attaching is then done by addView only when requested, which needs a non-null
   * parent.
   */
  @NonNull
  public static BankAccountBankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bank_account_bank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BankAccountBankListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run toolbar, shimmer container, content container, list, button. The first one to
    // return null breaks out with id still set to it, so later views are never checked.
    missingId: {
      id = R.id.fbabl_toolbar;
      Toolbar fbablToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fbablToolbar == null) {
        break missingId;
      }

      id = R.id.fbabl_fl_shimmer_container;
      FrameLayout fbablFlShimmerContainer = ViewBindings.findChildViewById(rootView, id);
      if (fbablFlShimmerContainer == null) {
        break missingId;
      }

      id = R.id.fbabl_ll_content_container;
      LinearLayout fbablLlContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fbablLlContentContainer == null) {
        break missingId;
      }

      id = R.id.fbabl_rv_banks;
      RecyclerView fbablRvBanks = ViewBindings.findChildViewById(rootView, id);
      if (fbablRvBanks == null) {
        break missingId;
      }

      id = R.id.fbabl_btn_action;
      Button fbablBtnAction = ViewBindings.findChildViewById(rootView, id);
      if (fbablBtnAction == null) {
        break missingId;
      }

      // The root must be a LinearLayout itself, or this cast throws ClassCastException.
      return new BankAccountBankListBinding((LinearLayout) rootView, fbablToolbar, fbablFlShimmerContainer, fbablLlContentContainer, fbablRvBanks, fbablBtnAction);
    }
    // Example: a layout without the action button produces a message ending in
    // id/fbabl_btn_action.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
