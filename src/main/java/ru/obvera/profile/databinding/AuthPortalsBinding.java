/*
 * Binds the auth portals layout: inflate inflates it into an optional parent, and bind looks up
 * six views by id. These are the toolbar, the message text, the shimmer view, the portal
 * RecyclerView, the error LinearLayout and the move-to-main-screen text. The binding is created
 * only if all six are found, and a missing view raises a NullPointerException naming its resource.
 * The root must be a LinearLayout for the cast in bind.
 */
package ru.obvera.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.obvera.profile.R;

/**
 * A view binding for R.layout.auth_portals. Provides type safe access to views.
 */
public final class AuthPortalsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView fapTvAuthPortalsMessage;

  /**
   * Typed as a plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View fapSflShimmer;

  @NonNull
  public final RecyclerView fapRvAuthPortals;

  @NonNull
  public final LinearLayout fapLlErrorTurtelRoot;

  @NonNull
  public final TextView fapTvMoveToMainScreen;

  private AuthPortalsBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull TextView fapTvAuthPortalsMessage, @NonNull View fapSflShimmer, @NonNull RecyclerView fapRvAuthPortals, @NonNull LinearLayout fapLlErrorTurtelRoot, @NonNull TextView fapTvMoveToMainScreen) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.fapTvAuthPortalsMessage = fapTvAuthPortalsMessage;
    this.fapSflShimmer = fapSflShimmer;
    this.fapRvAuthPortals = fapRvAuthPortals;
    this.fapLlErrorTurtelRoot = fapLlErrorTurtelRoot;
    this.fapTvMoveToMainScreen = fapTvMoveToMainScreen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthPortalsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthPortalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends its layout params while the inflater attaches nothing. The addView below
    // attaches on request and then needs parent to be non-null.
    View root = inflater.inflate(R.layout.auth_portals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthPortalsBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so breaking out reports the first absent view in
    // lookup order. With the shimmer and the error root both missing, the message names the
    // shimmer.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.fap_tv_auth_portals_message;
      TextView fapTvAuthPortalsMessage = ViewBindings.findChildViewById(rootView, id);
      if (fapTvAuthPortalsMessage == null) {
        break missingId;
      }
      id = R.id.fap_sfl_shimmer;
      View fapSflShimmer = ViewBindings.findChildViewById(rootView, id);
      if (fapSflShimmer == null) {
        break missingId;
      }
      id = R.id.fap_rv_auth_portals;
      RecyclerView fapRvAuthPortals = ViewBindings.findChildViewById(rootView, id);
      if (fapRvAuthPortals == null) {
        break missingId;
      }
      id = R.id.fap_ll_error_turtel_root;
      LinearLayout fapLlErrorTurtelRoot = ViewBindings.findChildViewById(rootView, id);
      if (fapLlErrorTurtelRoot == null) {
        break missingId;
      }
      id = R.id.fap_tv_move_to_main_screen;
      TextView fapTvMoveToMainScreen = ViewBindings.findChildViewById(rootView, id);
      if (fapTvMoveToMainScreen == null) {
        break missingId;
      }
      // Runs only after all six lookups returned non-null views.
      return new AuthPortalsBinding((LinearLayout) rootView, toolbar, fapTvAuthPortalsMessage, fapSflShimmer, fapRvAuthPortals, fapLlErrorTurtelRoot, fapTvMoveToMainScreen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
