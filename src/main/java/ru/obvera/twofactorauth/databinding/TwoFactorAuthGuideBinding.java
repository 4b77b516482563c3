/*
 * Binds the two-factor guide layout: a LinearLayout root with an app logo image, a phone info
 * text, primary and secondary buttons, and an included avatar block. inflate creates the layout,
 * attaches it to the parent only on request, and passes the root to bind. bind resolves the four
 * plain views and the avatar block by id, in order. It wraps the block in
 * ViewHelloMessagePersonalBinding and throws with the name of the first id not found.
 */
package ru.obvera.twofactorauth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.obvera.authorization.binding.ViewHelloMessagePersonalBinding;
import ru.obvera.twofactorauth.R;

/**
 * A view binding for R.layout.two_factor_auth_guide. Provides type safe access to views.
 */
public final class TwoFactorAuthGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ftfagIvAppLogo;

  @NonNull
  public final TextView phoneInfoText;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  /**
   * Holds the result of ViewHelloMessagePersonalBinding.bind on the view with id avatar_layout,
   * not that view itself.
   */
  @NonNull
  public final ViewHelloMessagePersonalBinding avatarLayout;

  private TwoFactorAuthGuideBinding(@NonNull LinearLayout rootView, @NonNull ImageView ftfagIvAppLogo, @NonNull TextView phoneInfoText, @NonNull Button primaryButton, @NonNull Button secondaryButton, @NonNull ViewHelloMessagePersonalBinding avatarLayout) {
    this.rootView = rootView;
    this.ftfagIvAppLogo = ftfagIvAppLogo;
    this.phoneInfoText = phoneInfoText;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.avatarLayout = avatarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoFactorAuthGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoFactorAuthGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.two_factor_auth_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoFactorAuthGuideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ftfag_iv_app_logo;
      ImageView ftfagIvAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (ftfagIvAppLogo == null) {
        break missingId;
      }

      id = R.id.phone_info_text;
      TextView phoneInfoText = ViewBindings.findChildViewById(rootView, id);
      if (phoneInfoText == null) {
        break missingId;
      }

      id = R.id.primary_button;
      Button primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.secondary_button;
      Button secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.avatar_layout;
      // Typed as View, so no cast happens here; the view is handed to the nested binding's bind
      // below.
      View avatarLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (avatarLayoutView == null) {
        break missingId;
      }
      // Runs only after avatar_layout was found, so bind never receives null here. Anything thrown
      // inside it comes from that call, not from this method's missing-id path.
      ViewHelloMessagePersonalBinding avatarLayout = ViewHelloMessagePersonalBinding.bind(avatarLayoutView);

      return new TwoFactorAuthGuideBinding((LinearLayout) rootView, ftfagIvAppLogo, phoneInfoText, primaryButton, secondaryButton, avatarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
