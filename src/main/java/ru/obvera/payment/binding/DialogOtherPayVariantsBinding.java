/*
 * Binds the layout listing other pay variants, rooted in a NestedScrollView. It exposes the inner
 * LinearLayout, divider, loader frame, content area, the three RecyclerViews for main, dot and
 * other variants, the LinearLayout holding them, and the download and confirm buttons. Both
 * inflate methods end in bind, which finds the ten children in a fixed order and either builds the
 * binding or throws for the first absent one. This class neither fills the lists nor shows or
 * hides the loader.
 */
package ru.obvera.payment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.obvera.payment.R;

/**
 * A view binding for R.layout.dialog_other_pay_variants. Provides type safe access to views.
 */
public final class DialogOtherPayVariantsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout dopvClRoot;

  @NonNull
  public final ImageView dopvIvDivider;

  @NonNull
  public final FrameLayout dopvFlLoader;

  @NonNull
  public final LinearLayout dopcCLContentScreen;

  @NonNull
  public final RecyclerView dopvRvMainPayVariants;

  @NonNull
  public final LinearLayout dopvLlPayVariants;

  @NonNull
  public final RecyclerView dopvRvDotPayVariants;

  @NonNull
  public final RecyclerView dopvRvOtherPayVariants;

  @NonNull
  public final Button dopvBtnDownload;

  @NonNull
  public final Button dopvBtnConfirm;

  /**
   * Private, so instances come only from bind, each with all ten children found.
   */
  private DialogOtherPayVariantsBinding(@NonNull NestedScrollView rootView, @NonNull LinearLayout dopvClRoot, @NonNull ImageView dopvIvDivider, @NonNull FrameLayout dopvFlLoader, @NonNull LinearLayout dopcCLContentScreen, @NonNull RecyclerView dopvRvMainPayVariants, @NonNull LinearLayout dopvLlPayVariants, @NonNull RecyclerView dopvRvDotPayVariants, @NonNull RecyclerView dopvRvOtherPayVariants, @NonNull Button dopvBtnDownload, @NonNull Button dopvBtnConfirm) {
    this.rootView = rootView;
    this.dopvClRoot = dopvClRoot;
    this.dopvIvDivider = dopvIvDivider;
    this.dopvFlLoader = dopvFlLoader;
    this.dopcCLContentScreen = dopcCLContentScreen;
    this.dopvRvMainPayVariants = dopvRvMainPayVariants;
    this.dopvLlPayVariants = dopvLlPayVariants;
    this.dopvRvDotPayVariants = dopvRvDotPayVariants;
    this.dopvRvOtherPayVariants = dopvRvOtherPayVariants;
    this.dopvBtnDownload = dopvBtnDownload;
    this.dopvBtnConfirm = dopvBtnConfirm;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOtherPayVariantsBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the view with no parent, so it carries no container layout parameters until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOtherPayVariantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching here would make inflate return the parent instead of the NestedScrollView root, so
    // the root is added by hand below. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_other_pay_variants, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOtherPayVariantsBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so leaving the block by break keeps the id of the first
    // child not found. For example, if both the loader and the confirm button are missing, the
    // message names the loader, because it is checked earlier.
    missingId: {
      id = R.id.dopvClRoot;
      LinearLayout dopvClRoot = ViewBindings.findChildViewById(rootView, id);
      if (dopvClRoot == null) {
        break missingId;
      }

      id = R.id.dopvIvDivider;
      ImageView dopvIvDivider = ViewBindings.findChildViewById(rootView, id);
      if (dopvIvDivider == null) {
        break missingId;
      }

      id = R.id.dopvFlLoader;
      FrameLayout dopvFlLoader = ViewBindings.findChildViewById(rootView, id);
      if (dopvFlLoader == null) {
        break missingId;
      }

      id = R.id.dopcCLContentScreen;
      LinearLayout dopcCLContentScreen = ViewBindings.findChildViewById(rootView, id);
      if (dopcCLContentScreen == null) {
        break missingId;
      }

      id = R.id.dopvRvMainPayVariants;
      RecyclerView dopvRvMainPayVariants = ViewBindings.findChildViewById(rootView, id);
      if (dopvRvMainPayVariants == null) {
        break missingId;
      }

      id = R.id.dopvLlPayVariants;
      LinearLayout dopvLlPayVariants = ViewBindings.findChildViewById(rootView, id);
      if (dopvLlPayVariants == null) {
        break missingId;
      }

      id = R.id.dopvRvDotPayVariants;
      RecyclerView dopvRvDotPayVariants = ViewBindings.findChildViewById(rootView, id);
      if (dopvRvDotPayVariants == null) {
        break missingId;
      }

      id = R.id.dopvRvOtherPayVariants;
      RecyclerView dopvRvOtherPayVariants = ViewBindings.findChildViewById(rootView, id);
      if (dopvRvOtherPayVariants == null) {
        break missingId;
      }

      id = R.id.dopvBtnDownload;
      Button dopvBtnDownload = ViewBindings.findChildViewById(rootView, id);
      if (dopvBtnDownload == null) {
        break missingId;
      }

      id = R.id.dopvBtnConfirm;
      Button dopvBtnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (dopvBtnConfirm == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView, so a different root type fails here with a
      // ClassCastException.
      return new DialogOtherPayVariantsBinding((NestedScrollView) rootView, dopvClRoot, dopvIvDivider, dopvFlLoader, dopcCLContentScreen, dopvRvMainPayVariants, dopvLlPayVariants, dopvRvDotPayVariants, dopvRvOtherPayVariants, dopvBtnDownload, dopvBtnConfirm);
    }
    // Reached only by a break; the id's resource name makes the NullPointerException message name
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
