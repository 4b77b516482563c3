/*
 * Wraps the bank-verification layout: a toolbar, a loading-state view and a RecyclerView of banks
 * under a LinearLayout root. inflate creates the root and hands it to bind. bind resolves the
 * three children by ID in order and fails on the first one that is absent.
 */
package ru.obvera.accountwizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.obvera.accountwizard.R;
import ru.obvera.accountwizard.view.DataLoadingView;

/**
 * A view binding for R.layout.verification_by_bank. Provides type safe access to views.
 */
public final class VerificationByBankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final DataLoadingView fvbbDataStateStub;

  @NonNull
  public final RecyclerView fvbbRvBanks;

  /**
   * Reached only from bind, after each child lookup has returned non-null.
   */
  private VerificationByBankBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull DataLoadingView fvbbDataStateStub, @NonNull RecyclerView fvbbRvBanks) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.fvbbDataStateStub = fvbbDataStateStub;
    this.fvbbRvBanks = fvbbRvBanks;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerificationByBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerificationByBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view to the parent afterwards when asked to. A non-null
    // parent is therefore required whenever attachToParent is true.
    View root = inflater.inflate(R.layout.verification_by_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerificationByBankBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.fvbb_data_state_stub;
      DataLoadingView fvbbDataStateStub = ViewBindings.findChildViewById(rootView, id);
      if (fvbbDataStateStub == null) {
        break missingId;
      }

      // The list is looked up last, so if both it and an earlier view were missing, the earlier ID
      // is the one reported.
      id = R.id.fvbb_rv_banks;
      RecyclerView fvbbRvBanks = ViewBindings.findChildViewById(rootView, id);
      if (fvbbRvBanks == null) {
        break missingId;
      }

      // Casts the given root to LinearLayout. Binding a view whose root has another type throws
      // ClassCastException.
      return new VerificationByBankBinding((LinearLayout) rootView, toolbar, fvbbDataStateStub, fvbbRvBanks);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
