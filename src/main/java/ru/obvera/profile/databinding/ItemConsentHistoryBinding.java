/*
 * Binds an item_consent_history row: two required text views, ich_tv_issued_on and
 * ich_tv_org_groups, under a LinearLayout root. Callers inflate through one of two overloads, the
 * one-argument form passing no parent and no attach. Both overloads end in bind, which looks up
 * each view by ID and returns the holder or throws naming the first view not found.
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
 * A view binding for R.layout.item_consent_history. Provides type safe access to views.
 */
public final class ItemConsentHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ichTvIssuedOn;

  @NonNull
  public final TextView ichTvOrgGroups;

  private ItemConsentHistoryBinding(@NonNull LinearLayout rootView, @NonNull TextView ichTvIssuedOn, @NonNull TextView ichTvOrgGroups) {
    this.rootView = rootView;
    this.ichTvIssuedOn = ichTvIssuedOn;
    this.ichTvOrgGroups = ichTvOrgGroups;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConsentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConsentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout parameters apply, but attach is always false here. The
    // addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_consent_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConsentHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run issued_on first, then org_groups, and stop at the first null. If both views are
    // missing, the message names only ich_tv_issued_on.
    missingId: {
      id = R.id.ich_tv_issued_on;
      TextView ichTvIssuedOn = ViewBindings.findChildViewById(rootView, id);
      if (ichTvIssuedOn == null) {
        break missingId;
      }

      id = R.id.ich_tv_org_groups;
      TextView ichTvOrgGroups = ViewBindings.findChildViewById(rootView, id);
      if (ichTvOrgGroups == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root throws ClassCastException at this cast.
      return new ItemConsentHistoryBinding((LinearLayout) rootView, ichTvIssuedOn, ichTvOrgGroups);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
