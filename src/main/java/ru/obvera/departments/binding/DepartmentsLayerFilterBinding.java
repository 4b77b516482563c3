/*
 * Keeps typed handles to the seven children of the departments layer filter layout: three
 * LinearLayout groups, two heading texts and a reset and apply button pair. inflate turns
 * R.layout.departments_layer_filter into a view tree and hands it to bind. bind checks each
 * required child in a fixed order, stops at the first absent one, and runs the private constructor
 * only after all seven are found. getRoot returns the LinearLayout that callers add to the screen.
 */
package ru.obvera.departments.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.obvera.departments.R;

/**
 * A view binding for R.layout.departments_layer_filter. Provides type safe access to views.
 */
public final class DepartmentsLayerFilterBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dlfCgLayers;

  @NonNull
  public final TextView dlfTvFeaturesTitle;

  @NonNull
  public final LinearLayout dlfCgFeatures;

  @NonNull
  public final TextView dlfTvOpenModeTitle;

  @NonNull
  public final LinearLayout dlfCgOpenMode;

  @NonNull
  public final Button dlfBtnReset;

  @NonNull
  public final Button dlfBtnApply;

  private DepartmentsLayerFilterBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout dlfCgLayers, @NonNull TextView dlfTvFeaturesTitle, @NonNull LinearLayout dlfCgFeatures, @NonNull TextView dlfTvOpenModeTitle, @NonNull LinearLayout dlfCgOpenMode, @NonNull Button dlfBtnReset, @NonNull Button dlfBtnApply) {
    this.rootView = rootView;
    this.dlfCgLayers = dlfCgLayers;
    this.dlfTvFeaturesTitle = dlfTvFeaturesTitle;
    this.dlfCgFeatures = dlfCgFeatures;
    this.dlfTvOpenModeTitle = dlfTvOpenModeTitle;
    this.dlfCgOpenMode = dlfCgOpenMode;
    this.dlfBtnReset = dlfBtnReset;
    this.dlfBtnApply = dlfBtnApply;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DepartmentsLayerFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, the same as calling the three-argument form
    // with null and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DepartmentsLayerFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the filter layout's root, so bind receives the tree
    // it expects even when a parent is given.
    View root = inflater.inflate(R.layout.departments_layer_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DepartmentsLayerFilterBinding bind(@NonNull View rootView) {
    // Each lookup overwrites id before searching, so on failure id still holds the one that came
    // back null.
    int id;
    missingId: {
      // The lookups search the root's children, not the root itself, in the order of the fields,
      // and the first missing child decides the error.
      id = R.id.dlf_cg_layers;
      LinearLayout dlfCgLayers = ViewBindings.findChildViewById(rootView, id);
      if (dlfCgLayers == null) {
        break missingId;
      }

      id = R.id.dlf_tv_features_title;
      TextView dlfTvFeaturesTitle = ViewBindings.findChildViewById(rootView, id);
      if (dlfTvFeaturesTitle == null) {
        break missingId;
      }

      id = R.id.dlf_cg_features;
      LinearLayout dlfCgFeatures = ViewBindings.findChildViewById(rootView, id);
      if (dlfCgFeatures == null) {
        break missingId;
      }

      id = R.id.dlf_tv_open_mode_title;
      TextView dlfTvOpenModeTitle = ViewBindings.findChildViewById(rootView, id);
      if (dlfTvOpenModeTitle == null) {
        break missingId;
      }

      id = R.id.dlf_cg_open_mode;
      LinearLayout dlfCgOpenMode = ViewBindings.findChildViewById(rootView, id);
      if (dlfCgOpenMode == null) {
        break missingId;
      }

      id = R.id.dlf_btn_reset;
      Button dlfBtnReset = ViewBindings.findChildViewById(rootView, id);
      if (dlfBtnReset == null) {
        break missingId;
      }

      id = R.id.dlf_btn_apply;
      Button dlfBtnApply = ViewBindings.findChildViewById(rootView, id);
      if (dlfBtnApply == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, after every child
      // lookup has passed.
      return new DepartmentsLayerFilterBinding((LinearLayout) rootView, dlfCgLayers, dlfTvFeaturesTitle, dlfCgFeatures, dlfTvOpenModeTitle, dlfCgOpenMode, dlfBtnReset, dlfBtnApply);
    }
    // Turns the failed id into its resource name: if dlf_btn_reset is absent, the text ends with
    // id/dlf_btn_reset and dlf_btn_apply is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
