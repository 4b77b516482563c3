/*
 * Gives typed access to the views of the region_selection layout. inflate inflates the layout,
 * adds it to a parent if asked, and hands the root to bind. bind looks up each required child by
 * id in a fixed order and wraps the error block in its own ViewErrorRegionBinding. If a child is
 * missing, bind stops at that id and throws with its resource name, so no binding is built with a
 * null view.
 */
package ru.obvera.region.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.obvera.region.R;

/**
 * A view binding for R.layout.region_selection. Provides type safe access to views.
 */
public final class RegionSelectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same RelativeLayout object as rootView, exposed under a public name.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final EditText frsEtSearch;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final LinearLayout frsClDescriptionContainer;

  /**
   * This is not a plain view but a nested binding over the error block, built in bind from the
   * view found under frs_v_error.
   */
  @NonNull
  public final ViewErrorRegionBinding frsVError;

  @NonNull
  public final RecyclerView suggestionRv;

  private RegionSelectionBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeButton, @NonNull EditText frsEtSearch, @NonNull Button actionButton, @NonNull LinearLayout frsClDescriptionContainer, @NonNull ViewErrorRegionBinding frsVError, @NonNull RecyclerView suggestionRv) {
    this.rootView = rootView;
    this.rootLayout = rootView;
    this.closeButton = closeButton;
    this.frsEtSearch = frsEtSearch;
    this.actionButton = actionButton;
    this.frsClDescriptionContainer = frsClDescriptionContainer;
    this.frsVError = frsVError;
    this.suggestionRv = suggestionRv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegionSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated unattached and added by hand, so parent still supplies layout
   * params. When attachToParent is true, parent must be non-null.
   */
  @NonNull
  public static RegionSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.region_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegionSelectionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so after a break the id still names the missing
    // view and the message below can report it.
    missingId: {
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.frs_et_search;
      EditText frsEtSearch = ViewBindings.findChildViewById(rootView, id);
      if (frsEtSearch == null) {
        break missingId;
      }

      id = R.id.action_button;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.frs_cl_description_container;
      LinearLayout frsClDescriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (frsClDescriptionContainer == null) {
        break missingId;
      }

      id = R.id.frs_v_error;
      View frsVError = ViewBindings.findChildViewById(rootView, id);
      if (frsVError == null) {
        break missingId;
      }
      // This call throws in turn if the nested layout lacks one of its own required views.
      ViewErrorRegionBinding binding_frsVError = ViewErrorRegionBinding.bind(frsVError);

      id = R.id.suggestion_rv;
      RecyclerView suggestionRv = ViewBindings.findChildViewById(rootView, id);
      if (suggestionRv == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type fails with
      // ClassCastException.
      return new RegionSelectionBinding((RelativeLayout) rootView, closeButton, frsEtSearch, actionButton, frsClDescriptionContainer, binding_frsVError, suggestionRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
