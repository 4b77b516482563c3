/*
 * Holds typed references to the views of the fragment_main layout, whose root is a
 * CoordinatorLayout. inflate builds the view tree and passes its root to bind. bind looks up each
 * required child by id, wraps the included restrictions block in its own RestrictionsBinding, and
 * stores everything in final fields through the private constructor. A caller that inflated the
 * tree itself can call bind directly. getRoot returns the same root view on every call.
 */
package ru.obvera.coreproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.obvera.payment.databinding.RestrictionsBinding;
import ru.rostel.R;

/**
 * A view binding for R.layout.fragment_main. Provides type safe access to views.
 */
public final class FragmentMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout fmBanner;

  @NonNull
  public final LinearLayout fmContent;

  @NonNull
  public final FrameLayout fmFlSheetRoot;

  @NonNull
  public final View fmFooter;

  /**
   * This is a nested binding for the included restrictions layout, not a plain view, and its own
   * bind has already resolved the views inside it.
   */
  @NonNull
  public final RestrictionsBinding fmIncRestrictions;

  @NonNull
  public final ImageView fmIvRobotIcon;

  @NonNull
  public final LinearLayout fmSecondaryContainer;

  @NonNull
  public final SwipeRefreshLayout fmSwipeRefresh;

  @NonNull
  public final TextView fmTvRobot;

  private FragmentMainBinding(@NonNull CoordinatorLayout rootView, @NonNull FrameLayout fmBanner, @NonNull LinearLayout fmContent, @NonNull FrameLayout fmFlSheetRoot, @NonNull View fmFooter, @NonNull RestrictionsBinding fmIncRestrictions, @NonNull ImageView fmIvRobotIcon, @NonNull LinearLayout fmSecondaryContainer, @NonNull SwipeRefreshLayout fmSwipeRefresh, @NonNull TextView fmTvRobot) {
    this.rootView = rootView;
    this.fmBanner = fmBanner;
    this.fmContent = fmContent;
    this.fmFlSheetRoot = fmFlSheetRoot;
    this.fmFooter = fmFooter;
    this.fmIncRestrictions = fmIncRestrictions;
    this.fmIvRobotIcon = fmIvRobotIcon;
    this.fmSecondaryContainer = fmSecondaryContainer;
    this.fmSwipeRefresh = fmSwipeRefresh;
    this.fmTvRobot = fmTvRobot;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container until someone
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can still build layout params
    // for the root from it while attaching is left to the explicit addView below. With
    // attachToParent true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup last attempted, so a break out of the labelled block
    // leaves the id of the view that was not found. For example, if fm_banner and fm_content
    // resolve but fm_fl_sheet_root does not, id is R.id.fm_fl_sheet_root when the exception is
    // thrown.
    int id;
    missingId: {
      id = R.id.fm_banner;
      FrameLayout fmBanner = ViewBindings.findChildViewById(rootView, id);
      if (fmBanner == null) {
        break missingId;
      }

      id = R.id.fm_content;
      LinearLayout fmContent = ViewBindings.findChildViewById(rootView, id);
      if (fmContent == null) {
        break missingId;
      }

      id = R.id.fm_fl_sheet_root;
      FrameLayout fmFlSheetRoot = ViewBindings.findChildViewById(rootView, id);
      if (fmFlSheetRoot == null) {
        break missingId;
      }

      id = R.id.fm_footer;
      View fmFooter = ViewBindings.findChildViewById(rootView, id);
      if (fmFooter == null) {
        break missingId;
      }

      id = R.id.fm_inc_restrictions;
      View fmIncRestrictionsView = ViewBindings.findChildViewById(rootView, id);
      if (fmIncRestrictionsView == null) {
        break missingId;
      }
      // Reached only once the include's root was found. RestrictionsBinding.bind then resolves the
      // views inside that included layout.
      RestrictionsBinding fmIncRestrictions = RestrictionsBinding.bind(fmIncRestrictionsView);

      id = R.id.fm_iv_robot_icon;
      ImageView fmIvRobotIcon = ViewBindings.findChildViewById(rootView, id);
      if (fmIvRobotIcon == null) {
        break missingId;
      }

      id = R.id.fm_secondary_container;
      LinearLayout fmSecondaryContainer = ViewBindings.findChildViewById(rootView, id);
      if (fmSecondaryContainer == null) {
        break missingId;
      }

      id = R.id.fm_swipe_refresh;
      SwipeRefreshLayout fmSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (fmSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.fm_tv_robot;
      TextView fmTvRobot = ViewBindings.findChildViewById(rootView, id);
      if (fmTvRobot == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a
      // CoordinatorLayout.
      return new FragmentMainBinding((CoordinatorLayout) rootView, fmBanner, fmContent, fmFlSheetRoot, fmFooter, fmIncRestrictions, fmIvRobotIcon, fmSecondaryContainer, fmSwipeRefresh, fmTvRobot);
    }
    // Turns the numeric id into its resource name, so the message shows a package:type/entry name
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
