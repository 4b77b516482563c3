/*
 * Wraps the bank_selection layout: a toolbar, a GuEditText, two TextViews and a RecyclerView, all
 * resolved by id under a LinearLayout root. inflate builds the tree and hands it to bind, which
 * checks each view in turn. bind either returns a new holder with every field non-null or throws,
 * naming the first id it could not find. Fields are final, so a holder stays tied to the tree it
 * was bound to.
 */
package ru.obvera.payment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.obvera.payment.R;
import ru.obvera.uicomponents.view.edit_text.GuEditText;

/**
 * A view binding for R.layout.bank_selection. Provides type safe access to views.
 */
public final class BankSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar bsbsToolbar;

  @NonNull
  public final GuEditText bsbsEtBikSearch;

  @NonNull
  public final TextView bsbsTvManual;

  @NonNull
  public final TextView bsbsTvManualWhenEmpty;

  @NonNull
  public final RecyclerView bsbsRvSuggestions;

  private BankSelectionBinding(@NonNull LinearLayout rootView, @NonNull Toolbar bsbsToolbar, @NonNull GuEditText bsbsEtBikSearch, @NonNull TextView bsbsTvManual, @NonNull TextView bsbsTvManualWhenEmpty, @NonNull RecyclerView bsbsRvSuggestions) {
    this.rootView = rootView;
    this.bsbsToolbar = bsbsToolbar;
    this.bsbsEtBikSearch = bsbsEtBikSearch;
    this.bsbsTvManual = bsbsTvManual;
    this.bsbsTvManualWhenEmpty = bsbsTvManualWhenEmpty;
    this.bsbsRvSuggestions = bsbsRvSuggestions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BankSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BankSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bank_selection, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BankSelectionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order. For example, with the toolbar and search field present but
    // bsbs_tv_manual absent, id equals R.id.bsbs_tv_manual when the break fires, and the last two
    // views are never searched.
    missingId: {
      id = R.id.bsbs_toolbar;
      Toolbar bsbsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (bsbsToolbar == null) {
        break missingId;
      }

      id = R.id.bsbs_et_bik_search;
      // The generic lookup casts unchecked, so if the view under bsbs_et_bik_search is not a
      // GuEditText, this assignment throws ClassCastException instead of breaking.
      GuEditText bsbsEtBikSearch = ViewBindings.findChildViewById(rootView, id);
      if (bsbsEtBikSearch == null) {
        break missingId;
      }

      id = R.id.bsbs_tv_manual;
      TextView bsbsTvManual = ViewBindings.findChildViewById(rootView, id);
      if (bsbsTvManual == null) {
        break missingId;
      }

      id = R.id.bsbs_tv_manual_when_empty;
      TextView bsbsTvManualWhenEmpty = ViewBindings.findChildViewById(rootView, id);
      if (bsbsTvManualWhenEmpty == null) {
        break missingId;
      }

      id = R.id.bsbs_rv_suggestions;
      RecyclerView bsbsRvSuggestions = ViewBindings.findChildViewById(rootView, id);
      if (bsbsRvSuggestions == null) {
        break missingId;
      }

      return new BankSelectionBinding((LinearLayout) rootView, bsbsToolbar, bsbsEtBikSearch, bsbsTvManual, bsbsTvManualWhenEmpty, bsbsRvSuggestions);
    }
    // Converts the failing id to its resource name for the message; the exception is thrown, not
    // returned, so no partial holder escapes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
