/*
 * Gives typed access to the wizard screen: a FrameLayout root holding the slide pager, its touch
 * layer, an error container, the slide indicator and a close button. inflate builds the root
 * unattached and passes it to bind, which resolves each child by id in a fixed order. The first
 * child that is not found stops the lookup, and its resource name goes into the thrown
 * NullPointerException, so a binding exists only when all five views are present.
 */
package ru.obvera.stories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import ru.obvera.stories.R;
import ru.obvera.stories.presentation.view.SlideIndicatorView;
import ru.obvera.stories.presentation.view.SlidesTouchLayout;

/**
 * A view binding for R.layout.wizard. Provides type safe access to views.
 */
public final class WizardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Touch layer over the slides; pausing and tap paging are read from it.
   */
  @NonNull
  public final SlidesTouchLayout slidesPagerParent;

  @NonNull
  public final ViewPager2 fwVp2Wizards;

  @NonNull
  public final LinearLayout fwLlErrorContainer;

  /**
   * Custom bar indicator drawn above the slides.
   */
  @NonNull
  public final SlideIndicatorView slideIndicator;

  @NonNull
  public final ImageView closeButton;

  private WizardBinding(@NonNull FrameLayout rootView, @NonNull SlidesTouchLayout slidesPagerParent, @NonNull ViewPager2 fwVp2Wizards, @NonNull LinearLayout fwLlErrorContainer, @NonNull SlideIndicatorView slideIndicator, @NonNull ImageView closeButton) {
    this.rootView = rootView;
    this.slidesPagerParent = slidesPagerParent;
    this.fwVp2Wizards = fwVp2Wizards;
    this.fwLlErrorContainer = fwLlErrorContainer;
    this.slideIndicator = slideIndicator;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WizardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WizardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind always receives the layout root; attachToParent true then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.wizard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WizardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, and whichever id is in id when one fails is the one reported.
      id = R.id.slides_pager_parent;
      // ViewBindings.findChildViewById searches below the root but not the root itself, so these
      // views may sit at any depth inside it.
      SlidesTouchLayout slidesPagerParent = ViewBindings.findChildViewById(rootView, id);
      if (slidesPagerParent == null) {
        break missingId;
      }

      id = R.id.fw_vp2_wizards;
      ViewPager2 fwVp2Wizards = ViewBindings.findChildViewById(rootView, id);
      if (fwVp2Wizards == null) {
        break missingId;
      }

      id = R.id.fw_ll_error_container;
      LinearLayout fwLlErrorContainer = ViewBindings.findChildViewById(rootView, id);
      if (fwLlErrorContainer == null) {
        break missingId;
      }

      id = R.id.slide_indicator;
      SlideIndicatorView slideIndicator = ViewBindings.findChildViewById(rootView, id);
      if (slideIndicator == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other root type throws
      // ClassCastException here.
      return new WizardBinding((FrameLayout) rootView, slidesPagerParent, fwVp2Wizards, fwLlErrorContainer, slideIndicator, closeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
