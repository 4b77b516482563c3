/*
 * Gives typed access to the consent received data layout: an organization name text and a list of
 * received data. bind checks the two required children in order and throws for the first one that
 * is absent. Both inflate overloads end in bind, so every returned binding has both fields set.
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
 * A view binding for R.layout.consent_received_data. Provides type safe access to views.
 */
public final class ConsentReceivedDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled by the caller; nothing in this class sets its text.
   */
  @NonNull
  public final TextView orgNameTextView;

  @NonNull
  public final RecyclerView receivedDataRecyclerView;

  private ConsentReceivedDataBinding(@NonNull LinearLayout rootView, @NonNull TextView orgNameTextView, @NonNull RecyclerView receivedDataRecyclerView) {
    this.rootView = rootView;
    this.orgNameTextView = orgNameTextView;
    this.receivedDataRecyclerView = receivedDataRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsentReceivedDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsentReceivedDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent supplies the layout params, and added by hand only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.consent_received_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsentReceivedDataBinding bind(@NonNull View rootView) {
    // Set before each lookup so the error message names the failing id. If the name view is
    // missing, the list view is never looked up.
    int id;
    missingId: {
      id = R.id.org_name_text_view;
      TextView orgNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (orgNameTextView == null) {
        break missingId;
      }

      id = R.id.received_data_recycler_view;
      RecyclerView receivedDataRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (receivedDataRecyclerView == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout.
      return new ConsentReceivedDataBinding((LinearLayout) rootView, orgNameTextView, receivedDataRecyclerView);
    }
    // Converts the failing id to its resource name; for example, a missing list gives the name of
    // received_data_recycler_view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
