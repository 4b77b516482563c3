/*
 * Holds typed references to the address_search views: a toolbar, an address input, a no-flat
 * checkbox and a suggestions container. inflate creates the tree and delegates to bind, which
 * returns a binding only when all four views are found.
 */
package ru.obvera.address.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.obvera.address.R;

/**
 * A view binding for R.layout.address_search. Provides type safe access to views.
 */
public final class AddressSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final EditText fsaEtAddress;

  @NonNull
  public final CheckBox fsaCbNoFlat;

  @NonNull
  public final LinearLayout fsaLlSuggestions;

  /**
   * Private; only bind creates instances, after checking each view.
   */
  private AddressSearchBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull EditText fsaEtAddress, @NonNull CheckBox fsaCbNoFlat, @NonNull LinearLayout fsaLlSuggestions) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.fsaEtAddress = fsaEtAddress;
    this.fsaCbNoFlat = fsaCbNoFlat;
    this.fsaLlSuggestions = fsaLlSuggestions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below, so a non-null parent is required when attachToParent is
    // true. A parent passed with false only shapes the root's layout params.
    View root = inflater.inflate(R.layout.address_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressSearchBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves id on the first missing view and
    // skips the rest.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.fsa_et_address;
      EditText fsaEtAddress = ViewBindings.findChildViewById(rootView, id);
      if (fsaEtAddress == null) {
        break missingId;
      }

      id = R.id.fsa_cb_no_flat;
      CheckBox fsaCbNoFlat = ViewBindings.findChildViewById(rootView, id);
      if (fsaCbNoFlat == null) {
        break missingId;
      }

      id = R.id.fsa_ll_suggestions;
      LinearLayout fsaLlSuggestions = ViewBindings.findChildViewById(rootView, id);
      if (fsaLlSuggestions == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws for any other root type.
      return new AddressSearchBinding((LinearLayout) rootView, toolbar, fsaEtAddress, fsaCbNoFlat, fsaLlSuggestions);
    }
    // The message carries the resource name of the missing id, for example that of
    // fsa_ll_suggestions when the suggestions container is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
