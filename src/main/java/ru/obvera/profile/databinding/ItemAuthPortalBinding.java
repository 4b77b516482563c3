/*
 * Wraps an item_auth_portal layout whose root view is the SwitchCompat itself, so no child lookups
 * are done. bind only casts the root and stores it twice. inflate inflates without attaching, adds
 * the view to the parent on request, then calls bind.
 */
package ru.obvera.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.obvera.profile.R;

/**
 * A view binding for R.layout.item_auth_portal. Provides type safe access to views.
 */
public final class ItemAuthPortalBinding implements ViewBinding {
  @NonNull
  private final SwitchCompat rootView;

  /**
   * This is the same object as rootView, exposed under its own name so callers reach the switch
   * without calling getRoot.
   */
  @NonNull
  public final SwitchCompat iapSwPortal;

  private ItemAuthPortalBinding(@NonNull SwitchCompat rootView, @NonNull SwitchCompat iapSwPortal) {
    this.rootView = rootView;
    this.iapSwPortal = iapSwPortal;
  }

  @Override
  @NonNull
  public SwitchCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuthPortalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuthPortalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_auth_portal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuthPortalBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so a null root is rejected here with the parameter name
    // as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root of any other type fails here with ClassCastException.
    SwitchCompat iapSwPortal = (SwitchCompat) rootView;
    return new ItemAuthPortalBinding((SwitchCompat) rootView, iapSwPortal);
  }
}
