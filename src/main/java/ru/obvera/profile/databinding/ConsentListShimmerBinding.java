/*
 * Gives typed access to the consent list shimmer layout: a nested archive-header binding and a
 * shimmer view. bind checks both children in order and stops at the first that is absent.
 * ConsentListBinding calls this bind on its included shimmer view, so a failure here surfaces
 * while the outer list binding is being built.
 */
package ru.obvera.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.obvera.profile.R;

/**
 * A view binding for R.layout.consent_list_shimmer. Provides type safe access to views.
 */
public final class ConsentListShimmerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding so the header's own views can be reached through it.
   */
  @NonNull
  public final ItemConsentArchiveHeaderBinding fclsHeader;

  /**
   * Typed only as View, so any view type under that id is accepted.
   */
  @NonNull
  public final View fclsShimmer;

  private ConsentListShimmerBinding(@NonNull LinearLayout rootView, @NonNull ItemConsentArchiveHeaderBinding fclsHeader, @NonNull View fclsShimmer) {
    this.rootView = rootView;
    this.fclsHeader = fclsHeader;
    this.fclsShimmer = fclsShimmer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsentListShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsentListShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.consent_list_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsentListShimmerBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the exception names the view that was not found.
    int id;
    missingId: {
      id = R.id.fcls_header;
      View fclsHeaderRoot = ViewBindings.findChildViewById(rootView, id);
      if (fclsHeaderRoot == null) {
        break missingId;
      }
      // ItemConsentArchiveHeaderBinding.bind is called as soon as the header is found, so a fault
      // inside it is raised before the shimmer view is checked.
      ItemConsentArchiveHeaderBinding fclsHeader = ItemConsentArchiveHeaderBinding.bind(fclsHeaderRoot);

      id = R.id.fcls_shimmer;
      View fclsShimmer = ViewBindings.findChildViewById(rootView, id);
      if (fclsShimmer == null) {
        break missingId;
      }

      return new ConsentListShimmerBinding((LinearLayout) rootView, fclsHeader, fclsShimmer);
    }
    // Reached only by a break; getResourceName turns the numeric id into its readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
