/*
 * Binds the address information view: inflate inflates it into the optional parent, and bind looks
 * up the title, address, change and remove TextViews by id. The binding is built only when all
 * four exist. The root is cast to LinearLayout, and a missing view ends in a NullPointerException
 * naming its resource.
 */
package ru.obvera.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.obvera.profile.R;

/**
 * A view binding for R.layout.address_information_view. Provides type safe access to views.
 */
public final class AddressInformationViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView vaiTvTitle;

  @NonNull
  public final TextView vaiTvAddress;

  @NonNull
  public final TextView vaiTvChange;

  @NonNull
  public final TextView vaiTvRemove;

  private AddressInformationViewBinding(@NonNull LinearLayout rootView, @NonNull TextView vaiTvTitle, @NonNull TextView vaiTvAddress, @NonNull TextView vaiTvChange, @NonNull TextView vaiTvRemove) {
    this.rootView = rootView;
    this.vaiTvTitle = vaiTvTitle;
    this.vaiTvAddress = vaiTvAddress;
    this.vaiTvChange = vaiTvChange;
    this.vaiTvRemove = vaiTvRemove;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressInformationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent with attachToRoot false yields layout params from it but no
    // attachment. The explicit addView below needs parent to be non-null.
    View root = inflater.inflate(R.layout.address_information_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressInformationViewBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so breaking out leaves the id of the first missing
    // view. With change and remove both absent, only change is reported.
    missingId: {
      id = R.id.vai_tv_title;
      TextView vaiTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (vaiTvTitle == null) {
        break missingId;
      }
      id = R.id.vai_tv_address;
      TextView vaiTvAddress = ViewBindings.findChildViewById(rootView, id);
      if (vaiTvAddress == null) {
        break missingId;
      }
      id = R.id.vai_tv_change;
      TextView vaiTvChange = ViewBindings.findChildViewById(rootView, id);
      if (vaiTvChange == null) {
        break missingId;
      }
      id = R.id.vai_tv_remove;
      TextView vaiTvRemove = ViewBindings.findChildViewById(rootView, id);
      if (vaiTvRemove == null) {
        break missingId;
      }
      // Reached only when all four lookups succeeded, so every view passed in is non-null.
      return new AddressInformationViewBinding((LinearLayout) rootView, vaiTvTitle, vaiTvAddress, vaiTvChange, vaiTvRemove);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
