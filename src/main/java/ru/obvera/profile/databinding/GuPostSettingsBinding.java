/*
 * Gives typed access to a settings screen with a toolbar, help button, two question texts, a
 * settings list, a footer container and two shimmer blocks. bind finds each view in layout order
 * and wraps each shimmer view in a GuPostSettingsShimmerBinding as soon as it is found. A missing
 * id ends the method with a NullPointerException naming that id.
 */
package ru.obvera.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.obvera.profile.R;

/**
 * A view binding for R.layout.gu_post_settings. Provides type safe access to views.
 */
public final class GuPostSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView helpButton;

  @NonNull
  public final TextView upperQuestion;

  /**
   * Both shimmer fields have the same binding type. One wraps fgs_i_settings_shimmer and the other
   * wraps fgs_i_faq_shimmer, so each field reaches only its own view.
   */
  @NonNull
  public final GuPostSettingsShimmerBinding fgsISettingsShimmer;

  @NonNull
  public final RecyclerView fgsRvSettings;

  @NonNull
  public final GuPostSettingsShimmerBinding fgsIFaqShimmer;

  @NonNull
  public final LinearLayout gfsLlFooterFaqContainer;

  @NonNull
  public final TextView footerQuestion;

  private GuPostSettingsBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull ImageView helpButton, @NonNull TextView upperQuestion, @NonNull GuPostSettingsShimmerBinding fgsISettingsShimmer, @NonNull RecyclerView fgsRvSettings, @NonNull GuPostSettingsShimmerBinding fgsIFaqShimmer, @NonNull LinearLayout gfsLlFooterFaqContainer, @NonNull TextView footerQuestion) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.helpButton = helpButton;
    this.upperQuestion = upperQuestion;
    this.fgsISettingsShimmer = fgsISettingsShimmer;
    this.fgsRvSettings = fgsRvSettings;
    this.fgsIFaqShimmer = fgsIFaqShimmer;
    this.gfsLlFooterFaqContainer = gfsLlFooterFaqContainer;
    this.footerQuestion = footerQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuPostSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuPostSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added to parent only on request. Passing
    // attachToParent true to the inflater as well would add the view a second time.
    View root = inflater.inflate(R.layout.gu_post_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuPostSettingsBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives all nine lookups one shared failure path. Whichever check breaks
    // out leaves its own id in id for the error message.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.help_button;
      ImageView helpButton = ViewBindings.findChildViewById(rootView, id);
      if (helpButton == null) {
        break missingId;
      }
      id = R.id.upper_question;
      TextView upperQuestion = ViewBindings.findChildViewById(rootView, id);
      if (upperQuestion == null) {
        break missingId;
      }
      id = R.id.fgs_i_settings_shimmer;
      View fgsISettingsShimmer = ViewBindings.findChildViewById(rootView, id);
      if (fgsISettingsShimmer == null) {
        break missingId;
      }
      // The shimmer binding is made before the list lookup. GuPostSettingsShimmerBinding.bind only
      // wraps the view and checks nothing, so this step cannot throw.
      GuPostSettingsShimmerBinding binding_fgsISettingsShimmer = GuPostSettingsShimmerBinding.bind(fgsISettingsShimmer);
      id = R.id.fgs_rv_settings;
      RecyclerView fgsRvSettings = ViewBindings.findChildViewById(rootView, id);
      if (fgsRvSettings == null) {
        break missingId;
      }
      id = R.id.fgs_i_faq_shimmer;
      View fgsIFaqShimmer = ViewBindings.findChildViewById(rootView, id);
      if (fgsIFaqShimmer == null) {
        break missingId;
      }
      // This is the same wrapping as for the settings shimmer. No lookups happen inside it, so the
      // footer checks that follow are the only ones that can still fail.
      GuPostSettingsShimmerBinding binding_fgsIFaqShimmer = GuPostSettingsShimmerBinding.bind(fgsIFaqShimmer);
      id = R.id.gfs_ll_footer_faq_container;
      LinearLayout gfsLlFooterFaqContainer = ViewBindings.findChildViewById(rootView, id);
      if (gfsLlFooterFaqContainer == null) {
        break missingId;
      }
      id = R.id.footer_question;
      TextView footerQuestion = ViewBindings.findChildViewById(rootView, id);
      if (footerQuestion == null) {
        break missingId;
      }
      // The cast needs a LinearLayout root. Any other root type throws ClassCastException after
      // all the lookups have succeeded.
      return new GuPostSettingsBinding((LinearLayout) rootView, toolbar, helpButton, upperQuestion, binding_fgsISettingsShimmer, fgsRvSettings, binding_fgsIFaqShimmer, gfsLlFooterFaqContainer, footerQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
