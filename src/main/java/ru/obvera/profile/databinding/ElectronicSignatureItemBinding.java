/*
 * Binds a LinearLayout row with three TextViews (owner, issuer, info) and a SwitchCompat, all
 * required. inflate creates the row and hands it to bind. bind resolves the four children in a
 * fixed order and either returns a binding holding all of them or throws naming the first one
 * missing. The fields are final, so a binding keeps the views it was built from.
 */
package ru.obvera.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.obvera.profile.R;

/**
 * A view binding for R.layout.electronic_signature_item. Provides type safe access to views.
 */
public final class ElectronicSignatureItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView iesiTvOwner;

  @NonNull
  public final TextView iesiTvIssuer;

  @NonNull
  public final TextView iesiTvInfo;

  @NonNull
  public final SwitchCompat iesiSwActive;

  private ElectronicSignatureItemBinding(@NonNull LinearLayout rootView, @NonNull TextView iesiTvOwner, @NonNull TextView iesiTvIssuer, @NonNull TextView iesiTvInfo, @NonNull SwitchCompat iesiSwActive) {
    this.rootView = rootView;
    this.iesiTvOwner = iesiTvOwner;
    this.iesiTvIssuer = iesiTvIssuer;
    this.iesiTvInfo = iesiTvInfo;
    this.iesiSwActive = iesiSwActive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElectronicSignatureItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElectronicSignatureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the same bind path runs whether or not the
    // caller wants it added. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.electronic_signature_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElectronicSignatureItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run owner, issuer, info, then switch. Each break leaves id at the failed lookup, so
    // a layout lacking both iesi_tv_issuer and iesi_sw_active reports only iesi_tv_issuer.
    missingId: {
      id = R.id.iesi_tv_owner;
      TextView iesiTvOwner = ViewBindings.findChildViewById(rootView, id);
      if (iesiTvOwner == null) {
        break missingId;
      }

      id = R.id.iesi_tv_issuer;
      TextView iesiTvIssuer = ViewBindings.findChildViewById(rootView, id);
      if (iesiTvIssuer == null) {
        break missingId;
      }

      id = R.id.iesi_tv_info;
      TextView iesiTvInfo = ViewBindings.findChildViewById(rootView, id);
      if (iesiTvInfo == null) {
        break missingId;
      }

      id = R.id.iesi_sw_active;
      // The result type is inferred from the variable. A view with this id that is not a
      // SwitchCompat fails with ClassCastException here rather than yielding null.
      SwitchCompat iesiSwActive = ViewBindings.findChildViewById(rootView, id);
      if (iesiSwActive == null) {
        break missingId;
      }

      return new ElectronicSignatureItemBinding((LinearLayout) rootView, iesiTvOwner, iesiTvIssuer, iesiTvInfo, iesiSwActive);
    }
    // getResourceName turns the integer id into its full resource name, giving a message such as
    // "Missing required view with ID: <package>:id/iesi_tv_info".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
