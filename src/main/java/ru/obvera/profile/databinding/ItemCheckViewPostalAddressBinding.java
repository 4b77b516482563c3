/*
 * Binds an item_check_view_postal_address row: a radio button, a title and a description text
 * view, an AddressListView and a divider view under a LinearLayout root. There is no one-argument
 * inflate, so callers must pass a parent, which may be null, and the attach flag. bind resolves
 * the children in a fixed order and throws at the first one missing.
 */
package ru.obvera.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.obvera.profile.R;
import ru.obvera.profile.presentation.view.postal_address.AddressListView;

/**
 * A view binding for R.layout.item_check_view_postal_address. Provides type safe access to views.
 */
public final class ItemCheckViewPostalAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is not a child lookup but the root itself, so it and rootView always refer to the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout icvpaLlContainer;

  @NonNull
  public final RadioButton icvpaRbSelected;

  @NonNull
  public final TextView icvpaTvTitle;

  @NonNull
  public final TextView icvpaTvDescription;

  @NonNull
  public final AddressListView icvpaAlvAddresses;

  /**
   * Typed as a plain View, so any view class is accepted under this ID.
   */
  @NonNull
  public final View icvpaIvLine;

  private ItemCheckViewPostalAddressBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout icvpaLlContainer,
      @NonNull RadioButton icvpaRbSelected, @NonNull TextView icvpaTvTitle, @NonNull TextView icvpaTvDescription,
      @NonNull AddressListView icvpaAlvAddresses, @NonNull View icvpaIvLine) {
    this.rootView = rootView;
    this.icvpaLlContainer = icvpaLlContainer;
    this.icvpaRbSelected = icvpaRbSelected;
    this.icvpaTvTitle = icvpaTvTitle;
    this.icvpaTvDescription = icvpaTvDescription;
    this.icvpaAlvAddresses = icvpaAlvAddresses;
    this.icvpaIvLine = icvpaIvLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckViewPostalAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, and attachment is done explicitly below.
    // When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_check_view_postal_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckViewPostalAddressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container comes from casting the root before any lookup. A root that is not a
      // LinearLayout therefore throws ClassCastException here, ahead of any missing-ID check.
      LinearLayout icvpaLlContainer = (LinearLayout) rootView;
      id = R.id.icvpa_rb_selected;
      RadioButton icvpaRbSelected = ViewBindings.findChildViewById(rootView, id);
      if (icvpaRbSelected == null) {
        break missingId;
      }
      id = R.id.icvpa_tv_title;
      TextView icvpaTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (icvpaTvTitle == null) {
        break missingId;
      }
      id = R.id.icvpa_tv_description;
      TextView icvpaTvDescription = ViewBindings.findChildViewById(rootView, id);
      if (icvpaTvDescription == null) {
        break missingId;
      }
      // The result is cast to AddressListView at this assignment. A view of another class under
      // this ID fails with ClassCastException instead of reaching the null check.
      id = R.id.icvpa_alv_addresses;
      AddressListView icvpaAlvAddresses = ViewBindings.findChildViewById(rootView, id);
      if (icvpaAlvAddresses == null) {
        break missingId;
      }
      id = R.id.icvpa_iv_line;
      View icvpaIvLine = ViewBindings.findChildViewById(rootView, id);
      if (icvpaIvLine == null) {
        break missingId;
      }
      return new ItemCheckViewPostalAddressBinding((LinearLayout) rootView, icvpaLlContainer, icvpaRbSelected,
          icvpaTvTitle, icvpaTvDescription, icvpaAlvAddresses, icvpaIvLine);
    }
    // id still holds the last ID tried, so the message names the first missing child.
    // getResourceName turns it into a string of the form package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
