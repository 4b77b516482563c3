/*
 * Binds the category_fragment layout, whose FrameLayout root holds a shimmer layout, a scroll
 * container, a restriction banner with two TextViews, a RecyclerView, an included sub-layout and
 * two fragment containers. inflate creates the tree and calls bind, which finds nine views by id
 * in order. For error_layout it finds a plain View and hands it to
 * LayoutCategoriesHistoryBinding.bind, so this holder carries a nested binding rather than a view.
 * Any missing id ends in a NullPointerException naming it.
 */
package ru.obvera.payment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.shimmer.ShimmerFrameLayout;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;
import ru.obvera.payment.R;

/**
 * A view binding for R.layout.category_fragment. Provides type safe access to views.
 */
public final class CategoryFragmentBinding implements ViewBinding {
  /**
   * FrameLayout root returned by getRoot; private so only that accessor exposes it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout fwcSflShimmer;

  @NonNull
  public final NestedScrollView fwcNsvContentWrapper;

  @NonNull
  public final LinearLayout fwcClRestrictionBanner;

  @NonNull
  public final TextView fwcTvRestrictionStatus;

  @NonNull
  public final TextView fwcTvRestrictionStatusMore;

  @NonNull
  public final RecyclerView fwcRvCategory;

  /**
   * A nested binding object, not a View; it is produced by LayoutCategoriesHistoryBinding.bind
   * from the view found under error_layout.
   */
  @NonNull
  public final LayoutCategoriesHistoryBinding errorLayout;

  @NonNull
  public final FragmentContainerView fwcFcvErrorWidgetContainer;

  @NonNull
  public final FragmentContainerView fwcFcvEmptyWidgetContainer;

  private CategoryFragmentBinding(@NonNull FrameLayout rootView, @NonNull ShimmerFrameLayout fwcSflShimmer, @NonNull NestedScrollView fwcNsvContentWrapper, @NonNull LinearLayout fwcClRestrictionBanner, @NonNull TextView fwcTvRestrictionStatus, @NonNull TextView fwcTvRestrictionStatusMore, @NonNull RecyclerView fwcRvCategory, @NonNull LayoutCategoriesHistoryBinding errorLayout, @NonNull FragmentContainerView fwcFcvErrorWidgetContainer, @NonNull FragmentContainerView fwcFcvEmptyWidgetContainer) {
    this.rootView = rootView;
    this.fwcSflShimmer = fwcSflShimmer;
    this.fwcNsvContentWrapper = fwcNsvContentWrapper;
    this.fwcClRestrictionBanner = fwcClRestrictionBanner;
    this.fwcTvRestrictionStatus = fwcTvRestrictionStatus;
    this.fwcTvRestrictionStatusMore = fwcTvRestrictionStatusMore;
    this.fwcRvCategory = fwcRvCategory;
    this.errorLayout = errorLayout;
    this.fwcFcvErrorWidgetContainer = fwcFcvErrorWidgetContainer;
    this.fwcFcvEmptyWidgetContainer = fwcFcvEmptyWidgetContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater must return the category_fragment root itself, so attachToRoot stays false and
    // attachment is done with addView.
    View root = inflater.inflate(R.layout.category_fragment, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom, and the first null breaks out. For example, if all six views
    // before error_layout exist but error_layout does not, id is R.id.error_layout and neither
    // fragment container is searched.
    missingId: {
      id = R.id.fwc_sfl_shimmer;
      ShimmerFrameLayout fwcSflShimmer = ViewBindings.findChildViewById(rootView, id);
      if (fwcSflShimmer == null) {
        break missingId;
      }

      id = R.id.fwc_nsv_content_wrapper;
      NestedScrollView fwcNsvContentWrapper = ViewBindings.findChildViewById(rootView, id);
      if (fwcNsvContentWrapper == null) {
        break missingId;
      }

      id = R.id.fwc_cl_restriction_banner;
      LinearLayout fwcClRestrictionBanner = ViewBindings.findChildViewById(rootView, id);
      if (fwcClRestrictionBanner == null) {
        break missingId;
      }

      id = R.id.fwc_tv_restriction_status;
      TextView fwcTvRestrictionStatus = ViewBindings.findChildViewById(rootView, id);
      if (fwcTvRestrictionStatus == null) {
        break missingId;
      }

      id = R.id.fwc_tv_restriction_status_more;
      TextView fwcTvRestrictionStatusMore = ViewBindings.findChildViewById(rootView, id);
      if (fwcTvRestrictionStatusMore == null) {
        break missingId;
      }

      id = R.id.fwc_rv_category;
      RecyclerView fwcRvCategory = ViewBindings.findChildViewById(rootView, id);
      if (fwcRvCategory == null) {
        break missingId;
      }

      id = R.id.error_layout;
      // Looked up as a bare View; its children are typed by the nested binding built from it next.
      View errorLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (errorLayoutView == null) {
        break missingId;
      }
      // Runs before the two container lookups; an exception thrown by
      // LayoutCategoriesHistoryBinding.bind propagates unchanged from this line, and the
      // containers are never searched.
      LayoutCategoriesHistoryBinding errorLayout = LayoutCategoriesHistoryBinding.bind(errorLayoutView);

      id = R.id.fwc_fcv_error_widget_container;
      FragmentContainerView fwcFcvErrorWidgetContainer = ViewBindings.findChildViewById(rootView, id);
      if (fwcFcvErrorWidgetContainer == null) {
        break missingId;
      }

      id = R.id.fwc_fcv_empty_widget_container;
      FragmentContainerView fwcFcvEmptyWidgetContainer = ViewBindings.findChildViewById(rootView, id);
      if (fwcFcvEmptyWidgetContainer == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; every other argument has already
      // passed its null check.
      return new CategoryFragmentBinding((FrameLayout) rootView, fwcSflShimmer, fwcNsvContentWrapper, fwcClRestrictionBanner, fwcTvRestrictionStatus, fwcTvRestrictionStatusMore, fwcRvCategory, errorLayout, fwcFcvErrorWidgetContainer, fwcFcvEmptyWidgetContainer);
    }
    // Names the id stored when the break fired, in resource-name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
