/*
 * Gives typed access to the additional info dialog layout for a general consent offer: three text
 * views for action names, organization and validity period. bind looks them up in that order and
 * throws naming the first that is absent. Both inflate overloads end in bind, so a returned
 * binding has all three set.
 */
package ru.obvera.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.obvera.profile.R;

/**
 * A view binding for R.layout.dialog_offer_general_consent_additional_info. Provides type safe access to views.
 */
public final class DialogOfferGeneralConsentAdditionalInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Plain TextViews; their text is set by the caller, not by this class.
   */
  @NonNull
  public final TextView actionNamesText;

  @NonNull
  public final TextView organizationText;

  @NonNull
  public final TextView validityPeriodText;

  private DialogOfferGeneralConsentAdditionalInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView actionNamesText, @NonNull TextView organizationText, @NonNull TextView validityPeriodText) {
    this.rootView = rootView;
    this.actionNamesText = actionNamesText;
    this.organizationText = organizationText;
    this.validityPeriodText = validityPeriodText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOfferGeneralConsentAdditionalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOfferGeneralConsentAdditionalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent supplies the layout params, then added by hand only when
    // asked.
    View root = inflater.inflate(R.layout.dialog_offer_general_consent_additional_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOfferGeneralConsentAdditionalInfoBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept, so after a break it names the view that failed.
    int id;
    missingId: {
      // The order here decides which view is reported when several are missing: action names
      // first, then organization, then validity period.
      id = R.id.action_names_text;
      TextView actionNamesText = ViewBindings.findChildViewById(rootView, id);
      if (actionNamesText == null) {
        break missingId;
      }

      id = R.id.organization_text;
      TextView organizationText = ViewBindings.findChildViewById(rootView, id);
      if (organizationText == null) {
        break missingId;
      }

      id = R.id.validity_period_text;
      TextView validityPeriodText = ViewBindings.findChildViewById(rootView, id);
      if (validityPeriodText == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout.
      return new DialogOfferGeneralConsentAdditionalInfoBinding((LinearLayout) rootView, actionNamesText, organizationText, validityPeriodText);
    }
    // Converts the recorded id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
