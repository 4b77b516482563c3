/*
 * Holds typed references to the map fragment layout, whose root is a CoordinatorLayout around a
 * MapKit MapView, map controls, a route panel and a list of available routes. bind looks up
 * fourteen children by id. For the four that are includes, it passes the found view to the
 * matching binding class, so the toolbar, the back arrow and both route summaries arrive as nested
 * bindings. The private constructor runs only when every lookup succeeds, and getRoot returns the
 * CoordinatorLayout.
 */
package ru.obvera.departments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.yandex.mapkit.mapview.MapView;
import ru.obvera.departments.R;

/**
 * A view binding for R.layout.fragment_map. Provides type safe access to views.
 */
public final class FragmentMapBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The MapView from the MapKit library; this class only stores the reference and calls nothing on
   * it.
   */
  @NonNull
  public final MapView fmMapView;

  @NonNull
  public final ViewMapToolbarBinding fmIncToolbar;

  @NonNull
  public final ViewMapBackArrowBinding fmIncBackArrow;

  @NonNull
  public final TextView fmTvZoomUnderMessage;

  @NonNull
  public final LinearLayout fmGroupRouteControlsVisibility;

  @NonNull
  public final ImageButton fmIbCloseRoutes;

  /**
   * fmIncRouteAuto and fmIncRoutePedestrian share the RouteSummaryBinding type, but each wraps its
   * own include, so their inner views are separate objects.
   */
  @NonNull
  public final RouteSummaryBinding fmIncRouteAuto;

  @NonNull
  public final RouteSummaryBinding fmIncRoutePedestrian;

  @NonNull
  public final RecyclerView fmRvAvailableRoutes;

  @NonNull
  public final MaterialCardView fmFlMapControls;

  @NonNull
  public final ImageButton fmIbZoomIn;

  @NonNull
  public final ImageButton fmIbZoomOut;

  @NonNull
  public final ImageButton fmIbMyLocation;

  @NonNull
  public final LinearLayout fmLlNavigationBtn;

  private FragmentMapBinding(@NonNull CoordinatorLayout rootView, @NonNull MapView fmMapView, @NonNull ViewMapToolbarBinding fmIncToolbar, @NonNull ViewMapBackArrowBinding fmIncBackArrow, @NonNull TextView fmTvZoomUnderMessage, @NonNull LinearLayout fmGroupRouteControlsVisibility, @NonNull ImageButton fmIbCloseRoutes, @NonNull RouteSummaryBinding fmIncRouteAuto, @NonNull RouteSummaryBinding fmIncRoutePedestrian, @NonNull RecyclerView fmRvAvailableRoutes, @NonNull MaterialCardView fmFlMapControls, @NonNull ImageButton fmIbZoomIn, @NonNull ImageButton fmIbZoomOut, @NonNull ImageButton fmIbMyLocation, @NonNull LinearLayout fmLlNavigationBtn) {
    this.rootView = rootView;
    this.fmMapView = fmMapView;
    this.fmIncToolbar = fmIncToolbar;
    this.fmIncBackArrow = fmIncBackArrow;
    this.fmTvZoomUnderMessage = fmTvZoomUnderMessage;
    this.fmGroupRouteControlsVisibility = fmGroupRouteControlsVisibility;
    this.fmIbCloseRoutes = fmIbCloseRoutes;
    this.fmIncRouteAuto = fmIncRouteAuto;
    this.fmIncRoutePedestrian = fmIncRoutePedestrian;
    this.fmRvAvailableRoutes = fmRvAvailableRoutes;
    this.fmFlMapControls = fmFlMapControls;
    this.fmIbZoomIn = fmIbZoomIn;
    this.fmIbZoomOut = fmIbZoomOut;
    this.fmIbMyLocation = fmIbMyLocation;
    this.fmLlNavigationBtn = fmLlNavigationBtn;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the CoordinatorLayout root comes back unattached, and the caller supplies its
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the fragment layout's own root for bind to cast.
    View root = inflater.inflate(R.layout.fragment_map, parent, false);
    // A true attachToParent adds the root by hand and needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the error message can name the id that failed.
    int id;
    missingId: {
      id = R.id.fm_map_view;
      // The lookup returns the view typed as the local variable, so a view with this id but of
      // another type fails at this assignment with ClassCastException.
      MapView fmMapView = ViewBindings.findChildViewById(rootView, id);
      if (fmMapView == null) {
        break missingId;
      }

      id = R.id.fm_inc_toolbar;
      View fmIncToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fmIncToolbar == null) {
        break missingId;
      }
      // ViewMapToolbarBinding.bind runs inside the block, so a failure within the included layout
      // throws from there instead of reaching missingId.
      ViewMapToolbarBinding binding_fmIncToolbar = ViewMapToolbarBinding.bind(fmIncToolbar);

      id = R.id.fm_inc_back_arrow;
      View fmIncBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (fmIncBackArrow == null) {
        break missingId;
      }
      ViewMapBackArrowBinding binding_fmIncBackArrow = ViewMapBackArrowBinding.bind(fmIncBackArrow);

      id = R.id.fm_tv_zoom_under_message;
      TextView fmTvZoomUnderMessage = ViewBindings.findChildViewById(rootView, id);
      if (fmTvZoomUnderMessage == null) {
        break missingId;
      }

      id = R.id.fm_group_route_controls_visibility;
      LinearLayout fmGroupRouteControlsVisibility = ViewBindings.findChildViewById(rootView, id);
      if (fmGroupRouteControlsVisibility == null) {
        break missingId;
      }

      id = R.id.fm_ib_close_routes;
      ImageButton fmIbCloseRoutes = ViewBindings.findChildViewById(rootView, id);
      if (fmIbCloseRoutes == null) {
        break missingId;
      }

      id = R.id.fm_inc_route_auto;
      View fmIncRouteAuto = ViewBindings.findChildViewById(rootView, id);
      if (fmIncRouteAuto == null) {
        break missingId;
      }
      // Both route includes use the same inner ids, but each bind searches only under its own
      // include view, so the auto and pedestrian bindings get distinct views.
      RouteSummaryBinding binding_fmIncRouteAuto = RouteSummaryBinding.bind(fmIncRouteAuto);

      id = R.id.fm_inc_route_pedestrian;
      View fmIncRoutePedestrian = ViewBindings.findChildViewById(rootView, id);
      if (fmIncRoutePedestrian == null) {
        break missingId;
      }
      RouteSummaryBinding binding_fmIncRoutePedestrian = RouteSummaryBinding.bind(fmIncRoutePedestrian);

      id = R.id.fm_rv_available_routes;
      RecyclerView fmRvAvailableRoutes = ViewBindings.findChildViewById(rootView, id);
      if (fmRvAvailableRoutes == null) {
        break missingId;
      }

      id = R.id.fm_fl_map_controls;
      MaterialCardView fmFlMapControls = ViewBindings.findChildViewById(rootView, id);
      if (fmFlMapControls == null) {
        break missingId;
      }

      id = R.id.fm_ib_zoom_in;
      ImageButton fmIbZoomIn = ViewBindings.findChildViewById(rootView, id);
      if (fmIbZoomIn == null) {
        break missingId;
      }

      id = R.id.fm_ib_zoom_out;
      ImageButton fmIbZoomOut = ViewBindings.findChildViewById(rootView, id);
      if (fmIbZoomOut == null) {
        break missingId;
      }

      id = R.id.fm_ib_my_location;
      ImageButton fmIbMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (fmIbMyLocation == null) {
        break missingId;
      }

      id = R.id.fm_ll_navigation_btn;
      LinearLayout fmLlNavigationBtn = ViewBindings.findChildViewById(rootView, id);
      if (fmLlNavigationBtn == null) {
        break missingId;
      }

      // Requires a CoordinatorLayout root; any other root type throws ClassCastException.
      return new FragmentMapBinding((CoordinatorLayout) rootView, fmMapView, binding_fmIncToolbar, binding_fmIncBackArrow, fmTvZoomUnderMessage, fmGroupRouteControlsVisibility, fmIbCloseRoutes, binding_fmIncRouteAuto, binding_fmIncRoutePedestrian, fmRvAvailableRoutes, fmFlMapControls, fmIbZoomIn, fmIbZoomOut, fmIbMyLocation, fmLlNavigationBtn);
    }
    // For example, if the zoom-in button is missing, the text ends in id/fm_ib_zoom_in, and the
    // zoom-out, my-location and navigation views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
