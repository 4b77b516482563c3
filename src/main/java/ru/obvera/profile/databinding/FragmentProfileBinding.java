/*
 * Binds the profile screen: a FrameLayout root with a shimmer placeholder, a content column with
 * the account header, a closable banner, eleven menu rows included from one item layout, and a
 * logout text. bind looks up twenty-one children in field order, wrapping each included row in its
 * own ProfileItemBinding, and throws naming the first ID it cannot find. Each
 * ProfileItemBinding.bind call receives a different include root, found by that row's own include
 * ID.
 */
package ru.obvera.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.shimmer.ShimmerFrameLayout;
import ru.obvera.profile.R;

/**
 * A view binding for R.layout.fragment_profile. Provides type safe access to views.
 */
public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Root view, exposed only through getRoot and typed as FrameLayout to match the cast in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The shimmer placeholder and the content column are separate views under the root, each found
   * by its own ID.
   */
  @NonNull
  public final ShimmerFrameLayout fpSflShimmer;

  @NonNull
  public final LinearLayout fpClContent;

  @NonNull
  public final LinearLayout fpClAccountSetup;

  @NonNull
  public final ImageView fpIvAccountSetupAvatar;

  @NonNull
  public final TextView fpTvFiLogo;

  @NonNull
  public final TextView fpTvAccountSetupName;

  @NonNull
  public final TextView fpTvAccountLevel;

  @NonNull
  public final CardView fpCvItemBanner;

  @NonNull
  public final ImageView fpIvBannerClose;

  /**
   * The eleven ProfileItemBinding fields each wrap one include of the same item layout; they
   * differ only by the include ID used to find their root.
   */
  @NonNull
  public final ProfileItemBinding fpIncAccountLevel;

  @NonNull
  public final ProfileItemBinding fpIncBankCards;

  @NonNull
  public final ProfileItemBinding fpIncConsentProcuratory;

  @NonNull
  public final ProfileItemBinding fpIncSecurity;

  @NonNull
  public final ProfileItemBinding fpIncNotificationSettings;

  @NonNull
  public final ProfileItemBinding fpIncDepartments;

  @NonNull
  public final ProfileItemBinding fpIncHelp;

  @NonNull
  public final ProfileItemBinding fpIncAbout;

  @NonNull
  public final ProfileItemBinding fpIncElectronicSignature;

  @NonNull
  public final ProfileItemBinding fpIncBiometric;

  @NonNull
  public final ProfileItemBinding fpIncStatePost;

  @NonNull
  public final TextView fpTvLogout;

  /**
   * Private, so every instance comes from bind, which has already checked all twenty-one
   * arguments.
   */
  private FragmentProfileBinding(@NonNull FrameLayout rootView, @NonNull ShimmerFrameLayout fpSflShimmer, @NonNull LinearLayout fpClContent, @NonNull LinearLayout fpClAccountSetup, @NonNull ImageView fpIvAccountSetupAvatar, @NonNull TextView fpTvFiLogo, @NonNull TextView fpTvAccountSetupName, @NonNull TextView fpTvAccountLevel, @NonNull CardView fpCvItemBanner, @NonNull ImageView fpIvBannerClose, @NonNull ProfileItemBinding fpIncAccountLevel, @NonNull ProfileItemBinding fpIncBankCards, @NonNull ProfileItemBinding fpIncConsentProcuratory, @NonNull ProfileItemBinding fpIncSecurity, @NonNull ProfileItemBinding fpIncNotificationSettings, @NonNull ProfileItemBinding fpIncDepartments, @NonNull ProfileItemBinding fpIncHelp, @NonNull ProfileItemBinding fpIncAbout, @NonNull ProfileItemBinding fpIncElectronicSignature, @NonNull ProfileItemBinding fpIncBiometric, @NonNull ProfileItemBinding fpIncStatePost, @NonNull TextView fpTvLogout) {
    this.rootView = rootView;
    this.fpSflShimmer = fpSflShimmer;
    this.fpClContent = fpClContent;
    this.fpClAccountSetup = fpClAccountSetup;
    this.fpIvAccountSetupAvatar = fpIvAccountSetupAvatar;
    this.fpTvFiLogo = fpTvFiLogo;
    this.fpTvAccountSetupName = fpTvAccountSetupName;
    this.fpTvAccountLevel = fpTvAccountLevel;
    this.fpCvItemBanner = fpCvItemBanner;
    this.fpIvBannerClose = fpIvBannerClose;
    this.fpIncAccountLevel = fpIncAccountLevel;
    this.fpIncBankCards = fpIncBankCards;
    this.fpIncConsentProcuratory = fpIncConsentProcuratory;
    this.fpIncSecurity = fpIncSecurity;
    this.fpIncNotificationSettings = fpIncNotificationSettings;
    this.fpIncDepartments = fpIncDepartments;
    this.fpIncHelp = fpIncHelp;
    this.fpIncAbout = fpIncAbout;
    this.fpIncElectronicSignature = fpIncElectronicSignature;
    this.fpIncBiometric = fpIncBiometric;
    this.fpIncStatePost = fpIncStatePost;
    this.fpTvLogout = fpTvLogout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root receives no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the new FrameLayout itself rather than the
    // parent; the optional addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so when a break leaves this block, id still names the
    // view that was absent.
    missingId: {
      // The ten plain views and eleven includes are looked up in field order: plain header and
      // banner views first, then every include, then the logout text.
      id = R.id.fp_sfl_shimmer;
      ShimmerFrameLayout fpSflShimmer = ViewBindings.findChildViewById(rootView, id);
      if (fpSflShimmer == null) {
        break missingId;
      }

      // Views below are still searched from rootView rather than from this column, so where they
      // sit inside it does not matter to bind.
      id = R.id.fp_cl_content;
      LinearLayout fpClContent = ViewBindings.findChildViewById(rootView, id);
      if (fpClContent == null) {
        break missingId;
      }

      id = R.id.fp_cl_account_setup;
      LinearLayout fpClAccountSetup = ViewBindings.findChildViewById(rootView, id);
      if (fpClAccountSetup == null) {
        break missingId;
      }

      // The account header parts (avatar, logo text, name and level) are required like every other
      // view; a successful bind leaves no field null.
      id = R.id.fp_iv_account_setup_avatar;
      ImageView fpIvAccountSetupAvatar = ViewBindings.findChildViewById(rootView, id);
      if (fpIvAccountSetupAvatar == null) {
        break missingId;
      }

      id = R.id.fp_tv_fi_logo;
      TextView fpTvFiLogo = ViewBindings.findChildViewById(rootView, id);
      if (fpTvFiLogo == null) {
        break missingId;
      }

      id = R.id.fp_tv_account_setup_name;
      TextView fpTvAccountSetupName = ViewBindings.findChildViewById(rootView, id);
      if (fpTvAccountSetupName == null) {
        break missingId;
      }

      id = R.id.fp_tv_account_level;
      TextView fpTvAccountLevel = ViewBindings.findChildViewById(rootView, id);
      if (fpTvAccountLevel == null) {
        break missingId;
      }

      // The banner card and its close icon are looked up as separate views; both must exist for
      // bind to succeed.
      id = R.id.fp_cv_item_banner;
      CardView fpCvItemBanner = ViewBindings.findChildViewById(rootView, id);
      if (fpCvItemBanner == null) {
        break missingId;
      }

      id = R.id.fp_iv_banner_close;
      ImageView fpIvBannerClose = ViewBindings.findChildViewById(rootView, id);
      if (fpIvBannerClose == null) {
        break missingId;
      }

      // Includes are found as plain Views by the include ID and then bound; the binding_ prefix
      // keeps the nested binding apart from the View variable holding its root.
      id = R.id.fp_inc_account_level;
      View fpIncAccountLevel = ViewBindings.findChildViewById(rootView, id);
      if (fpIncAccountLevel == null) {
        break missingId;
      }
      // This row is bound immediately, before any later ID is checked, so its bind has already run
      // even if a later lookup fails and the whole call throws.
      ProfileItemBinding binding_fpIncAccountLevel = ProfileItemBinding.bind(fpIncAccountLevel);

      id = R.id.fp_inc_bank_cards;
      View fpIncBankCards = ViewBindings.findChildViewById(rootView, id);
      if (fpIncBankCards == null) {
        break missingId;
      }
      ProfileItemBinding binding_fpIncBankCards = ProfileItemBinding.bind(fpIncBankCards);

      id = R.id.fp_inc_consent_procuratory;
      View fpIncConsentProcuratory = ViewBindings.findChildViewById(rootView, id);
      if (fpIncConsentProcuratory == null) {
        break missingId;
      }
      ProfileItemBinding binding_fpIncConsentProcuratory = ProfileItemBinding.bind(fpIncConsentProcuratory);

      id = R.id.fp_inc_security;
      View fpIncSecurity = ViewBindings.findChildViewById(rootView, id);
      if (fpIncSecurity == null) {
        break missingId;
      }
      ProfileItemBinding binding_fpIncSecurity = ProfileItemBinding.bind(fpIncSecurity);

      id = R.id.fp_inc_notification_settings;
      View fpIncNotificationSettings = ViewBindings.findChildViewById(rootView, id);
      if (fpIncNotificationSettings == null) {
        break missingId;
      }
      ProfileItemBinding binding_fpIncNotificationSettings = ProfileItemBinding.bind(fpIncNotificationSettings);

      id = R.id.fp_inc_departments;
      View fpIncDepartments = ViewBindings.findChildViewById(rootView, id);
      if (fpIncDepartments == null) {
        break missingId;
      }
      ProfileItemBinding binding_fpIncDepartments = ProfileItemBinding.bind(fpIncDepartments);

      id = R.id.fp_inc_help;
      View fpIncHelp = ViewBindings.findChildViewById(rootView, id);
      if (fpIncHelp == null) {
        break missingId;
      }
      ProfileItemBinding binding_fpIncHelp = ProfileItemBinding.bind(fpIncHelp);

      id = R.id.fp_inc_about;
      View fpIncAbout = ViewBindings.findChildViewById(rootView, id);
      if (fpIncAbout == null) {
        break missingId;
      }
      ProfileItemBinding binding_fpIncAbout = ProfileItemBinding.bind(fpIncAbout);

      id = R.id.fp_inc_electronic_signature;
      View fpIncElectronicSignature = ViewBindings.findChildViewById(rootView, id);
      if (fpIncElectronicSignature == null) {
        break missingId;
      }
      ProfileItemBinding binding_fpIncElectronicSignature = ProfileItemBinding.bind(fpIncElectronicSignature);

      id = R.id.fp_inc_biometric;
      View fpIncBiometric = ViewBindings.findChildViewById(rootView, id);
      if (fpIncBiometric == null) {
        break missingId;
      }
      ProfileItemBinding binding_fpIncBiometric = ProfileItemBinding.bind(fpIncBiometric);

      // The last include; if only fp_inc_state_post is absent, the ten earlier includes have
      // already been bound, and the method still throws with id naming fp_inc_state_post.
      id = R.id.fp_inc_state_post;
      View fpIncStatePost = ViewBindings.findChildViewById(rootView, id);
      if (fpIncStatePost == null) {
        break missingId;
      }
      ProfileItemBinding binding_fpIncStatePost = ProfileItemBinding.bind(fpIncStatePost);

      id = R.id.fp_tv_logout;
      TextView fpTvLogout = ViewBindings.findChildViewById(rootView, id);
      if (fpTvLogout == null) {
        break missingId;
      }

      // All twenty-one lookups have passed by here; the root cast is the last step that can fail,
      // with ClassCastException if the root is not a FrameLayout.
      return new FragmentProfileBinding((FrameLayout) rootView, fpSflShimmer, fpClContent, fpClAccountSetup, fpIvAccountSetupAvatar, fpTvFiLogo, fpTvAccountSetupName, fpTvAccountLevel, fpCvItemBanner, fpIvBannerClose, binding_fpIncAccountLevel, binding_fpIncBankCards, binding_fpIncConsentProcuratory, binding_fpIncSecurity, binding_fpIncNotificationSettings, binding_fpIncDepartments, binding_fpIncHelp, binding_fpIncAbout, binding_fpIncElectronicSignature, binding_fpIncBiometric, binding_fpIncStatePost, fpTvLogout);
    }
    // getResourceName maps the numeric id back to its package:type/entry name, so a missing logout
    // text gives a message ending in id/fp_tv_logout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
