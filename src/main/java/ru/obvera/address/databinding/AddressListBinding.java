/*
 * Holds typed references to the address_list views: a toolbar, a shimmer container, a scrolling
 * content wrapper and three AddressItemView rows. inflate creates the tree and delegates to bind.
 * bind looks up each view by id and either returns a full binding or throws with the name of the
 * first absent id.
 */
package ru.obvera.address.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.obvera.address.R;
import ru.obvera.address.presentation.view.custom.AddressItemView;

/**
 * A view binding for R.layout.address_list. Provides type safe access to views.
 */
public final class AddressListBinding implements ViewBinding {
  /**
   * The root LinearLayout returned by getRoot. It is not also exposed as a public field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar falToolbar;

  @NonNull
  public final LinearLayout falLlShimmerContainer;

  @NonNull
  public final NestedScrollView falNsvContentWrapper;

  @NonNull
  public final AddressItemView falAivRegAddress;

  @NonNull
  public final AddressItemView falAivLiveAddress;

  @NonNull
  public final AddressItemView falAivTempRegAddress;

  /**
   * Private; only bind calls it, after every view has been checked.
   */
  private AddressListBinding(@NonNull LinearLayout rootView, @NonNull Toolbar falToolbar, @NonNull LinearLayout falLlShimmerContainer, @NonNull NestedScrollView falNsvContentWrapper, @NonNull AddressItemView falAivRegAddress, @NonNull AddressItemView falAivLiveAddress, @NonNull AddressItemView falAivTempRegAddress) {
    this.rootView = rootView;
    this.falToolbar = falToolbar;
    this.falLlShimmerContainer = falLlShimmerContainer;
    this.falNsvContentWrapper = falNsvContentWrapper;
    this.falAivRegAddress = falAivRegAddress;
    this.falAivLiveAddress = falAivLiveAddress;
    this.falAivTempRegAddress = falAivTempRegAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here. Attaching happens in addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.address_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each search, so a break leaves it on the view not found. The six lookups
    // run in field order and stop at the first miss.
    missingId: {
      id = R.id.fal_toolbar;
      Toolbar falToolbar = ViewBindings.findChildViewById(rootView, id);
      if (falToolbar == null) {
        break missingId;
      }

      id = R.id.fal_ll_shimmer_container;
      LinearLayout falLlShimmerContainer = ViewBindings.findChildViewById(rootView, id);
      if (falLlShimmerContainer == null) {
        break missingId;
      }

      id = R.id.fal_nsv_content_wrapper;
      NestedScrollView falNsvContentWrapper = ViewBindings.findChildViewById(rootView, id);
      if (falNsvContentWrapper == null) {
        break missingId;
      }

      id = R.id.fal_aiv_reg_address;
      AddressItemView falAivRegAddress = ViewBindings.findChildViewById(rootView, id);
      if (falAivRegAddress == null) {
        break missingId;
      }

      id = R.id.fal_aiv_live_address;
      AddressItemView falAivLiveAddress = ViewBindings.findChildViewById(rootView, id);
      if (falAivLiveAddress == null) {
        break missingId;
      }

      id = R.id.fal_aiv_temp_reg_address;
      AddressItemView falAivTempRegAddress = ViewBindings.findChildViewById(rootView, id);
      if (falAivTempRegAddress == null) {
        break missingId;
      }

      // Reached only when all six views were found. The root is cast to LinearLayout, which throws
      // for any other root type.
      return new AddressListBinding((LinearLayout) rootView, falToolbar, falLlShimmerContainer, falNsvContentWrapper, falAivRegAddress, falAivLiveAddress, falAivTempRegAddress);
    }
    // The resource name of the missing id goes into the exception message. For example, a layout
    // without the shimmer container reports the name of R.id.fal_ll_shimmer_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
