/*
 * Gives typed access to a toolbar and a list inside a LinearLayout root. The inflate overloads
 * inflate the layout and hand it to bind, which checks both ids in order and throws a
 * NullPointerException naming the first one missing.
 */
package ru.obvera.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.obvera.profile.R;

/**
 * A view binding for R.layout.invalid_es. Provides type safe access to views.
 */
public final class InvalidEsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar fieToolbar;

  @NonNull
  public final RecyclerView fieRvEsInvalid;

  private InvalidEsBinding(@NonNull LinearLayout rootView, @NonNull Toolbar fieToolbar, @NonNull RecyclerView fieRvEsInvalid) {
    this.rootView = rootView;
    this.fieToolbar = fieToolbar;
    this.fieRvEsInvalid = fieRvEsInvalid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvalidEsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvalidEsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, and the view is added to parent only when attachToParent
    // is true, so it cannot be attached twice.
    View root = inflater.inflate(R.layout.invalid_es, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvalidEsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so the exception after the block names whichever of the two
    // views was missing first. If fie_toolbar is absent, fie_rv_es_invalid is never checked.
    missingId: {
      id = R.id.fie_toolbar;
      Toolbar fieToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fieToolbar == null) {
        break missingId;
      }

      id = R.id.fie_rv_es_invalid;
      RecyclerView fieRvEsInvalid = ViewBindings.findChildViewById(rootView, id);
      if (fieRvEsInvalid == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, or it throws ClassCastException after both lookups
      // have succeeded.
      return new InvalidEsBinding((LinearLayout) rootView, fieToolbar, fieRvEsInvalid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
