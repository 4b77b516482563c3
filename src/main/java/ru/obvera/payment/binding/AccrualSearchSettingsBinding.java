/*
 * Binds the accrual search settings screen: a LinearLayout root with a toolbar, an included
 * shimmer section and an included error widget. It also holds a scroll view with an inner
 * LinearLayout and three RecyclerView and add-TextView pairs for documents, vehicles and children.
 * Both inflate paths and direct callers reach bind, which checks eleven ids in a fixed order and
 * throws on the first absent one. Unlike the other fields, the two included sections are only
 * located during the lookups; their nested bindings are created in the final constructor call,
 * after every lookup of this layout has passed.
 */
package ru.obvera.payment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import java.lang.NullPointerException;
import java.lang.String;
import ru.obvera.payment.R;
import ru.obvera.uicomponents.binding.ViewErrorUiKitBinding;

/**
 * A view binding for R.layout.fragment_accrual_search_settings. Provides type safe access to views.
 */
public final class AccrualSearchSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Nested binding over the view found under fass_shimmer_doc_settings.
   */
  @NonNull
  public final ItemAccrualSearchSettingsShimmerBinding fassShimmerDocSettings;

  /**
   * Nested binding over the view found under fass_inc_error_widget.
   */
  @NonNull
  public final ViewErrorUiKitBinding fassIncErrorWidget;

  @NonNull
  public final NestedScrollView fassNsvDocSettings;

  @NonNull
  public final LinearLayout fassLlDocSettings;

  /**
   * The three list and add-text pairs are independent fields; nothing in this class links a
   * RecyclerView to its TextView.
   */
  @NonNull
  public final RecyclerView fassRvDocs;

  @NonNull
  public final TextView fassTvAddDoc;

  @NonNull
  public final RecyclerView fassRvVehicles;

  @NonNull
  public final TextView fassTvAddVehicle;

  @NonNull
  public final RecyclerView fassRvChilds;

  @NonNull
  public final TextView fassTvAddChild;

  /**
   * Reached only from bind, with every view already found and both included sections already
   * wrapped.
   */
  private AccrualSearchSettingsBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar,
      @NonNull ItemAccrualSearchSettingsShimmerBinding fassShimmerDocSettings, @NonNull ViewErrorUiKitBinding fassIncErrorWidget,
      @NonNull NestedScrollView fassNsvDocSettings, @NonNull LinearLayout fassLlDocSettings, @NonNull RecyclerView fassRvDocs,
      @NonNull TextView fassTvAddDoc, @NonNull RecyclerView fassRvVehicles, @NonNull TextView fassTvAddVehicle,
      @NonNull RecyclerView fassRvChilds, @NonNull TextView fassTvAddChild) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.fassShimmerDocSettings = fassShimmerDocSettings;
    this.fassIncErrorWidget = fassIncErrorWidget;
    this.fassNsvDocSettings = fassNsvDocSettings;
    this.fassLlDocSettings = fassLlDocSettings;
    this.fassRvDocs = fassRvDocs;
    this.fassTvAddDoc = fassTvAddDoc;
    this.fassRvVehicles = fassRvVehicles;
    this.fassTvAddVehicle = fassTvAddVehicle;
    this.fassRvChilds = fassRvChilds;
    this.fassTvAddChild = fassTvAddChild;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccrualSearchSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout parameters during inflation without attaching. The explicit addView
   * then attaches the root only on request, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static AccrualSearchSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_accrual_search_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccrualSearchSettingsBinding bind(@NonNull View rootView) {
    int id;
    // The id being looked up is stored before each lookup, so a break carries the failing id to
    // the message below and skips the remaining lookups.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.fass_shimmer_doc_settings;
      // Kept as a plain View for now; it becomes a nested binding only when the instance is
      // created below.
      View fassShimmerDocSettings = ViewBindings.findChildViewById(rootView, id);
      if (fassShimmerDocSettings == null) {
        break missingId;
      }

      id = R.id.fass_inc_error_widget;
      View fassIncErrorWidget = ViewBindings.findChildViewById(rootView, id);
      if (fassIncErrorWidget == null) {
        break missingId;
      }

      id = R.id.fass_nsv_doc_settings;
      NestedScrollView fassNsvDocSettings = ViewBindings.findChildViewById(rootView, id);
      if (fassNsvDocSettings == null) {
        break missingId;
      }

      id = R.id.fass_ll_doc_settings;
      LinearLayout fassLlDocSettings = ViewBindings.findChildViewById(rootView, id);
      if (fassLlDocSettings == null) {
        break missingId;
      }

      id = R.id.fass_rv_docs;
      RecyclerView fassRvDocs = ViewBindings.findChildViewById(rootView, id);
      if (fassRvDocs == null) {
        break missingId;
      }

      id = R.id.fass_tv_add_doc;
      TextView fassTvAddDoc = ViewBindings.findChildViewById(rootView, id);
      if (fassTvAddDoc == null) {
        break missingId;
      }

      id = R.id.fass_rv_vehicles;
      RecyclerView fassRvVehicles = ViewBindings.findChildViewById(rootView, id);
      if (fassRvVehicles == null) {
        break missingId;
      }

      id = R.id.fass_tv_add_vehicle;
      TextView fassTvAddVehicle = ViewBindings.findChildViewById(rootView, id);
      if (fassTvAddVehicle == null) {
        break missingId;
      }

      id = R.id.fass_rv_childs;
      RecyclerView fassRvChilds = ViewBindings.findChildViewById(rootView, id);
      if (fassRvChilds == null) {
        break missingId;
      }

      id = R.id.fass_tv_add_child;
      TextView fassTvAddChild = ViewBindings.findChildViewById(rootView, id);
      if (fassTvAddChild == null) {
        break missingId;
      }

      // The nested bind calls run here, after all eleven lookups. So an error inside an included
      // layout surfaces only once this layout's own ids are all present, and it comes from the
      // nested binding rather than from the message below. The cast also requires a LinearLayout
      // root.
      return new AccrualSearchSettingsBinding((LinearLayout) rootView, toolbar,
          ItemAccrualSearchSettingsShimmerBinding.bind(fassShimmerDocSettings), ViewErrorUiKitBinding.bind(fassIncErrorWidget),
          fassNsvDocSettings, fassLlDocSettings, fassRvDocs, fassTvAddDoc, fassRvVehicles, fassTvAddVehicle, fassRvChilds, fassTvAddChild);
    }
    // Converts the stored id into a package:id/entry name, so a missing add-child text yields a
    // message ending in id/fass_tv_add_child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
