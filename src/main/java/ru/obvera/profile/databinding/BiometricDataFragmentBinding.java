/*
 * Binds the biometric screen. inflate turns the layout into a LinearLayout tree, and bind checks
 * its ten required children in a fixed order, failing at the first one that is absent. Two of them
 * are included layouts, so their roots go to the shimmer and content bindings, whose own bind
 * calls check the views inside them. The finished holder keeps every view as a final field, so
 * callers read the toolbar, texts and buttons from it directly without further lookups.
 */
package ru.obvera.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.obvera.profile.R;

/**
 * A view binding for R.layout.biometric_data_fragment. Provides type safe access to views.
 */
public final class BiometricDataFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final BiometricDataShimmerBinding fbIncShimmer;

  @NonNull
  public final LinearLayout fbContentGroup;

  @NonNull
  public final BiometricDataContentBinding content;

  @NonNull
  public final TextView biometricTitle;

  @NonNull
  public final TextView biometricSubtitle;

  @NonNull
  public final TextView fbTvHelpLink;

  @NonNull
  public final Button fbBtnTurnOff;

  @NonNull
  public final Button fbBtnFindDepartment;

  @NonNull
  public final Button biometricButtonIndigo;

  private BiometricDataFragmentBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull BiometricDataShimmerBinding fbIncShimmer, @NonNull LinearLayout fbContentGroup, @NonNull BiometricDataContentBinding content, @NonNull TextView biometricTitle, @NonNull TextView biometricSubtitle, @NonNull TextView fbTvHelpLink, @NonNull Button fbBtnTurnOff, @NonNull Button fbBtnFindDepartment, @NonNull Button biometricButtonIndigo) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.fbIncShimmer = fbIncShimmer;
    this.fbContentGroup = fbContentGroup;
    this.content = content;
    this.biometricTitle = biometricTitle;
    this.biometricSubtitle = biometricSubtitle;
    this.fbTvHelpLink = fbTvHelpLink;
    this.fbBtnTurnOff = fbBtnTurnOff;
    this.fbBtnFindDepartment = fbBtnFindDepartment;
    this.biometricButtonIndigo = biometricButtonIndigo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BiometricDataFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BiometricDataFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is left to the next step, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.biometric_data_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BiometricDataFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first writes its resource id into id and breaks out on null, so the exception
    // below names the first missing view. For example, a tree with a toolbar but no fb_inc_shimmer
    // reports fb_inc_shimmer, and the later views are never looked up.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.fb_inc_shimmer;
      View fbIncShimmerRoot = ViewBindings.findChildViewById(rootView, id);
      if (fbIncShimmerRoot == null) {
        break missingId;
      }
      // The included shimmer root is bound on its own. That bind throws its own
      // NullPointerException if fb_sf is missing inside it, before any later id here is checked.
      BiometricDataShimmerBinding fbIncShimmer = BiometricDataShimmerBinding.bind(fbIncShimmerRoot);

      id = R.id.fb_content_group;
      LinearLayout fbContentGroup = ViewBindings.findChildViewById(rootView, id);
      if (fbContentGroup == null) {
        break missingId;
      }

      id = R.id.content;
      View contentRoot = ViewBindings.findChildViewById(rootView, id);
      if (contentRoot == null) {
        break missingId;
      }
      // The content include works the same way: a missing biometric_icon_background inside it
      // throws from BiometricDataContentBinding.bind, with that id in the message.
      BiometricDataContentBinding content = BiometricDataContentBinding.bind(contentRoot);

      id = R.id.biometric_title;
      TextView biometricTitle = ViewBindings.findChildViewById(rootView, id);
      if (biometricTitle == null) {
        break missingId;
      }

      id = R.id.biometric_subtitle;
      TextView biometricSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (biometricSubtitle == null) {
        break missingId;
      }

      id = R.id.fb_tv_help_link;
      TextView fbTvHelpLink = ViewBindings.findChildViewById(rootView, id);
      if (fbTvHelpLink == null) {
        break missingId;
      }

      id = R.id.fb_btn_turn_off;
      Button fbBtnTurnOff = ViewBindings.findChildViewById(rootView, id);
      if (fbBtnTurnOff == null) {
        break missingId;
      }

      id = R.id.fb_btn_find_department;
      Button fbBtnFindDepartment = ViewBindings.findChildViewById(rootView, id);
      if (fbBtnFindDepartment == null) {
        break missingId;
      }

      id = R.id.biometric_button_indigo;
      Button biometricButtonIndigo = ViewBindings.findChildViewById(rootView, id);
      if (biometricButtonIndigo == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the root cast needs the layout's top view to
      // be a LinearLayout.
      return new BiometricDataFragmentBinding((LinearLayout) rootView, toolbar, fbIncShimmer, fbContentGroup, content, biometricTitle, biometricSubtitle, fbTvHelpLink, fbBtnTurnOff, fbBtnFindDepartment, biometricButtonIndigo);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable. It throws Resources.NotFoundException if the id is not among the app's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
