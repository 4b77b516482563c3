/*
 * Gives typed access to the passport_list layout: a toolbar and a RecyclerView of services. bind
 * looks up the toolbar, then the list, and builds the binding over a LinearLayout root. The first
 * missing id stops the lookup and is named in a NullPointerException. inflate only creates the
 * tree and attaches it when told to.
 */
package ru.obvera.services.databinding;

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
import ru.obvera.services.R;

/**
 * A view binding for R.layout.passport_list. Provides type safe access to views.
 */
public final class PassportListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView passportListRvServices;

  private PassportListBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull RecyclerView passportListRvServices) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.passportListRvServices = passportListRvServices;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PassportListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PassportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The one-argument inflate passes a null parent here, so on that path no layout params are
    // generated for the root.
    View root = inflater.inflate(R.layout.passport_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PassportListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // toolbar is a generic id, so the first descendant found with it is taken.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.passport_list_rv_services;
      RecyclerView passportListRvServices = ViewBindings.findChildViewById(rootView, id);
      if (passportListRvServices == null) {
        break missingId;
      }

      // Both children are known to be non-null here; only the root cast can still fail, when the
      // root is not a LinearLayout.
      return new PassportListBinding((LinearLayout) rootView, toolbar, passportListRvServices);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
