/*
 * Binds the address list view: inflate inflates it into the optional parent, and bind finds the
 * title, description and warning TextViews and the RecyclerView. The binding is built only if all
 * four are present. Nothing here sets the RecyclerView's adapter; this class only exposes it. A
 * missing view ends the bind with a NullPointerException naming its resource.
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
 * A view binding for R.layout.address_list_view. Provides type safe access to views.
 */
public final class AddressListViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView valTvWarning;

  @NonNull
  public final RecyclerView recyclerView;

  private AddressListViewBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull TextView description, @NonNull TextView valTvWarning, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.title = title;
    this.description = description;
    this.valTvWarning = valTvWarning;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent while the inflater attaches nothing. The addView below
    // attaches on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.address_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressListViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run title, description, warning, then recycler view, and id keeps the one being
    // tried. So the error reports the earliest missing view in that order.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }
      id = R.id.val_tv_warning;
      TextView valTvWarning = ViewBindings.findChildViewById(rootView, id);
      if (valTvWarning == null) {
        break missingId;
      }
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      // The cast requires the layout's top view to be a LinearLayout.
      return new AddressListViewBinding((LinearLayout) rootView, title, description, valTvWarning, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
