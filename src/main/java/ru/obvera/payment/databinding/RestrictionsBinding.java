/*
 * Binds the restrictions layout: a LinearLayout root holding a help icon, a status icon and a
 * status text. Callers either inflate the layout, which then goes through bind, or bind an already
 * inflated view. The constructor is private and bind returns only after finding every child by id,
 * so any binding it returns holds all three views.
 */
package ru.obvera.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.obvera.payment.R;

/**
 * A view binding for R.layout.restrictions. Provides type safe access to views.
 */
public final class RestrictionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView fwibrIvRestrictionHelpIcon;

  @NonNull
  public final ImageView fwibrIvRestrictionStatus;

  @NonNull
  public final TextView fwibrTvRestrictionStatus;

  private RestrictionsBinding(@NonNull LinearLayout rootView, @NonNull ImageView fwibrIvRestrictionHelpIcon, @NonNull ImageView fwibrIvRestrictionStatus, @NonNull TextView fwibrTvRestrictionStatus) {
    this.rootView = rootView;
    this.fwibrIvRestrictionHelpIcon = fwibrIvRestrictionHelpIcon;
    this.fwibrIvRestrictionStatus = fwibrIvRestrictionStatus;
    this.fwibrTvRestrictionStatus = fwibrTvRestrictionStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RestrictionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout params apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RestrictionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view afterwards. The parent must be non-null when
    // attachToParent is true, otherwise addView throws.
    View root = inflater.inflate(R.layout.restrictions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RestrictionsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the missing view's
    // id, which the error message below uses.
    missingId: {
      id = R.id.fwibr_iv_restriction_help_icon;
      ImageView fwibrIvRestrictionHelpIcon = ViewBindings.findChildViewById(rootView, id);
      if (fwibrIvRestrictionHelpIcon == null) {
        break missingId;
      }

      id = R.id.fwibr_iv_restriction_status;
      ImageView fwibrIvRestrictionStatus = ViewBindings.findChildViewById(rootView, id);
      if (fwibrIvRestrictionStatus == null) {
        break missingId;
      }

      id = R.id.fwibr_tv_restriction_status;
      TextView fwibrTvRestrictionStatus = ViewBindings.findChildViewById(rootView, id);
      if (fwibrTvRestrictionStatus == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other view type throws ClassCastException.
      return new RestrictionsBinding((LinearLayout) rootView, fwibrIvRestrictionHelpIcon, fwibrIvRestrictionStatus, fwibrTvRestrictionStatus);
    }
    // Turns the failed id into its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
