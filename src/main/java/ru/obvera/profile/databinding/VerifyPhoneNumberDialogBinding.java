/*
 * Gives typed access to the phone-verification dialog layout: a LinearLayout root holding a
 * RecyclerView and a description text view. Both inflate overloads end in bind, which looks the
 * children up by id and throws a NullPointerException naming the first one that is absent.
 */
package ru.obvera.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.obvera.profile.R;

/**
 * A view binding for R.layout.verify_phone_number_dialog. Provides type safe access to views.
 */
public final class VerifyPhoneNumberDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView dvpnTvServiceCenterDescription;

  private VerifyPhoneNumberDialogBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView, @NonNull TextView dvpnTvServiceCenterDescription) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.dvpnTvServiceCenterDescription = dvpnTvServiceCenterDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerifyPhoneNumberDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes cannot be turned into layout parameters and
    // are dropped; the view is also left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerifyPhoneNumberDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not handed to the inflater, which would then return the parent. The root
    // is added afterwards, so bind receives the inflated LinearLayout.
    View root = inflater.inflate(R.layout.verify_phone_number_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerifyPhoneNumberDialogBinding bind(@NonNull View rootView) {
    // Holds the id checked last, recycler_view and then dvpn_tv_service_center_description, so the
    // failure message names the missing child.
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.dvpn_tv_service_center_description;
      TextView dvpnTvServiceCenterDescription = ViewBindings.findChildViewById(rootView, id);
      if (dvpnTvServiceCenterDescription == null) {
        break missingId;
      }

      return new VerifyPhoneNumberDialogBinding((LinearLayout) rootView, recyclerView, dvpnTvServiceCenterDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
