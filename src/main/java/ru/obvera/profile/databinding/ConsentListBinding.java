/*
 * Gives typed access to the consent list layout: a toolbar, a nested shimmer binding and the
 * consents RecyclerView. bind looks up each required child in a fixed order and stops at the first
 * one that is absent, then throws with that view's resource name. Both inflate overloads go
 * through bind, so a binding always has every field set.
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
 * A view binding for R.layout.consent_list. Provides type safe access to views.
 */
public final class ConsentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Wrapped in its own ConsentListShimmerBinding rather than exposed as a plain View, so its inner
   * header and shimmer views can be reached as well.
   */
  @NonNull
  public final ConsentListShimmerBinding fclSflShimmer;

  @NonNull
  public final RecyclerView fclRvConsents;

  private ConsentListBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull ConsentListShimmerBinding fclSflShimmer, @NonNull RecyclerView fclRvConsents) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.fclSflShimmer = fclSflShimmer;
    this.fclRvConsents = fclRvConsents;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the params come from parent, then added by hand only
    // when asked, before bind runs.
    View root = inflater.inflate(R.layout.consent_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsentListBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so after a break it names exactly the view that was
    // missing.
    int id;
    // Any failed lookup breaks out of this labelled block and skips the constructor; the throw
    // below is reached only on that path.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.fcl_sfl_shimmer;
      View fclSflShimmerRoot = ViewBindings.findChildViewById(rootView, id);
      if (fclSflShimmerRoot == null) {
        break missingId;
      }
      // The nested bind runs its own checks and can throw for a view missing inside the shimmer
      // layout before the RecyclerView is looked up.
      ConsentListShimmerBinding fclSflShimmer = ConsentListShimmerBinding.bind(fclSflShimmerRoot);

      id = R.id.fcl_rv_consents;
      RecyclerView fclRvConsents = ViewBindings.findChildViewById(rootView, id);
      if (fclRvConsents == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout.
      return new ConsentListBinding((LinearLayout) rootView, toolbar, fclSflShimmer, fclRvConsents);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
