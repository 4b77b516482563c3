/*
 * Holds typed references to the views of the document_details layout, whose root is a
 * LinearLayout. Both inflate overloads inflate the layout without attaching it, add it to the
 * parent only on request, and pass the root to bind. bind looks up each required child by id in a
 * fixed order and builds the instance only when every lookup succeeds. The first id that is not
 * found stops the search and is reported by resource name in a NullPointerException.
 */
package ru.obvera.document.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.shimmer.ShimmerFrameLayout;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;
import ru.obvera.document.R;

/**
 * A view binding for R.layout.document_details. Provides type safe access to views.
 */
public final class DocumentDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot; each view field below was found by searching beneath this root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar fddToolbar;

  @NonNull
  public final TextView fddTvToolbarTitle;

  @NonNull
  public final ShimmerFrameLayout fddSflToolbarShimmer;

  @NonNull
  public final ShimmerFrameLayout fddSflMainShimmer;

  @NonNull
  public final NestedScrollView fddNsvContainer;

  @NonNull
  public final RecyclerView fddRvDetails;

  @NonNull
  public final TextView fdqsGError;

  @NonNull
  public final Button fddBtnScan;

  private DocumentDetailsBinding(@NonNull LinearLayout rootView, @NonNull Toolbar fddToolbar, @NonNull TextView fddTvToolbarTitle, @NonNull ShimmerFrameLayout fddSflToolbarShimmer, @NonNull ShimmerFrameLayout fddSflMainShimmer, @NonNull NestedScrollView fddNsvContainer, @NonNull RecyclerView fddRvDetails, @NonNull TextView fdqsGError, @NonNull Button fddBtnScan) {
    this.rootView = rootView;
    this.fddToolbar = fddToolbar;
    this.fddTvToolbarTitle = fddTvToolbarTitle;
    this.fddSflToolbarShimmer = fddSflToolbarShimmer;
    this.fddSflMainShimmer = fddSflMainShimmer;
    this.fddNsvContainer = fddNsvContainer;
    this.fddRvDetails = fddRvDetails;
    this.fdqsGError = fdqsGError;
    this.fddBtnScan = fddBtnScan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there is nothing to attach to, so the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params from the
    // parent, while addView below stays the only place the view is added.
    View root = inflater.inflate(R.layout.document_details, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that was
    // not found, which is what the code after the block reports.
    missingId: {
      id = R.id.fdd_toolbar;
      Toolbar fddToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fddToolbar == null) {
        break missingId;
      }

      id = R.id.fdd_tv_toolbar_title;
      TextView fddTvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (fddTvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.fdd_sfl_toolbar_shimmer;
      ShimmerFrameLayout fddSflToolbarShimmer = ViewBindings.findChildViewById(rootView, id);
      if (fddSflToolbarShimmer == null) {
        break missingId;
      }

      id = R.id.fdd_sfl_main_shimmer;
      ShimmerFrameLayout fddSflMainShimmer = ViewBindings.findChildViewById(rootView, id);
      if (fddSflMainShimmer == null) {
        break missingId;
      }

      id = R.id.fdd_nsv_container;
      NestedScrollView fddNsvContainer = ViewBindings.findChildViewById(rootView, id);
      if (fddNsvContainer == null) {
        break missingId;
      }

      id = R.id.fdd_rv_details;
      RecyclerView fddRvDetails = ViewBindings.findChildViewById(rootView, id);
      if (fddRvDetails == null) {
        break missingId;
      }

      id = R.id.fdqs_g_error;
      TextView fdqsGError = ViewBindings.findChildViewById(rootView, id);
      if (fdqsGError == null) {
        break missingId;
      }

      id = R.id.fdd_btn_scan;
      Button fddBtnScan = ViewBindings.findChildViewById(rootView, id);
      if (fddBtnScan == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view. The cast needs the root to be a
      // LinearLayout, otherwise it throws ClassCastException.
      return new DocumentDetailsBinding((LinearLayout) rootView, fddToolbar, fddTvToolbarTitle, fddSflToolbarShimmer, fddSflMainShimmer, fddNsvContainer, fddRvDetails, fdqsGError, fddBtnScan);
    }
    // Turns the numeric id into its resource name, so the message names the view that was missing
    // instead of showing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
