/*
 * Binds the fragment_feed_map layout: a Yandex MapKit MapView, zoom-in, zoom-out and locate
 * buttons, and two text views for a department and its address, all under a FrameLayout root. bind
 * finds the six children in order and fails fast with a NullPointerException naming the first one
 * it cannot find. Once built, the binding only holds references and makes no MapView lifecycle
 * calls.
 */
package ru.obvera.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.yandex.mapkit.mapview.MapView;
import ru.obvera.feed.R;

/**
 * A view binding for R.layout.fragment_feed_map. Provides type safe access to views.
 */
public final class FragmentFeedMapBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final Button btnZoomIn;

  @NonNull
  public final Button btnZoomOut;

  @NonNull
  public final Button btnLocate;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvAddress;

  private FragmentFeedMapBinding(@NonNull FrameLayout rootView, @NonNull MapView mapView, @NonNull Button btnZoomIn, @NonNull Button btnZoomOut, @NonNull Button btnLocate, @NonNull TextView tvDepartment, @NonNull TextView tvAddress) {
    this.rootView = rootView;
    this.mapView = mapView;
    this.btnZoomIn = btnZoomIn;
    this.btnZoomOut = btnZoomOut;
    this.btnLocate = btnLocate;
    this.tvDepartment = tvDepartment;
    this.tvAddress = tvAddress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_feed_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedMapBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The map view is checked first, so a layout lacking it reports map_view even if every
      // button is also missing.
      id = R.id.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.btn_zoom_in;
      Button btnZoomIn = ViewBindings.findChildViewById(rootView, id);
      if (btnZoomIn == null) {
        break missingId;
      }

      id = R.id.btn_zoom_out;
      Button btnZoomOut = ViewBindings.findChildViewById(rootView, id);
      if (btnZoomOut == null) {
        break missingId;
      }

      id = R.id.btn_locate;
      Button btnLocate = ViewBindings.findChildViewById(rootView, id);
      if (btnLocate == null) {
        break missingId;
      }

      id = R.id.tv_department;
      TextView tvDepartment = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartment == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups succeeded, and throws ClassCastException if
      // it is not a FrameLayout.
      return new FragmentFeedMapBinding((FrameLayout) rootView, mapView, btnZoomIn, btnZoomOut, btnLocate, tvDepartment, tvAddress);
    }
    // With tv_address missing, for example, id still holds R.id.tv_address after the break, so the
    // message ends in id/tv_address.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
