/*
 * Binds the time zone dialog: a toolbar above a list of time zones inside a LinearLayout root.
 * inflate inflates without attaching, adds the root to the parent on request and passes it to
 * bind. bind checks the toolbar id and then the list id and creates the binding only when both
 * exist. Otherwise it throws a NullPointerException naming the first missing resource.
 */
package ru.obvera.profile.databinding;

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
import ru.obvera.profile.R;

/**
 * A view binding for R.layout.time_zone_dialog. Provides type safe access to views.
 */
public final class TimeZoneDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView itzlRvTimeZone;

  private TimeZoneDialogBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull RecyclerView itzlRvTimeZone) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.itzlRvTimeZone = itzlRvTimeZone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeZoneDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeZoneDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the returned view as the dialog's root even when it is later added to
    // parent.
    View root = inflater.inflate(R.layout.time_zone_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeZoneDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.itzl_rv_time_zone;
      RecyclerView itzlRvTimeZone = ViewBindings.findChildViewById(rootView, id);
      if (itzlRvTimeZone == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after both lookups have
      // passed.
      return new TimeZoneDialogBinding((LinearLayout) rootView, toolbar, itzlRvTimeZone);
    }
    // getResourceName turns the stored id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
